/*
 * Passes requests from a BaseContract view to a CabinetImpl model built with this presenter as its
 * listener. Results from the model return through onSuccess and onFailure and are forwarded to the
 * view unless removeView has cleared it.
 */
package com.quabezo.cabinet.mvp.presenter;

import com.quabezo.cabinet.mvp.model.CabinetImpl;
import com.quabezo.common.base.BaseContract;
import com.quabezo.common.base.BasePresenter;
import com.quabezo.common.base.ErrorInfo;

public class CabinetPresenter extends BasePresenter<BaseContract.View>
        implements BaseContract.Model, BaseContract.Listener{
    private CabinetImpl model;

    public CabinetPresenter(BaseContract.View view){
        super(view);
        model=new CabinetImpl(this);
    }

    @Override
    protected void removeView() {
        // Once mView is null, onSuccess and onFailure drop late results instead of calling a
        // detached view.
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
