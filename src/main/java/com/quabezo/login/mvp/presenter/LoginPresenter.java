/*
 * Connects a base View to LoginImpl for the login code request: request is forwarded to the model,
 * whose SmsInfo or error comes back through onSuccess or onFailure and is passed on to the View
 * while one is attached.
 */
package com.quabezo.login.mvp.presenter;

import com.quabezo.common.base.BaseContract;
import com.quabezo.common.base.BasePresenter;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.login.mvp.impl.LoginImpl;

public class LoginPresenter extends BasePresenter<BaseContract.View> implements BaseContract.Model, BaseContract.Listener {

    private LoginImpl model = new LoginImpl(this);

    public LoginPresenter(BaseContract.View view) {
        super(view);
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
    public void onFailure(ErrorInfo error) {
        if (mView != null) {
            mView.onFailure(error);
        }
    }

    @Override
    protected void removeView() {
        // After this, results of requests still running are dropped.
        if (mView != null) {
            mView = null;
        }
    }
}
