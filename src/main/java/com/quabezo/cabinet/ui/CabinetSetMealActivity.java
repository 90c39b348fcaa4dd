/*
 * Lets a user pick a plan and pay for it from the account balance. init restores the saved end
 * date, builds a horizontal plan list and asks the presenter for user info (only with a stored
 * token) and for plans of class "C00001"; results return through the View callbacks. The first
 * plan, or the one tapped later, sets commodityNo and amt. The exchange button then either opens
 * the top-up dialog or sends the payment; a successful payment saves the new balance, posts
 * CabinetSetMealSuccessEvent and closes the screen.
 */
package com.quabezo.cabinet.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.cabinet.databinding.ActivityCabinetSetMealBinding;
import com.quabezo.cabinet.mvp.contract.CabinetSetMealContract;
import com.quabezo.cabinet.mvp.presenter.CabnietSetMealPresenter;
import com.quabezo.cabinet.ui.adapter.CabinetSetMealAdapter;
import com.quabezo.common.R;
import com.quabezo.common.base.BasePresenterBindingActivity;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.SetMealInfo;
import com.quabezo.common.bean.UserInfo;
import com.quabezo.common.event.CabinetSetMealSuccessEvent;
import com.quabezo.common.net.body.CommodityBody;
import com.quabezo.common.net.body.PayCommodityBody;
import com.quabezo.common.util.EventBusUtils;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.widget.dialog.GoldDialog;
import com.quabezo.widget.dialog.ToastView;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 更换套餐
 */
@Route(path = "/cabinet/ui/cabinetSetMealActivity")
public class CabinetSetMealActivity extends BasePresenterBindingActivity<CabnietSetMealPresenter, ActivityCabinetSetMealBinding> implements CabinetSetMealContract.View {

    /**
     * Created once in init; initListener uses it without a null check, so init must run first.
     */
    private GoldDialog goldDialog;
    private CabinetSetMealAdapter setMealAdapter;
    /**
     * balance stays 0 until onSuccess parses the user's balance; amt is the selected plan's price.
     */
    private double balance, amt;
    private String commodityNo;

    @Override
    public ActivityCabinetSetMealBinding getViewBinding() {
        return ActivityCabinetSetMealBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CabnietSetMealPresenter(this);
        mPresenter.init();
    }

    @Override
    public void init() {
        String save_safe_end_date = MmkvUtils.getInstance().getOpenSafeEndDate();
        setSafeEndDate(save_safe_end_date);
        if (goldDialog == null) goldDialog = new GoldDialog(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mViewBinding.rvSetMeal.setLayoutManager(layoutManager);
        setMealAdapter = new CabinetSetMealAdapter();
        mViewBinding.rvSetMeal.setAdapter(setMealAdapter);

        requestUserInfo();
        queryCommodity();
    }

    @Override
    public void initListener() {
        mViewBinding.tbCabinetSetMeal.setBackListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        mViewBinding.tvSetMealExchange.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Example: balance 30 and amt 50 shows the dialog; balance 0 always shows it, even
                // for a plan priced 0.
                if (balance <= 0 || balance < amt) {//余额不足提示
                    if (goldDialog != null && !goldDialog.isShowing()) goldDialog.show();
                } else {
                    // Reduced before the request so onPayCommoditySuccess can save the
                    // post-payment figure: 100 minus 30 stores 70.
                    balance -= amt;//扣费后余额
                    PayCommodityBody payCommodityBody = new PayCommodityBody();
                    payCommodityBody.setCommodityNo(commodityNo);
                    payCommodityBody.setPayment("00");
                    mPresenter.payCommodity(payCommodityBody);
                }
            }
        });

        setMealAdapter.setCallBack((position, info) -> setSubmitText(info));

        // Routes to the member center screen through ARouter.
        goldDialog.setCallBack(() -> ARouter.getInstance().build("/mine/ui/memberCenterActivity").navigation());
    }

    private void setSafeEndDate(String safe_end_date) {
        if (!TextUtils.isEmpty(safe_end_date))
            mViewBinding.tvSetMealSafeTime.setText(safe_end_date);
    }

    /**
     * Stores the plan for the payment body and labels the button. The "#0" pattern drops decimals,
     * so amt 12.4 shows as 12 while the balance check still uses 12.4.
     */
    private void setSubmitText(SetMealInfo info) {
        commodityNo = info.getCommodityNo();
        amt = info.getAmt();
        DecimalFormat format = new DecimalFormat("#0");
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(getResources().getString(R.string.set_meal_exchange_start))
                .append(format.format(info.getAmt()))
                .append(getResources().getString(R.string.set_meal_exchange_end));
        mViewBinding.tvSetMealExchange.setText(stringBuffer.toString());
        mViewBinding.tvSetMealExchange.setEnabled(true);
    }

    private void queryCommodity() {
        CommodityBody commodityBody = new CommodityBody();
        commodityBody.setCommodityClass("C00001");
        mPresenter.queryCommodityList(commodityBody);
    }

    /**
     * Without the token key onSuccess never runs, so balance stays 0 and every exchange tap opens
     * the dialog.
     */
    private void requestUserInfo() {//已登录时请求用户余额等信息
        if (MmkvUtils.getInstance().contains("USER_TOKEN"))
            mPresenter.request(null);
    }

    @Override
    public void onQueryCommoditySuccess(List<SetMealInfo> response) {//success
        // Preselects the first plan so the button carries a price and commodityNo before any tap;
        // reading index 0 means the list must hold at least one plan.
        setSubmitText(response.get(0));
        setMealAdapter.setNewInstance(response);
    }

    @Override
    public void onQueryCommodityFailure(ErrorInfo error) {
        // setSubmitText is the only place that enables the button again.
        mViewBinding.tvSetMealExchange.setEnabled(false);
    }

    @Override
    public void onPayCommoditySuccess(String msg) {
        MmkvUtils.getInstance().saveUserOpenSafe(true);
        MmkvUtils.getInstance().saveAccountBalance(String.valueOf(balance));

        EventBusUtils.getIntance().eventSendMsg(new CabinetSetMealSuccessEvent());//发送套餐兑换成功事件
        ToastView.showShort(msg, Toast.LENGTH_SHORT);
        finish();
    }

    @Override
    public void onPayCommodityFailure(ErrorInfo error) {
        ToastView.showShort(error.getMsg(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object obj) {
        // An empty balance string leaves balance unchanged; a non-empty end date replaces the one
        // restored from storage.
        UserInfo userInfo = (UserInfo) obj;
        if (!TextUtils.isEmpty(userInfo.getAccountBalance()))
            balance = Double.parseDouble(userInfo.getAccountBalance());
        setSafeEndDate(userInfo.getSafeEndDate());
    }

    @Override
    public void onFailure(ErrorInfo error) {

    }

    @Override
    protected void destroy() {

    }
}
