/*
 * Shows the profile tab: user name, gold balance, VIP badge and VIP text, plus entries that open
 * other screens through ARouter. init first fills the name and balance from local storage.
 * loadData then sets isLoadData and asks the presenter for user info, and onSuccess writes that
 * reply over those views. Bus events for login, logout and paid set meals refresh the views only
 * after loadData has run, and most entries send the user to the login screen when no USER_TOKEN is
 * stored.
 */
package com.quabezo.mine.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.common.base.BaseContract;
import com.quabezo.common.base.BasePresenterBindingFragment;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.UserInfo;
import com.quabezo.common.event.CabinetSetMealSuccessEvent;
import com.quabezo.common.event.LoginOutSuccessEvent;
import com.quabezo.common.event.LoginSuccessEvent;
import com.quabezo.common.event.MessageSetMealSuccessEvent;
import com.quabezo.common.util.EventBusUtils;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.mine.R;
import com.quabezo.mine.databinding.FragmentMineBinding;
import com.quabezo.mine.mvp.presenter.MinePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
@Route(path = "/mine/ui/mineFragment")
public class MineFragment extends BasePresenterBindingFragment<MinePresenter, FragmentMineBinding> implements BaseContract.View {

    /**
     * Stays false until loadData runs. Each bus handler returns early while it is false, so events
     * that arrive before the first load never touch the views.
     */
    private boolean isLoadData;

    @Override
    public FragmentMineBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentMineBinding.inflate(inflater, container, attachToRoot);
    }

    /**
     * Resets the name, balance, badge, avatar and VIP texts to their logged-out defaults without
     * calling the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutSuccessEvent(LoginOutSuccessEvent event) {
        if (event == null || !isLoadData) {
            return;
        }
        mBinding.tvMineUserName.setText(getResources().getString(R.string.mine_login));
        mBinding.tvMineGold.setText(String.valueOf(0));
        mBinding.ivVip.setVisibility(View.GONE);
        mBinding.rivMine.setImageResource(com.quabezo.common.R.drawable.ic_default_header);
        mBinding.tvMineVipDesc.setText(getResources().getString(R.string.mine_vip_desc));
        mBinding.tvMineVipOpen.setText(getResources().getString(R.string.mine_vip_open));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        if (event == null || !isLoadData) {
            return;
        }
        requestQueryUserInfo();
    }

    /**
     * A message set meal only reloads the balance from local storage. A cabinet set meal, posted
     * by MemberCenterActivity after a confirmed payment, reloads the full user info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageSetMealSuccessEvent(MessageSetMealSuccessEvent event) {
        if (event == null || !isLoadData) {
            return;
        }
        setBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCabinetSetMealSuccessEvent(CabinetSetMealSuccessEvent event) {
        if (event == null || !isLoadData) {
            return;
        }
        requestQueryUserInfo();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration happens on attach, while unregistration happens in destroy. The isLoadData
        // guard keeps the handlers idle until loadData has run.
        EventBusUtils.getIntance().register(this);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MinePresenter(this);
        mPresenter.init();
    }

    @Override
    protected void destroy() {
        EventBusUtils.getIntance().unregister(this);
    }

    @Override
    public void init() {
        String userName = MmkvUtils.getInstance().getUserName();
        if (!TextUtils.isEmpty(userName)) {
            mBinding.tvMineUserName.setText(userName);
        }
        // Both the name and the balance keep their layout text when the stored value is empty.
        setBalance();
    }

    @Override
    protected void loadData() {
        isLoadData = true;
        requestQueryUserInfo();
    }

    private void setBalance() {
        String accountBalance = MmkvUtils.getInstance().getAccountBalance();
        if (!TextUtils.isEmpty(accountBalance)) {
            mBinding.tvMineGold.setText(accountBalance);
        }
    }

    /**
     * 查询用户信息
     */
    private void requestQueryUserInfo() {
        // With no stored USER_TOKEN no request is made, so a logged-out user keeps the locally
        // stored values.
        if (!MmkvUtils.getInstance().contains("USER_TOKEN")) {
            return;
        }
        // The presenter gets a null body; its reply comes back in onSuccess or onFailure.
        mPresenter.request(null);
    }

    /**
     * Shared by the gold label and the gold amount, so both open the record screen, or the login
     * screen when no token is stored.
     */
    private NoDoubleClickListener goldClickListener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            if (!MmkvUtils.getInstance().contains("USER_TOKEN")) {
                ARouter.getInstance().build("/login/ui/loginActivity").navigation();
                return;
            }
            ARouter.getInstance().build("/mine/ui/recordActivity").navigation();
        }
    };

    @Override
    public void initListener() {
        //会员中心
        mBinding.clMineVip.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!MmkvUtils.getInstance().contains("USER_TOKEN")) {
                    ARouter.getInstance().build("/login/ui/loginActivity").navigation();
                    return;
                }
                ARouter.getInstance().build("/mine/ui/memberCenterActivity").navigation();
            }
        });
        //点击头像
        mBinding.rivMine.setOnClickListener(new NoDoubleClickListener() {
            // Avatar and name taps lead only to login; when a token is stored they do nothing.
            @Override
            protected void onNoDoubleClick(View v) {
                if (!MmkvUtils.getInstance().contains("USER_TOKEN")) {
                    ARouter.getInstance().build("/login/ui/loginActivity").navigation();
                }
            }
        });
        //点击登录
        mBinding.tvMineUserName.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!MmkvUtils.getInstance().contains("USER_TOKEN")) {
                    ARouter.getInstance().build("/login/ui/loginActivity").navigation();
                }
            }
        });
        //使用记录
        mBinding.tvMineGoldName.setOnClickListener(goldClickListener);
        mBinding.tvMineGold.setOnClickListener(goldClickListener);
        //账户与安全
        mBinding.mmvAccount.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!MmkvUtils.getInstance().contains("USER_TOKEN")) {
                    ARouter.getInstance().build("/login/ui/loginActivity").navigation();
                    return;
                }
                ARouter.getInstance().build("/mine/ui/accountSecurityActivity").navigation();
            }
        });
        //关于我们
        mBinding.mmvAboutUs.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/mine/ui/aboutUsActivity").navigation();
            }
        });
        //联系我们
        mBinding.mmvContact.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/mine/ui/contactUsActivity").navigation();
            }
        });

    }

    @Override
    public void onSuccess(Object data) {
        // The cast expects the presenter to deliver a UserInfo; any other type throws
        // ClassCastException here.
        UserInfo userInfo = (UserInfo) data;
        if (!TextUtils.isEmpty(userInfo.getAccountBalance())) {
            mBinding.tvMineGold.setText(userInfo.getAccountBalance());
        }
        mBinding.ivVip.setVisibility(userInfo.isVip() ? View.VISIBLE : View.GONE);
        // For a VIP user the text is the start string, the end date (left out when empty) and the
        // end string, and the open button reads renew. Otherwise both texts go back to their
        // defaults.
        if (userInfo.isVip()) {
            StringBuffer buffer = new StringBuffer();
            buffer.append(getResources().getString(R.string.member_center_become_due_start));
            if (!TextUtils.isEmpty(userInfo.getVipEndDate())) {
                buffer.append(userInfo.getVipEndDate());
            }
            buffer.append(getResources().getString(R.string.member_center_become_due_end));
            mBinding.tvMineVipDesc.setText(buffer.toString());
            mBinding.tvMineVipOpen.setText(getResources().getString(R.string.mine_vip_renew));
        } else {
            mBinding.tvMineVipDesc.setText(getResources().getString(R.string.mine_vip_desc));
            mBinding.tvMineVipOpen.setText(getResources().getString(R.string.mine_vip_open));
        }
        UserInfo.SysUserBean sysUserBean = userInfo.getSysUser();
        // The shown name is replaced only by a non-empty real name, so a missing sysUser keeps
        // whatever name was already shown.
        if (sysUserBean != null && !TextUtils.isEmpty(sysUserBean.getRealname())) {
            mBinding.tvMineUserName.setText(sysUserBean.getRealname());
        }
    }

    /**
     * A failed query leaves all views as they were.
     */
    @Override
    public void onFailure(ErrorInfo response) {
    }
}
