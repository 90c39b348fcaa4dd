/*
 * Call-record Model that queries and deletes records through signed HTTP calls. Each method
 * serializes the QueryBody with Gson. SignUtil wraps it with the operation name,
 * "queryMessageList" or "deleteMessage", and HttpManager sends it. Results go to the listener
 * given at construction, if it is not null.
 */
package com.quabezo.phone.mvp.model;

import com.google.gson.Gson;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.QueryInfo;
import com.quabezo.common.encryption.SignUtil;
import com.quabezo.common.net.HttpManager;
import com.quabezo.common.net.RequestCallBack;
import com.quabezo.common.net.body.EPhoneBody;
import com.quabezo.common.net.body.QueryBody;
import com.quabezo.phone.mvp.contract.PhoneRecordContract;

public class PhoneRecordmpl implements PhoneRecordContract.Model {
    /**
     * Set once in the constructor; a null listener makes every result be discarded.
     */
    private PhoneRecordContract.Listener listener;

    public PhoneRecordmpl(PhoneRecordContract.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void queryRecord(QueryBody bean, boolean loadmore) {
        String strBody = new Gson().toJson(bean);
        EPhoneBody body = SignUtil.getInstance().requestBody(strBody,"queryMessageList");
        HttpManager.getInstance().queryRecord(body, new RequestCallBack<QueryInfo>() {
            // The loadmore value passed to queryRecord is captured by this callback, so a
            // load-more request reports through the load-more methods and a refresh request
            // through the refresh methods, for success and failure alike.
            @Override
            public void onSuccess(QueryInfo data) {
                if (listener != null){
                    if (loadmore) {
                        // Passes data.getRecords() as is; a null response here would throw.
                        listener.onLoadMoreSuccess(data.getRecords());
                    } else {
                        listener.onRefreshSuccess(data.getRecords());
                    }
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                if (listener != null){
                    if (loadmore) {
                        listener.onLoadMoreFailure(error);
                    } else {
                        listener.onRefreshFailure(error);
                    }
                }
            }
        });
    }

    @Override
    public void deleteRecord(QueryBody query) {
        String strBody = new Gson().toJson(query);
        EPhoneBody body = SignUtil.getInstance().requestBody(strBody,"deleteMessage");
        HttpManager.getInstance().deleteRecord(body, new RequestCallBack<String>() {
            @Override
            public void onSuccess(String id) {
                if (listener != null){
                    listener.onDeleteRecordSuccess(id);
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                if (listener != null){
                    listener.onDeleteRecordFailure(error);
                }
            }
        });
    }
}
