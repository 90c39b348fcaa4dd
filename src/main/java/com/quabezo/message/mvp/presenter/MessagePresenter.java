/*
 * Presenter for the message record list. It implements Model so the view can call queryRecord and
 * deleteRecord, which it hands to its own MessageImpl. It implements Listener so that the results
 * of that model come back here and are relayed to the view. Because the model routes by
 * isLoadMore, the view receives refresh and load-more outcomes on separate callbacks.
 */
package com.quabezo.message.mvp.presenter;

import com.quabezo.common.base.BasePresenter;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.QueryInfo;
import com.quabezo.common.net.body.QueryBody;
import com.quabezo.message.mvp.contract.MessageContract;
import com.quabezo.message.mvp.model.MessageImpl;

import java.util.List;

public class MessagePresenter extends BasePresenter<MessageContract.View> implements MessageContract.Model, MessageContract.Listener {

    private MessageImpl model;

    public MessagePresenter(MessageContract.View view) {
        super(view);
        // Passing this as the listener makes the model report every result to this presenter.
        model = new MessageImpl(this);
    }

    /**
     * After this call the six callbacks below do nothing, so responses to requests made before
     * detaching are dropped.
     */
    @Override
    protected void removeView() {
        if (mView != null) {
            mView = null;
        }
    }

    @Override
    public void queryRecord(QueryBody queryBody, boolean isLoadMore) {
        if (model != null) {
            model.queryRecord(queryBody, isLoadMore);
        }
    }

    @Override
    public void deleteRecord(QueryBody queryBody) {
        if (model != null) {
            model.deleteRecord(queryBody);
        }
    }

    @Override
    public void onRefreshSuccess(List<QueryInfo.RecordInfo> recordInfoList) {
        if (mView != null) {
            mView.onRefreshSuccess(recordInfoList);
        }
    }

    @Override
    public void onRefreshFailure(ErrorInfo errorInfo) {
        if (mView != null) {
            mView.onRefreshFailure(errorInfo);
        }
    }

    @Override
    public void onLoadMoreSuccess(List<QueryInfo.RecordInfo> recordInfoList) {
        if (mView != null) {
            mView.onLoadMoreSuccess(recordInfoList);
        }
    }

    @Override
    public void onLoadMoreFailure(ErrorInfo errorInfo) {
        if (mView != null) {
            mView.onLoadMoreFailure(errorInfo);
        }
    }

    @Override
    public void onDeleteRecordSuccess(String result) {
        if (mView != null) {
            mView.onDeleteRecordSuccess(result);
        }
    }

    @Override
    public void onDeleteRecordFailure(ErrorInfo errorInfo) {
        if (mView != null) {
            mView.onDeleteRecordFailure(errorInfo);
        }
    }
}
