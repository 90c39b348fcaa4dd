/*
 * Fills in the about-us page and turns four rows into links. Each link opens the agreement
 * activity through ARouter with a WEB_VIEW_URL extra. Only the privacy row also passes WEB_TITLE,
 * so the other three open that screen without a title extra. Every click goes through
 * NoDoubleClickListener.
 */
package com.quabezo.mine.ui;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.common.R;
import com.quabezo.common.base.BaseBindingActivity;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.mine.databinding.ActivityAboutUsBinding;

/**
 * @Description 关于我们
 */
@Route(path = "/mine/ui/aboutUsActivity")
public class AboutUsActivity extends BaseBindingActivity<ActivityAboutUsBinding> {

    @Override
    public ActivityAboutUsBinding getViewBinding() {
        return ActivityAboutUsBinding.inflate(getLayoutInflater());
    }

    /**
     * The app name and version label are fixed strings, not read from the installed package, so
     * they must be edited by hand when either changes.
     */
    @Override
    protected void initView() {
        /*apk name*/
        mViewBinding.tvAboutUsAppName.setText("隐私加密电话");
        /* apk version */
        mViewBinding.tvAboutUsAppVersion.setText("v2.0.1");
        /* title bar */
        mViewBinding.tbAboutUs.setBackListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        /*隐私政策*/
        mViewBinding.clPrivacyAgreement.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The title comes from the common module's string resources, imported as R here,
                // not from this module's.
                ARouter.getInstance().build("/login/ui/agreementActivity")
                        .withString("WEB_TITLE",
                                getResources().getString(R.string.privacy_agreement_title))
                        .withString("WEB_VIEW_URL", "http://files.example/h5/privacy.html")
                        .navigation();
            }
        });
        /*用户服务协议*/
        mViewBinding.clUserAgreement.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same target route as the privacy row but with no WEB_TITLE extra.
                ARouter.getInstance().build("/login/ui/agreementActivity")
                        .withString("WEB_VIEW_URL", "https://docs.qq.com/doc/DRll2WmlndkVacllZ")
                        .navigation();
            }
        });
        /*续费协议*/
        mViewBinding.clRenewalAgreement.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/login/ui/agreementActivity")
                        .withString("WEB_VIEW_URL", "https://docs.qq.com/doc/DRnNyTlZPRldlekRT")
                        .navigation();
            }
        });
        /*ICP备案/许可证号*/
        mViewBinding.tvFilingsNo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The filing-number text itself is clickable and opens its link through the same
                // agreement screen.
                ARouter.getInstance().build("/login/ui/agreementActivity")
                        .withString("WEB_VIEW_URL", "https://beian.miit.gov.cn/")
                        .navigation();
            }
        });

    }

    /**
     * Nothing is registered in initView, so there is nothing to release.
     */
    @Override
    protected void destroy() {

    }
}
