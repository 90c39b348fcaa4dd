/*
 * Shows the member center screen: the stored login name and VIP state, two horizontal lists of set
 * meals loaded through the presenter, and a choice between the ALI_APP and WX_APP pay ways. init
 * builds both adapters, and then queryPackageList sends three presenter queries. Their View
 * callbacks fill the lists and reveal the pay rows whose codes the server returns. Picking an item
 * in either list stores it in itemInfo and clears the select flags in the other list. Paying sends
 * a PayBody through payOrder; the ALI_APP path confirms through an AliPayManager callback and the
 * WX_APP path through an EventWeichatPay bus event, and both then call queryOrder, whose success
 * posts CabinetSetMealSuccessEvent.
 */
package com.quabezo.mine.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.utils.ToastUtils;
import com.quabezo.common.base.BaseApplication;
import com.quabezo.common.base.BasePresenterBindingActivity;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.event.CabinetSetMealSuccessEvent;
import com.quabezo.common.event.EventWeichatPay;
import com.quabezo.common.net.RequestCallBack;
import com.quabezo.common.util.EventBusUtils;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.mine.R;
import com.quabezo.mine.bean.PayOrderInfo;
import com.quabezo.mine.bean.PayWay;
import com.quabezo.mine.bean.SubscribeInfo;
import com.quabezo.mine.bean.WeichatPayInfo;
import com.quabezo.mine.databinding.ActivityMemberCenterBinding;
import com.quabezo.mine.http.body.AppIdBody;
import com.quabezo.mine.http.body.PayBody;
import com.quabezo.mine.http.body.QueryOrderBody;
import com.quabezo.mine.http.body.QueryPackageBody;
import com.quabezo.mine.mvp.contract.MemberCenterContract;
import com.quabezo.mine.mvp.presenter.MemberCenterPresenter;
import com.quabezo.mine.ui.adapter.GoldAdapter;
import com.quabezo.mine.ui.adapter.SubscribeAdapter;
import com.quabezo.pay.PayUtils;
import com.quabezo.pay.alapi.AliPayManager;
import com.quabezo.widget.dialog.GoldSetMealDialog;
import com.quabezo.widget.dialog.SubscribeDialog;
import com.quabezo.widget.dialog.ToastView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员中心
 */
@Route(path = "/mine/ui/memberCenterActivity")
public class MemberCenterActivity extends BasePresenterBindingActivity<MemberCenterPresenter, ActivityMemberCenterBinding> implements MemberCenterContract.View {

    /**
     * initListener calls setCallBack and getData on both adapters, so init must have created them
     * before it runs.
     */
    private SubscribeAdapter subscribeAdapter;
    private GoldAdapter goldAdapter;
    /**
     * The set meal to pay for. It is null until a subscribe list arrives with at least one entry
     * or the user taps an item in either list, and the pay button places no order while it is
     * null.
     */
    private SubscribeInfo itemInfo;
    /**
     * The chosen pay way: true means ALI_APP and false means WX_APP. It starts false, so WX_APP is
     * used until the ALI_APP row is tapped.
     */
    private boolean isAliPay;
    /**
     * Kept from onWeichatPay so the later EventWeichatPay handler knows which order number to
     * query. While it is null, that event is ignored.
     */
    private WeichatPayInfo weichatPayInfo;

    @Override
    public ActivityMemberCenterBinding getViewBinding() {
        return ActivityMemberCenterBinding.inflate(getLayoutInflater());
    }

    /**
     * Runs on the main thread for each EventWeichatPay posted on the bus. Only a payStatus of 0
     * together with a stored weichatPayInfo leads to an order query; any other status does nothing
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventWeichatPay(EventWeichatPay eventWeichatPay) {
        if (eventWeichatPay.getPayStatus() == 0) {
            if (weichatPayInfo != null) {
                showLoadingDialog();
                QueryOrderBody body = new QueryOrderBody();
                body.setMchOrderNo(weichatPayInfo.getMchOrderNo());
                // The query goes by the order number saved in onWeichatPay. Both
                // onQueryOrderSuccess and onQueryOrderFailure call dialogDismiss for the dialog
                // shown above.
                mPresenter.queryOrder(body);
            }
        }
    }

    @Override
    protected void initPresenter() {
        // Registering before the presenter is built lets the bus handler receive events. destroy
        // unregisters, and the two calls must stay paired so the bus holds no reference to a
        // finished activity.
        EventBusUtils.getIntance().register(this);
        mPresenter = new MemberCenterPresenter(this);
        mPresenter.init();
    }

    @Override
    protected void destroy() {
        EventBusUtils.getIntance().unregister(this);
    }

    @Override
    public void init() {
        String userName = MmkvUtils.getInstance().getLoginUserName();
        if (!TextUtils.isEmpty(userName)) {
            mViewBinding.tvMemberCenterAccount.setText(userName);
        }
        boolean vip = MmkvUtils.getInstance().getVip();
        mViewBinding.ivVip.setVisibility(vip ? View.VISIBLE : View.GONE);
        if (vip) {
            // The due text joins the start string, the stored end date (or the placeholder) and
            // the end string, in that order.
            StringBuffer buffer = new StringBuffer();
            buffer.append(getResources().getString(R.string.member_center_become_due_start));
            //用户VIP结束日期，未保存时显示--
            String userVipEndDate = MmkvUtils.getInstance().contains("USER_VIP_END_DATE") ? MmkvUtils.getInstance().findString("USER_VIP_END_DATE") : "--";
            buffer.append(userVipEndDate).append(getResources().getString(R.string.member_center_become_due_end));
            mViewBinding.tvMemberCenterAccountTime.setText(buffer.toString());
        } else {
            mViewBinding.tvMemberCenterAccountTime.setText(getResources().getString(R.string.member_center_not_vip));
        }
        // Both lists scroll horizontally and start with empty adapters; their data arrives later
        // from the replies to queryPackageList.
        LinearLayoutManager subscribeManager = new LinearLayoutManager(this);
        subscribeManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.rvSubscribe.setLayoutManager(subscribeManager);
        subscribeAdapter = new SubscribeAdapter();
        mViewBinding.rvSubscribe.setAdapter(subscribeAdapter);

        LinearLayoutManager goldManager = new LinearLayoutManager(this);
        goldManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.rvGold.setLayoutManager(goldManager);
        goldAdapter = new GoldAdapter();
        mViewBinding.rvGold.setAdapter(goldAdapter);
        // Called last so both adapters already exist when the success callbacks call
        // setNewInstance on them.
        queryPackageList();
    }

    @Override
    public void initListener() {
        mViewBinding.tbMemberCenter.setBackListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        mViewBinding.tvSubscribeRechargeInstructions.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                new SubscribeDialog(MemberCenterActivity.this).show();
            }
        });
        mViewBinding.tvGoldRechargeInstructions.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                new GoldSetMealDialog(MemberCenterActivity.this).show();
            }
        });
        mViewBinding.clAliPay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                isAliPay = true;
                setPayViewSelect();
            }
        });
        mViewBinding.clWeichatPay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                isAliPay = false;
                setPayViewSelect();
            }
        });
        mViewBinding.tvUserAgreement.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/login/ui/agreementActivity").withString("WEB_VIEW_URL", "https://docs.qq.com/doc/DRll2WmlndkVacllZ").navigation();
            }
        });
        mViewBinding.tvPrivacyAgreement.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/login/ui/agreementActivity").withString("WEB_TITLE", getResources().getString(com.quabezo.common.R.string.privacy_agreement_title)).withString("WEB_VIEW_URL", "http://privacy.app.example/h5/privacy.html").navigation();
            }
        });
        mViewBinding.tvRenewAgreement.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/login/ui/agreementActivity").withString("WEB_VIEW_URL", "https://docs.qq.com/doc/DRnNyTlZPRldlekRT").navigation();
            }
        });
        // A subscribe pick replaces itemInfo, clears the select flag on every gold item and
        // redraws the gold list. As a result, a choice in one list cancels the visible choice in
        // the other; the subscribe list's own flags are not touched here.
        subscribeAdapter.setCallBack((view, itemInfo) -> {
            this.itemInfo = itemInfo;
            for (int i = 0; i < goldAdapter.getData().size(); i++) {
                goldAdapter.getData().get(i).setSelect(false);
            }
            goldAdapter.notifyDataSetChanged();
        });
        // This mirrors the subscribe callback: a gold pick replaces itemInfo and clears every
        // subscribe item's select flag.
        goldAdapter.setCallBack((view, itemInfo) -> {
            this.itemInfo = itemInfo;
            for (int i = 0; i < subscribeAdapter.getData().size(); i++) {
                subscribeAdapter.getData().get(i).setSelect(false);
            }
            subscribeAdapter.notifyDataSetChanged();
        });
        mViewBinding.tvMemberCenterPay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // itemInfo can still be null here if the subscribe query failed or returned an
                // empty list and no gold item was tapped.
                if (itemInfo == null) {
                    ToastView.showShort(getResources().getString(R.string.please_select_pay_set_meal), Toast.LENGTH_SHORT);
                    return;
                }
                // Both branches build the same PayBody from itemInfo's activeId and seqNo. They
                // differ only in the installed-app check and the way code, and when the app is
                // missing only a toast is shown and no order is sent.
                if (isAliPay) {
                    boolean checkAliPayInstalled = PayUtils.getInstance().checkAliPayInstalled(getApplicationContext());
                    if (checkAliPayInstalled) {
                        showLoadingDialog();
                        PayBody body = new PayBody();
                        body.setActiveId(itemInfo.getActiveId());
                        body.setSeqNo(itemInfo.getSeqNo());
                        body.setWayCode("ALI_APP");
                        // The loading dialog shown here is dismissed by onPayOrderFailure, or
                        // later by the pay-specific callbacks and the order query result.
                        mPresenter.payOrder(body);
                    } else {
                        ToastView.showShort(getResources().getString(R.string.please_intall_alipay), Toast.LENGTH_SHORT);
                    }
                } else {
                    boolean wxAppInstalled = PayUtils.getInstance().isWxAppInstalled();
                    if (wxAppInstalled) {
                        showLoadingDialog();
                        PayBody body = new PayBody();
                        body.setActiveId(itemInfo.getActiveId());
                        body.setSeqNo(itemInfo.getSeqNo());
                        body.setWayCode("WX_APP");
                        mPresenter.payOrder(body);
                    } else {
                        ToastView.showShort(getResources().getString(R.string.please_intall_weichat), Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }

    /**
     * Paints the two pay rows as a pair from isAliPay: the chosen row gets the "on" background and
     * the check icon, and the other row gets the default ones.
     */
    private void setPayViewSelect() {
        mViewBinding.clAliPay.setBackgroundResource(isAliPay ? R.drawable.shape_pay_on : R.drawable.shape_pay_default);
        mViewBinding.ivPayAliSelect.setImageResource(isAliPay ? R.drawable.ic_select_on : R.drawable.ic_select_default);
        mViewBinding.clWeichatPay.setBackgroundResource(!isAliPay ? R.drawable.shape_pay_on : R.drawable.shape_pay_default);
        mViewBinding.ivWeichatPaySelect.setImageResource(!isAliPay ? R.drawable.ic_select_on : R.drawable.ic_select_default);
    }

    /**
     * Shows one loading dialog and sends three separate queries: the subscribe and gold lists,
     * which differ only in activeCategory, and the pay ways. Each of the six success and failure
     * callbacks calls dialogDismiss, whether or not the other replies have arrived.
     */
    private void queryPackageList() {
        showLoadingDialog();
        QueryPackageBody body_01 = new QueryPackageBody();
        body_01.setActiveCategory("00");
        body_01.setActiveType("00");
        mPresenter.querySubscribe(body_01);
        QueryPackageBody body_02 = new QueryPackageBody();
        body_02.setActiveCategory("01");
        body_02.setActiveType("00");
        mPresenter.queryGold(body_02);
        AppIdBody appIdBody = new AppIdBody();
        mPresenter.queryPayWay(appIdBody);
    }

    /**
     * 查询包月列表返回
     *
     * @param infoList 列表信息
     */
    @Override
    public void onQuerySubscribeSuccess(List<SubscribeInfo> infoList) {
        dialogDismiss();
        // Preselects the first subscribe item as itemInfo, so paying works without a tap. A null
        // or empty list leaves itemInfo unchanged, and a later subscribe reply overwrites a gold
        // item that was already picked.
        if (infoList != null && !infoList.isEmpty()) {
            itemInfo = infoList.get(0);
        }
        subscribeAdapter.setNewInstance(infoList);
    }

    /**
     * 查询包月列表失败返回
     *
     * @param response 错误信息
     */
    @Override
    public void onQuerySubscribeFailure(ErrorInfo response) {
        dialogDismiss();
    }

    /**
     * 查询金币列表返回
     *
     * @param infoList 列表信息
     */
    @Override
    public void onQueryGoldSuccess(List<SubscribeInfo> infoList) {
        dialogDismiss();
        goldAdapter.setNewInstance(infoList);
    }

    /**
     * 查询金币列表失败返回
     *
     * @param response 错误信息
     */
    @Override
    public void onQueryGoldFailure(ErrorInfo response) {
        dialogDismiss();
    }

    /**
     * 查询支付方式返回
     *
     * @param infoList 返回信息
     */
    @Override
    public void onQueryPayWaySuccess(List<PayWay> infoList) {
        dialogDismiss();
        // A pay row is made visible only when its way code appears in the reply, and codes other
        // than WX_APP and ALI_APP are skipped. On failure, neither row's visibility is changed
        // here.
        for (PayWay payWay : infoList) {
            if (TextUtils.equals(payWay.getWayCode(), "WX_APP")) {
                mViewBinding.clWeichatPay.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(payWay.getWayCode(), "ALI_APP")) {
                mViewBinding.clAliPay.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 查询支付方式失败返回
     *
     * @param response 错误信息
     */
    @Override
    public void onQueryPayWayFailure(ErrorInfo response) {
        dialogDismiss();
    }

    /**
     * 下单失败返回
     *
     * @param response 错误信息
     */
    @Override
    public void onPayOrderFailure(ErrorInfo response) {
        dialogDismiss();
        // The server's message for the failed order is shown unchanged.
        ToastView.showShort(response.getMsg(), Toast.LENGTH_SHORT);
    }

    /**
     * 查询订单支付状态返回
     */
    @Override
    public void onQueryOrderSuccess() {
        dialogDismiss();
        ToastView.showShort("支付成功", Toast.LENGTH_SHORT);

        // Posting this event makes MineFragment reload the user info, so its balance and VIP text
        // reflect the payment.
        EventBusUtils.getIntance().eventSendMsg(new CabinetSetMealSuccessEvent());
    }

    /**
     * 查询订单支付状态失败返回
     *
     * @param response 错误信息
     */
    @Override
    public void onQueryOrderFailure(ErrorInfo response) {
        dialogDismiss();
        ToastView.showShort(response.getMsg(), Toast.LENGTH_SHORT);
    }

    /**
     * 微信支付信息
     *
     * @param weichatPayInfo 微信支付信息
     */
    @Override
    public void onWeichatPay(WeichatPayInfo weichatPayInfo) {
        dialogDismiss();
        // Stored before the request is sent, so that onEventWeichatPay can query this order's
        // number when the payment result event arrives.
        this.weichatPayInfo = weichatPayInfo;
        // Hands the PayReq from the server reply to the api object held by BaseApplication. This
        // activity learns the outcome only through onEventWeichatPay.
        BaseApplication.getInstance().api.sendReq(weichatPayInfo.getPayReq());
    }

    /**
     * 支付宝支付信息
     *
     * @param payData 支付宝支付信息
     */
    @Override
    public void onAliPay(PayOrderInfo payData) {
        // On the success path the loading dialog from the pay click stays up until the order query
        // replies. The order number comes from payData rather than from a field, so each ALI_APP
        // result queries its own order.
        AliPayManager.getInstance().pay(this, payData.getPayData(), new RequestCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtils.showToast(getApplicationContext(), "正在查询支付结果...");
                QueryOrderBody body = new QueryOrderBody();
                body.setMchOrderNo(payData.getMchOrderNo());
                mPresenter.queryOrder(body);
            }

            @Override
            public void onError(ErrorInfo response) {
                dialogDismiss();
                ToastUtils.showToast(getApplicationContext(), response.getMsg());
            }
        });
    }
}
