/*
 * Binds call records to list rows and keeps each row's selection flag on the record object itself.
 * Tapping a row flips that flag. The three async helpers go through AsyncThreadPoolUtils: one sets
 * every flag, one reports whether any row is selected, and one joins the selected ids. Each helper
 * hands its result back in onTaskComplete, so callers must act from their callback rather than
 * right after the call.
 */
package com.quabezo.phone.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabezo.common.bean.QueryInfo;
import com.quabezo.common.net.AsyncCallBack;
import com.quabezo.common.util.AsyncThreadPoolUtils;
import com.quabezo.common.util.LogUtils;
import com.quabezo.common.util.RegexUtil;
import com.quabezo.phone.R;

import java.util.Iterator;

public class PhoneRecordAdapter extends BaseQuickAdapter<QueryInfo.RecordInfo, BaseViewHolder> {

    public PhoneRecordAdapter() {
        super(R.layout.item_phone_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, QueryInfo.RecordInfo recordInfo) {
        // Cleared first because the operator label is set only for some numbers, and a recycled
        // holder would otherwise keep an older label.
        holder.setText(R.id.tv_record_operator, "");
        if (!TextUtils.isEmpty(recordInfo.getTelPhone())) {
            holder.setText(R.id.tv_record_name, recordInfo.getTelPhone());

            // Only 11-digit numbers are passed to the mobile check; other lengths leave the
            // operator label blank.
            if (recordInfo.getTelPhone().length() == 11) {
                String operator = RegexUtil.validateMobile(recordInfo.getTelPhone());
                if (!TextUtils.isEmpty(operator)) {
                    holder.setText(R.id.tv_record_operator, operator);
                }
            }
        } else {
            holder.setText(R.id.tv_record_name, "");
        }
        if (!TextUtils.isEmpty(recordInfo.getCreationTime())) {
            holder.setText(R.id.tv_record_date, recordInfo.getCreationTime());
        } else {
            holder.setText(R.id.tv_record_date, "");
        }

        if (!TextUtils.isEmpty(recordInfo.getDurationFmt())) {
            holder.setText(R.id.tv_record_times, recordInfo.getDurationFmt());
        } else {
            holder.setText(R.id.tv_record_times, "");
        }

        // The checkbox icon mirrors the record's stored flag, so a rebind after notifyItemChanged
        // shows the toggled state.
        holder.setImageResource(R.id.iv_record_select, recordInfo.isSelect() ? R.drawable.ic_select_on : R.drawable.ic_select_default_black);

        View itemLayout = holder.getView(R.id.cl_phone_record);
        itemLayout.setOnClickListener(v -> {
            // The position is resolved from the record when tapped, so the toggle stays on the
            // right row after insertions or removals.
            int position = getItemPosition(recordInfo);
            QueryInfo.RecordInfo item = getData().get(position);
            item.setSelect(!recordInfo.isSelect());
            notifyItemChanged(position);
        });
    }

    /**
     * The flags change in onTaskComplete, and the list is redrawn once there after every
     * row is updated.
     */
    public void setAllSelect(boolean isSelect) {
        AsyncThreadPoolUtils.getInstance().execAsyncTask(new AsyncThreadPoolUtils.AsyncThreadTask() {
            @Override
            public Object getTaskResult() {
                return null;
            }

            @Override
            public void onTaskComplete(Object result) {
                for (Iterator<QueryInfo.RecordInfo> iterator = getData().listIterator(); iterator.hasNext(); ) {
                    QueryInfo.RecordInfo info = iterator.next();
                    info.setSelect(isSelect);
                }
                PhoneRecordAdapter.this.notifyDataSetChanged();
            }
        });
    }

    public void isAllSelect(AsyncCallBack<Boolean> callBack) {
        AsyncThreadPoolUtils.getInstance().execAsyncTask(new AsyncThreadPoolUtils.AsyncThreadTask() {
            @Override
            public Object getTaskResult() {
                // The result is true when at least one record is selected, counted over the
                // current data.
                int count = 0;
                for (QueryInfo.RecordInfo info : getData()) {
                    if (info.isSelect()) {
                        count++;
                    }
                }
                return count > 0;
            }

            @Override
            public void onTaskComplete(Object result) {
                // The task returns a boxed Boolean, so this unboxing relies on getTaskResult
                // always returning one.
                boolean isAllSelect = (boolean) result;
                if (callBack != null) {
                    callBack.onSuccess(isAllSelect);
                }
            }
        });
    }

    public void getSelectId(AsyncCallBack<String> callBack){
        AsyncThreadPoolUtils.getInstance().execAsyncTask(new AsyncThreadPoolUtils.AsyncThreadTask() {
            @Override
            public Object getTaskResult() {
                // Collects each selected record's id followed by a comma; ids 12 and 40 build
                // "12,40," before trimming.
                StringBuffer buffer = new StringBuffer();
                for (QueryInfo.RecordInfo info : getData()) {
                    if (info.isSelect()) {
                        buffer.append(info.getId()).append(",");
                    }
                }
                LogUtils.d("getSelectId",buffer.toString());
                String ids = buffer.toString();
                int length = ids.length();
                // drop the trailing comma
                if (length > 1) {
                    ids = ids.substring(0, length - 1);
                }
                return ids;
            }

            @Override
            public void onTaskComplete(Object result) {
                String selectId = (String) result;
                if(callBack != null){
                    callBack.onSuccess(selectId);
                }
            }
        });
    }
}
