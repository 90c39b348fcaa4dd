/*
 * Adapter for the SMS package cards, with single selection. Each card shows count, price and
 * validity with their unit texts, and a background chosen by the item's select flag. A click moves
 * the flag to that card, redraws the list and passes the item to AdapterItemCallBack, where the
 * activity takes its number and price.
 */
package com.quabezo.message.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabezo.common.bean.SetMealInfo;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.message.R;

import java.text.DecimalFormat;

public class SetMealAdapter extends BaseQuickAdapter<SetMealInfo, BaseViewHolder> {

    private AdapterItemCallBack callBack;

    public SetMealAdapter() {
        super(R.layout.item_message_set_meal);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, SetMealInfo item) {
        StringBuffer numberBuffer = new StringBuffer();
        numberBuffer.append(item.getCommodityNum())
                .append(getContext().getResources().getString(R.string.item_set_meal_unit));
        viewHolder.setText(R.id.tv_item_number, numberBuffer.toString());

        // "#0" prints the price rounded to a whole number, e.g. 49.9 as 50.
        DecimalFormat decimalFormat = new DecimalFormat("#0");
        StringBuffer goldBuffer = new StringBuffer();
        goldBuffer.append(decimalFormat.format(item.getAmt()))
                .append(getContext().getResources().getString(com.quabezo.common.R.string.item_set_meal_gold_unit));
        viewHolder.setText(R.id.tv_item_gold, goldBuffer.toString());

        StringBuffer termOfValidityBuffer = new StringBuffer();
        termOfValidityBuffer.append(item.getCommodityValue())
                .append(getContext().getResources().getString(com.quabezo.common.R.string.item_set_meal_term_of_validity));
        viewHolder.setText(R.id.tv_item_term_of_validity, termOfValidityBuffer.toString());

        viewHolder.setBackgroundResource(R.id.cl_item_set_meal,
                item.isSelect() ? com.quabezo.common.R.drawable.shape_item_set_meal_on
                        : com.quabezo.common.R.drawable.shape_item_set_meal_default);

        viewHolder.getView(R.id.cl_item_set_meal).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Clearing every other flag keeps exactly one card selected, e.g. clicking the
                // second of three leaves false, true, false. The full redraw then repaints each
                // background.
                for (int i = 0; i < getData().size(); i++) {
                    SetMealInfo info = getData().get(i);
                    info.setSelect(i == getItemPosition(item));
                }
                notifyDataSetChanged();
                // The callback runs after the flags change, so the receiver sees the new
                // selection.
                if (callBack != null)
                    callBack.onItemCallBack(getItemPosition(item), item);
            }
        });
    }

    public void setCallBack(AdapterItemCallBack callBack) {
        this.callBack = callBack;
    }

    public interface AdapterItemCallBack {
        void onItemCallBack(int position, SetMealInfo info);
    }
}
