/*
 * Routes two password-change flows from a SetCipherContract view to a SetCipherImpl model: reset
 * with a ResetBody and modify with a ResetPassBody. The model reports each flow through its own
 * success and failure callbacks. These are forwarded to the view only while mView is set, and this
 * presenter has no generic request method.
 */
package com.quabezo.cabinet.mvp.presenter;

import com.quabezo.cabinet.http.body.ResetBody;
import com.quabezo.cabinet.http.body.ResetPassBody;
import com.quabezo.cabinet.mvp.contract.SetCipherContract;
import com.quabezo.cabinet.mvp.model.SetCipherImpl;
import com.quabezo.common.base.BasePresenter;
import com.quabezo.common.base.ErrorInfo;

public class SetCipherPresenter extends BasePresenter<SetCipherContract.View>
        implements SetCipherContract.Model, SetCipherContract.Listener{

    private SetCipherImpl model;
    public SetCipherPresenter(SetCipherContract.View view){
        super(view);
        model=new SetCipherImpl(this);
    }
    @Override
    protected void removeView() {
        if(mView!=null){
            mView=null;
        }
    }

    /**
     * Reset and modify are independent; nothing here orders them or blocks one while the other is
     * pending.
     */
    @Override
    public void resetSafeBoxPassword(ResetBody body) {
        if(model!=null){
            model.resetSafeBoxPassword(body);
        }
    }

    @Override
    public void modifySafeBoxPassword(ResetPassBody body) {
        if(model!=null){
            model.modifySafeBoxPassword(body);
        }
    }

    @Override
    public void onResetSafeBoxPasswordSuccess(String result) {
        if(mView!=null){
            mView.onResetSafeBoxPasswordSuccess(result);
        }
    }

    @Override
    public void onResetSafeBoxPasswordFailure(ErrorInfo errorInfo) {
        if(mView!=null){
            mView.onResetSafeBoxPasswordFailure(errorInfo);
        }
    }

    @Override
    public void onModifySafeBoxPasswordSuccess(String result) {
        if(mView!=null){
            mView.onModifySafeBoxPasswordSuccess(result);
        }
    }

    @Override
    public void onModifySafeBoxPasswordFailure(ErrorInfo errorInfo) {
        if(mView!=null){
            mView.onModifySafeBoxPasswordFailure(errorInfo);
        }
    }
}
