/*
 * Lets a user begin replacing their phone number: it shows the stored number masked, takes a new
 * 11-digit number and requests an SMS verification code for it. The request body is serialized
 * with Gson, wrapped by SignUtil under the method name sendSmsVerifyCode and sent through
 * HttpManager. On success, the returned SmsInfo is passed by ARouter to the code entry screen. The
 * activity registers with the EventBus in initView, unregisters in destroy, and closes itself when
 * a ReplacePhoneEvent is delivered.
 */
package com.quabezo.mine.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.quabezo.common.base.BaseBindingActivity;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.GetCodeBody;
import com.quabezo.common.bean.SmsInfo;
import com.quabezo.common.encryption.SignUtil;
import com.quabezo.common.event.ReplacePhoneEvent;
import com.quabezo.common.net.HttpManager;
import com.quabezo.common.net.RequestCallBack;
import com.quabezo.common.net.body.EPhoneBody;
import com.quabezo.common.util.EventBusUtils;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.common.util.RegexUtil;
import com.quabezo.mine.R;
import com.quabezo.mine.databinding.ActivityReplacePhoneBinding;
import com.quabezo.widget.dialog.ToastView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mine/ui/replacePhoneActivity")
public class ReplacePhoneActivity extends BaseBindingActivity<ActivityReplacePhoneBinding> {
    @Override
    public ActivityReplacePhoneBinding getViewBinding() {
        return ActivityReplacePhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // This registration is paired with the unregister call in destroy, so subscriptions do not
        // outlive the activity.
        EventBusUtils.getIntance().register(this);
        String phoneNum = MmkvUtils.getInstance().getUserPhone();
        // Without a stored number the label keeps its layout text; otherwise the prefix string and
        // the masked number are joined by a space.
        if (!TextUtils.isEmpty(phoneNum)) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(getResources().getString(R.string.replace_phone_number)).append(" ").append(RegexUtil.maskMobile(phoneNum));
            mViewBinding.tvReplacePhoneNumber.setText(stringBuffer.toString());
        }

        mViewBinding.tbReplacePhone.setBackListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        mViewBinding.etReplacePhoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty input hides the clear icon. The get-code button is enabled only at exactly
                // 11 characters, so 10 or 12 characters leave it disabled.
                boolean isShow = editable != null && !TextUtils.isEmpty(editable);
                mViewBinding.ivReplacePhoneClear.setVisibility(isShow ? View.VISIBLE : View.GONE);
                mViewBinding.tvReplacePhoneGetCode.setEnabled(isShow && editable.length() == 11);
            }
        });

        mViewBinding.ivReplacePhoneClear.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Setting empty text also fires afterTextChanged, which disables the get-code
                // button.
                mViewBinding.etReplacePhoneInput.setText("");
                mViewBinding.ivReplacePhoneClear.setVisibility(View.GONE);
            }
        });

        mViewBinding.tvReplacePhoneGetCode.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                GetCodeBody body = new GetCodeBody();
                // The number is read from the input at click time.
                body.setPhoneNo(RegexUtil.textToString(mViewBinding.etReplacePhoneInput));
                body.setSmsType("03");
                String bodyJson = new Gson().toJson(body);
                EPhoneBody ePhoneBody = SignUtil.getInstance().requestBody(bodyJson, "sendSmsVerifyCode");
                HttpManager.getInstance().sendSmsVerifyCode(ePhoneBody, new RequestCallBack<SmsInfo>() {
                    @Override
                    public void onSuccess(SmsInfo data) {
                        // The number from the input is attached to the returned SmsInfo, so the
                        // next screen gets it together with the server data.
                        data.setPhoneNo(RegexUtil.textToString(mViewBinding.etReplacePhoneInput));
                        ToastView.showShort(getResources().getString(com.quabezo.common.R.string.code_send_success), Toast.LENGTH_SHORT);

                        Bundle bundle = new Bundle();
                        // The bundle carries the SmsInfo as a Serializable under SMS_INFO, plus a
                        // REPLACE_PHONE marker string for the code screen.
                        bundle.putSerializable("SMS_INFO", data);
                        bundle.putString("REPLACE_PHONE", "REPLACE_PHONE");
                        ARouter.getInstance().build("/login/ui/codeActivity").with(bundle)
                                .navigation();
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // On failure the server message is shown and the user stays on this screen
                        // to retry.
                        ToastView.showShort(errorInfo.getMsg(), Toast.LENGTH_SHORT);
                    }
                });
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReplacePhoneEvent(ReplacePhoneEvent replacePhoneEvent) {
        // Any non-null event closes this screen; the event's contents are not read.
        if (replacePhoneEvent != null) {
            finish();
        }
    }

    @Override
    protected void destroy() {
        EventBusUtils.getIntance().unregister(this);
    }
}
