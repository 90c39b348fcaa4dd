/*
 * Relays safe-box security setup between a SetSecurityContract view and a SetSecurityImpl model.
 * Four requests go to the model: a generic request, installation with a SafeBoxInstallBody,
 * changing questions with a list of EncryptedInfo, and checking answers with a list of
 * ResetSafePassBody. Each has its own success and failure callback, which the model calls on this
 * presenter. They are forwarded to the view while it is attached and ignored after removeView.
 */
package com.quabezo.cabinet.mvp.presenter;

import com.quabezo.cabinet.http.body.ResetSafePassBody;
import com.quabezo.cabinet.http.body.SafeBoxInstallBody;
import com.quabezo.cabinet.mvp.contract.SetSecurityContract;
import com.quabezo.cabinet.mvp.model.SetSecurityImpl;
import com.quabezo.common.base.BasePresenter;
import com.quabezo.common.base.ErrorInfo;

import java.util.List;

public class SetSecurityPresenter extends BasePresenter<SetSecurityContract.View>
        implements SetSecurityContract.Model, SetSecurityContract.Listener {

    private SetSecurityImpl model;

    public SetSecurityPresenter(SetSecurityContract.View view) {
        super(view);
        // The presenter is passed as the model's listener, tying each model result to the matching
        // callback below.
        model = new SetSecurityImpl(this);
    }

    @Override
    protected void removeView() {
        if (mView != null) {
            mView = null;
        }
    }

    @Override
    public void request(Object object) {
        if (model != null) {
            model.request(object);
        }
    }

    @Override
    public void onSuccess(Object object) {
        if (mView != null) {
            mView.onSuccess(object);
        }
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        if (mView != null) {
            mView.onFailure(errorInfo);
        }
    }

    @Override
    public void safeBoxInstall(SafeBoxInstallBody body) {
        if (model != null) {
            model.safeBoxInstall(body);
        }
    }

    /**
     * The list is passed to the model as given; an empty or null list is not checked here.
     */
    @Override
    public void modifySafeBoxQuestion(List<SafeBoxInstallBody.EncryptedInfo> body) {
        if (model != null) {
            model.modifySafeBoxQuestion(body);
        }
    }

    /**
     * Answer checking also takes its list as it comes, so checking the entries is left to the
     * model.
     */
    @Override
    public void safeBoxQuestionCheck(List<ResetSafePassBody> body) {
        if (model != null) {
            model.safeBoxQuestionCheck(body);
        }
    }

    @Override
    public void onSafeBoxInstallSuccess(String result) {
        if (mView != null) {
            mView.onSafeBoxInstallSuccess(result);
        }
    }

    @Override
    public void onSafeBoxInstallFailure(ErrorInfo errorInfo) {
        if (mView != null) {
            mView.onSafeBoxInstallFailure(errorInfo);
        }
    }

    @Override
    public void onModifySafeBoxQuestionSuccess(String result) {
        if (mView != null) {
            mView.onModifySafeBoxQuestionSuccess(result);
        }
    }

    @Override
    public void onModifySafeBoxQuestionFailure(ErrorInfo errorInfo) {
        if (mView != null) {
            mView.onModifySafeBoxQuestionFailure(errorInfo);
        }
    }

    @Override
    public void onSafeBoxQuestionCheckSuccess(String result) {
        if (mView != null) {
            mView.onSafeBoxQuestionCheckSuccess(result);
        }
    }

    @Override
    public void onSafeBoxQuestionCheckFailure(ErrorInfo errorInfo) {
        if(mView!=null){
            mView.onSafeBoxQuestionCheckFailure(errorInfo);
        }
    }
}
