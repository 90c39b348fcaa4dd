/*
 * Singleton that holds one lazily built IMineApiService proxy, obtained from RetrofitClient on the
 * first getApiServer call and cached in a field for every later call.
 */
package com.quabezo.mine.http;

import com.quabezo.common.net.RetrofitClient;

public class MineHttpManager {

    private static MineHttpManager mInstance;
    private IMineApiService iApiServer;

    private MineHttpManager() {

    }

    public static MineHttpManager getInstance() {
        if (null == mInstance) {
            synchronized (MineHttpManager.class) {
                if (null == mInstance) {
                    mInstance = new MineHttpManager();
                }
            }
        }
        return mInstance;
    }

    public IMineApiService getApiServer() {
        if (null == iApiServer) {
            iApiServer = getApiServerInterface(IMineApiService.class);
        }
        return iApiServer;
    }


    /**
     * Delegates proxy creation for any interface to the shared RetrofitClient.
     */
    private <T> T getApiServerInterface(Class<T> clz) {
        return RetrofitClient.getInstance().getApiServerInterface(clz);
    }
}
