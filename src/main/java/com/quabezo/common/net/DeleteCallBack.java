/*
 * Callback with a typed success result and an error that carries an Android PendingIntent.
 */
package com.quabezo.common.net;

import android.app.PendingIntent;

public interface DeleteCallBack<T> {
    public void onSuccess(T model);
    public void onError(PendingIntent pendingIntent);
}
