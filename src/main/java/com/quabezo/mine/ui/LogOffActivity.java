/*
 * First step of account deletion. A consent dialog must be confirmed before ARouter opens the
 * verification-code screen. The screen stays in the back stack and registers with EventBus so that
 * a later LoginOutSuccessEvent closes it. Registration happens in initView and is undone in
 * destroy.
 */
package com.quabezo.mine.ui;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.common.base.BaseBindingActivity;
import com.quabezo.common.event.LoginOutSuccessEvent;
import com.quabezo.common.util.EventBusUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.mine.databinding.ActivityLogOffBinding;
import com.quabezo.widget.dialog.LogOffDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 注销账号
 */
@Route(path = "/mine/ui/logOffActivity")
public class LogOffActivity extends BaseBindingActivity<ActivityLogOffBinding> {

    @Override
    public ActivityLogOffBinding getViewBinding() {
        return ActivityLogOffBinding.inflate(getLayoutInflater());
    }

    /**
     * 退出登录成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutSuccessEvent(LoginOutSuccessEvent event) {
        // Finishing on the event closes this screen once the flow ends in logout.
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

        mViewBinding.tbLogOff.setBackListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        mViewBinding.tvLogOffSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                LogOffDialog consentDialog = new LogOffDialog(LogOffActivity.this);
                // Only the dialog's confirm callback navigates; dismissing the dialog leaves the
                // user here.
                consentDialog.setCallBack(() ->
                        ARouter.getInstance().build("/mine/ui/logOffCodeActivity").navigation());
                consentDialog.show();
            }
        });
    }
}
