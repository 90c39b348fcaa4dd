/*
 * Shows a paged list of phone call records with swipe-to-delete on single rows and select-all
 * batch deletion. Requests go to PhoneRecordPresenter, which answers through the on…Success and
 * on…Failure view callbacks. Those callbacks update PhoneRecordAdapter, the refresh layout and the
 * empty view. itemPosition, the shared state between the delete triggers and the confirm dialog,
 * tells the dialog callback and onDeleteRecordSuccess whether one row or every selected row is
 * being deleted. Loading starts only after loadData runs, and login or logout events are ignored
 * until then.
 */
package com.quabezo.phone.ui;

import android.app.ActionBar;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.quabezo.common.base.BasePresenterBindingFragment;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.QueryInfo;
import com.quabezo.common.event.LoginOutSuccessEvent;
import com.quabezo.common.event.LoginSuccessEvent;
import com.quabezo.common.net.body.QueryBody;
import com.quabezo.common.util.DensityUtils;
import com.quabezo.common.util.EventBusUtils;
import com.quabezo.common.util.LogUtils;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.phone.databinding.FragmentPhoneRecordBinding;
import com.quabezo.phone.mvp.contract.PhoneRecordContract;
import com.quabezo.phone.mvp.presenter.PhoneRecordPresenter;
import com.quabezo.phone.ui.adapter.PhoneRecordAdapter;
import com.quabezo.widget.R;
import com.quabezo.widget.dialog.MessageDeleteDialog;
import com.quabezo.widget.dialog.ToastView;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhoneRecordFragment extends BasePresenterBindingFragment<PhoneRecordPresenter, FragmentPhoneRecordBinding> implements PhoneRecordContract.View, OnRefreshLoadMoreListener {

    private static final String TAG = PhoneRecordFragment.class.getName();
    /**
     * Becomes true in loadData and never resets here, so login and logout events only act once the
     * first load has happened.
     */
    private boolean isLoadData;
    /**
     * Tracks the select-all toggle; it drives the button label and is re-applied to rows appended
     * by load-more.
     */
    private boolean isAllSelect;
    /**
     * Adapter position of the swiped row awaiting confirmation, or -1 when the dialog should
     * delete every selected row instead.
     */
    private int itemPosition = -1;
    private static final int PAGE_SIZE = 10;
    /**
     * One-based page index, reset to 1 on refresh and rolled back by one when a load-more request
     * fails.
     */
    private int pageNum = 1;
    private PhoneRecordAdapter recordAdapter;
    private MessageDeleteDialog deleteDialog;

    public static PhoneRecordFragment newInstance() {
        return new PhoneRecordFragment();
    }

    @Override
    public FragmentPhoneRecordBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentPhoneRecordBinding.inflate(inflater, container, attachToRoot);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        // Without a prior loadData the list has never been shown, so a login does not trigger a
        // query.
        if (event != null && isLoadData) {
            queryMessage(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutSuccessEvent(LoginOutSuccessEvent event) {
        if (event != null && isLoadData) {
            setEmptyView(true);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        EventBusUtils.getIntance().register(this);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PhoneRecordPresenter(this);
        mPresenter.init();
    }

    @Override
    protected void destroy() {
        EventBusUtils.getIntance().unregister(this);
    }

    @Override
    protected void loadData() {
        isLoadData = true;
        queryMessage(false);
    }


    @Override
    public void init() {
        // The dialog is built only once and reused, which keeps the callback attached in
        // initListener on the same instance.
        if (deleteDialog == null) {
            deleteDialog = new MessageDeleteDialog(getActivity(), getResources().getString(R.string.dialog_record_delete));
        }

        recordAdapter = new PhoneRecordAdapter();
        // Every row gets one right-side delete item, 68dp wide and as tall as the row.
        SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());

            deleteItem.setText(getResources().getString(com.quabezo.common.R.string.delete));
            deleteItem.setHeight(ActionBar.LayoutParams.MATCH_PARENT);
            deleteItem.setWidth(DensityUtils.dip2px(68));
            deleteItem.setTextSize(14);
            deleteItem.setTextColor(ContextCompat.getColor(getContext(), com.quabezo.common.R.color.c_white));
            deleteItem.setBackgroundColor(ContextCompat.getColor(getContext(), com.quabezo.common.R.color.c_FD6301));

            rightMenu.addMenuItem(deleteItem);
        };

        mBinding.rvRecord.setSwipeMenuCreator(mSwipeMenuCreator);
        mBinding.rvRecord.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            menuBridge.closeMenu();
            // Recording the position makes the confirm callback take the single-row branch.
            itemPosition = adapterPosition;
            if (deleteDialog != null && !deleteDialog.isShowing()) {
                deleteDialog.show();
            }
        });

        mBinding.rvRecord.setAdapter(recordAdapter);
        mBinding.srlRecord.setEnableRefresh(true);
        // Load-more stays off until a refresh returns a full page.
        mBinding.srlRecord.setEnableLoadMore(false);
    }

    @Override
    public void initListener() {
        // The callback is attached only when the dialog already exists, so it relies on init
        // having created it first.
        if (deleteDialog != null) {
            deleteDialog.setCallBack(() -> {
                QueryBody body = new QueryBody();
                body.setCommunicationType("00");
                body.setEncryptionType("03");

                showLoadingDialog();
                // -1 means the selected items are deleted instead of a single swiped item
                if (itemPosition != -1) {
                    QueryInfo.RecordInfo info = recordAdapter.getItem(itemPosition);
                    LogUtils.d(TAG, "delete Id=" + info.getId());
                    body.setId(info.getId());
                    mPresenter.deleteRecord(body);
                } else {
                    // The selected ids are joined into one comma-separated string and sent in a
                    // single delete request.
                    recordAdapter.getSelectId(result -> {
                        LogUtils.d(TAG, "delete Ids=" + result);
                        body.setId(result);
                        mPresenter.deleteRecord(body);
                    });
                }
            });
        }

        mBinding.tvRecordDelete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The adapter's check answers true when at least one row is selected, so the
                // dialog opens for one or more selected rows and a toast asks for a selection
                // otherwise.
                recordAdapter.isAllSelect(result -> {
                    if (result) {
                        // Clearing any leftover swipe position sends the confirmation down the
                        // batch branch.
                        itemPosition = -1;
                        if (deleteDialog != null && !deleteDialog.isShowing()) {
                            deleteDialog.show();
                        }
                    } else {
                        ToastView.showShort(getResources().getString(com.quabezo.phone.R.string.delete_phone_record), Toast.LENGTH_SHORT);
                    }
                });
            }
        });

        mBinding.tvRecordSelectAll.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                isAllSelect = !isAllSelect;
                setSelectText();
                recordAdapter.setAllSelect(isAllSelect);
            }
        });

        mBinding.srlRecord.setOnRefreshLoadMoreListener(this);
    }

    private void queryMessage(boolean isLoadMore) {
        // Without a stored USER_TOKEN no request is made; the empty view is shown and both
        // spinners are stopped so the refresh layout does not stay busy.
        if (!MmkvUtils.getInstance().contains("USER_TOKEN")) {
            setEmptyView(true);
            mBinding.srlRecord.finishRefresh();
            mBinding.srlRecord.finishLoadMore();
            return;
        }

        // Refresh restarts at page 1, while load-more advances first; from pageNum 2, a load-more
        // asks for page 3 with size 10.
        if (isLoadMore) {
            pageNum++;
        } else {
            pageNum = 1;
        }

        QueryBody body = new QueryBody();
        body.setCommunicationType("00");
        body.setEncryptionType("03");

        QueryBody.Page page = new QueryBody.Page();
        page.setPageNum(pageNum);
        page.setPageSize(PAGE_SIZE);
        body.setPage(page);
        mPresenter.queryRecord(body, isLoadMore);
    }

    /**
     * Stops and hides the loading animation either way, then shows the list or the empty view;
     * INVISIBLE keeps the hidden view's layout space.
     */
    private void setEmptyView(boolean isEmpty) {
        mBinding.lavRecord.cancelAnimation();
        mBinding.lavRecord.setVisibility(View.GONE);
        mBinding.rvRecord.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
        mBinding.evRecord.setVisibility(isEmpty ? View.VISIBLE : View.INVISIBLE);
    }

    private void setSelectText() {
        String text = isAllSelect ? getResources().getString(com.quabezo.phone.R.string.select_all_cancel) : getResources().getString(com.quabezo.phone.R.string.select_all);
        mBinding.tvRecordSelectAll.setText(text);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        queryMessage(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        queryMessage(true);
    }

    @Override
    public void onRefreshSuccess(List<QueryInfo.RecordInfo> recordInfos) {
        // Fresh data replaces every row and its selection flags, so the select-all state and label
        // are reset to match.
        isAllSelect = false;
        setSelectText();
        boolean isEmpty = recordInfos == null || recordInfos.size() == 0;
        mBinding.srlRecord.finishRefresh();
        // A full page hints that more may exist: 10 records enable load-more, while 7 or none
        // disable it.
        mBinding.srlRecord.setEnableLoadMore(!isEmpty && recordInfos.size() == PAGE_SIZE);
        recordAdapter.setNewInstance(recordInfos);
        setEmptyView(isEmpty);
    }

    @Override
    public void onRefreshFailure(ErrorInfo errorInfo) {
        mBinding.srlRecord.finishRefresh();
        setEmptyView(true);
    }

    @Override
    public void onLoadMoreSuccess(List<QueryInfo.RecordInfo> recordInfos) {
        mBinding.srlRecord.finishLoadMore();
        // A short page, for example 4 records, marks the end so the layout stops offering
        // load-more.
        if (recordInfos != null && recordInfos.size() < PAGE_SIZE) {
            mBinding.srlRecord.finishLoadMoreWithNoMoreData();
        }
        if (recordInfos != null && recordInfos.size() > 0) {
            recordAdapter.addData(recordInfos);
            // New rows arrive unselected, so an active select-all is applied again to cover them.
            if (isAllSelect) {
                recordAdapter.setAllSelect(isAllSelect);
            }
        }
    }

    @Override
    public void onLoadMoreFailure(ErrorInfo errorInfo) {
        // Undoes the increment from queryMessage so the next load-more retries the same page.
        pageNum--;
        mBinding.srlRecord.finishLoadMore();
    }

    @Override
    public void onDeleteRecordSuccess(String ids) {
        dialogDismiss();
        ToastView.showShort(ids, Toast.LENGTH_SHORT);
        // A single deletion removes the row locally, while a batch deletion reloads from page 1,
        // since several rows may have gone.
        if (itemPosition != -1) {
            recordAdapter.removeAt(itemPosition);
        } else {
            queryMessage(false);
        }
    }

    @Override
    public void onDeleteRecordFailure(ErrorInfo errorInfo) {
        dialogDismiss();
        ToastView.showShort(getResources().getString(com.quabezo.common.R.string.delete_failure), Toast.LENGTH_SHORT);
    }
}
