/*
 * Forwards phone-call, call-map and system-query requests from a view to a PhoneImpl model, and
 * passes the model's results back to the view. The presenter hands itself to the model as
 * listener, so each result arrives through one of its on... methods and goes straight to the view.
 * Once removeView clears mView, results that arrive later are dropped instead of delivered.
 */
package com.quabezo.phone.mvp.presenter;

import com.quabezo.common.base.BasePresenter;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.CallMapInfo;
import com.quabezo.common.bean.CallPhoneInfo;
import com.quabezo.common.bean.SystemQueryInfo;
import com.quabezo.common.net.body.CallMapUpdateBody;
import com.quabezo.common.net.body.CallPhoneBody;
import com.quabezo.phone.mvp.contract.PhoneContract;
import com.quabezo.phone.mvp.model.PhoneImpl;

import java.util.List;

public class PhonePresenter extends BasePresenter<PhoneContract.View>implements PhoneContract.Model,PhoneContract.Listener {
    private PhoneImpl model;
    public PhonePresenter(PhoneContract.View mView) {
        super(mView);
        // Passing this makes the presenter the model's listener, and since the model is built
        // here, requests can be sent as soon as construction ends.
        model = new PhoneImpl(this);
    }
    @Override
    protected void removeView() {
        // After this, each on... callback sees a null view and does nothing, so a late network
        // result cannot reach a closed screen.
        if (mView != null) {
            mView = null;
        }
    }
    @Override
    public void requestCallPhone(CallPhoneBody callPhoneBody) {
        if (model!=null)model.requestCallPhone(callPhoneBody);
    }

    @Override
    public void callMapList() {
        if (model!=null)model.callMapList();
    }

    @Override
    public void callMapUpdate(CallMapUpdateBody updateBody) {
        if (model!=null)model.callMapUpdate(updateBody);
    }

    @Override
    public void requestInfoQuery() {
        if (model!=null)model.requestInfoQuery();
    }

    @Override
    public void onCallPhoneSuccess(CallPhoneInfo callPhoneInfo) {
        if (mView!=null)mView.onCallPhoneSuccess(callPhoneInfo);
    }

    @Override
    public void onCallPhoneFailure(ErrorInfo error) {
        if (mView!=null)mView.onCallPhoneFailure(error);
    }

    @Override
    public void onCallMapListSuccess(CallMapInfo info) {
        if (mView!=null)mView.onCallMapListSuccess(info);
    }

    @Override
    public void onCallMapListFailure(ErrorInfo error) {
        if (mView!=null)mView.onCallMapListFailure(error);
    }

    @Override
    public void onRequestInfoQuerySuccess(List<SystemQueryInfo.ParametersBean> list) {
        if (mView!=null)mView.onRequestInfoQuerySuccess(list);
    }
}
