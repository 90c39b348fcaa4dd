/*
 * Checks a password typed on a pad against a password stored through HttpUtlis, or against the
 * server when none is stored. A local match or a successful reply in onSuccess both lead to
 * sendEventMsgToMainActivity. That method stores the password, increments a shared counter, posts
 * SetSecuritySuccessEvent and closes the screen. The toolbar's right button opens the security
 * screen instead.
 */
package com.quabezo.cabinet.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.cabinet.R;
import com.quabezo.cabinet.databinding.ActivityCabinetCipherBinding;
import com.quabezo.cabinet.http.HttpUtlis;
import com.quabezo.cabinet.http.body.PassWordBody;
import com.quabezo.cabinet.mvp.presenter.CabinetCipherPresenter;
import com.quabezo.common.base.BaseApplication;
import com.quabezo.common.base.BaseContract;
import com.quabezo.common.base.BasePresenterBindingActivity;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.event.SetSecuritySuccessEvent;
import com.quabezo.common.util.EventBusUtils;
import com.quabezo.common.util.LogUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.widget.dialog.ToastView;

@Route(path = "/cabinet/ui/cabinetCipherActivity")
public class CabinetCipherActivity extends BasePresenterBindingActivity<CabinetCipherPresenter, ActivityCabinetCipherBinding>
        implements BaseContract.View {
    /**
     * Holds the last entered password in a field because onSuccess runs later and
     * sendEventMsgToMainActivity saves this value.
     */
    private String passText;

    @Override
    public ActivityCabinetCipherBinding getViewBinding() {
        return ActivityCabinetCipherBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CabinetCipherPresenter(this);
        mPresenter.init();
    }

    @Override
    protected void destroy() {

    }

    @Override
    public void init() {
        LogUtils.d("CabinetCipherActivity", "init");
        mViewBinding.pbvCabinetCipher.setPassTitle(getResources().getString(R.string.set_cipher_input_pass));
    }

    @Override
    public void initListener() {
        mViewBinding.tbCabinetCipher.setBackListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        mViewBinding.pbvCabinetCipher.setCallBack(password -> {
            passText = password;
            LogUtils.d("CabinetCipherActivity", "pass entered");
            // A non-empty stored password means the check is done on the device without a request.
            String pass = HttpUtlis.getInstance().getCabinetPass();

            if (!TextUtils.isEmpty(pass)) {
                if (pass.equals(passText)) {
                    sendEventMsgToMainActivity();
                } else {
                    // Clearing both the field and the pad makes the user start over rather than
                    // add to the wrong entry.
                    passText = "";
                    ToastView.showShort(getResources().getString(com.quabezo.common.R.string.pass_error), Toast.LENGTH_SHORT);
                    mViewBinding.pbvCabinetCipher.clear();
                }
            } else {
                // With no stored password the server decides, so passText must already hold the
                // entry for a later onSuccess to save it.
                PassWordBody body = new PassWordBody();
                body.setPassword(passText);
                mPresenter.request(body);
            }

        });
        mViewBinding.tbCabinetCipher.setRightOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                toSetSecurity();
            }
        });
    }

    private void toSetSecurity() {
        Bundle bundle = new Bundle();
        bundle.putString("PASS_FORGET", "PASS_FORGET");
        ARouter.getInstance()
                .build("/cabinet/ui/setSecurityActivity")
                .with(bundle)
                .navigation();
    }

    /****
     * 发送消息通知主页面已经设置密码
     */
    private void sendEventMsgToMainActivity() {
        // The count is read, incremented by one and written back; for example, 2 becomes 3 after
        // each accepted entry.
        int count = BaseApplication.getInstance().getCount();
        count += 1;
        BaseApplication.getInstance().setCount(count);
        // Saving passText means later entries on this screen take the local comparison branch.
        HttpUtlis.getInstance().saveCabinetPass(passText);
        EventBusUtils.getIntance().eventSendMsg(new SetSecuritySuccessEvent());
        finish();
    }

    @Override
    public void onSuccess(Object object) {
        sendEventMsgToMainActivity();
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        // Unlike a local mismatch, a server failure only shows the message and leaves the pad as
        // it is.
        ToastView.showShort(errorInfo.getMsg(), Toast.LENGTH_SHORT);
    }
}
