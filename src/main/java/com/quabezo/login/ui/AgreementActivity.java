/*
 * Shows a web page in a WebView under a toolbar whose back button closes the page. The URL and
 * optional title come from public fields that are filled from the WEB_VIEW_URL and WEB_TITLE
 * extras before initView runs.
 */
package com.quabezo.login.ui;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quabezo.common.base.BaseBindingActivity;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.login.databinding.ActivityAgreementBinding;

/**
 * 协议页
 */
@Route(path = "/login/ui/agreementActivity")
public class AgreementActivity extends BaseBindingActivity<ActivityAgreementBinding> {
    /**
     * 加载链接
     */
    public String mWebViewLoadUrl;
    /**
     * 标题
     */
    public String mTitle;

    @Override
    public ActivityAgreementBinding getViewBinding() {
        return ActivityAgreementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // A title is shown only when one was passed; with a null or empty mTitle, showTitleText is
        // never called and the toolbar keeps its default.
        if (!TextUtils.isEmpty(mTitle)) {
            mViewBinding.tbAgreement.setTitleText(mTitle);
            mViewBinding.tbAgreement.showTitleText(true);
        }
        // The URL is loaded as given; both callers in LoginActivity always supply WEB_VIEW_URL.
        mViewBinding.wvAgreement.loadUrl(mWebViewLoadUrl);
        mViewBinding.tbAgreement.setBackListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void destroy() {

    }
}
