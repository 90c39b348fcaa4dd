/*
 * Wraps each "mine" module endpoint in a two-stage asynchronous call whose outcome is delivered to
 * a RequestCallBack. Each public method gets the Retrofit service from MineHttpManager, sends the
 * EPhoneBody through RxScheduler.Obs_io_main(), and in the RxObservable subscriber hands the
 * returned EPhoneBody to SignUtil.requestJson together with an action name. The String that stage
 * yields is either passed on as is or parsed with Gson into the caller's type. Null or empty parse
 * results become an error. Failures at either stage reach the same callback.onError, and a null
 * callback is tolerated throughout.
 */
package com.quabezo.mine.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.encryption.SignUtil;
import com.quabezo.common.net.RequestCallBack;
import com.quabezo.common.net.RxObservable;
import com.quabezo.common.net.RxScheduler;
import com.quabezo.common.net.body.EPhoneBody;
import com.quabezo.common.util.LogUtils;
import com.quabezo.mine.bean.PayOrderInfo;
import com.quabezo.mine.bean.PayStatusInfo;
import com.quabezo.mine.bean.PayWay;
import com.quabezo.mine.bean.SubscribeInfo;

import java.util.List;

public class HttpUtlis {
    /**
     * Log tag built from the fully qualified class name; only successful responses are logged
     * under it.
     */
    private static final String TAG = HttpUtlis.class.getName();
    /**
     * Lazily created shared instance, set by getInstance; the class holds no other state, so every
     * method behaves the same on any instance.
     */
    private static HttpUtlis instance;

    /**
     * Public, so instances can also be created directly without going through getInstance.
     */
    public HttpUtlis() {
    }

    /**
     * Double-checked locking: the unsynchronized null test skips the lock once the instance
     * exists, and the second test inside the lock keeps two threads that both saw null from
     * creating separate instances.
     */
    public static HttpUtlis getInstance() {
        if (instance == null) {
            synchronized (HttpUtlis.class) {
                if (instance == null) {
                    instance = new HttpUtlis();
                }
            }
        }
        return instance;
    }

    /**
     * Fetches the subscription package list; succeeds only when the response parses to a non-empty
     * List of SubscribeInfo, otherwise reports an error.
     */
    public void queryPackageList(EPhoneBody ePhoneBody, final RequestCallBack<List<SubscribeInfo>> callBack) {
        // MineHttpManager creates the service proxy on the first call and reuses it afterwards.
        MineHttpManager.getInstance().getApiServer().queryPackageList(ePhoneBody)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(new RxObservable() {
                    // First stage: the subscriber receives the EPhoneBody from the response; the
                    // action argument is not used here, and the constant passed below is used
                    // instead.
                    @Override
                    protected void onSuccess(EPhoneBody requestBody, String action) {
                        // Second stage: SignUtil.requestJson receives the action name and the
                        // response body and reports either a String or an ErrorInfo through the
                        // nested callback.
                        SignUtil.getInstance().requestJson(IMineApi.QUERY_PACKAGE_LIST, requestBody, new RequestCallBack<String>() {
                            @Override
                            public void onSuccess(String data) {
                                // The anonymous TypeToken subclass keeps the generic element type
                                // at runtime, so Gson builds SubscribeInfo objects rather than
                                // untyped maps; Gson returns null for empty data.
                                List<SubscribeInfo> subscribeList = new Gson().fromJson(data, new TypeToken<List<SubscribeInfo>>() {
                                }.getType());
                                // A null result and an empty list are both treated as failure,
                                // e.g. data "[]" parses to a list of size 0 and ends in the error
                                // branch below.
                                if (subscribeList != null && subscribeList.size() > 0) {
                                    LogUtils.d(TAG, data);
                                    if (null != callBack) {
                                        callBack.onSuccess(subscribeList);
                                    }
                                } else {
                                    if (null != callBack) {
                                        // Error code 118004 and its message are fixed here and
                                        // reused by every parsing method in this class for an
                                        // empty or null result.
                                        callBack.onError(new ErrorInfo(118004, "请求失败"));
                                    }
                                }
                            }

                            @Override
                            public void onError(ErrorInfo errorInfo) {
                                // Errors from the SignUtil stage are forwarded unchanged.
                                if (null != callBack) {
                                    callBack.onError(errorInfo);
                                }
                            }
                        });
                    }

                    @Override
                    protected void onFailure(ErrorInfo errorInfo) {
                        // Errors from the Retrofit stage arrive here, so the caller sees one
                        // onError whichever stage failed; this path does not call SignUtil.
                        if (callBack != null) {
                            callBack.onError(errorInfo);
                        }
                    }
                });
    }

    /**
     * Same flow and checks as queryPackageList for the gold query, also parsed as a List of
     * SubscribeInfo.
     */
    public void queryGold(EPhoneBody ePhoneBody, final RequestCallBack<List<SubscribeInfo>> callBack) {
        MineHttpManager.getInstance().getApiServer().queryGold(ePhoneBody)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(new RxObservable() {
                    @Override
                    protected void onSuccess(EPhoneBody requestBody, String action) {
                        // The action name is a literal; IMineApi defines no constant for it.
                        SignUtil.getInstance().requestJson("queryGold", requestBody, new RequestCallBack<String>() {
                            @Override
                            public void onSuccess(String data) {
                                List<SubscribeInfo> subscribeList = new Gson().fromJson(data, new TypeToken<List<SubscribeInfo>>() {
                                }.getType());
                                if (subscribeList != null && subscribeList.size() > 0) {
                                    LogUtils.d(TAG, data);
                                    if (null != callBack) {
                                        callBack.onSuccess(subscribeList);
                                    }
                                } else {
                                    if (null != callBack) {
                                        callBack.onError(new ErrorInfo(118004, "请求失败"));
                                    }
                                }
                            }

                            @Override
                            public void onError(ErrorInfo errorInfo) {
                                if (null != callBack) {
                                    callBack.onError(errorInfo);
                                }
                            }
                        });
                    }

                    @Override
                    protected void onFailure(ErrorInfo errorInfo) {
                        if (callBack != null) {
                            callBack.onError(errorInfo);
                        }
                    }
                });
    }

    /**
     * The logout result is passed through as the raw String from SignUtil, with no parsing and no
     * empty check, so even an empty string counts as success.
     */
    public void logout(EPhoneBody ePhoneBody, final RequestCallBack<String> callBack) {
        MineHttpManager.getInstance().getApiServer().logout(ePhoneBody)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(new RxObservable() {
                    @Override
                    protected void onSuccess(EPhoneBody requestBody, String action) {
                        SignUtil.getInstance().requestJson(IMineApi.LOGOUT, requestBody, new RequestCallBack<String>() {
                            @Override
                            public void onSuccess(String data) {
                                LogUtils.d(TAG, data);
                                if (null != callBack) {
                                    callBack.onSuccess(data);
                                }
                            }

                            @Override
                            public void onError(ErrorInfo errorInfo) {
                                if (null != callBack) {
                                    callBack.onError(errorInfo);
                                }
                            }
                        });
                    }

                    @Override
                    protected void onFailure(ErrorInfo errorInfo) {
                        if (callBack != null) {
                            callBack.onError(errorInfo);
                        }
                    }
                });
    }

    /**
     * Fetches the available payment ways; as in queryPackageList, only a non-empty List of PayWay
     * counts as success.
     */
    public void queryPayWay(EPhoneBody ePhoneBody, final RequestCallBack<List<PayWay>> callBack) {
        MineHttpManager.getInstance().getApiServer().queryPayWay(ePhoneBody)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(new RxObservable() {
                    @Override
                    protected void onSuccess(EPhoneBody requestBody, String action) {
                        SignUtil.getInstance().requestJson(IMineApi.QUERY_PAYWAY, requestBody, new RequestCallBack<String>() {
                            @Override
                            public void onSuccess(String data) {
                                // The TypeToken keeps PayWay as the element type for Gson.
                                List<PayWay> payWayList = new Gson().fromJson(data, new TypeToken<List<PayWay>>() {
                                }.getType());
                                if (payWayList != null && payWayList.size() > 0) {
                                    LogUtils.d(TAG, data);
                                    if (null != callBack) {
                                        callBack.onSuccess(payWayList);
                                    }
                                } else {
                                    if (null != callBack) {
                                        callBack.onError(new ErrorInfo(118004, "请求失败"));
                                    }
                                }
                            }

                            @Override
                            public void onError(ErrorInfo errorInfo) {
                                if (null != callBack) {
                                    callBack.onError(errorInfo);
                                }
                            }
                        });
                    }

                    @Override
                    protected void onFailure(ErrorInfo errorInfo) {
                        if (callBack != null) {
                            callBack.onError(errorInfo);
                        }
                    }
                });
    }

    /**
     * Places a payment order and parses the response into a single PayOrderInfo.
     */
    public void payOrder(EPhoneBody ePhoneBody, final RequestCallBack<PayOrderInfo> callBack) {
        MineHttpManager.getInstance().getApiServer().payOrder(ePhoneBody)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(new RxObservable() {
                    @Override
                    protected void onSuccess(EPhoneBody requestBody, String action) {
                        SignUtil.getInstance().requestJson(IMineApi.PAY_ORDER, requestBody, new RequestCallBack<String>() {
                            @Override
                            public void onSuccess(String data) {
                                // For a single object only null is rejected. There is no emptiness
                                // test, so data such as "{}" still yields a PayOrderInfo with
                                // default field values and reaches onSuccess.
                                PayOrderInfo payOrderInfo = new Gson().fromJson(data, PayOrderInfo.class);
                                if (payOrderInfo != null) {
                                    LogUtils.d(TAG, data);
                                    if (null != callBack) {
                                        callBack.onSuccess(payOrderInfo);
                                    }
                                } else {
                                    if (null != callBack) {
                                        callBack.onError(new ErrorInfo(118004, "请求失败"));
                                    }
                                }
                            }

                            @Override
                            public void onError(ErrorInfo errorInfo) {
                                if (null != callBack) {
                                    callBack.onError(errorInfo);
                                }
                            }
                        });
                    }

                    @Override
                    protected void onFailure(ErrorInfo errorInfo) {
                        if (callBack != null) {
                            callBack.onError(errorInfo);
                        }
                    }
                });
    }

    /**
     * Queries an order's payment status, parsed into a single PayStatusInfo.
     */
    public void queryOrder(EPhoneBody ePhoneBody, final RequestCallBack<PayStatusInfo> callBack) {
        MineHttpManager.getInstance().getApiServer().queryOrder(ePhoneBody)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(new RxObservable() {
                    @Override
                    protected void onSuccess(EPhoneBody requestBody, String action) {
                        SignUtil.getInstance().requestJson(IMineApi.QUERY_ORDER, requestBody, new RequestCallBack<String>() {
                            @Override
                            public void onSuccess(String data) {
                                PayStatusInfo payStatusInfo = new Gson().fromJson(data, PayStatusInfo.class);
                                // As in payOrder, only a null result, e.g. from empty data, is
                                // turned into the fixed error.
                                if (payStatusInfo != null) {
                                    LogUtils.d(TAG, data);
                                    if (null != callBack) {
                                        callBack.onSuccess(payStatusInfo);
                                    }
                                } else {
                                    if (null != callBack) {
                                        callBack.onError(new ErrorInfo(118004, "请求失败"));
                                    }
                                }
                            }

                            @Override
                            public void onError(ErrorInfo errorInfo) {
                                if (null != callBack) {
                                    callBack.onError(errorInfo);
                                }
                            }
                        });
                    }

                    // The Retrofit-stage failure path, identical in all six request methods.
                    @Override
                    protected void onFailure(ErrorInfo errorInfo) {
                        if (callBack != null) {
                            callBack.onError(errorInfo);
                        }
                    }
                });
    }
}
