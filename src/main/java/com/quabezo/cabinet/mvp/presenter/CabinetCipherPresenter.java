/*
 * Connects a view that uses the generic BaseContract callbacks to a CabinetCipherImpl model. Calls
 * to request go to the model, and the model reports back through onSuccess or onFailure, which
 * reach the view only while it is attached.
 */
package com.quabezo.cabinet.mvp.presenter;

import com.quabezo.cabinet.mvp.model.CabinetCipherImpl;
import com.quabezo.common.base.BaseContract;
import com.quabezo.common.base.BasePresenter;
import com.quabezo.common.base.ErrorInfo;

public class CabinetCipherPresenter extends BasePresenter<BaseContract.View>
        implements BaseContract.Model, BaseContract.Listener{
    private CabinetCipherImpl model;

    public CabinetCipherPresenter(BaseContract.View view){
        super(view);
        // Passing this makes the presenter the model's listener, so its results come back to
        // onSuccess and onFailure below.
        model=new CabinetCipherImpl(this);
    }

    @Override
    protected void removeView() {
        if(mView!=null){
            mView=null;
        }
    }

    @Override
    public void request(Object object) {
        if(model!=null){
            model.request(object);
        }
    }

    @Override
    public void onSuccess(Object object) {
        if(mView!=null){
            mView.onSuccess(object);
        }
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        if(mView!=null){
            mView.onFailure(errorInfo);
        }
    }
}
