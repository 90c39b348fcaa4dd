/*
 * Shows a paged list of records in a pull-to-refresh layout, fetching each page through
 * RecordPresenter and getting results back through the RecordContract.View callbacks. queryRecord
 * moves the page counter forward or resets it, then builds the request body; the presenter gets
 * that body along with the load-more flag. Refresh callbacks replace the adapter data and decide
 * whether load-more is allowed, while load-more callbacks append to it. Failure callbacks roll the
 * page counter back so that a retry asks for the same page.
 */
package com.quabezo.mine.ui;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.quabezo.common.base.BasePresenterBindingActivity;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.net.body.QueryTransBody;
import com.quabezo.common.util.LogUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.mine.R;
import com.quabezo.mine.bean.RecordSection;
import com.quabezo.mine.databinding.ActivityRecordBinding;
import com.quabezo.mine.mvp.contract.RecordContract;
import com.quabezo.mine.mvp.presenter.RecordPresenter;
import com.quabezo.mine.ui.adapter.RecordAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/ui/recordActivity")
public class RecordActivity extends BasePresenterBindingActivity<RecordPresenter, ActivityRecordBinding> implements RecordContract.View {
    /**
     * Page length sent with each request, and compared against the returned count to decide
     * whether another page may exist.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * pageNum is the page last requested; lastPageNum keeps its value from before a reset, so a
     * failed pull refresh can put it back.
     */
    private int pageNum = 1;
    private int lastPageNum = 1;
    /**
     * Set when the user pulls to refresh and cleared by onRefreshSuccess; onRefreshFailure reads
     * it to tell a failed pull refresh from a failed first load.
     */
    private boolean isRefresh;
    private RecordAdapter recordAdapter;

    @Override
    public ActivityRecordBinding getViewBinding() {
        return ActivityRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        mPresenter = new RecordPresenter(this);
        mPresenter.init();
    }

    @Override
    public void init() {
        // The adapter starts with no data and is given separate item layouts for body rows and
        // title rows.
        recordAdapter = new RecordAdapter(R.layout.item_record_body, R.layout.item_record_title, null);
        mViewBinding.rvRecord.setAdapter(recordAdapter);
        mViewBinding.srlRecord.setEnableRefresh(true);
        // Load-more stays off until a first page comes back full.
        mViewBinding.srlRecord.setEnableLoadMore(false);
        // The first fetch goes through the refresh path, so pageNum and lastPageNum both start at
        // 1.
        queryRecord(false);
    }

    @Override
    public void initListener() {
        mViewBinding.tbRecord.setBackListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        mViewBinding.srlRecord.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh=true;
                queryRecord(false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                queryRecord(true);
            }
        });
    }

    @Override
    protected void destroy() {

    }

    private void queryRecord(boolean isLoadMore) {

        // Load-more moves to the next page, and anything else restarts at page 1. For example,
        // after pages 1 to 3 are loaded, a refresh stores 3 in lastPageNum and requests page 1.
        if (isLoadMore)
            pageNum++;
        else {
            lastPageNum = pageNum;
            pageNum = 1;
        }
        QueryTransBody body = new QueryTransBody();
        body.setDealBigClass("00");
        QueryTransBody.Page page=new QueryTransBody.Page();
        page.setPageNum(pageNum);
        page.setPageSize(PAGE_SIZE);
        body.setPage(page);

        mPresenter.queryRecord(body,isLoadMore);
    }

    @Override
    public void onRefreshSuccess(List<RecordSection> list,int count) {
        LogUtils.d("onRefreshSuccess", "count:" + count);
        isRefresh=false;
        mViewBinding.srlRecord.finishRefresh();
        recordAdapter.setNewInstance(list);
        // Load-more is allowed only when a full page arrived: 10 rows enables it, while 7 rows
        // means the list is complete.
        mViewBinding.srlRecord.setEnableLoadMore(count==PAGE_SIZE);
        setEmptyView(false);
    }

    @Override
    public void onRefreshFailure(ErrorInfo errorInfo) {
        mViewBinding.srlRecord.finishRefresh();
        // A failed first load shows the empty view. A failed pull refresh keeps the current list
        // and restores the page counter saved before the reset.
        if(!isRefresh)
            setEmptyView(true);
        else
            pageNum = lastPageNum;
    }

    @Override
    public void onLoadMoreSuccess(List<RecordSection> list,int count) {
        LogUtils.d("onLoadMoreSuccess", "count:" + count);
        mViewBinding.srlRecord.finishLoadMore();
        // Copies the current rows and then appends the new page, so the adapter is handed a single
        // combined list.
        List<RecordSection> allList = new ArrayList<>();
        allList.addAll(recordAdapter.getData());
        allList.addAll(list);
        recordAdapter.setNewInstance(allList);

        // A short page, such as 4 rows, marks the end so no further load-more is offered.
        if(count<PAGE_SIZE)
            mViewBinding.srlRecord.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onLoadMoreFailure(ErrorInfo errorInfo) {
        mViewBinding.srlRecord.finishLoadMore();
        // Undoes the increment made in queryRecord. For example, a failed page 3 leaves pageNum at
        // 2, so the next load-more asks for page 3 again.
        pageNum--;
    }

    private void setEmptyView(boolean isShow) {
        // The list and the empty view are shown one at a time, never both.
        mViewBinding.rvRecord.setVisibility(isShow ? View.GONE : View.VISIBLE);
        mViewBinding.evRecord.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
