/*
 * Settings screen whose logout entry and cabinet-settings link depend on whether a USER_TOKEN key
 * is stored in MMKV. Logout first asks for confirmation in a dialog, then sends a signed logout
 * request through HttpUtlis. On success it calls MmkvUtils remove(), posts a LoginOutSuccessEvent
 * on the EventBus and closes the screen; on error it only shows the message.
 */
package com.quabezo.mine.ui;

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
import com.quabezo.mine.R;
import com.quabezo.mine.databinding.ActivitySettingBinding;
import com.quabezo.mine.http.HttpUtlis;
import com.quabezo.widget.dialog.FolderDeleteDialog;
import com.quabezo.widget.dialog.ToastView;

@Route(path = "/mine/ui/SettingActivity")
public class SettingActivity extends BaseBindingActivity<ActivitySettingBinding> {

    @Override
    public ActivitySettingBinding getViewBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is checked again on every resume, so returning from the login screen with a token
        // stored shows the logout entry; this method only ever shows it.
        if (MmkvUtils.getInstance().contains("USER_TOKEN"))
            mViewBinding.tvOutLogin.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView() {
        // Hides the logout entry when no token is stored at creation; onResume handles the
        // opposite case.
        if (!MmkvUtils.getInstance().contains("USER_TOKEN"))
            mViewBinding.tvOutLogin.setVisibility(View.GONE);
        mViewBinding.tbSetting.setBackListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        mViewBinding.clCabinetSetting.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Without a token the user is sent to the login screen instead of cabinet
                // settings.
                if (!MmkvUtils.getInstance().contains("USER_TOKEN"))
                    ARouter.getInstance().build("/login/ui/loginActivity").navigation();
                else
                    ARouter.getInstance().build("/mine/ui/cabinetSettingActivity").navigation();
            }
        });

        mViewBinding.tvOutLogin.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                    FolderDeleteDialog deleteDialog = new FolderDeleteDialog(SettingActivity.this, getResources().getString(R.string.out_login_tip_content));
                    // The request runs only after the user confirms the dialog. A loading dialog
                    // stays up until either callback dismisses it.
                    deleteDialog.setCallBack(() -> {
                        showLoadingDialog();
                        String bodyStr = "";
                        // The request is signed under the method name logout.
                        EPhoneBody ePhoneBody = SignUtil.getInstance().requestBody(bodyStr, "logout");
                        HttpUtlis.getInstance().logout(ePhoneBody, new RequestCallBack<String>() {
                            @Override
                            public void onSuccess(String data) {
                                // remove() runs before the event is posted, so subscribers handle
                                // the event after that call has finished.
                                MmkvUtils.getInstance().remove();
                                EventBusUtils.getIntance().eventSendMsg(new LoginOutSuccessEvent());
                                dialogDismiss();
                                ToastView.showShort(getResources().getString(R.string.out_login_success), Toast.LENGTH_SHORT);
                                finish();
                            }

                            @Override
                            public void onError(ErrorInfo errorInfo) {
                                // On failure nothing stored is touched and the screen stays open.
                                dialogDismiss();
                                ToastView.showShort(errorInfo.getMsg(), Toast.LENGTH_SHORT);
                            }
                        });
                    });
                    deleteDialog.show();
            }
        });
    }

    @Override
    protected void destroy() {

    }
}
