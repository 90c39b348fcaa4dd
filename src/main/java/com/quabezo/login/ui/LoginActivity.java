/*
 * Takes an 11-character phone number and, once the agreement box is ticked, asks LoginPresenter to
 * send an SMS code. On success, the returned SmsInfo with the typed number goes to CodeActivity
 * under SMS_INFO. The page registers with EventBus in init and unregisters in destroy, and it
 * finishes when CodeActivity posts LoginSuccessEvent after a login. The two agreement links open
 * AgreementActivity with WEB_VIEW_URL, and the privacy link also sends WEB_TITLE.
 */
package com.quabezo.login.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.common.base.BaseContract;
import com.quabezo.common.base.BasePresenterBindingActivity;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.SmsInfo;
import com.quabezo.common.event.LoginSuccessEvent;
import com.quabezo.common.util.EventBusUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.common.util.RegexUtil;
import com.quabezo.login.R;
import com.quabezo.login.databinding.ActivityLoginBinding;
import com.quabezo.login.http.body.SendCodeBody;
import com.quabezo.login.mvp.presenter.LoginPresenter;
import com.quabezo.widget.dialog.ToastView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面
 */
@Route(path = "/login/ui/loginActivity")
public class LoginActivity extends BasePresenterBindingActivity<LoginPresenter, ActivityLoginBinding> implements BaseContract.View {
    /**
     * Whether the agreement box is ticked. It starts false, each ivCheck tap flips it, and it must
     * be true before a code request is sent.
     */
    private boolean isCheck;

    @Override
    public ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    /**
     * 登录成功事件回调
     *
     * @param event 事件体
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        // Any non-null event closes this page, so it does not stay behind CodeActivity once login
        // succeeds.
        if (null != event) {
            finish();
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LoginPresenter(this);
        mPresenter.init();
    }

    @Override
    protected void destroy() {
        EventBusUtils.getIntance().unregister(this);
    }

    @Override
    public void init() {
        // Registration pairs with the unregister in destroy; without it, onLoginSuccessEvent would
        // never be delivered.
        EventBusUtils.getIntance().register(this);
    }

    @Override
    public void initListener() {
        mViewBinding.tbLogin.setBackListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });
        mViewBinding.ivLoginInputClear.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Setting empty text also fires afterTextChanged, which hides the clear icon and
                // disables the get-code button.
                mViewBinding.etLoginInput.setText("");
                mViewBinding.ivLoginInputClear.setVisibility(View.GONE);
            }
        });
        mViewBinding.etLoginInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // isEmpty holds true when there is text, and that shows the clear icon.
                boolean isEmpty = null != editable && !TextUtils.isEmpty(editable);
                mViewBinding.ivLoginInputClear.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                // The button is enabled only at exactly 11 characters, so 10 or 12 leave it
                // disabled; the characters are not checked to be digits here.
                boolean smsUtils = isEmpty && editable.length() == 11;
                mViewBinding.tvLoginGetCode.setEnabled(smsUtils);
            }
        });
        mViewBinding.tvLoginGetCode.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Without the tick, a toast asks the user to accept both agreements, and no
                // loading dialog or request starts.
                if (!isCheck) {
                    StringBuffer buffer = new StringBuffer();
                    buffer.append("请阅读并同意").append(getResources().getString(R.string.login_user_agreement)).append("和").append(getResources().getString(R.string.login_privacy_agreement));
                    ToastView.showShort(buffer.toString(), 0);
                    return;
                }
                // onSuccess or onFailure dismisses this dialog; the phone number is read again
                // from the input through RegexUtil.textToString.
                showLoadingDialog();
                SendCodeBody sendCodeBody = new SendCodeBody();
                sendCodeBody.setPhoneNo(RegexUtil.textToString(mViewBinding.etLoginInput));
                mPresenter.request(sendCodeBody);
            }
        });
        mViewBinding.tvLoginUserAgreement.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The user agreement opens without WEB_TITLE, so AgreementActivity leaves its
                // toolbar title unset.
                ARouter.getInstance().build("/login/ui/agreementActivity")
                        .withString("WEB_VIEW_URL", "https://docs.qq.com/doc/USER_AGREEMENT_DOC_ID").navigation();
            }
        });
        mViewBinding.tvLoginPrivacyAgreement.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                ARouter.getInstance().build("/login/ui/agreementActivity")
                        .withString("WEB_TITLE", getResources().getString(com.quabezo.common.R.string.privacy_agreement_title))
                        .withString("WEB_VIEW_URL", "http://app.example/h5/privacy.html").navigation();
            }
        });
        // Each tap flips isCheck and swaps the icon to match the new state.
        mViewBinding.ivCheck.setOnClickListener(view -> {
            isCheck = !isCheck;
            mViewBinding.ivCheck.setImageResource(isCheck ? R.drawable.ic_check_on : R.drawable.ic_check_default);
        });
    }

    /**
     * 获取验证码成功
     *
     * @param result 结果体
     */
    @Override
    public void onSuccess(Object result) {
        dialogDismiss();
        ToastView.showShort(getResources().getString(com.quabezo.common.R.string.code_send_success), 0);
        // The result must be a SmsInfo or the cast throws. The typed number is written into it
        // because CodeActivity shows and sends smsInfo.getPhoneNo().
        SmsInfo smsInfo = (SmsInfo) result;
        smsInfo.setPhoneNo(RegexUtil.textToString(mViewBinding.etLoginInput));
        // SMS_INFO is the key CodeActivity.init looks for; with neither REPLACE_PHONE nor
        // LOG_OFF_CODE present, CodeActivity runs its login flow.
        bundle.putSerializable("SMS_INFO", smsInfo);
        ARouter.getInstance().build("/login/ui/codeActivity").with(bundle).navigation();
    }

    /**
     * 获取验证码失败
     *
     * @param errorInfo 错误信息
     */
    @Override
    public void onFailure(ErrorInfo errorInfo) {
        // On failure the page stays open with the typed number intact, so the user can retry.
        ToastView.showShort(errorInfo.getMsg(), 0);
        dialogDismiss();
    }
}
