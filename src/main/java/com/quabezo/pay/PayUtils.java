/*
 * A lazily created singleton that answers whether the WeChat and Alipay apps can be used on this
 * device. The WeChat check goes through the WeChat SDK. The Alipay check asks the package manager
 * whether any activity resolves an alipays URI.
 */
package com.quabezo.pay;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quabezo.common.base.BaseApplication;

public class PayUtils {

    private static PayUtils mInstance;

    private PayUtils() {
    }

    public static PayUtils getInstance() {
        // The second null check inside the lock keeps two first-time callers from each creating an
        // instance.
        if (mInstance == null) {
            synchronized (PayUtils.class) {
                if (mInstance == null) {
                    mInstance = new PayUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * 判断是否安装微信
     */
    public boolean isWxAppInstalled() {
        // A new API object is built and registered on every call, using the application context.
        IWXAPI api = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), null);
        api.registerApp("YOUR_WX_APP_ID");
        boolean result = api.isWXAppInstalled();
        return result;
    }

    /**
     * 判断是否安装支付宝
     */
    public boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        PackageManager pm = context.getPackageManager();
        // resolveActivity returns null when no installed activity handles the alipays URI, which
        // is read as not installed.
        if (intent.resolveActivity(pm) == null) {
            return false;
        }
        return true;
    }
}
