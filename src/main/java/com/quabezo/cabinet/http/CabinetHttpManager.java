/*
 * Holds one lazily created API service for the cabinet module, obtained from the shared
 * RetrofitClient.
 */
package com.quabezo.cabinet.http;

import com.quabezo.common.net.RetrofitClient;

public class CabinetHttpManager {

    private static CabinetHttpManager mInstance;
    private ICabinetApiService iApiServer;

    private CabinetHttpManager() {

    }

    public static CabinetHttpManager getInstance() {
        if (mInstance == null) {
            synchronized (CabinetHttpManager.class) {
                if (mInstance == null) {
                    mInstance = new CabinetHttpManager();
                }
            }
        }
        return mInstance;
    }


    /**
     * Creates the service on the first call and returns the cached instance afterwards.
     */
    public ICabinetApiService getApiServer() {
        if (iApiServer == null) {
            iApiServer = getApiServerInterface(ICabinetApiService.class);
        }
        return iApiServer;
    }


    /**
     * 获取接口服务
     */
    private <T> T getApiServerInterface(Class<T> clazz) {
        // Delegates creation of the interface's implementation to RetrofitClient.
        return RetrofitClient.getInstance().getApiServerInterface(clazz);
    }
}
