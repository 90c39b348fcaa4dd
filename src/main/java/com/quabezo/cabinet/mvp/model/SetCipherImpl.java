/*
 * Sends safe box password reset and change requests. Each method serializes its body with Gson,
 * signs it with SignUtil under the operation name, posts it through HttpUtlis and then reports to
 * the SetCipherContract.Listener. A reset passes on the server's string, while a change replaces
 * it with the localized set_cipher_reset_success text.
 */
package com.quabezo.cabinet.mvp.model;

import com.google.gson.Gson;
import com.quabezo.cabinet.R;
import com.quabezo.cabinet.http.HttpUtlis;
import com.quabezo.cabinet.http.body.ResetBody;
import com.quabezo.cabinet.http.body.ResetPassBody;
import com.quabezo.cabinet.mvp.contract.SetCipherContract;
import com.quabezo.common.base.BaseApplication;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.encryption.SignUtil;
import com.quabezo.common.net.RequestCallBack;
import com.quabezo.common.net.body.EPhoneBody;

public class SetCipherImpl implements SetCipherContract.Model {
    /**
     * May be null; the callbacks then drop their results.
     */
    private SetCipherContract.Listener listener;

    public SetCipherImpl(SetCipherContract.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void resetSafeBoxPassword(ResetBody resetBody) {
        Gson gson = new Gson();
        // The whole ResetBody, password and answer list, becomes one JSON object; with Gson's
        // default settings a null field is left out of it.
        String requestData = gson.toJson(resetBody);
        EPhoneBody ePhoneBody = SignUtil.getInstance().requestBody(requestData, "resetSafeBoxPassword");
        HttpUtlis.getInstance().resetSafeBoxPassword(ePhoneBody, new RequestCallBack<String>() {
            @Override
            public void onSuccess(String string) {
                if (listener != null) {
                    // The server response is passed straight through.
                    listener.onResetSafeBoxPasswordSuccess(string);
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (listener != null) {
                    listener.onResetSafeBoxPasswordFailure(errorInfo);
                }
            }
        });
    }

    @Override
    public void modifySafeBoxPassword(ResetPassBody resetPassBody) {
        Gson gson = new Gson();
        String requestData = gson.toJson(resetPassBody);
        EPhoneBody ePhoneBody = SignUtil.getInstance().requestBody(requestData, "modifySafeBoxPassword");
        HttpUtlis.getInstance().modifySafeBoxPassword(ePhoneBody, new RequestCallBack<String>() {
            @Override
            public void onSuccess(String string) {
                if (listener != null) {
                    // The server string is discarded and the set_cipher_reset_success resource is
                    // sent instead, so the view shows the same text for every successful change.
                    listener.onModifySafeBoxPasswordSuccess(BaseApplication.getInstance().getResources().getString(R.string.set_cipher_reset_success));
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (listener != null) {
                    listener.onModifySafeBoxPasswordFailure(errorInfo);
                }
            }
        });
    }
}
