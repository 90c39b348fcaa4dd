/*
 * Model behind the plan purchase screen, which turns each call into a network request and passes
 * the result to a MessageSetMealContract.Listener. Bodies are serialized with Gson, wrapped by
 * SignUtil under an action name and sent through HttpManager. request fetches user info,
 * queryCommodityList loads the plans and payCommodity buys one.
 */
package com.quabezo.message.mvp.model;

import com.google.gson.Gson;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.SetMealInfo;
import com.quabezo.common.bean.UserInfo;
import com.quabezo.common.encryption.SignUtil;
import com.quabezo.common.net.HttpManager;
import com.quabezo.common.net.RequestCallBack;
import com.quabezo.common.net.body.CommodityBody;
import com.quabezo.common.net.body.EPhoneBody;
import com.quabezo.common.net.body.PayCommodityBody;
import com.quabezo.message.mvp.contract.MessageSetMealContract;

import java.util.List;

public class MessageSetMealImpl implements MessageSetMealContract.Model {

    private MessageSetMealContract.Listener listener;

    public MessageSetMealImpl(MessageSetMealContract.Listener listener) {
        this.listener = listener;
    }

    /**
     * Fetches the user info with the "queryUserInfo" action. It reports through the generic
     * onSuccess and onFailure callbacks, not through the callbacks specific to this screen.
     */
    @Override
    public void request(Object object) {
        EPhoneBody requestBody = SignUtil.getInstance().requestBody("", "queryUserInfo");
        HttpManager.getInstance().requestQueryUserInfo(requestBody, new RequestCallBack<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                if (listener != null) {
                    listener.onSuccess(userInfo);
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
    public void queryCommodityList(CommodityBody commodityBody) {
        String body = new Gson().toJson(commodityBody);
        EPhoneBody requestBody = SignUtil.getInstance().requestBody(body, "queryCommodityList");
        HttpManager.getInstance().queryCommodityList(requestBody, new RequestCallBack<List<SetMealInfo>>() {
            @Override
            public void onSuccess(List<SetMealInfo> setMealInfoList) {
                // Marks the first plan as selected before the listener sees the list. For a list
                // [A, B, C], only A has its select flag set here. A null or empty list is passed
                // on untouched.
                if (setMealInfoList != null && !setMealInfoList.isEmpty()) {
                    setMealInfoList.get(0).setSelect(true);
                }
                // The selection is set even when no listener is attached, because this check comes
                // after it.
                if (listener != null) {
                    listener.onQueryCommoditySuccess(setMealInfoList);
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                if (listener != null) {
                    listener.onQueryCommodityFailure(error);
                }
            }
        });
    }

    @Override
    public void payCommodity(PayCommodityBody payCommodityBody) {
        String body = new Gson().toJson(payCommodityBody);
        EPhoneBody requestBody = SignUtil.getInstance().requestBody(body, "payCommodity");
        HttpManager.getInstance().payCommodity(requestBody, new RequestCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The result string from the server is not forwarded. onPayCommoditySuccess only
                // signals that the payment request succeeded.
                if (listener != null) {
                    listener.onPayCommoditySuccess();
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                if (listener != null) {
                    listener.onPayCommodityFailure(error);
                }
            }
        });
    }
}
