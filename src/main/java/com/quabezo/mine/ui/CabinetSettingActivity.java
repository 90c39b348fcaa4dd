/*
 * Vault settings screen with two rows. Each row opens a cabinet-module screen through ARouter and
 * passes a Bundle holding one marker string. The marker lets the target screen tell an update or
 * reset apart from first-time setup. Back finishes the screen.
 */
package com.quabezo.mine.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.common.base.BaseBindingActivity;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.mine.databinding.ActivityCabinetSettingBinding;

/**
 * @Description 保险柜 设置
 */
@Route(path = "/mine/ui/cabinetSettingActivity")
public class CabinetSettingActivity extends BaseBindingActivity<ActivityCabinetSettingBinding> {

    @Override
    public ActivityCabinetSettingBinding getViewBinding() {
        return ActivityCabinetSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void destroy() {

    }

    @Override
    protected void initView() {
        mViewBinding.tbCabinetSetting.setBackListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        /*重置保险柜密码*/
        mViewBinding.clRenamePass.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Bundle bundle = new Bundle();
                // The key and the value are the same literal, so the target screen only needs to
                // find the key present.
                bundle.putString("PASS_UPDATE", "PASS_UPDATE");
                ARouter.getInstance().build("/cabinet/ui/setCipherActivity").with(bundle).navigation();
            }
        });
        /*重置保险柜密保*/
        mViewBinding.clRenameQuestion.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Bundle bundle = new Bundle();
                // Same pattern as above: the key and value match, and the extra goes to the
                // security-question screen rather than the password screen.
                bundle.putString("RESETTING_QUESTION", "RESETTING_QUESTION");
                ARouter.getInstance().build("/cabinet/ui/setSecurityActivity").with(bundle).navigation();
            }
        });
    }
}
