/*
 * Pages transaction records between a view and a RecordImpl model that reports back to this
 * presenter. queryRecord forwards the query body and an isRefresh flag. Results return through
 * separate refresh and load-more callback pairs, each success carrying the record sections and a
 * total count. Callbacks are ignored after removeView clears mView.
 */
package com.quabezo.mine.mvp.presenter;

import com.quabezo.common.base.BasePresenter;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.net.body.QueryTransBody;
import com.quabezo.mine.bean.RecordSection;
import com.quabezo.mine.mvp.contract.RecordContract;
import com.quabezo.mine.mvp.model.RecordImpl;

import java.util.List;

/**
 * @Description 记录 Presenter
 */
public class RecordPresenter extends BasePresenter<RecordContract.View> implements RecordContract.Model, RecordContract.Listener {

    private RecordImpl model = new RecordImpl(this);

    public RecordPresenter(RecordContract.View view) {
        super(view);
    }

    @Override
    protected void removeView() {
        if (mView != null) {
            mView = null;
        }
    }

    /**
     * isRefresh is passed through unchanged; the view receives either the onRefresh or the
     * onLoadMore pair of callbacks.
     */
    @Override
    public void queryRecord(QueryTransBody transBody, boolean isRefresh) {
        if (model != null) {
            model.queryRecord(transBody, isRefresh);
        }
    }

    /**
     * Both success callbacks hand the view the section list together with the total count,
     * unchanged.
     */
    @Override
    public void onRefreshSuccess(List<RecordSection> list, int total) {
        if (mView != null) {
            mView.onRefreshSuccess(list, total);
        }
    }

    @Override
    public void onRefreshFailure(ErrorInfo errorInfo) {
        if (mView != null) {
            mView.onRefreshFailure(errorInfo);
        }
    }

    @Override
    public void onLoadMoreSuccess(List<RecordSection> list, int total) {
        if (mView != null) {
            mView.onLoadMoreSuccess(list, total);
        }
    }

    @Override
    public void onLoadMoreFailure(ErrorInfo errorInfo) {
        if (mView != null) {
            mView.onLoadMoreFailure(errorInfo);
        }
    }
}
