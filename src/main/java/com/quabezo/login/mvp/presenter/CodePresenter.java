/*
 * Sits between the code-login View and CodeImpl: each Model call is forwarded to a CodeImpl that
 * reports back to this presenter, and each Listener result is forwarded to the View held in mView.
 * Once removeView clears mView, results that arrive later are dropped by the null checks instead
 * of reaching a detached View.
 */
package com.quabezo.login.mvp.presenter;

import com.quabezo.common.base.BasePresenter;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.GetCodeBody;
import com.quabezo.common.net.body.LogOffBody;
import com.quabezo.common.net.body.UpUserBody;
import com.quabezo.login.bean.TokenInfo;
import com.quabezo.login.http.body.LoginBody;
import com.quabezo.login.mvp.contract.CodeContract;
import com.quabezo.login.mvp.impl.CodeImpl;

public class CodePresenter extends BasePresenter<CodeContract.View> implements CodeContract.Model, CodeContract.Listener {

    /**
     * Built after super(view) returns, as field initializers run then, with this presenter as its
     * listener, so the result callbacks below are what CodeImpl calls.
     */
    private CodeImpl model = new CodeImpl(this);

    public CodePresenter(CodeContract.View view) {
        super(view);
    }

    @Override
    protected void removeView() {
        // Requests already in flight still complete, but from then on their results stop at this
        // presenter.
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
        // Results of both request() and sendSmsVerifyCode arrive here as SmsInfo.
        if (mView != null) {
            mView.onSuccess(object);
        }
    }

    @Override
    public void onFailure(ErrorInfo error) {
        if (mView != null) {
            mView.onFailure(error);
        }
    }

    @Override
    public void requestLogin(LoginBody body) {
        if (model != null) {
            model.requestLogin(body);
        }
    }

    @Override
    public void updateUserInfo(UpUserBody body) {
        if (model != null) {
            model.updateUserInfo(body);
        }
    }

    @Override
    public void sendSmsVerifyCode(GetCodeBody body) {
        if (model != null) {
            model.sendSmsVerifyCode(body);
        }
    }

    @Override
    public void accountCancellation(LogOffBody body) {
        if (model != null) {
            model.accountCancellation(body);
        }
    }

    @Override
    public void onLoginSuccess(TokenInfo t) {
        // By the time this runs, CodeImpl has already saved the token if it was non-empty.
        if (mView != null) {
            mView.onLoginSuccess(t);
        }
    }

    @Override
    public void onLoginFailure(ErrorInfo error) {
        if (mView != null) {
            mView.onLoginFailure(error);
        }
    }

    @Override
    public void onUpdateUserInfoSuccess(String data) {
        if (mView != null) {
            mView.onUpdateUserInfoSuccess(data);
        }
    }

    @Override
    public void onUpdateUserInfoFailure(ErrorInfo error) {
        if (mView != null) {
            mView.onUpdateUserInfoFailure(error);
        }
    }

    @Override
    public void onAccountCancellationSuccess() {
        if (mView != null) {
            mView.onAccountCancellationSuccess();
        }
    }

    @Override
    public void onAccountCancellationFailure(ErrorInfo error) {
        if (mView != null) {
            mView.onAccountCancellationFailure(error);
        }
    }
}
