/*
 * Application base that keeps a static instance, loads the legal-use message and starts routing in
 * onCreate. Third-party SDK setup waits for initSdk, which runs its body at most once.
 */
package com.quabezo.common.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.common.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

/**
 * Application 基类：路由初始化，同意隐私协议后再初始化第三方 SDK
 */
public class BaseApplication extends Application {

    /**
     * Set in onCreate; null before that.
     */
    private static BaseApplication instance;

    /**
     * 微信支付
     */
    public IWXAPI api;
    /**
     * 合法使用提示
     */
    public String msg;

    /**
     * Plain counter exposed through getCount and setCount; nothing in this class changes it.
     */
    private int count;
    private boolean sdkInitialized;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        msg = getString(R.string.legal_use_msg);
        ARouter.init(this);
    }

    public Context getContext() {
        return getApplicationContext();
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * 用户同意隐私协议后初始化第三方 SDK，只初始化一次
     */
    public void initSdk() {
        // The flag is set before the SDK calls, so a second call returns early even if the first
        // one failed partway.
        if (sdkInitialized) {
            return;
        }
        sdkInitialized = true;
        // Analytics logging is on only in debuggable builds.
        UMConfigure.setLogEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
    }
}
