/*
 * Callback with only a success method that takes a typed result; there is no error path.
 */
package com.quabezo.common.net;

public interface AsyncCallBack<T> {
    public void onSuccess(T model);
}
