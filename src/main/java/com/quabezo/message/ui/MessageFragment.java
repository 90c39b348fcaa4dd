/*
 * Shows the user's message records as a paged list with pull-to-refresh, load-more,
 * swipe-to-delete and text filtering, and links to the compose, status, plan and login screens.
 * Loads start from loadData, a pull, a load-more or a bus event, run through getPermissions into
 * queryMessage, which builds a paged QueryBody for the presenter; results return through the
 * onRefresh*, onLoadMore* and onDeleteRecord* callbacks. pageNum, itemPosition and defaultRecords
 * are shared between these paths: the page counter moves with each query, the selected row links
 * the delete dialog to the removal, and the last refreshed list is restored when the search box
 * empties. Each action that needs an account first checks for a stored "USER_TOKEN" key.
 */
package com.quabezo.message.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.quabezo.common.R;
import com.quabezo.common.base.BasePresenterBindingFragment;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.QueryInfo;
import com.quabezo.common.bean.SendSmsInfo;
import com.quabezo.common.event.LoginOutSuccessEvent;
import com.quabezo.common.event.LoginSuccessEvent;
import com.quabezo.common.net.body.QueryBody;
import com.quabezo.common.util.DensityUtils;
import com.quabezo.common.util.EventBusUtils;
import com.quabezo.common.util.LogUtils;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.message.databinding.FragmentMessageBinding;
import com.quabezo.message.mvp.contract.MessageContract;
import com.quabezo.message.mvp.presenter.MessagePresenter;
import com.quabezo.message.ui.adapter.MessageAdapter;
import com.quabezo.widget.dialog.MessageCreateDialog;
import com.quabezo.widget.dialog.MessageDeleteDialog;
import com.quabezo.widget.dialog.ToastView;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 短信列表
 */
@Route(path = "/message/ui/messageFragment")
public class MessageFragment extends BasePresenterBindingFragment<MessagePresenter, FragmentMessageBinding> implements MessageContract.View, OnRefreshLoadMoreListener {

    private final static String TAG = MessageFragment.class.getName();

    /**
     * 分页-每页大小
     */
    private static final int PAGE_SIZE = 10;

    private MessageAdapter messageAdapter;
    /**
     * Built once in init and reused for every swipe delete; its confirm callback is attached in
     * initListener.
     */
    private MessageDeleteDialog deleteDialog;
    /**
     * The list from the most recent successful refresh, put back into the adapter when the search
     * text is cleared.
     */
    private List<QueryInfo.RecordInfo> defaultRecords;

    /**
     * Stays false until loadData runs, so bus events that arrive earlier do not start a query or
     * change the view.
     */
    private boolean isLoadData;

    /**
     * 当前列表的位置
     */
    private int itemPosition = -1;

    /**
     * 页码标识
     */
    private int pageNum = 1;


    @Override
    public FragmentMessageBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container, boolean viewBingding) {
        return FragmentMessageBinding.inflate(inflater, container, viewBingding);
    }

    /**
     * 发送短信成功
     *
     * @param resultInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSmsSuccessEvent(SendSmsInfo resultInfo) {
        // Reloads the first page only after the first load, so a message sent from the compose
        // screen appears in the list.
        if (resultInfo != null && isLoadData) {
            // 刷新当前页面
            getPermissions(false);
        }
    }

    /**
     * 登录成功
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        if (event != null && isLoadData) {
            // 刷新当前页面
            getPermissions(false);
        }
    }

    /**
     * 退出登录事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutSuccessEvent(LoginOutSuccessEvent event) {
        if (event != null && isLoadData) {
            // Logout only switches to the empty view; no query is made.
            setEmptyView(true);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered on attach and unregistered in destroy, so events can arrive before loadData;
        // isLoadData filters them.
        EventBusUtils.getIntance().register(this);
    }

    @Override
    protected void destroy() {
        EventBusUtils.getIntance().unregister(this);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MessagePresenter(this);
        mPresenter.init();
    }

    @Override
    public void init() {
        // The null check keeps a single dialog instance if init runs more than once.
        if (deleteDialog == null) {
            deleteDialog = new MessageDeleteDialog(getActivity());
        }
        messageAdapter = new MessageAdapter();
        // 菜单创建器--左滑删除
        SwipeMenuCreator mSwipeMenuCreator = (swipeLeftMenu, swipeRightMenu, position) -> {
            SwipeMenuItem mDeleteItem = new SwipeMenuItem(getActivity());
            mDeleteItem.setText("删除");
            mDeleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mDeleteItem.setWidth(DensityUtils.dip2px(68));
            mDeleteItem.setTextSize(14);
            mDeleteItem.setTextColor(ContextCompat.getColor(getContext(), R.color.c_white));
            mDeleteItem.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.c_FD6301));
            swipeRightMenu.addMenuItem(mDeleteItem);
        };
        // 设置菜单创建器。
        mBinding.rvMessage.setSwipeMenuCreator(mSwipeMenuCreator);
        // 设置菜单Item点击事件监听。
        mBinding.rvMessage.setOnItemMenuClickListener((swipeMenuBridge, position) -> {
            // 关闭Item
            swipeMenuBridge.closeMenu();
            // The position is stored before the dialog opens because the confirm callback runs
            // later and has no position of its own.
            itemPosition = position;
            // The isShowing check prevents a second show while the dialog is already open.
            if (deleteDialog != null && !deleteDialog.isShowing()) {
                deleteDialog.show();
            }
        });
        mBinding.rvMessage.setAdapter(messageAdapter);
        // 启动下拉刷新
        mBinding.srlMessage.setEnableRefresh(true);
        // 禁用加载更多
        mBinding.srlMessage.setEnableLoadMore(false);
    }

    @Override
    public void initListener() {
        if (deleteDialog != null) {
            deleteDialog.setCallBack(() -> {
                // Without a selected row the confirmation sends no delete request.
                if (itemPosition != -1) {
                    // 获取要删除的数据
                    QueryInfo.RecordInfo info = messageAdapter.getItem(itemPosition);
                    LogUtils.d(TAG, "delete smsId=" + info.getId());
                    QueryBody body = new QueryBody();
                    body.setId(info.getId());
                    // The same two type codes are sent in queryMessage, so deletes and queries
                    // address the same kind of record.
                    body.setCommunicationType("01");
                    body.setEncryptionType("10");
                    mPresenter.deleteRecord(body);
                }
            });
        }
        // 套餐设置
        mBinding.tbMessage.setRightOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only the presence of the key is checked, not its value.
                if (!MmkvUtils.getInstance().contains("USER_TOKEN")) {
                    // 跳转登录界面
                    ARouter.getInstance().build("/login/ui/loginActivity").navigation();
                } else {
                    ARouter.getInstance().build("/message/ui/messageSetMealActivity").navigation();
                }
            }
        });
        // 添加信息按钮
        mBinding.ivMessageAdd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!MmkvUtils.getInstance().contains("USER_TOKEN")) {
                    // 跳转登录界面
                    ARouter.getInstance().build("/login/ui/loginActivity").navigation();
                } else {
                    // 获取短信剩余条数
                    double count = MmkvUtils.getInstance().getSmsCount();
                    LogUtils.d(TAG, "当前可用短信次数：" + count);
                    // Uses the same stored-balance check as the compose screen, so with no balance
                    // the user is offered the plan screen instead.
                    if (count > 0) {
                        // 跳转到信息发送界面
                        ARouter.getInstance().build("/message/ui/messageCreateActivity").navigation();
                    } else {
                        // 弹出短信次数不足提示框
                        MessageCreateDialog dialog = new MessageCreateDialog(getContext(),
                                getResources().getString(com.quabezo.widget.R.string.dialog_msg_count));
                        dialog.setCallBack(() -> {
                            // 升级套餐
                            ARouter.getInstance().build("/message/ui/messageSetMealActivity").navigation();
                        });
                        dialog.show();
                    }
                }
            }
        });
        // 列表点击
        messageAdapter.setCallBack((position, info) -> {
            if (!MmkvUtils.getInstance().contains("USER_TOKEN")) {
                // 跳转登录界面
                ARouter.getInstance().build("/login/ui/loginActivity").navigation();
            } else {
                itemPosition = position;
                // 发送状态界面
                Bundle bundle = new Bundle();
                // The whole record is handed to the status screen as a Serializable under this
                // key.
                bundle.putSerializable("MESSAGE_ADAPTER_ITEM", info);
                ARouter.getInstance().build("/message/ui/messageStatusActivity").with(bundle).navigation();
            }
        });
        // 刷新加载更多监听
        mBinding.srlMessage.setOnRefreshLoadMoreListener(this);
        // 短信搜索框监听
        mBinding.etMessageSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filters whenever there is text, over every record. Clearing the box is handled
                // in afterTextChanged.
                if (!TextUtils.isEmpty(charSequence)) {
                    messageAdapter.getFilter().filter(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                boolean flag = TextUtils.isEmpty(editable) || editable.length() == 0;
                // The full list comes back only if the last refresh returned records; otherwise
                // the filtered view stays as it is.
                if (flag && defaultRecords != null && defaultRecords.size() > 0) {
                    messageAdapter.setNewInstance(defaultRecords);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Set before querying so later login and send events can trigger reloads.
        isLoadData = true;
        // 获取短信信息
        getPermissions(false);
    }

    /**
     * 查询短信记录
     */
    private void queryMessage(boolean isLoadMore) {
        // Without a token both the refresh and load-more indicators are finished so neither keeps
        // spinning, and no request is made.
        if (!MmkvUtils.getInstance().contains("USER_TOKEN")) {
            // 设置为空
            setEmptyView(true);
            mBinding.srlMessage.finishRefresh();
            mBinding.srlMessage.finishLoadMore();
            return;
        }
        if (isLoadMore) {
            // With two pages loaded pageNum is 2, so a load-more asks for page 3; if that fails,
            // onLoadMoreFailure puts it back to 2.
            pageNum += 1;
        } else {
            pageNum = 1;
        }
        // 查询短信记录
        QueryBody body = new QueryBody();
        body.setCommunicationType("01");
        body.setEncryptionType("10");
        // 设置分页
        QueryBody.Page page = new QueryBody.Page();
        page.setPageNum(pageNum);
        page.setPageSize(PAGE_SIZE);
        body.setPage(page);
        mPresenter.queryRecord(body, isLoadMore);
    }

    /**
     * 设置显示的内容，是空页面内容，还是列表数据
     *
     * @param flag true显示空页面，false显示列表数据
     */
    private void setEmptyView(boolean flag) {
        // The loading animation is stopped and set to GONE on the first result, and getPermissions
        // then never plays it again.
        mBinding.lavMessage.pauseAnimation();
        mBinding.lavMessage.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the space of the hidden list or empty view in the
        // layout.
        mBinding.rvMessage.setVisibility(flag ? View.INVISIBLE : View.VISIBLE);
        mBinding.evMessage.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 播放加载动画并查询短信记录
     */
    private void getPermissions(boolean isLoadMore) {
        // The animation plays only for first-page loads and only while it has not yet been hidden
        // by setEmptyView.
        if (!isLoadMore) {
            if (mBinding.lavMessage.getVisibility() != View.GONE) {
                mBinding.lavMessage.playAnimation();
            }
        }
        queryMessage(isLoadMore);
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getPermissions(false);
    }

    /**
     * 上拉加载更多
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getPermissions(true);
    }

    @Override
    public void onRefreshSuccess(List<QueryInfo.RecordInfo> records) {
        // 关闭下拉刷新框
        mBinding.srlMessage.finishRefresh();
        // 判断数据是否有效
        boolean isEmpty = records == null || records.size() == 0;
        // 是否启动下拉加载更多
        mBinding.srlMessage.setEnableLoadMore(!isEmpty && records.size() == PAGE_SIZE ? true : false);
        // 有数据则展示数据
        defaultRecords = records;
        messageAdapter.setNewInstance(records);
        // 根据数据切换空页面
        setEmptyView(isEmpty);
    }

    @Override
    public void onRefreshFailure(ErrorInfo errorInfo) {
        // 关闭下拉刷新框
        mBinding.srlMessage.finishRefresh();
        // 开启空页面
        setEmptyView(true);
    }

    @Override
    public void onLoadMoreSuccess(List<QueryInfo.RecordInfo> records) {
        // 关闭加载更多
        mBinding.srlMessage.finishLoadMore();
        // 是否需要关闭加载更多
        if (records != null && records.size() < PAGE_SIZE) {
            mBinding.srlMessage.finishLoadMoreWithNoMoreData();
        }
        if (records != null && records.size() > 0) {
            messageAdapter.addData(records);
        }
    }

    @Override
    public void onLoadMoreFailure(ErrorInfo errorInfo) {
        // 页码回退
        pageNum = pageNum - 1;
        // 关闭加载更多
        mBinding.srlMessage.finishLoadMore();
    }

    @Override
    public void onDeleteRecordSuccess(String result) {
        // Removal happens only while the stored index still falls inside the adapter's current
        // data.
        if (itemPosition != -1 && messageAdapter.getData().size() > itemPosition) {
            messageAdapter.removeAt(itemPosition);
        }
    }

    @Override
    public void onDeleteRecordFailure(ErrorInfo errorInfo) {
        // 提示删除失败
        ToastView.showShort(getResources().getString(R.string.delete_failure), Toast.LENGTH_SHORT);
    }
}
