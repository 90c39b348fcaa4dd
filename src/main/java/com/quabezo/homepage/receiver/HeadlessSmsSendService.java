/*
 * A bound service that does no work: binding returns a plain Binder with no methods of its own,
 * and creation and destruction are only logged.
 */
package com.quabezo.homepage.receiver;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.quabezo.common.util.LogUtils;

public class HeadlessSmsSendService extends Service {


    private final static String TAG = HeadlessSmsSendService.class.getName();
    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.d(TAG,"服务被创建...");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d(TAG,"服务被销毁...");
    }
}
