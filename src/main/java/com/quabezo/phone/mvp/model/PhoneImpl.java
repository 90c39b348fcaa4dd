/*
 * Phone Model that turns each request into a signed HTTP call. Each method serializes its body to
 * JSON with Gson, except callMapList, which sends an empty string. SignUtil wraps that JSON
 * together with an operation name, and HttpManager sends it. The anonymous callbacks forward
 * results to the listener supplied at construction. callMapUpdate only logs success, and
 * requestInfoQuery reports nothing on error, so callers of those two cannot rely on a result
 * callback.
 */
package com.quabezo.phone.mvp.model;

import com.google.gson.Gson;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.CallMapInfo;
import com.quabezo.common.bean.CallPhoneInfo;
import com.quabezo.common.bean.SystemQueryInfo;
import com.quabezo.common.encryption.SignUtil;
import com.quabezo.common.net.HttpManager;
import com.quabezo.common.net.RequestCallBack;
import com.quabezo.common.net.body.CallMapUpdateBody;
import com.quabezo.common.net.body.CallPhoneBody;
import com.quabezo.common.net.body.EPhoneBody;
import com.quabezo.common.net.body.InfoQueryBody;
import com.quabezo.common.util.LogUtils;
import com.quabezo.phone.mvp.contract.PhoneContract;

public class PhoneImpl implements PhoneContract.Model {
    /**
     * May be null; every forwarding callback checks it before use, so results are then dropped.
     */
    private PhoneContract.Listener listener;

    public PhoneImpl(PhoneContract.Listener listener) {
        this.listener = listener;
    }


    @Override
    public void requestCallPhone(CallPhoneBody callPhoneBody) {
        String strBody = new Gson().toJson(callPhoneBody);
        // The operation name must match what the server expects for this call, here "callPhone".
        EPhoneBody body = SignUtil.getInstance().requestBody(strBody,"callPhone");
        HttpManager.getInstance().requestCallPhone(body, new RequestCallBack<CallPhoneInfo>() {
            @Override
            public void onSuccess(CallPhoneInfo data) {
                if (listener != null){
                    listener.onCallPhoneSuccess(data);
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                if (listener != null){
                    listener.onCallPhoneFailure(error);
                }
            }
        });
    }

    @Override
    public void callMapList() {
        // This call carries no parameters, so an empty string stands in for the JSON body.
        EPhoneBody ePhoneBody = SignUtil.getInstance().requestBody("","callMapList");
        HttpManager.getInstance().callMapList(ePhoneBody, new RequestCallBack<CallMapInfo>() {
            @Override
            public void onSuccess(CallMapInfo data) {
                // Calls toString on the response, so a null response throws before the listener is
                // reached.
                LogUtils.e("callMapList",data.toString());
                if (listener != null){
                    listener.onCallMapListSuccess(data);
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                if (listener != null){
                    listener.onCallMapListFailure(error);
                }
            }
        });
    }

    @Override
    public void callMapUpdate(CallMapUpdateBody callMapUpdateBody) {
        String strBody = new Gson().toJson(callMapUpdateBody);
        EPhoneBody body = SignUtil.getInstance().requestBody(strBody,"callMapUpdate");
        // The response is only logged, and an error is silently ignored; no listener method exists
        // for this operation.
        HttpManager.getInstance().callMapUpdate(body, new RequestCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtils.d("PhoneImpl","callMapUpdate onSuccess "+data);

            }

            @Override
            public void onError(ErrorInfo error) {

            }
        });
    }

    @Override
    public void requestInfoQuery() {
        InfoQueryBody infoQueryBody = new InfoQueryBody();
        infoQueryBody.setParameterType("03");
        String strBody = new Gson().toJson(infoQueryBody);
        EPhoneBody body = SignUtil.getInstance().requestBody(strBody,"infoQuery");

       //只有请求成功时才有回调
        HttpManager.getInstance().infoQuery(body, new RequestCallBack<SystemQueryInfo>() {
            @Override
            public void onSuccess(SystemQueryInfo data) {
                LogUtils.d("PhoneImpl","requestInfoQuery onSuccess "+String.valueOf(data.getParameters()));
                // A null or empty parameter list is treated like an error: the listener is not
                // called at all.
                if (data.getParameters() != null && data.getParameters().size() > 0 && listener != null){
                    listener.onRequestInfoQuerySuccess(data.getParameters());
                }
            }

            @Override
            public void onError(ErrorInfo error) {
            }
        });


    }


}
