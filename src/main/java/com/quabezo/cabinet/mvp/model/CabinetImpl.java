/*
 * Loads the user's safe box list. request ignores its argument, signs an empty payload for
 * querySafeBoxList and hands the List<CabinetInfo> or the ErrorInfo to the BaseContract listener.
 */
package com.quabezo.cabinet.mvp.model;

import com.quabezo.common.base.BaseContract;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.CabinetInfo;
import com.quabezo.common.encryption.SignUtil;
import com.quabezo.common.net.HttpManager;
import com.quabezo.common.net.RequestCallBack;
import com.quabezo.common.net.body.EPhoneBody;

import java.util.List;

public class CabinetImpl implements BaseContract.Model {
    private BaseContract.Listener listener;

    public CabinetImpl(BaseContract.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void request(Object object) {
        // No request data is sent; the operation name alone selects the query.
        EPhoneBody ePhoneBody = SignUtil.getInstance().requestBody("", "querySafeBoxList");
        HttpManager.getInstance().querySafeBox(ePhoneBody, new RequestCallBack<List<CabinetInfo>>() {
            @Override
            public void onSuccess(List<CabinetInfo> cabinetInfos) {
                // Results arrive only through this callback, so a null listener silently drops
                // them.
                if (listener != null) {
                    listener.onSuccess(cabinetInfos);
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
