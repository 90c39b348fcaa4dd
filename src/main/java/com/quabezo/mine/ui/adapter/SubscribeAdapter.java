/*
 * Binds each SubscribeInfo to a subscription card showing its name and its amount rounded to a
 * whole number. It keeps a single selection in the items' select flags and reports each tap to an
 * optional CallBack. Tapping selects only that item, refreshes every row so backgrounds match the
 * flags, then calls back.
 */
package com.quabezo.mine.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.mine.R;
import com.quabezo.mine.bean.SubscribeInfo;

import java.text.DecimalFormat;

public class SubscribeAdapter extends BaseQuickAdapter<SubscribeInfo, BaseViewHolder> {

    @Override
    protected void convert(final BaseViewHolder helper, final SubscribeInfo item) {
        //主题
        if (!TextUtils.isEmpty(item.getActiveName())) {
            helper.setText(R.id.tv_item_subscribe, item.getActiveName());
        }
        // Rounds to a whole number, so an amount of 29.9 shows "30".
        DecimalFormat df = new DecimalFormat("#0");//设置保留位数
        helper.setText(R.id.tv_item_gold, df.format(item.getAmt()));
        helper.setBackgroundResource(R.id.cl_item_subscribe, item.isSelect() ? com.quabezo.common.R.drawable.shape_item_set_meal_on : com.quabezo.common.R.drawable.shape_item_set_meal_default);
        helper.getView(R.id.cl_item_subscribe).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                for (int i = 0; i < getData().size(); i++) {
                    // Sets every other item's flag to false, so only the tapped item stays
                    // selected.
                    getData().get(i).setSelect(i == getItemPosition(item));
                }
                // A full refresh lets the previously selected row, wherever it is, redraw with its
                // default background.
                notifyDataSetChanged();
                if (callBack != null) {
                    callBack.onItemClick(getItemPosition(item), item);
                }
            }
        });
    }

    public SubscribeAdapter() {
        super(R.layout.item_member_center_subscribe);
    }

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onItemClick(int position, SubscribeInfo mSubscribeInfo);
    }
}
