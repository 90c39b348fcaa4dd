/*
 * Sends the login-screen network requests and reports their results to a CodeContract.Listener.
 * Each method serializes its body to JSON with Gson, passes that JSON and an operation name to
 * SignUtil.requestBody, sends the resulting EPhoneBody through HttpUtils or HttpManager, and maps
 * the asynchronous success or error callback onto the listener. Only a successful login changes
 * local state, by saving the returned token.
 */
package com.quabezo.login.mvp.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.GetCodeBody;
import com.quabezo.common.bean.SmsInfo;
import com.quabezo.common.encryption.SignUtil;
import com.quabezo.common.net.HttpManager;
import com.quabezo.common.net.RequestCallBack;
import com.quabezo.common.net.body.EPhoneBody;
import com.quabezo.common.net.body.LogOffBody;
import com.quabezo.common.net.body.UpUserBody;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.login.bean.TokenInfo;
import com.quabezo.login.http.body.LoginBody;
import com.quabezo.login.http.body.SendCodeBody;
import com.quabezo.login.mvp.contract.CodeContract;
import com.quabezo.login.util.HttpUtils;

public class CodeImpl implements CodeContract.Model {

    /**
     * Receives every result; it may be null, in which case results are dropped, since each
     * callback checks it first.
     */
    private CodeContract.Listener listener;

    public CodeImpl(CodeContract.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void request(Object object) {
        // The argument must be a SendCodeBody; any other type fails here with a ClassCastException
        // before anything is sent.
        SendCodeBody messageBody = (SendCodeBody) object;
        String body = new Gson().toJson(messageBody);
        EPhoneBody ePhoneBody = SignUtil.getInstance().requestBody(body, "sendLoginVerifyCode");
        // The SmsInfo result goes to the listener's generic onSuccess and onFailure, not to a
        // dedicated callback.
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

    @Override
    public void requestLogin(LoginBody body) {
        String json = new Gson().toJson(body);
        EPhoneBody ePhoneBody = SignUtil.getInstance().requestBody(json, "loginOrRegister");
        HttpUtils.getInstance().requestLogin(ePhoneBody, new RequestCallBack<TokenInfo>() {
            @Override
            public void onSuccess(TokenInfo data) {
                // The token is saved under USER_TOKEN before the listener hears of the login, so
                // code run from onLoginSuccess can already read it; an empty or null token skips
                // the save and leaves any earlier stored value as it was.
                if (!TextUtils.isEmpty(data.getiToken())) {
                    MmkvUtils.getInstance().insert("USER_TOKEN", data.getiToken());
                }
                if (listener != null) {
                    listener.onLoginSuccess(data);
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                if (listener != null) {
                    listener.onLoginFailure(error);
                }
            }
        });
    }

    @Override
    public void updateUserInfo(UpUserBody body) {
        String json = new Gson().toJson(body);
        EPhoneBody ePhoneBody = SignUtil.getInstance().requestBody(json, "updateUserInfo");
        // Unlike the two login calls, this one and the two below go through HttpManager rather
        // than HttpUtils.
        HttpManager.getInstance().updateUserInfo(ePhoneBody, new RequestCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                if (listener != null) {
                    listener.onUpdateUserInfoSuccess(data);
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                if (listener != null) {
                    listener.onUpdateUserInfoFailure(error);
                }
            }
        });
    }

    @Override
    public void sendSmsVerifyCode(GetCodeBody body) {
        String json = new Gson().toJson(body);
        EPhoneBody ePhoneBody = SignUtil.getInstance().requestBody(json, "sendSmsVerifyCode");
        // Delivers an SmsInfo through the same onSuccess and onFailure as request(), so the
        // listener receives identical callbacks from both sends and cannot tell them apart by
        // type.
        HttpManager.getInstance().sendSmsVerifyCode(ePhoneBody, new RequestCallBack<SmsInfo>() {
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

    @Override
    public void accountCancellation(LogOffBody body) {
        String json = new Gson().toJson(body);
        EPhoneBody ePhoneBody = SignUtil.getInstance().requestBody(json, "accountCancellation");
        HttpManager.getInstance().accountCancellation(ePhoneBody, new RequestCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // The response text is discarded; the listener is only told that cancellation
                // succeeded.
                if (listener != null) {
                    listener.onAccountCancellationSuccess();
                }
            }
            @Override
            public void onError(ErrorInfo error) {
                if (listener != null) {
                    listener.onAccountCancellationFailure(error);
                }
            }
        });
    }

}
