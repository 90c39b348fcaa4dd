/*
 * Sends the login verification code request for the plain login screen: the SendCodeBody is
 * serialized with Gson, wrapped by SignUtil.requestBody under sendLoginVerifyCode, sent through
 * HttpUtils, and the SmsInfo or error is passed to a BaseContract.Listener. It does the same as
 * CodeImpl.request but needs only the base listener.
 */
package com.quabezo.login.mvp.impl;

import com.google.gson.Gson;
import com.quabezo.common.base.BaseContract;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.SmsInfo;
import com.quabezo.common.encryption.SignUtil;
import com.quabezo.common.net.RequestCallBack;
import com.quabezo.common.net.body.EPhoneBody;
import com.quabezo.login.http.body.SendCodeBody;
import com.quabezo.login.util.HttpUtils;

public class LoginImpl implements BaseContract.Model {

    private BaseContract.Listener listener;

    public LoginImpl(BaseContract.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void request(Object object) {
        // Anything other than a SendCodeBody throws a ClassCastException here.
        SendCodeBody messageBody = (SendCodeBody) object;
        String body = new Gson().toJson(messageBody);
        EPhoneBody ePhoneBody = SignUtil.getInstance().requestBody(body, "sendLoginVerifyCode");
        HttpUtils.getInstance().requestSendCode(ePhoneBody, new RequestCallBack<SmsInfo>() {
            @Override
            public void onSuccess(SmsInfo data) {
                if (listener != null) {
                    listener.onSuccess(data);
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                if (listener != null) {
                    listener.onFailure(error);
                }
            }
        });
    }
}
