/*
 * Collects an SMS verification code for one of three flows chosen by intent extras. Phone
 * replacement runs when REPLACE_PHONE is present, and account cancellation when LOG_OFF_CODE is
 * present; REPLACE_PHONE wins if both are set, and login runs otherwise. init reads the SmsInfo
 * from SMS_INFO, shows the target number and starts a 60 second countdown tied to the resend view.
 * When the code input is complete, the matching request goes to CodePresenter with the phone
 * number, the code and the unCode. Resends use the same flow choice, and onSuccess stores the new
 * unCode so the next submission carries it.
 */
package com.quabezo.login.ui;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quabezo.common.base.BasePresenterBindingActivity;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.GetCodeBody;
import com.quabezo.common.bean.SmsInfo;
import com.quabezo.common.event.LoginOutSuccessEvent;
import com.quabezo.common.event.LoginSuccessEvent;
import com.quabezo.common.event.ReplacePhoneEvent;
import com.quabezo.common.net.body.LogOffBody;
import com.quabezo.common.net.body.UpUserBody;
import com.quabezo.common.util.EventBusUtils;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.login.R;
import com.quabezo.login.bean.TokenInfo;
import com.quabezo.login.databinding.ActivityCodeBinding;
import com.quabezo.login.http.body.LoginBody;
import com.quabezo.login.http.body.SendCodeBody;
import com.quabezo.login.mvp.contract.CodeContract;
import com.quabezo.login.mvp.presenter.CodePresenter;
import com.quabezo.login.util.TimerCount;
import com.quabezo.widget.dialog.ToastView;
import com.quabezo.widget.view.NumberCaptchaInputView;

/**
 * 验证码页
 */
@Route(path = "/login/ui/codeActivity")
public class CodeActivity extends BasePresenterBindingActivity<CodePresenter, ActivityCodeBinding> implements CodeContract.View {
    /**
     * 倒计时变量
     */
    private TimerCount timer;
    /**
     * 登录基础信息
     */
    private SmsInfo smsInfo;

    @Override
    public ActivityCodeBinding getViewBinding() {
        return ActivityCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CodePresenter(this);
        mPresenter.init();
    }

    @Override
    protected void destroy() {
        // The timer exists only if init found a SmsInfo. cancel stops the countdown, then onFinish
        // is called directly so its end-of-countdown work still runs although the countdown was
        // cut short.
        if (null != timer) {
            timer.cancel();
            timer.onFinish();
        }
    }

    @Override
    public void init() {
        // The extras are kept in the bundle field because isReplacePhone and isLogOffCode read it
        // later to pick the flow.
        bundle = getIntent().getExtras();
        // Without a usable SMS_INFO extra, smsInfo stays null: no countdown starts, no keyboard is
        // shown, and both code submission and resend send nothing.
        if (null != bundle && bundle.containsKey("SMS_INFO")) {
            smsInfo = (SmsInfo) bundle.getSerializable("SMS_INFO");
            if (null != smsInfo) {
                // The text is the code_send_to string, a space, then the phone number; an empty
                // number leaves only the prefix and the space.
                StringBuffer buffer = new StringBuffer();
                buffer.append(getResources().getString(R.string.code_send_to)).append(" ");
                if (!TextUtils.isEmpty(smsInfo.getPhoneNo())) {
                    buffer.append(smsInfo.getPhoneNo());
                }
                mViewBinding.tvCodeSendToPhone.setText(buffer.toString());
                // The timer is created once and reused, so if init runs again it restarts the same
                // countdown instead of making a second one.
                if (null == timer) {
                    //六十秒倒计时
                    timer = new TimerCount(60000L, 1000L, mViewBinding.tvCodeAginGetCode);
                }
                timer.start();
                // The keyboard request is delayed by 500 ms through the input view's post queue.
                mViewBinding.ncivCode.postDelayed(() -> showSoftInput(mViewBinding.ncivCode), 500L);
            }
        }
    }

    @Override
    public void initListener() {
        mViewBinding.tbCode.setBackListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });
        // Tapping the resend view goes through requestSendCode, which picks the same flow as code
        // submission.
        mViewBinding.tvCodeAginGetCode.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                requestSendCode();
            }
        });
        mViewBinding.ncivCode.setListener(new NumberCaptchaInputView.OnCaptchaListener() {
            @Override
            public void onCaptchaTextSize(CharSequence captchaText, int txtSize) {
            }

            @Override
            public void onCaptchaInputFinish(CharSequence captchaText) {
                // The keyboard is hidden before the null check, so it closes even when no request
                // is sent.
                hideSoftInput(mViewBinding.ncivCode);
                if (null != smsInfo) {
                    // Every login, update and cancellation callback below dismisses this loading
                    // dialog; the flow order matches requestSendCode, with REPLACE_PHONE checked
                    // first.
                    showLoadingDialog();
                    if (isReplacePhone()) {
                        UpUserBody upUserBody = new UpUserBody();
                        upUserBody.setUnCode(smsInfo.getUnCode());
                        upUserBody.setTelphone(smsInfo.getPhoneNo());
                        upUserBody.setVerifiCode(captchaText.toString());
                        mPresenter.updateUserInfo(upUserBody);
                    } else if (isLogOffCode()) {
                        LogOffBody logOffBody = new LogOffBody();
                        logOffBody.setUnCode(smsInfo.getUnCode());
                        logOffBody.setVerifiCode(captchaText.toString());
                        mPresenter.accountCancellation(logOffBody);
                    } else {
                        LoginBody loginBody = new LoginBody();
                        loginBody.setAccount(smsInfo.getPhoneNo());
                        loginBody.setMessagesCode(captchaText.toString());
                        loginBody.setUnCode(smsInfo.getUnCode());
                        // Login always sends the fixed way "01", and the typed code goes in as
                        // messagesCode.
                        loginBody.setLoginWay("01");
                        mPresenter.requestLogin(loginBody);
                    }
                }
            }
        });
    }

    /**
     * True when the extras stored by init contain the key, whatever its value; isLogOffCode below
     * works the same way for LOG_OFF_CODE.
     */
    private boolean isReplacePhone() {
        return null != bundle && bundle.containsKey("REPLACE_PHONE");
    }

    private boolean isLogOffCode() {
        return null != bundle && bundle.containsKey("LOG_OFF_CODE");
    }

    /**
     * Clears any typed code first. The countdown restarts before the request is sent, and a
     * missing phone number sends nothing and leaves the countdown untouched.
     */
    private void requestSendCode() {
        mViewBinding.ncivCode.setText("");
        if (null != smsInfo && !TextUtils.isEmpty(smsInfo.getPhoneNo())) {
            if (null != timer) {
                timer.start();
            }
            // Phone replacement and cancellation both use sendSmsVerifyCode, with sms types 03 and
            // 04; a login resend uses the same SendCodeBody request as LoginActivity.
            if (isReplacePhone()) {
                GetCodeBody getCodeBody = new GetCodeBody();
                getCodeBody.setPhoneNo(smsInfo.getPhoneNo());
                getCodeBody.setSmsType("03");
                mPresenter.sendSmsVerifyCode(getCodeBody);
            } else if (isLogOffCode()) {
                GetCodeBody getCodeBody = new GetCodeBody();
                getCodeBody.setPhoneNo(smsInfo.getPhoneNo());
                getCodeBody.setSmsType("04");
                mPresenter.sendSmsVerifyCode(getCodeBody);
            } else {
                SendCodeBody sendCodeBody = new SendCodeBody();
                sendCodeBody.setPhoneNo(smsInfo.getPhoneNo());
                mPresenter.request(sendCodeBody);
            }
        }
    }

    /**
     * 重新发送验证码成功
     *
     * @param result 结果体
     */
    @Override
    public void onSuccess(Object result) {
        // The result is cast to SmsInfo, and only its unCode is copied into the current smsInfo,
        // so the phone number shown and sent stays the one from init.
        SmsInfo temp = (SmsInfo) result;
        if (null != temp && null != smsInfo) {
            smsInfo.setUnCode(temp.getUnCode());
        }
        ToastView.showShort(getResources().getString(com.quabezo.common.R.string.code_send_success), 0);
        showSoftInput(mViewBinding.ncivCode);
    }

    /**
     * 重新发送验证码失败
     *
     * @param errorInfo 错误信息
     */
    @Override
    public void onFailure(ErrorInfo errorInfo) {
        // cancel followed by onFinish matches destroy and ends the countdown early instead of
        // letting it run out.
        ToastView.showShort(errorInfo.getMsg(), 0);
        if (null != timer) {
            timer.cancel();
            timer.onFinish();
        }
    }

    /**
     * 登录结果
     *
     * @param tokenInfo 登录信息
     */
    @Override
    public void onLoginSuccess(TokenInfo tokenInfo) {
        // LoginSuccessEvent is also handled by LoginActivity, which finishes on it, so both pages
        // close after a login.
        dialogDismiss();
        ToastView.showShort(getResources().getString(R.string.login_success), 0);
        EventBusUtils.getIntance().eventSendMsg(new LoginSuccessEvent());
        finish();
    }

    /**
     * 登录失败
     *
     * @param errorInfo 错误信息
     */
    @Override
    public void onLoginFailure(ErrorInfo errorInfo) {
        dialogDismiss();
        ToastView.showShort(errorInfo.getMsg(), 0);
    }

    /**
     * 更换手机号成功
     *
     * @param msg 信息
     */
    @Override
    public void onUpdateUserInfoSuccess(String msg) {
        // The phone from smsInfo is saved through MmkvUtils before ReplacePhoneEvent is posted and
        // the page closes.
        dialogDismiss();
        ToastView.showShort(msg, 0);
        if (null != smsInfo) {
            MmkvUtils.getInstance().saveUserPhone(smsInfo.getPhoneNo());
        }
        EventBusUtils.getIntance().eventSendMsg(new ReplacePhoneEvent());
        finish();
    }

    /**
     * 更换手机号失败
     *
     * @param errorInfo 错误信息
     */
    @Override
    public void onUpdateUserInfoFailure(ErrorInfo errorInfo) {
        dialogDismiss();
        ToastView.showShort(errorInfo.getMsg(), 0);
    }

    @Override
    public void onAccountCancellationSuccess() {
        dialogDismiss();
        // The stored data is removed through MmkvUtils before LoginOutSuccessEvent is posted, so
        // the removal precedes any reaction to the event.
        MmkvUtils.getInstance().remove();
        EventBusUtils.getIntance().eventSendMsg(new LoginOutSuccessEvent());
        ToastView.showShort(getResources().getString(R.string.logoff_success), 0);
        finish();
    }

    @Override
    public void onAccountCancellationFailure(ErrorInfo errorInfo) {
        dialogDismiss();
        // Only a cancellation failure clears the input so a fresh code can be typed; login and
        // phone update failures keep the entered digits.
        mViewBinding.ncivCode.setText("");
        ToastView.showShort(errorInfo.getMsg(), 0);
    }
}
