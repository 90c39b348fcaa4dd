/*
 * Account-security screen. It shows the stored phone number masked and links to the replace-phone
 * and log-off screens. It also performs logout behind a confirmation dialog. The screen subscribes
 * to EventBus in initView and unsubscribes in destroy. Any LoginOutSuccessEvent finishes it,
 * including the one it posts itself after a successful logout, so other open screens that listen
 * for that event close together with it.
 */
package com.quabezo.mine.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.common.base.BaseBindingActivity;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.encryption.SignUtil;
import com.quabezo.common.event.LoginOutSuccessEvent;
import com.quabezo.common.net.RequestCallBack;
import com.quabezo.common.net.body.EPhoneBody;
import com.quabezo.common.util.EventBusUtils;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.common.util.RegexUtil;
import com.quabezo.mine.R;
import com.quabezo.mine.databinding.ActivityAccountSecurityBinding;
import com.quabezo.mine.http.HttpUtlis;
import com.quabezo.widget.dialog.FolderDeleteDialog;
import com.quabezo.widget.dialog.ToastView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 账号安全 界面 -- 更换手机号、注销账号、退出登录
 */
@Route(path = "/mine/ui/accountSecurityActivity")
public class AccountSecurityActivity extends BaseBindingActivity<ActivityAccountSecurityBinding> {

    @Override
    public ActivityAccountSecurityBinding getViewBinding() {
        return ActivityAccountSecurityBinding.inflate(getLayoutInflater());
    }

    /**
     * 退出登录成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutSuccessEvent(LoginOutSuccessEvent event) {
        // The non-null check means only a real event finishes the screen; ThreadMode.MAIN runs
        // finish on the UI thread whatever thread posted the event.
        if (event != null) {
            finish();
        }
    }

    @Override
    protected void destroy() {
        // 解绑 Subscribe
        EventBusUtils.getIntance().unregister(this);
    }

    @Override
    protected void initView() {
        // 设置 Subscribe
        EventBusUtils.getIntance().register(this);

        // The raw phone is masked with RegexUtil.maskMobile before display; if none is stored, the
        // layout's default text stays.
        String maskPhone = MmkvUtils.getInstance().getUserPhone();
        if (!TextUtils.isEmpty(maskPhone)) {
            mViewBinding.tvPhoneNumber.setText(RegexUtil.maskMobile(maskPhone));
        }
        /* title bar */
        mViewBinding.tbAccountSecurity.setBackListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish(); // 直接返回
            }
        });
        /*更换手机*/
        mViewBinding.clReplacePhone.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/mine/ui/replacePhoneActivity").navigation();
            }
        });

        /*注销账号*/
        mViewBinding.clLogOff.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/mine/ui/logOffActivity").navigation();
            }
        });
        /*退出登录*/
        mViewBinding.tvOutLogin.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                FolderDeleteDialog folderDeleteDialog = new FolderDeleteDialog(AccountSecurityActivity.this,
                        getResources().getString(R.string.out_login_tip_content));
                // The logout request is sent only from the dialog's confirm callback, after the
                // loading dialog is shown.
                folderDeleteDialog.setCallBack(() -> {
                    showLoadingDialog();

                    /*make sign */
                    EPhoneBody ePhoneBody = SignUtil.getInstance().requestBody("", "logout");
                    // log out
                    HttpUtlis.getInstance().logout(ePhoneBody, new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(String response) {
                            // Local stored data is cleared first, then the event is broadcast,
                            // then the dialog is dismissed, the toast is shown and the screen is
                            // finished.
                            MmkvUtils.getInstance().remove();
                            /*send msg for closing other page*/
                            EventBusUtils.getIntance().eventSendMsg(new LoginOutSuccessEvent());

                            dialogDismiss();
                            ToastView.showShort(getResources().getString(R.string.out_login_success), Toast.LENGTH_SHORT);
                            finish();
                        }

                        @Override
                        public void onError(ErrorInfo errorInfo) {
                            // On error the user stays on this screen, still logged in locally, and
                            // sees the error message returned in ErrorInfo.
                            dialogDismiss();
                            ToastView.showShort(errorInfo.getMsg(), Toast.LENGTH_SHORT);
                        }
                    });
                });
                folderDeleteDialog.show();
            }
        });
    }
}
