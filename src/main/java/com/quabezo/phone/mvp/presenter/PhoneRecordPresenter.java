/*
 * Forwards call-record query and delete requests from a view to a PhoneRecordmpl model, and passes
 * refresh, load-more and delete results back to the view. The presenter registers itself as the
 * model's listener. Every callback checks mView, so results that arrive after removeView are
 * dropped.
 */
package com.quabezo.phone.mvp.presenter;

import com.quabezo.common.base.BasePresenter;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.QueryInfo;
import com.quabezo.common.net.body.QueryBody;
import com.quabezo.phone.mvp.contract.PhoneRecordContract;
import com.quabezo.phone.mvp.model.PhoneRecordmpl;

import java.util.List;

public class PhoneRecordPresenter extends BasePresenter<PhoneRecordContract.View> implements PhoneRecordContract.Model,PhoneRecordContract.Listener {
    private PhoneRecordmpl model;
    public PhoneRecordPresenter(PhoneRecordContract.View mView) {
        super(mView);
        model = new PhoneRecordmpl(this);
    }
    @Override
    protected void removeView() {
        // Clearing the view makes all later callbacks no-ops; the model field is kept and is not
        // released here.
        if (mView != null) {
            mView = null;
        }
    }

    @Override
    public void queryRecord(QueryBody info, boolean isAdd) {
        // isAdd goes to the model unchanged. The model decides which of the refresh or load-more
        // callbacks then fires; this presenter does not.
        if (model!=null)model.queryRecord(info,isAdd);
    }

    @Override
    public void deleteRecord(QueryBody info) {
        if (model!=null)model.deleteRecord(info);
    }

    @Override
    public void onRefreshSuccess(List<QueryInfo.RecordInfo> list) {
        if (mView!=null)mView.onRefreshSuccess(list);
    }

    @Override
    public void onRefreshFailure(ErrorInfo error) {
        if (mView!=null)mView.onRefreshFailure(error);
    }

    @Override
    public void onLoadMoreSuccess(List<QueryInfo.RecordInfo> list) {
        if (mView!=null)mView.onLoadMoreSuccess(list);
    }

    @Override
    public void onLoadMoreFailure(ErrorInfo error) {
        if (mView!=null)mView.onLoadMoreFailure(error);
    }

    @Override
    public void onDeleteRecordSuccess(String msg) {
        if (mView!=null)mView.onDeleteRecordSuccess(msg);
    }

    @Override
    public void onDeleteRecordFailure(ErrorInfo error) {
        if (mView!=null)mView.onDeleteRecordFailure(error);
    }
}
