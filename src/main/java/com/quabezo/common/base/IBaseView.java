/*
 * Declares the init and initListener setup hooks that views implement.
 */
package com.quabezo.common.base;

/**
 * actvity的基类方法接口
 */
public interface IBaseView {
    public void init();

    public void initListener();
}
