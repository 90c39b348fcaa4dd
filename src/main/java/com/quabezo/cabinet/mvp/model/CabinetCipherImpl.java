/*
 * Checks a safe box password with the server. request casts its argument to PassWordBody,
 * serializes it with Gson, signs it for the checkSafeBoxPassword call and forwards the outcome to
 * the generic BaseContract listener.
 */
package com.quabezo.cabinet.mvp.model;

import com.google.gson.Gson;
import com.quabezo.cabinet.http.HttpUtlis;
import com.quabezo.cabinet.http.body.PassWordBody;
import com.quabezo.common.base.BaseContract;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.encryption.SignUtil;
import com.quabezo.common.net.RequestCallBack;
import com.quabezo.common.net.body.EPhoneBody;

public class CabinetCipherImpl implements BaseContract.Model {
    private BaseContract.Listener listener;

    public CabinetCipherImpl(BaseContract.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void request(Object object) {
        // Callers must pass a PassWordBody; any other type throws ClassCastException before any
        // request is sent.
        PassWordBody passWordBody = (PassWordBody) object;
        Gson gson = new Gson();
        String requestData = gson.toJson(passWordBody);
        EPhoneBody ePhoneBody = SignUtil.getInstance().requestBody(requestData, "checkSafeBoxPassword");
        HttpUtlis.getInstance().checkSafeBoxPassword(ePhoneBody, new RequestCallBack<String>() {
            @Override
            public void onSuccess(String string) {
                // The listener may be null, in which case the result is dropped.
                if (listener != null) {
                    listener.onSuccess(string);
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (listener != null) {
                    listener.onFailure(errorInfo);
                }
            }
        });
    }
}
