/*
 * Copies intent extras into an AgreementActivity: WEB_VIEW_URL fills mWebViewLoadUrl and WEB_TITLE
 * fills mTitle. initView reads both fields, so inject must run before initView.
 */
package com.quabezo.login.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AgreementActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AgreementActivity substitute = (AgreementActivity)target;
    // With no extras or no such key, the getString default keeps the field's current value;
    // LoginActivity's user agreement link sends no WEB_TITLE, so mTitle stays unchanged.
    substitute.mWebViewLoadUrl = substitute.getIntent().getExtras() == null ? substitute.mWebViewLoadUrl : substitute.getIntent().getExtras().getString("WEB_VIEW_URL", substitute.mWebViewLoadUrl);
    substitute.mTitle = substitute.getIntent().getExtras() == null ? substitute.mTitle : substitute.getIntent().getExtras().getString("WEB_TITLE", substitute.mTitle);
  }
}
