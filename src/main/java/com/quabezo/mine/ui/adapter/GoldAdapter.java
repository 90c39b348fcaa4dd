/*
 * Binds each SubscribeInfo to a gold package card showing its name, its amount and a per-gold line
 * built from two string resources around a fixed 0.1 value. Selection lives in each item's select
 * flag, which sets the card background on every bind. Tapping a card marks only that item selected
 * across the list, redraws every row, then passes the position and item to the registered
 * CallBack.
 */
package com.quabezo.mine.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.mine.R;
import com.quabezo.mine.bean.SubscribeInfo;

public class GoldAdapter extends BaseQuickAdapter<SubscribeInfo, BaseViewHolder> {
    @Override
    protected void convert(final BaseViewHolder holder, final SubscribeInfo item) {
        //主题
        if (!TextUtils.isEmpty(item.getActiveName())) {
            // An empty name leaves the view's current text as it is.
            holder.setText(R.id.tv_item_gold_name, item.getActiveName());
        }
        // Concatenating with an empty string turns the amount into text using Java's default
        // formatting.
        holder.setText(R.id.tv_item_gold, item.getActiveAmt() + "");
        double Weight = 0.1;
        StringBuffer sb = new StringBuffer();
        // The result is the first resource text, then "0.1", then the second resource text.
        sb.append(getContext().getResources().getString(R.string.member_center_every_gold))
                .append(Weight)
                .append(getContext().getResources().getString(R.string.member_center_primary));
        holder.setText(R.id.tv_item_every_gold, sb.toString());
        holder.setBackgroundResource(R.id.cl_item_gold, item.isSelect() ? com.quabezo.common.R.drawable.shape_item_set_meal_on : com.quabezo.common.R.drawable.shape_item_set_meal_default);
        holder.getView(R.id.cl_item_gold).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                //刷新
                for (int i = 0; i < getData().size(); i++) {
                    // Tapping the third card gives position 2, so index 2 becomes true and every
                    // other index false; a previously selected card is cleared too.
                    getData().get(i).setSelect(i == getItemPosition(item));
                }
                // The whole list is refreshed because the previously selected card may be another
                // row that must redraw its default background.
                notifyDataSetChanged();
                if (callBack != null) {
                    callBack.onItemClick(getItemPosition(item), item);
                }
            }
        });
    }

    public GoldAdapter() {
        super(R.layout.item_member_center_gold);
    }

    /**
     * Optional; without it, taps still update the selection.
     */
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onItemClick(int position, SubscribeInfo mSubscribeInfo);
    }
}
