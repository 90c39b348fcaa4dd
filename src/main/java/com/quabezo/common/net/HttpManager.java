/*
 * Wraps each backend call in a singleton that runs a two-stage request and hands the caller a
 * parsed result. Every request method calls the Retrofit API service, passes the result through
 * RxScheduler.Obs_io_main, and subscribes an RxObservable. On success that subscriber gets an
 * EPhoneBody, which goes to SignUtil.requestJson under the method's own name. SignUtil then
 * returns the response as a JSON string. The string is parsed with Gson into the method's bean
 * type, passed through as is, or replaced by a resource string. A failure from either stage goes
 * unchanged to onError, and every callback call is skipped when callBack is null.
 */
package com.quabezo.common.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quabezo.common.R;
import com.quabezo.common.base.BaseApplication;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.CabinetInfo;
import com.quabezo.common.bean.CallMapInfo;
import com.quabezo.common.bean.CallPhoneInfo;
import com.quabezo.common.bean.HomeActiveInfo;
import com.quabezo.common.bean.QueryInfo;
import com.quabezo.common.bean.RecordInfo;
import com.quabezo.common.bean.SendSmsInfo;
import com.quabezo.common.bean.SetMealInfo;
import com.quabezo.common.bean.SmsInfo;
import com.quabezo.common.bean.SystemQueryInfo;
import com.quabezo.common.bean.UserInfo;
import com.quabezo.common.bean.VersionInfo;
import com.quabezo.common.encryption.SignUtil;
import com.quabezo.common.net.body.EPhoneBody;
import com.quabezo.common.util.LogUtils;
import com.quabezo.common.util.MmkvUtils;

import java.util.List;

public class HttpManager {
    /**
     * Created lazily by getInstance. The class has no per-instance fields, so this shared
     * reference is the only state the request methods have in common.
     */
    private static HttpManager instance = null;
    /**
     * Tag for every LogUtils.d call below, set to the fully qualified class name.
     */
    private static final String TAG = HttpManager.class.getName();

    /**
     * Private, so the only way to get an instance is getInstance.
     */
    private HttpManager() {
    }

    /**
     * Returns the one shared instance and builds it on the first call.
     */
    public static HttpManager getInstance() {
        // This unlocked check avoids taking the class lock once the instance exists.
        if (instance == null) {
            synchronized (HttpManager.class) {
                // Checked again under the lock, so a thread that waited while another thread
                // created the instance does not build a second one.
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取最新版本号
     */
    public void getVersionInfo(EPhoneBody ePhoneBody, RequestCallBack<VersionInfo> callBack) {
        // Stage one: the API service call gives an observable that goes through
        // RxScheduler.Obs_io_main before it is subscribed. The subscriber's onSuccess then
        // receives an EPhoneBody and a token.
        RetrofitClient.getInstance().getApiService().getVersionInfo(ePhoneBody)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(new RxObservable() {
                    // Runs only after stage one succeeds. The body it receives, not the ePhoneBody
                    // the caller passed in, is what goes to SignUtil.
                    @Override
                    protected void onSuccess(EPhoneBody body, String token) {
                        // Stage two: "getVersionInfo" is this method's own name, and every method
                        // here passes its own name the same way. The callback gets the response as
                        // raw JSON text.
                        SignUtil.getInstance().requestJson("getVersionInfo", body,
                                new RequestCallBack<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                        // Gson returns null for a null string, so that case goes
                                        // to the error branch below and never reaches the caller
                                        // as a null VersionInfo.
                                        VersionInfo versionInfo = new Gson().fromJson(data, VersionInfo.class);
                                        if (versionInfo != null) {
                                            LogUtils.d(TAG, data);
                                            // callBack is optional. A null callBack still sends
                                            // the request, and it only drops the result.
                                            if (callBack != null) {
                                                callBack.onSuccess(versionInfo);
                                            }
                                        } else {
                                            if (callBack != null) {
                                                // The code 118004 with '请求失败' is what most
                                                // bean-parsing methods here report when parsing
                                                // gives nothing. requestSendMessage,
                                                // sendSmsVerifyCode and queryTransList keep the code
                                                // and change only the message.
                                                callBack.onError(new ErrorInfo(118004, "请求失败"));
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(ErrorInfo errorInfo) {
                                        if (callBack != null) {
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
     * 请求获取用户信息
     */
    public void requestQueryUserInfo(EPhoneBody ePhoneBody, RequestCallBack<UserInfo> callBack) {
        // Fetches the user profile and copies its fields into MmkvUtils storage before it tells
        // the caller.
        RetrofitClient.getInstance().getApiService().requestQueryUserInfo(ePhoneBody)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(new RxObservable() {
                    @Override
                    protected void onSuccess(EPhoneBody body, String token) {
                        SignUtil.getInstance().requestJson("requestQueryUserInfo", body,
                                new RequestCallBack<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                        // Parsed once. The same object is saved field by field and
                                        // then handed to the caller.
                                        UserInfo userInfo = new Gson().fromJson(data, UserInfo.class);
                                        if (userInfo != null) {
                                            // Everything from here up to the callback writes to
                                            // MmkvUtils first. So code in the caller's onSuccess
                                            // that reads those stored values already sees this
                                            // response's data. The writes happen even when
                                            // callBack is null.
                                            LogUtils.d(TAG, data);
                                            //是否开启防截留功能
                                            MmkvUtils.getInstance().saveUserOpenSafe(userInfo.isIsOpenSafe());
                                            //防截留功能有效期
                                            MmkvUtils.getInstance().saveUserOpenSafeEndDate(userInfo.getSafeEndDate());
                                            //设置当前账户余额
                                            MmkvUtils.getInstance().saveAccountBalance(userInfo.getAccountBalance());
                                            //是否是VIP会员
                                            MmkvUtils.getInstance().saveVip(userInfo.isVip());
                                            //VIP会员结束时间
                                            MmkvUtils.getInstance().saveVipEndDate(userInfo.getVipEndDate());
                                            //信息会员数量
                                            MmkvUtils.getInstance().saveSmsBalance(userInfo.getSmsBalance());
                                            //信息会员到期时间
                                            MmkvUtils.getInstance().saveSmsEndDate(userInfo.getSmsEndDate());
                                            //保存用户基本信息
                                            UserInfo.SysUserBean sysUserBean = userInfo.getSysUser();
                                            // sysUser may be missing. Then the stored name, avatar
                                            // URL, phone and login username keep their earlier
                                            // values, while the safe, balance, VIP and SMS fields
                                            // above are still overwritten.
                                            if (sysUserBean != null) {
                                                MmkvUtils.getInstance().saveUserName(sysUserBean.getRealname());
                                                MmkvUtils.getInstance().saveUserAvatarUrl(sysUserBean.getAvatarUrl());
                                                MmkvUtils.getInstance().saveUserPhone(sysUserBean.getTelphone());
                                                MmkvUtils.getInstance().saveLoginUsername(sysUserBean.getLoginUsername());
                                            }
                                            if (callBack != null) {
                                                callBack.onSuccess(userInfo);
                                            }
                                        } else {
                                            // A null parse writes nothing to MmkvUtils, so the
                                            // profile stored earlier stays in place and the caller
                                            // gets 118004.
                                            if (callBack != null) {
                                                callBack.onError(new ErrorInfo(118004, "请求失败"));
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(ErrorInfo errorInfo) {
                                        if (callBack != null) {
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
     * 首页信息获取
     */
    public void queryHomeActive(EPhoneBody ePhoneBody, RequestCallBack<HomeActiveInfo> callBack) {
        // Fetches home page data. Unlike getVersionInfo, it logs the parsed object's toString
        // rather than the raw JSON.
        RetrofitClient.getInstance().getApiService().queryHomeActive(ePhoneBody)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(new RxObservable() {
                    @Override
                    protected void onSuccess(EPhoneBody body, String token) {
                        SignUtil.getInstance().requestJson("queryHomeActive", body,
                                new RequestCallBack<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                        HomeActiveInfo homeActiveInfo = new Gson().fromJson(data, HomeActiveInfo.class);
                                        // Logging happens after parsing and inside this check, so
                                        // a response that parses to null is not logged at all.
                                        if (homeActiveInfo != null) {
                                            LogUtils.d(TAG, homeActiveInfo.toString());
                                            if (callBack != null) {
                                                callBack.onSuccess(homeActiveInfo);
                                            }
                                        } else {
                                            if (callBack != null) {
                                                callBack.onError(new ErrorInfo(118004, "请求失败"));
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(ErrorInfo errorInfo) {
                                        if (callBack != null) {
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
     * 请求拨打电话
     */
    public void requestCallPhone(EPhoneBody ePhoneBody, RequestCallBack<CallPhoneInfo> callBack) {
        // Requests a call and returns CallPhoneInfo. It works like queryHomeActive, including
        // logging the parsed object through toString.
        RetrofitClient.getInstance().getApiService().requestCallPhone(ePhoneBody)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(new RxObservable() {
                    @Override
                    protected void onSuccess(EPhoneBody body, String token) {
                        SignUtil.getInstance().requestJson("requestCallPhone", body,
                                new RequestCallBack<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                        // Only null is rejected. A parsed object with every field
                                        // empty, as from the JSON text {}, still reaches
                                        // onSuccess.
                                        CallPhoneInfo callPhoneInfo = new Gson().fromJson(data, CallPhoneInfo.class);
                                        if (callPhoneInfo != null) {
                                            LogUtils.d(TAG, callPhoneInfo.toString());
                                            if (callBack != null) {
                                                callBack.onSuccess(callPhoneInfo);
                                            }
                                        } else {
                                            if (callBack != null) {
                                                callBack.onError(new ErrorInfo(118004, "请求失败"));
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(ErrorInfo errorInfo) {
                                        if (callBack != null) {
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
     * 查询通话记录
     */
    public void queryRecord(EPhoneBody ePhoneBody, RequestCallBack<QueryInfo> callBack) {
        // Queries call records into one QueryInfo. This method passes ePhoneBody on unchanged, so
        // the caller sets the whole request content.
        RetrofitClient.getInstance().getApiService().queryRecord(ePhoneBody)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(new RxObservable() {
                    @Override
                    protected void onSuccess(EPhoneBody body, String token) {
                        SignUtil.getInstance().requestJson("queryRecord", body,
                                new RequestCallBack<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                        QueryInfo queryInfo = new Gson().fromJson(data, QueryInfo.class);
                                        // Because QueryInfo is a single object, only null is
                                        // checked here. An empty record set inside it still counts
                                        // as success, unlike the List-typed queries.
                                        if (queryInfo != null) {
                                            LogUtils.d(TAG, data);
                                            if (callBack != null) {
                                                callBack.onSuccess(queryInfo);
                                            }
                                        } else {
                                            if (callBack != null) {
                                                callBack.onError(new ErrorInfo(118004, "请求失败"));
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(ErrorInfo errorInfo) {
                                        if (callBack != null) {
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
     * 删除通话记录
     */
    public void deleteRecord(EPhoneBody ePhoneBody, RequestCallBack<String> callBack) {
        // Deletes call records and gives the caller the raw response string without parsing it.
        RetrofitClient.getInstance().getApiService().deleteRecord(ePhoneBody)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(new RxObservable() {
                    @Override
                    protected void onSuccess(EPhoneBody body, String token) {
                        SignUtil.getInstance().requestJson("deleteRecord", body,
                                new RequestCallBack<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                        // There is no null or content check here. Whatever string
                                        // SignUtil delivers goes straight to onSuccess, so the
                                        // caller decides what the text means.
                                        LogUtils.d(TAG, data);
                                        if (callBack != null) {
                                            callBack.onSuccess(data);
                                        }
                                    }

                                    @Override
                                    public void onError(ErrorInfo errorInfo) {
                                        if (callBack != null) {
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
     * 发送短信
     */
    public void requestSendMessage(EPhoneBody ePhoneBody, RequestCallBack<SendSmsInfo> callBack) {
        // Sends a message through the backend and returns a SendSmsInfo.
        RetrofitClient.getInstance().getApiService().requestSendMessage(ePhoneBody)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(new RxObservable() {
                    @Override
                    protected void onSuccess(EPhoneBody body, String token) {
                        SignUtil.getInstance().requestJson("requestSendMessage", body,
                                new RequestCallBack<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                        SendSmsInfo sendSmsInfo = new Gson().fromJson(data, SendSmsInfo.class);
                                        if (sendSmsInfo != null) {
                                            LogUtils.d(TAG, data);
                                            if (callBack != null) {
                                                callBack.onSuccess(sendSmsInfo);
                                            }
                                        } else {
                                            if (callBack != null) {
                                                // Uses '发送失败' as the message instead of '请求失败', with
                                                // the same code 118004.
                                                callBack.onError(new ErrorInfo(118004, "发送失败"));
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(ErrorInfo errorInfo) {
                                        if (callBack != null) {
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
     * 查询商品列表
     */
    public void queryCommodityList(EPhoneBody ePhoneBody, RequestCallBack<List<SetMealInfo>> callBack) {
        // Fetches the list of packages as SetMealInfo items.
        RetrofitClient.getInstance().getApiService().queryCommodityList(ePhoneBody)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(new RxObservable() {
                    @Override
                    protected void onSuccess(EPhoneBody body, String token) {
                        SignUtil.getInstance().requestJson("queryCommodityList", body,
                                new RequestCallBack<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                        // The anonymous TypeToken subclass keeps the full type
                                        // List<SetMealInfo>, so Gson builds SetMealInfo elements.
                                        // Parsing with plain List.class would give generic maps
                                        // instead.
                                        List<SetMealInfo> setMealInfos =
                                                new Gson().fromJson(data, new TypeToken<List<SetMealInfo>>() {
                                                }.getType());
                                        // An empty list counts as failure. A response of [] parses
                                        // to a list of size 0, fails this check, and the caller
                                        // gets onError 118004 instead of an empty success.
                                        if (setMealInfos != null && setMealInfos.size() > 0) {
                                            LogUtils.d(TAG, data);
                                            if (callBack != null) {
                                                callBack.onSuccess(setMealInfos);
                                            }
                                        } else {
                                            if (callBack != null) {
                                                callBack.onError(new ErrorInfo(118004, "请求失败"));
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(ErrorInfo errorInfo) {
                                        if (callBack != null) {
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
     * 套餐-商品兑换
     */
    public void payCommodity(EPhoneBody ePhoneBody, RequestCallBack<String> callBack) {
        // Exchanges a package. The response text is only logged, and on success the caller gets
        // the exchange_success string resource.
        RetrofitClient.getInstance().getApiService().payCommodity(ePhoneBody)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(new RxObservable() {
                    @Override
                    protected void onSuccess(EPhoneBody body, String token) {
                        SignUtil.getInstance().requestJson("payCommodity", body,
                                new RequestCallBack<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                        LogUtils.d(TAG, data);
                                        if (callBack != null) {
                                            // The string is read through BaseApplication's context
                                            // when the callback runs, so it comes from the app's
                                            // current resources. The server's data is not passed
                                            // on.
                                            callBack.onSuccess(BaseApplication.getInstance().getContext().getResources().getString(R.string.exchange_success));
                                        }
                                    }

                                    @Override
                                    public void onError(ErrorInfo errorInfo) {
                                        if (callBack != null) {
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
     * 获取验证码
     */
    public void sendSmsVerifyCode(EPhoneBody ePhoneBody, RequestCallBack<SmsInfo> callBack) {
        // Requests a verification code SMS and returns SmsInfo.
        RetrofitClient.getInstance().getApiService().sendSmsVerifyCode(ePhoneBody)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(new RxObservable() {
                    @Override
                    protected void onSuccess(EPhoneBody body, String token) {
                        SignUtil.getInstance().requestJson("sendSmsVerifyCode", body,
                                new RequestCallBack<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                        // Logged before parsing, so the raw response is recorded
                                        // even when it parses to null and ends in the error
                                        // branch.
                                        LogUtils.d(TAG, data);
                                        SmsInfo smsInfo = new Gson().fromJson(data, SmsInfo.class);
                                        if (smsInfo != null) {
                                            if (callBack != null) {
                                                callBack.onSuccess(smsInfo);
                                            }
                                        } else {
                                            if (callBack != null) {
                                                // Same code and message as requestSendMessage uses
                                                // when parsing gives nothing.
                                                callBack.onError(new ErrorInfo(118004, "发送失败"));
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(ErrorInfo errorInfo) {
                                        if (callBack != null) {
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
     * 修改用户信息接口
     */
    public void updateUserInfo(EPhoneBody ePhoneBody, RequestCallBack<String> callBack) {
        // Sends a user info update. On success the caller gets the replace_phone_success string,
        // not the server's response.
        RetrofitClient.getInstance().getApiService().updateUserInfo(ePhoneBody)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(new RxObservable() {
                    @Override
                    protected void onSuccess(EPhoneBody body, String token) {
                        SignUtil.getInstance().requestJson("updateUserInfo", body,
                                new RequestCallBack<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                        LogUtils.d(TAG, data);
                                        if (callBack != null) {
                                            // The same message is returned whatever ePhoneBody
                                            // changed, because this method checks neither the
                                            // request nor the response.
                                            callBack.onSuccess(BaseApplication.getInstance().getContext().getResources().getString(R.string.replace_phone_success));
                                        }
                                    }

                                    @Override
                                    public void onError(ErrorInfo errorInfo) {
                                        if (callBack != null) {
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
     * 通信记录查询
     */
    public void queryTransList(EPhoneBody ePhoneBody, RequestCallBack<RecordInfo> callBack) {
        // Queries communication records into one RecordInfo and logs the raw response before
        // parsing.
        RetrofitClient.getInstance().getApiService().queryTransList(ePhoneBody)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(new RxObservable() {
                    @Override
                    protected void onSuccess(EPhoneBody body, String token) {
                        SignUtil.getInstance().requestJson("queryTransList", body,
                                new RequestCallBack<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                        LogUtils.d(TAG, data);
                                        RecordInfo recordInfo = new Gson().fromJson(data, RecordInfo.class);
                                        if (recordInfo != null) {
                                            if (callBack != null) {
                                                callBack.onSuccess(recordInfo);
                                            }
                                        } else {
                                            if (callBack != null) {
                                                // Here a null parse is reported as '无数据' instead of
                                                // '请求失败', and the code stays 118004.
                                                callBack.onError(new ErrorInfo(118004, "无数据"));
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(ErrorInfo errorInfo) {
                                        if (callBack != null) {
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
     * 保密柜查询接口
     */
    public void querySafeBox(EPhoneBody ePhoneBody, RequestCallBack<List<CabinetInfo>> callBack) {
        // Fetches the cabinet list. Parsing through a TypeToken and the empty-list rule work as in
        // queryCommodityList.
        RetrofitClient.getInstance().getApiService().querySafeBox(ePhoneBody)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(new RxObservable() {
                    @Override
                    protected void onSuccess(EPhoneBody body, String token) {
                        SignUtil.getInstance().requestJson("querySafeBox", body,
                                new RequestCallBack<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                        List<CabinetInfo> cabinetInfos = new Gson().fromJson(data, new TypeToken<List<CabinetInfo>>() {
                                        }.getType());
                                        // Example: [] gives size 0 and so onError, while a
                                        // one-element array gives size 1 and onSuccess with that
                                        // single CabinetInfo.
                                        if (cabinetInfos != null && cabinetInfos.size() > 0) {
                                            LogUtils.d(TAG, data);
                                            if (callBack != null) {
                                                callBack.onSuccess(cabinetInfos);
                                            }
                                        } else {
                                            if (callBack != null) {
                                                callBack.onError(new ErrorInfo(118004, "请求失败"));
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(ErrorInfo errorInfo) {
                                        if (callBack != null) {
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
     * 账号注销
     */
    public void accountCancellation(EPhoneBody ePhoneBody, RequestCallBack<String> callBack) {
        // Cancels the account and passes the raw response text to the caller. It does not clear
        // any of the MmkvUtils values that requestQueryUserInfo writes.
        RetrofitClient.getInstance().getApiService().accountCancellation(ePhoneBody)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(new RxObservable() {
                    @Override
                    protected void onSuccess(EPhoneBody body, String token) {
                        SignUtil.getInstance().requestJson("accountCancellation", body,
                                new RequestCallBack<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                        // No parsing or null check, as in deleteRecord and
                                        // callMapUpdate.
                                        LogUtils.d(TAG, data);
                                        if (callBack != null) {
                                            callBack.onSuccess(data);
                                        }
                                    }

                                    @Override
                                    public void onError(ErrorInfo errorInfo) {
                                        if (callBack != null) {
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
     * 查询地理位置信息
     */
    public void callMapList(EPhoneBody ePhoneBody, RequestCallBack<CallMapInfo> callBack) {
        // Queries location records into a CallMapInfo, and logs the parsed object's toString only
        // after the null check passes.
        RetrofitClient.getInstance().getApiService().callMapList(ePhoneBody)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(new RxObservable() {
                    @Override
                    protected void onSuccess(EPhoneBody body, String token) {
                        SignUtil.getInstance().requestJson("callMapList", body,
                                new RequestCallBack<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                        CallMapInfo callMapInfo = new Gson().fromJson(data, CallMapInfo.class);
                                        if (callMapInfo != null) {
                                            LogUtils.d(TAG, callMapInfo.toString());
                                            if (callBack != null) {
                                                callBack.onSuccess(callMapInfo);
                                            }
                                        } else {
                                            if (callBack != null) {
                                                callBack.onError(new ErrorInfo(118004, "请求失败"));
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(ErrorInfo errorInfo) {
                                        if (callBack != null) {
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
     * 更新地理位置信息
     */
    public void callMapUpdate(EPhoneBody ePhoneBody, RequestCallBack<String> callBack) {
        // Sends a location update. Like deleteRecord, it passes the raw response string on without
        // parsing.
        RetrofitClient.getInstance().getApiService().callMapUpdate(ePhoneBody)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(new RxObservable() {
                    @Override
                    protected void onSuccess(EPhoneBody body, String token) {
                        SignUtil.getInstance().requestJson("callMapUpdate", body,
                                new RequestCallBack<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                        LogUtils.d(TAG, data);
                                        if (callBack != null) {
                                            callBack.onSuccess(data);
                                        }
                                    }

                                    @Override
                                    public void onError(ErrorInfo errorInfo) {
                                        if (callBack != null) {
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
     * 查询系统信息
     */
    public void infoQuery(EPhoneBody ePhoneBody, RequestCallBack<SystemQueryInfo> callBack) {
        // Queries system information. The response is logged twice: raw before parsing, then as
        // the parsed object's toString when it is not null.
        RetrofitClient.getInstance().getApiService().infoQuery(ePhoneBody)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(new RxObservable() {
                    @Override
                    protected void onSuccess(EPhoneBody body, String token) {
                        SignUtil.getInstance().requestJson("infoQuery", body,
                                new RequestCallBack<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                        LogUtils.d(TAG, data);
                                        SystemQueryInfo systemQueryInfo = new Gson().fromJson(data, SystemQueryInfo.class);
                                        // If parsing gives null after the raw log, the caller gets
                                        // onError 118004 with '请求失败'.
                                        if (systemQueryInfo != null) {
                                            LogUtils.d(TAG, systemQueryInfo.toString());
                                            if (callBack != null) {
                                                callBack.onSuccess(systemQueryInfo);
                                            }
                                        } else {
                                            if (callBack != null) {
                                                callBack.onError(new ErrorInfo(118004, "请求失败"));
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(ErrorInfo errorInfo) {
                                        if (callBack != null) {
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

}
