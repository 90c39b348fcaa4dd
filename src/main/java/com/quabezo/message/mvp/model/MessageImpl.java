/*
 * Loads and deletes message records over the network and reports to a MessageContract.Listener.
 * Each request serializes its QueryBody with Gson, wraps it with SignUtil under an action name
 * ("queryMessageList" or "deleteMessage") and sends it through HttpManager. Before list results go
 * out, each record gets an avatar color kept in MmkvUtils under its phone number, so a number
 * shows the same color across queries.
 */
package com.quabezo.message.mvp.model;

import com.google.gson.Gson;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.QueryInfo;
import com.quabezo.common.encryption.SignUtil;
import com.quabezo.common.net.HttpManager;
import com.quabezo.common.net.RequestCallBack;
import com.quabezo.common.net.body.EPhoneBody;
import com.quabezo.common.net.body.QueryBody;
import com.quabezo.common.util.ContactsUtils;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.message.mvp.contract.MessageContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MessageImpl implements MessageContract.Model {

    private MessageContract.Listener listener;

    public MessageImpl(MessageContract.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void queryRecord(QueryBody queryBody, boolean isLoadMore) {
        String body = new Gson().toJson(queryBody);
        EPhoneBody requestBody = SignUtil.getInstance().requestBody(body, "queryMessageList");
        HttpManager.getInstance().queryRecord(requestBody, new RequestCallBack<QueryInfo>() {
            @Override
            public void onSuccess(QueryInfo queryInfo) {
                if (listener != null) {
                    //每个号码的头像颜色随机分配一次并缓存
                    List<QueryInfo.RecordInfo> mRecordList = new ArrayList<>();
                    for (QueryInfo.RecordInfo recordInfo : queryInfo.getRecords()) {
                        if (MmkvUtils.getInstance().contains(recordInfo.getTelPhone())) {
                            recordInfo.setColor(MmkvUtils.getInstance().findInt(recordInfo.getTelPhone()));
                        } else {
                            Random random = new Random();
                            Integer[] colors = ContactsUtils.getInstance().colors();
                            // Picks a uniform random index into the palette. For example, with
                            // five colors nextInt(5) returns 0 to 4. An empty palette would make
                            // nextInt throw IllegalArgumentException.
                            int color = colors[random.nextInt(colors.length)];
                            // Storing the color before it is used makes the choice stick, because
                            // the next query containing this number takes the contains branch. Two
                            // records with the same number in one page also share a color, since
                            // the second record finds the entry the first one stored.
                            MmkvUtils.getInstance().insert(recordInfo.getTelPhone(), color);
                            recordInfo.setColor(color);
                        }
                        mRecordList.add(recordInfo);
                    }
                    if (isLoadMore) {
                        listener.onLoadMoreSuccess(mRecordList);
                    } else {
                        listener.onRefreshSuccess(mRecordList);
                    }
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                if (listener != null) {
                    if (isLoadMore) {
                        listener.onLoadMoreFailure(error);
                    } else {
                        listener.onRefreshFailure(error);
                    }
                }
            }
        });
    }

    @Override
    public void deleteRecord(QueryBody queryBody) {
        String body = new Gson().toJson(queryBody);
        EPhoneBody requestBody = SignUtil.getInstance().requestBody(body, "deleteMessage");
        HttpManager.getInstance().deleteRecord(requestBody, new RequestCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                if (listener != null) {
                    listener.onDeleteRecordSuccess(result);
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                if (listener != null) {
                    listener.onDeleteRecordFailure(error);
                }
            }
        });
    }
}
