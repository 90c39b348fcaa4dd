/*
 * Default BasePresenter for a plain IBaseView; removeView only clears mView, dropping the view
 * reference.
 */
package com.quabezo.common.base;

/**
 * 默认实现
 */
public class Presenter extends BasePresenter<IBaseView> {

    public Presenter(IBaseView baseView) {
        super(baseView);
    }

    @Override
    protected void removeView() {
        mView = null;
    }
}
