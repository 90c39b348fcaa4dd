/*
 * Backs the set meal screen with three server calls: request loads the user info,
 * queryCommodityList loads the packages, and payCommodity pays for one. Each call serializes its
 * body with Gson, except request, which sends empty data. It then signs the body with SignUtil
 * under the operation name and routes the callback to the matching CabinetSetMealContract.Listener
 * method. The user info result goes through the generic onSuccess and onFailure, while packages
 * and payment use their own callbacks.
 */
package com.quabezo.cabinet.mvp.model;

import com.google.gson.Gson;
import com.quabezo.cabinet.mvp.contract.CabinetSetMealContract;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.SetMealInfo;
import com.quabezo.common.bean.UserInfo;
import com.quabezo.common.encryption.SignUtil;
import com.quabezo.common.net.HttpManager;
import com.quabezo.common.net.RequestCallBack;
import com.quabezo.common.net.body.CommodityBody;
import com.quabezo.common.net.body.EPhoneBody;
import com.quabezo.common.net.body.PayCommodityBody;

import java.util.List;

public class CabinetSetMealImpl implements CabinetSetMealContract.Model {
    /**
     * May be null; every callback checks it before reporting.
     */
    private CabinetSetMealContract.Listener listener;

    public CabinetSetMealImpl(CabinetSetMealContract.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void request(Object object) {
        // The argument is ignored; queryUserInfo is sent with empty request data.
        EPhoneBody ePhoneBody = SignUtil.getInstance().requestBody("", "queryUserInfo");
        HttpManager.getInstance().requestQueryUserInfo(ePhoneBody, new RequestCallBack<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                if (listener != null) {
                    listener.onSuccess(userInfo);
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

    @Override
    public void queryCommodityList(CommodityBody commodityBody) {
        Gson gson = new Gson();
        String requestData = gson.toJson(commodityBody);
        EPhoneBody ePhoneBody = SignUtil.getInstance().requestBody(requestData, "queryCommodityList");
        HttpManager.getInstance().queryCommodityList(ePhoneBody, new RequestCallBack<List<SetMealInfo>>() {
            @Override
            public void onSuccess(List<SetMealInfo> setMealInfoList) {
                // Preselect the first package
                if (setMealInfoList != null && !setMealInfoList.isEmpty()) {
                    // Only index 0 is marked. For a list of three packages, the first gets select
                    // set to true and the other two are left as the server returned them.
                    SetMealInfo setMealInfo = setMealInfoList.get(0);
                    setMealInfo.setSelect(true);
                }
                // A null or empty list still reaches the listener unchanged, so the view must
                // handle the case of no packages.
                if (listener != null) {
                    listener.onQueryCommoditySuccess(setMealInfoList);
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (listener != null) {
                    listener.onQueryCommodityFailure(errorInfo);
                }
            }
        });
    }

    @Override
    public void payCommodity(PayCommodityBody payCommodityBody) {
        Gson gson = new Gson();
        String requestData = gson.toJson(payCommodityBody);
        EPhoneBody ePhoneBody = SignUtil.getInstance().requestBody(requestData, "payCommodity");
        HttpManager.getInstance().payCommodity(ePhoneBody, new RequestCallBack<String>() {
            @Override
            public void onSuccess(String string) {
                if (listener != null) {
                    // The server's string is forwarded as is, unlike the password change in
                    // SetCipherImpl, which substitutes a local message.
                    listener.onPayCommoditySuccess(string);
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (listener != null) {
                    listener.onPayCommodityFailure(errorInfo);
                }
            }
        });
    }
}
