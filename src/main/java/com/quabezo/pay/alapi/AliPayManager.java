/*
 * Runs an Alipay payment from a signed order string through the Alipay SDK's PayTask inside an
 * AsyncThreadPoolUtils task. The result map is read through PayResult and reported to the caller's
 * RequestCallBack. Only a resultStatus of "9000" counts as success. Any other status, including a
 * cancel, becomes an ErrorInfo with code -9000. The callback may be null, in which case the
 * outcome is dropped.
 */
package com.quabezo.pay.alapi;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.net.RequestCallBack;
import com.quabezo.common.util.AsyncThreadPoolUtils;

import java.util.Map;

/**
 * 支付宝支付API
 */
public class AliPayManager {

    private static AliPayManager instance;

    private AliPayManager() {
    }

    public static AliPayManager getInstance() {
        if (null == instance) {
            synchronized (AliPayManager.class) {
                if (null == instance) {
                    instance = new AliPayManager();
                }
            }
        }
        return instance;
    }


    public void pay(Activity activity, String body, RequestCallBack<String> callBack) {
        AsyncThreadPoolUtils.getInstance().execAsyncTask(new AsyncThreadPoolUtils.AsyncThreadTask() {
            @Override
            public void onTaskComplete(Object o) {
                // This unchecked cast relies on getTaskResult returning the Map from payV2.
                Map<String, String> result = (Map<String, String>) o;
                // TextUtils.equals also handles a null status, which falls into the failure
                // branch.
                if (TextUtils.equals(new PayResult(result).getResultStatus(), "9000")) {
                    if (null != callBack) {
                        callBack.onSuccess("支付成功");
                    }
                } else {
                    if (null != callBack) {
                        callBack.onError(new ErrorInfo(-9000, "支付失败"));
                    }
                }
            }

            @Override
            public Object getTaskResult() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(activity);
                // 调用支付接口，获取支付结果
                return alipay.payV2(body, true);
            }
        });


    }
}
