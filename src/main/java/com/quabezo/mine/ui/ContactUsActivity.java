/*
 * Contact-us screen that fills its labels from a signed infoQuery request sent as soon as the view
 * is set up. Each returned parameter goes to either the email row or the customer-service row,
 * depending on its description. If the request fails or returns nothing, the layout's default
 * texts stay as they are.
 */
package com.quabezo.mine.ui;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.quabezo.common.base.BaseBindingActivity;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.SystemQueryInfo;
import com.quabezo.common.encryption.SignUtil;
import com.quabezo.common.net.HttpManager;
import com.quabezo.common.net.RequestCallBack;
import com.quabezo.common.net.body.EPhoneBody;
import com.quabezo.common.net.body.InfoQueryBody;
import com.quabezo.common.util.LogUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.mine.databinding.ActivityContactUsBinding;

/**
 * @Description 联系我们
 */
@Route(path = "/mine/ui/contactUsActivity")
public class ContactUsActivity extends BaseBindingActivity<ActivityContactUsBinding> {

    @Override
    public ActivityContactUsBinding getViewBinding() {
        return ActivityContactUsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        requestInfoQuery();

        /* title bar */
        mViewBinding.tbContactUs.setBackListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }


    /**
     * 请求 微信客服、邮箱
     */
    private void requestInfoQuery() {
        InfoQueryBody infoQueryBody = new InfoQueryBody();
        // The parameter type string is serialized with Gson and then signed together with the
        // "infoQuery" action name.
        infoQueryBody.setParameterType("04");
        String json = new Gson().toJson(infoQueryBody);
        EPhoneBody ePhoneBody = SignUtil.getInstance().requestBody(json, "infoQuery");
        HttpManager.getInstance().infoQuery(ePhoneBody, new RequestCallBack<SystemQueryInfo>() {

            @Override
            public void onSuccess(SystemQueryInfo info) {
                LogUtils.d("ContactUsActivity", "requestInfoQuery onSuccess " + info);
                // An empty or missing parameter list leaves every label unchanged.
                if (info.getParameters() != null && info.getParameters().size() > 0) {
                    for (SystemQueryInfo.ParametersBean bean : info.getParameters()) {
                        if (bean.getParameterDesc() != null && bean.getParameterDesc().contains(".com")) {
                            mViewBinding.tvEmailValue.setText(bean.getParameterDesc()); // 邮箱
                            // An empty name keeps the label's current text, while the email value
                            // above is set unconditionally.
                            if (!TextUtils.isEmpty(bean.getParameterName())) {
                                mViewBinding.tvEmail.setText(bean.getParameterName());
                            }
                        } else {
                            if (!TextUtils.isEmpty(bean.getParameterName())) {
                                mViewBinding.tvWeichatSetvice.setText(bean.getParameterName()); // 微信客服
                            }
                            if (!TextUtils.isEmpty(bean.getParameterDesc())) {
                                mViewBinding.tvWeichatSetviceValue.setText(bean.getParameterDesc());
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {

            }
        });
    }

    @Override
    protected void destroy() {

    }
}
