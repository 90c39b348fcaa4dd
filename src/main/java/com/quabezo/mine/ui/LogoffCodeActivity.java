/*
 * Second step of account deletion. It shows the stored phone number, and on submit it requests an
 * SMS code for that number through a signed sendSmsVerifyCode call. On success it attaches the
 * phone to the returned SmsInfo and opens the shared code screen with a LOG_OFF_CODE marker. It
 * then finishes itself. On failure it shows the error message and stays on this screen.
 */
package com.quabezo.mine.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.quabezo.common.R;
import com.quabezo.common.base.BaseBindingActivity;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.GetCodeBody;
import com.quabezo.common.bean.SmsInfo;
import com.quabezo.common.encryption.SignUtil;
import com.quabezo.common.net.HttpManager;
import com.quabezo.common.net.RequestCallBack;
import com.quabezo.common.net.body.EPhoneBody;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.mine.databinding.ActivityLogOffCodeBinding;
import com.quabezo.widget.dialog.ToastView;

/**
 * @Description 注销账号验证码
 */
@Route(path = "/mine/ui/logOffCodeActivity")
public class LogoffCodeActivity extends BaseBindingActivity<ActivityLogOffCodeBinding> {

    @Override
    public ActivityLogOffCodeBinding getViewBinding() {
        return ActivityLogOffCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Read once here and captured by the submit listener. It is displayed unmasked, unlike on
        // the account-security screen.
        String phone = MmkvUtils.getInstance().getUserPhone();
        if (!TextUtils.isEmpty(phone)) {
            mViewBinding.tvCodePhone.setText(phone);
        }
        mViewBinding.tbCode.setBackListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        /*获取验证码*/
        mViewBinding.tvCodeSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showLoadingDialog();
                GetCodeBody getCodeBody = new GetCodeBody();
                // The same captured phone value is sent even if it was empty when the screen was
                // built.
                getCodeBody.setPhoneNo(phone);
                getCodeBody.setSmsType("04"); // 获取验证码
                String json = new Gson().toJson(getCodeBody);
                // get sms code
                EPhoneBody ePhoneBody = SignUtil.getInstance().requestBody(json, "sendSmsVerifyCode");
                HttpManager.getInstance().sendSmsVerifyCode(ePhoneBody, new RequestCallBack<SmsInfo>() {
                    @Override
                    public void onSuccess(SmsInfo info) {
                        dialogDismiss();
                        // The phone is copied into the response object so the code screen receives
                        // the number along with the SMS data.
                        info.setPhoneNo(phone);
                        ToastView.showShort(getResources().getString(R.string.code_send_success), Toast.LENGTH_SHORT);
                        // jump to code page
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("SMS_INFO", info);
                        // The marker's value equals its key; the code screen only needs it present
                        // to know the code belongs to account deletion.
                        bundle.putString("LOG_OFF_CODE", "LOG_OFF_CODE");

                        ARouter.getInstance().build("/login/ui/codeActivity").with(bundle).navigation();
                        // Finishing after navigation keeps this screen out of the back stack, so
                        // returning from the code screen skips it.
                        finish();
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // The loading dialog is dismissed before the toast, and the user stays
                        // here to retry.
                        dialogDismiss();
                        ToastView.showShort(errorInfo.getMsg(), Toast.LENGTH_SHORT);
                    }
                });

            }
        });
    }

    @Override
    protected void destroy() {

    }
}
