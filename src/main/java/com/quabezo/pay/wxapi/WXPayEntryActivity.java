/*
 * Receives WeChat SDK payment callbacks for the app. onCreate builds the API object and hands it
 * the launching intent. onNewIntent and onActivityResult feed later intents to the same handler.
 * onResp turns a pay response's errCode into a payStatus on an EventWeichatPay, shows a toast for
 * failure or cancel, posts the event through EventBusUtils and closes the screen. Requests from
 * WeChat are ignored. The back key is swallowed, so the screen closes through finish after a pay
 * response, or when the launching intent is not handled.
 */
package com.quabezo.pay.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.Log;
import com.quabezo.common.event.EventWeichatPay;
import com.quabezo.common.util.EventBusUtils;
import com.quabezo.common.util.LogUtils;
import com.quabezo.widget.dialog.ToastView;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = WXPayEntryActivity.class.getName();

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        try {
            // handleIntent returns false for an intent the SDK does not recognise, and the screen
            // then closes at once.
            boolean result = api.handleIntent(getIntent(), this);
            if (!result) {
                Log.e(TAG, "参数不合法，未被SDK处理，退出");
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Calling setIntent keeps getIntent pointing at the latest intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.e(TAG, "onResp.errCode=" + resp.errCode);
        // Responses of other types are ignored and the activity stays open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventWeichatPay result = new EventWeichatPay();
            // errCode 0 maps to payStatus 0, -2 to 1 and -1 to 2. Any other code posts the event
            // without setPayStatus being called.
            switch (resp.errCode) {
                case 0://支付成功
                    result.setPayStatus(0);
                    break;
                case -1://支付失败
                    ToastView.showShort("支付失败", 0);
                    result.setPayStatus(2);
                    break;
                case -2://用户取消支付
                    ToastView.showShort("支付取消", 0);
                    result.setPayStatus(1);
                    break;
            }
            //发送EventBus信息
            EventBusUtils.getIntance().eventSendMsg(result);
            finish();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning false without calling super skips the Activity's own back handling, so
            // back does not close the screen while a response is pending.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result data from a launched activity is fed to the same handler, so onResp can still
        // fire.
        api.handleIntent(data, this);
    }
}
