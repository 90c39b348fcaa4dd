/*
 * Generic presenter for a screen that sends one kind of request. request passes any argument
 * object to a MineImpl model created with this presenter as listener. The model's onSuccess or
 * onFailure result is forwarded to the view, but only while mView is still set. Unlike the
 * member-center presenter, removeView only drops the view and asks nothing of the model.
 */
package com.quabezo.mine.mvp.presenter;

import com.quabezo.common.base.BaseContract;
import com.quabezo.common.base.BasePresenter;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.mine.mvp.model.MineImpl;

/**
 * @Description Mine中的 Presenter
 */
public class MinePresenter extends BasePresenter<BaseContract.View> implements BaseContract.Model, BaseContract.Listener {

    private MineImpl model = new MineImpl(this);

    public MinePresenter(BaseContract.View view) {
        super(view);
    }

    @Override
    protected void removeView() {
        if (mView != null) {
            mView = null;
        }
    }

    @Override
    public void request(Object args) {
        if (model != null) {
            model.request(args);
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
}
