/*
 * Sends the SMS-code request and the login request for the login module and turns their replies
 * into typed objects for the caller. Each public method starts an API call through
 * LoginHttpManager's API server and routes it through RxScheduler.Obs_io_main(). On success it
 * hands the returned EPhoneBody to SignUtil.requestJson under a tag naming the request, and Gson
 * parses the JSON string that comes back into SmsInfo or TokenInfo. A failure at either stage goes
 * to the caller's RequestCallBack.onError, and every callback call is skipped when the callback is
 * null. One lazily created instance is shared by all callers.
 */
package com.quabezo.login.util;

import com.google.gson.Gson;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.SmsInfo;
import com.quabezo.common.encryption.SignUtil;
import com.quabezo.common.net.RequestCallBack;
import com.quabezo.common.net.RxObservable;
import com.quabezo.common.net.RxScheduler;
import com.quabezo.common.net.body.EPhoneBody;
import com.quabezo.common.util.LogUtils;
import com.quabezo.login.bean.TokenInfo;
import com.quabezo.login.http.LoginHttpManager;

public class HttpUtils {
    private final static String TAG = HttpUtils.class.getName();
    /**
     * Created on the first getInstance call and kept afterwards; it holds no per-request state, so
     * concurrent requests share it without interfering.
     */
    private static HttpUtils instance;

    /**
     * Reads the field once without the lock and again inside it, so two threads arriving together
     * create only one instance while later calls skip the lock.
     */
    public static HttpUtils getInstance() {
        if (instance == null) {
            synchronized (HttpUtils.class) {
                if (instance == null) {
                    instance = new HttpUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Works in two stages, the API observable and then SignUtil, and reports to callBack only
     * after the second stage. An error from either stage is passed through unchanged.
     */
    public void requestSendCode(EPhoneBody body, RequestCallBack<SmsInfo> callBack) {
        LoginHttpManager.getInstance().getApiServer().requestSendCode(body)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(new RxObservable() {
                    @Override
                    protected void onSuccess(EPhoneBody data, String t) {
                        // The tag "requestSendCode" names the operation to SignUtil. The body sent
                        // on is the one returned by the first stage, not the original argument.
                        SignUtil.getInstance().requestJson("requestSendCode", data, new RequestCallBack<>() {
                            @Override
                            public void onSuccess(String result) {
                                // Gson returns null for null or empty input. The else branch turns
                                // that case into ErrorInfo 118004 with a fixed message, so the
                                // caller never receives a null SmsInfo.
                                SmsInfo response = new Gson().fromJson(result, SmsInfo.class);
                                if (response != null) {
                                    LogUtils.d(TAG, response.toString());
                                    if (callBack != null) {
                                        callBack.onSuccess(response);
                                    }
                                } else {
                                    if (callBack != null) {
                                        callBack.onError(new ErrorInfo(118004, "请求失败"));
                                    }
                                }
                            }

                            @Override
                            public void onError(ErrorInfo error) {
                                if (callBack != null) {
                                    callBack.onError(error);
                                }
                            }
                        });

                    }

                    @Override
                    protected void onFailure(ErrorInfo e) {
                        if (callBack != null) {
                            callBack.onError(e);
                        }
                    }
                });
    }

    /**
     * Follows the same two-stage flow as requestSendCode, but is tagged "requestLogin" and parses
     * the reply as TokenInfo. An empty reply gives the same 118004 error.
     */
    public void requestLogin(EPhoneBody body, RequestCallBack<TokenInfo> callBack) {
        LoginHttpManager.getInstance().getApiServer().requestLogin(body)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(new RxObservable() {
                    @Override
                    protected void onSuccess(EPhoneBody data, String t) {
                        SignUtil.getInstance().requestJson("requestLogin", data, new RequestCallBack<>() {
                            @Override
                            public void onSuccess(String result) {
                                TokenInfo response = new Gson().fromJson(result, TokenInfo.class);
                                if (response != null) {
                                    LogUtils.d(TAG, response.toString());
                                    if (callBack != null) {
                                        callBack.onSuccess(response);
                                    }
                                } else {
                                    if (callBack != null) {
                                        callBack.onError(new ErrorInfo(118004, "请求失败"));
                                    }
                                }
                            }

                            @Override
                            public void onError(ErrorInfo error) {
                                if (callBack != null) {
                                    callBack.onError(error);
                                }
                            }
                        });
                    }

                    // A failure at the first stage skips SignUtil entirely and is handed straight
                    // to the caller.
                    @Override
                    protected void onFailure(ErrorInfo e) {
                        if (callBack != null) {
                            callBack.onError(e);
                        }
                    }
                });
    }
}
