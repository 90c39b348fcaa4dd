/*
 * Lazily created single instance that caches the ILoginApiService obtained from RetrofitClient, so
 * later getApiServer calls return that same object.
 */
package com.quabezo.login.http;

import com.quabezo.common.net.RetrofitClient;

/**
 * http请求管理者
 */
public class LoginHttpManager {
    private static LoginHttpManager mInstance = null;
    private ILoginApiService iApiServer;

    private LoginHttpManager() {
        // 私有化构造器
    }

    public static LoginHttpManager getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops a second
        // instance when two threads pass the outer check together.
        if (mInstance == null) {
            synchronized (LoginHttpManager.class) {
                if (mInstance == null) {
                    mInstance = new LoginHttpManager();
                }
            }
        }
        return mInstance;
    }

    public ILoginApiService getApiServer() {
        // Fetched on the first call only, then cached in the field.
        if (iApiServer == null) {
            iApiServer = getApiServerInterface(ILoginApiService.class);
        }
        return iApiServer;
    }

    private <T> T getApiServerInterface(Class<T> clazz) {
        return RetrofitClient.getInstance().getApiServerInterface(clazz);
    }

}
