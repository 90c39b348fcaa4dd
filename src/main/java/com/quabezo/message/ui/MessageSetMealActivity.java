/*
 * Shows the SMS package store: the cached SMS balance and end date appear first, then the
 * presenter loads the user's account and the package list into a horizontal list. Choosing a
 * package, or receiving the first one from the list query, stores its number and price and enables
 * the exchange button with that price. Pressing the button shows the gold dialog when the account
 * balance is below the price, and otherwise asks the presenter to pay. A paid exchange refreshes
 * the user info, and that refresh posts a success event through the isExchange flag.
 */
package com.quabezo.message.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.common.R;
import com.quabezo.common.base.BasePresenterBindingActivity;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.SetMealInfo;
import com.quabezo.common.bean.UserInfo;
import com.quabezo.common.event.MessageSetMealSuccessEvent;
import com.quabezo.common.net.body.CommodityBody;
import com.quabezo.common.net.body.PayCommodityBody;
import com.quabezo.common.util.EventBusUtils;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.message.databinding.ActivityMessageSetMealBinding;
import com.quabezo.message.mvp.contract.MessageSetMealContract;
import com.quabezo.message.mvp.presenter.MessageSetMealPresenter;
import com.quabezo.message.ui.adapter.SetMealAdapter;
import com.quabezo.widget.dialog.GoldDialog;
import com.quabezo.widget.dialog.ToastView;

import java.text.DecimalFormat;
import java.util.List;

@Route(path = "/message/ui/messageSetMealActivity")
public class MessageSetMealActivity
        extends BasePresenterBindingActivity<MessageSetMealPresenter, ActivityMessageSetMealBinding>
        implements MessageSetMealContract.View {

    /**
     * Number and price of the selected package, filled by setSubmitText. Until a package arrives
     * they stay null and 0, and with a price of 0 the exchange click skips the balance check and
     * goes straight to payment.
     */
    private String commodityNo;
    private double amt;
    private GoldDialog goldDialog;

    /**
     * Account balance from the last user-info result. It stays 0 when no token is stored, so any
     * priced package then opens the gold dialog.
     */
    private double balance;

    private SetMealAdapter setMealAdapter;

    /**
     * Set before a payment request and cleared in onSuccess, so only a user-info refresh that
     * follows an exchange posts the success event.
     */
    private boolean isExchange;

    @Override
    public ActivityMessageSetMealBinding getViewBinding() {
        return ActivityMessageSetMealBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MessageSetMealPresenter(this);
        mPresenter.init();
    }

    @Override
    public void init() {
        // Cached values fill the header at once; onSuccess overwrites them when fresh user info
        // arrives.
        String smsBalance = MmkvUtils.getInstance().getSmsBalance();
        String smsEndDate = MmkvUtils.getInstance().getSmsEndDate();
        setSmsCount(smsBalance);
        setSmsEndDate(smsEndDate);
        if (goldDialog == null) goldDialog = new GoldDialog(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.rvSetMeal.setLayoutManager(linearLayoutManager);
        setMealAdapter = new SetMealAdapter();
        mViewBinding.rvSetMeal.setAdapter(setMealAdapter);

        // Both requests answer through the View callbacks: user info goes to onSuccess and
        // packages go to onQueryCommoditySuccess.
        requestUserInfo();
        queryCommodity();
    }

    @Override
    public void initListener() {
        mViewBinding.tbMessageSetMeal.setBackListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        mViewBinding.tvSetMealExchange.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The dialog is shown when the balance is short of the package's price, e.g.
                // balance 0 or 30, amt 50.
                if (amt > .0 && balance < amt) {
                    if (goldDialog != null && !goldDialog.isShowing()) {
                        goldDialog.show();
                    }
                } else {
                    // The pending exchange is flagged before paying so the later user-info refresh
                    // knows to post MessageSetMealSuccessEvent.
                    isExchange = true;
                    PayCommodityBody commodityBody = new PayCommodityBody();
                    commodityBody.setCommodityNo(commodityNo);
                    commodityBody.setPayment("00");
                    mPresenter.payCommodity(commodityBody);
                }
            }
        });

        // setMealAdapter and goldDialog are created in init, which has to run before this method
        // or these two lines fail on null.
        setMealAdapter.setCallBack((position, result) -> setSubmitText(result));
        goldDialog.setCallBack(() -> ARouter.getInstance().build("/mine/ui/memberCenterActivity").navigation());
    }

    @Override
    protected void destroy() {

    }

    private void queryCommodity() {
        CommodityBody commodityBody = new CommodityBody();
        commodityBody.setCommodityClass("C00002"); //短信商品
        mPresenter.queryCommodityList(commodityBody);
    }

    private void requestUserInfo() {
        // Without a stored token no user request is made, and balance keeps its last value.
        if (MmkvUtils.getInstance().contains("USER_TOKEN"))
            mPresenter.request(null);
    }

    private void setSmsCount(String smsBalance) {
        if (!TextUtils.isEmpty(smsBalance)) {
            // Formatting with "#0" drops the fraction with rounding, e.g. "120.6" shows as 121. An
            // empty value leaves the text as it was.
            double amt = Double.parseDouble(smsBalance);
            DecimalFormat decimalFormat = new DecimalFormat("#0");
            mViewBinding.tvSetMealBalance.setText(decimalFormat.format(amt));
        }
    }

    private void setSmsEndDate(String smsEndDate) {
        if (!TextUtils.isEmpty(smsEndDate)) {
            mViewBinding.tvSetMealBalanceEndDate.setText(smsEndDate);
        }
    }

    private void setSubmitText(SetMealInfo item) {
        // Stores the choice used by the exchange click, then shows the price rounded to whole
        // units between the two resource strings and enables the button.
        commodityNo = item.getCommodityNo();
        amt = item.getAmt();
        DecimalFormat decimalFormat = new DecimalFormat("#0");
        StringBuffer str = new StringBuffer();
        str.append(getResources().getString(R.string.set_meal_exchange_start))
                .append(decimalFormat.format(item.getAmt()))
                .append(getResources().getString(R.string.set_meal_exchange_end));
        mViewBinding.tvSetMealExchange.setText(str.toString());
        mViewBinding.tvSetMealExchange.setEnabled(true);
    }

    @Override
    public void onQueryCommoditySuccess(List<SetMealInfo> list) {
        // The first package becomes the default choice; the adapter receives the list as is, null
        // or empty included.
        if (list != null && !list.isEmpty()) {
            setSubmitText(list.get(0));
        }
        setMealAdapter.setNewInstance(list);
    }

    @Override
    public void onQueryCommodityFailure(ErrorInfo errorInfo) {
        mViewBinding.tvSetMealExchange.setEnabled(false);
    }

    @Override
    public void onPayCommoditySuccess() {
        ToastView.showShort(getResources().getString(R.string.exchange_success), 0);
        // Reloading user info refreshes the balance and SMS count. Because isExchange is still
        // set, that reload also posts the success event.
        requestUserInfo();
    }

    @Override
    public void onPayCommodityFailure(ErrorInfo info) {
        ToastView.showShort(info.getMsg(), 0);
    }

    @Override
    public void onSuccess(Object obj) {
        UserInfo result = (UserInfo) obj;
        // An empty balance keeps the previous value instead of resetting it.
        if (!TextUtils.isEmpty(result.getAccountBalance())) {
            balance = Double.parseDouble(result.getAccountBalance());
        }
        setSmsCount(result.getSmsBalance());
        setSmsEndDate(result.getSmsEndDate());

        if (isExchange) {
            EventBusUtils.getIntance().eventSendMsg(new MessageSetMealSuccessEvent());
            isExchange = false;
        }
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {

    }
}
