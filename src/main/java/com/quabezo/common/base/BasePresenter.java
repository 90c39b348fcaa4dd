/*
 * Presenter base that holds its view; init does nothing when the view is null, and each subclass
 * must define removeView.
 */
package com.quabezo.common.base;

/**
 * Presenter 基类：持有 View，init() 先初始化界面再设置监听
 */
public abstract class BasePresenter<V extends IBaseView> {

    protected V mView;

    public BasePresenter(V view) {
        this.mView = view;
    }

    public void init() {
        if (mView != null) {
            mView.init();
            mView.initListener();
        }
    }

    protected abstract void removeView();
}
