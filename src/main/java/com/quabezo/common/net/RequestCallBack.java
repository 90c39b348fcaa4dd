/*
 * Callback for every HttpManager request: a typed result on success or an ErrorInfo on failure.
 */
package com.quabezo.common.net;

import com.quabezo.common.base.ErrorInfo;

public interface RequestCallBack<T> {
    public void onSuccess(T data);
    public void onError(ErrorInfo errorInfo);
}
