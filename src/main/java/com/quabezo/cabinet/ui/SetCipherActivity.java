/*
 * Collects a password in two steps, a create pad and then a confirm pad, and accepts it only when
 * both entries match. The matched password follows one of three flows chosen by the intent extras:
 * PASS_UPDATE sends the old and new password through the presenter's modify call, PASS_FORGET puts
 * it into the RESET_BODY and calls reset, and otherwise it goes to the security screen as
 * PASS_WORD. Each server request shows a loading dialog that the presenter callbacks dismiss. On
 * success the callbacks store the password locally where the flow requires it and close the
 * screen. A SetSecuritySuccessEvent also closes this screen; the bus registration is made in
 * initPresenter and undone in destroy.
 */
package com.quabezo.cabinet.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.cabinet.R;
import com.quabezo.cabinet.databinding.ActivitySetCipherBinding;
import com.quabezo.cabinet.http.HttpUtlis;
import com.quabezo.cabinet.http.body.ResetBody;
import com.quabezo.cabinet.http.body.ResetPassBody;
import com.quabezo.cabinet.mvp.contract.SetCipherContract;
import com.quabezo.cabinet.mvp.presenter.SetCipherPresenter;
import com.quabezo.common.base.BasePresenterBindingActivity;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.event.SetSecuritySuccessEvent;
import com.quabezo.common.util.EventBusUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.widget.dialog.ToastView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/cabinet/ui/setCipherActivity")
public class SetCipherActivity extends BasePresenterBindingActivity<SetCipherPresenter, ActivitySetCipherBinding> implements SetCipherContract.View {

    /**
     * Taken from the RESET_BODY extra and used only in the forgot flow; it stays null when that
     * extra is absent.
     */
    private ResetBody resetBody;
    private String createPass;
    private String confirmPass;
    /**
     * True while the confirm pad is showing; back then returns to the create pad instead of
     * closing the screen.
     */
    private boolean isFirstPass;
    /**
     * Created only in update mode, so the other flows never touch it.
     */
    private ResetPassBody resetPassBody;

    @Override
    public ActivitySetCipherBinding getViewBinding() {
        return ActivitySetCipherBinding.inflate(getLayoutInflater());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetSecuritySuccessEvent(SetSecuritySuccessEvent event) {
        // Any non-null event closes this screen, whatever it carries.
        if (event != null) {
            finish();
        }
    }

    @Override
    protected void initPresenter() {
        // Registered here, before init runs, so events are received as soon as the presenter is
        // set up.
        EventBusUtils.getIntance().register(this);
        mPresenter = new SetCipherPresenter(this);
        mPresenter.init();
    }

    @Override
    protected void destroy() {
        EventBusUtils.getIntance().unregister(this);
    }

    @Override
    public void init() {
        bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("RESET_BODY")) {
            resetBody = (ResetBody) bundle.getSerializable("RESET_BODY");
        }
        // Default titles are set first and then overridden per mode; update is checked first, so
        // if both keys are present the forget title is never applied.
        mViewBinding.pbvCreatePass.setPassTitle(getResources().getString(R.string.create_pass));
        mViewBinding.pbvConfirmPass.setPassTitle(getResources().getString(R.string.confirm_pass));
        if (isUpDatePass()) {
            resetPassBody = new ResetPassBody();
            mViewBinding.pbvCreatePass.setPassTitle(getResources().getString(R.string.set_cipher_input_new_pass));
            mViewBinding.pbvConfirmPass.setPassTitle(getResources().getString(R.string.set_cipher_input_pass_agin));
        } else {
            if (isForgetComeIn()) {
                mViewBinding.pbvCreatePass.setPassTitle(getResources().getString(R.string.set_cipher_rename_title));
            }
        }
    }

    @Override
    public void initListener() {
        mViewBinding.tbSetCipher.setBackListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (isFirstPass) {
                    isFirstPass = false;
                    mViewBinding.pbvConfirmPass.setVisibility(View.GONE);
                    mViewBinding.pbvCreatePass.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
            }
        });
        // Stores the first entry and swaps the create pad for the confirm pad.
        mViewBinding.pbvCreatePass.setCallBack(pass -> {
            createPass = pass;
            isFirstPass = true;
            mViewBinding.pbvCreatePass.setVisibility(View.GONE);
            mViewBinding.pbvConfirmPass.setVisibility(View.VISIBLE);
        });
        mViewBinding.pbvConfirmPass.setCallBack(pass -> {
                    confirmPass = pass;
                    // TextUtils.equals also treats two nulls as equal; on a mismatch only the
                    // confirm entry is cleared, so the user retries confirmation against the same
                    // first entry.
                    if (!TextUtils.equals(createPass, confirmPass)) {
                        ToastView.showShort(getResources().getString(R.string.set_cipher_error), 0);
                        confirmPass = "";
                        mViewBinding.pbvConfirmPass.clear();
                        return;
                    }
                    // Mode order is update, then forget, then a new password, so this branch wins
                    // when several keys are present.
                    if (isUpDatePass()) {
                        // The old password is read here; the local copy is replaced only after
                        // the server accepts the change.
                        String preCipher = HttpUtlis.getInstance().getCabinetPass();
                        resetPassBody.setOldPassword(preCipher);
                        resetPassBody.setNewPassword(confirmPass);
                        modifySafeBoxPassword();
                        return;
                    }
                    if (isForgetComeIn()) {
                        // With no reset body, the branch returns without sending any request.
                        if (resetBody != null) {
                            resetBody.setSafeBoxPassword(confirmPass);
                            resetSafeBoxPassword();
                        }
                        return;
                    }
                    // A new password is not sent from here; it is passed on to the security screen
                    // as PASS_WORD.
                    Bundle bundle = new Bundle();
                    bundle.putString("PASS_WORD", confirmPass);
                    ARouter.getInstance().build("/cabinet/ui/setSecurityActivity")
                            .with(bundle)
                            .navigation();
                }
        );
    }

    private boolean isForgetComeIn() {
        // Only the presence of the key matters; its value is never read.
        return bundle != null && bundle.containsKey("PASS_FORGET");
    }

    private boolean isUpDatePass() {
        return bundle != null && bundle.containsKey("PASS_UPDATE");
    }


    private void modifySafeBoxPassword() {
        // Shown before the request; the success and failure callbacks both dismiss it.
        showLoadingDialog();
        mPresenter.modifySafeBoxPassword(resetPassBody);
    }

    private void resetSafeBoxPassword() {
        showLoadingDialog();
        mPresenter.resetSafeBoxPassword(resetBody);
    }

    @Override
    public void onResetSafeBoxPasswordSuccess(String message) {
        dialogDismiss();
        ToastView.showShort(getResources().getString(R.string.rename_pass_success), 0);
        // The local copy changes only after the server accepts the reset.
        HttpUtlis.getInstance().saveCabinetPass(confirmPass);
        finish();
    }

    @Override
    public void onResetSafeBoxPasswordFailure(ErrorInfo errorInfo) {
        dialogDismiss();
        // The server's message is shown and the screen stays open with the entered passwords still
        // held.
        ToastView.showShort(errorInfo.getMsg(), 0);
    }

    @Override
    public void onModifySafeBoxPasswordSuccess(String message) {
        dialogDismiss();
        ToastView.showShort(message, 0);
        // In update mode the new password is stored locally; in any other mode the cabinet cipher
        // screen opens instead, and the screen finishes in both cases.
        if (isUpDatePass()) {
            HttpUtlis.getInstance().saveCabinetPass(confirmPass);
        }
        if (!isUpDatePass()) {
            ARouter.getInstance().build("/cabinet/ui/cabinetCipherActivity")
                    .navigation();
        }
        finish();
    }

    @Override
    public void onModifySafeBoxPasswordFailure(ErrorInfo errorInfo) {
        dialogDismiss();
        // The screen stays open, so the user can confirm again and resend.
        ToastView.showShort(errorInfo.getMsg(), 0);
    }
}
