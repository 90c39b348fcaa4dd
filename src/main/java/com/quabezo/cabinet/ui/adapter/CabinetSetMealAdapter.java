/*
 * Shows set-meal packages, one row each, with the amount rounded to a whole number plus a gold
 * unit suffix, the validity text, and a background that follows the item's select flag. A click
 * selects the clicked row, clears the flag on every other row, redraws the whole list, and then
 * reports the row's position and item to the registered callback. The selection state lives only
 * in the SetMealInfo objects, so the flags in the supplied data decide which rows look selected
 * until the first click.
 */
package com.quabezo.cabinet.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabezo.cabinet.R;
import com.quabezo.common.bean.SetMealInfo;
import com.quabezo.common.util.NoDoubleClickListener;

import java.text.DecimalFormat;

/**
 * 柜机适配器 套餐
 *
 */
public class CabinetSetMealAdapter extends BaseQuickAdapter<SetMealInfo, BaseViewHolder> {
    /**
     * Receives row clicks. If it is null, a click still changes the selection but reports nothing.
     */
    private AdapterItemCallBack callBack;

    public CabinetSetMealAdapter() {
        super(R.layout.item_cabinet_set_meal);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SetMealInfo item) {
        // The pattern "#0" prints no fraction digits, so an amount of 12.6 is shown as "13" and 7
        // is shown as "7".
        DecimalFormat decimalFormat = new DecimalFormat("#0");

        StringBuffer stringBufferGold = new StringBuffer();
        stringBufferGold.append(decimalFormat.format(item.getAmt())).append(getContext().getResources().getString(com.quabezo.common.R.string.item_set_meal_gold_unit));
        holder.setText(R.id.tv_item_gold, stringBufferGold.toString());

        StringBuffer stringBufferValue = new StringBuffer();
        stringBufferValue.append(item.getCommodityValue()).append(getContext().getResources().getString(com.quabezo.common.R.string.item_set_meal_term_of_validity));
        holder.setText(R.id.tv_item_term_of_validity, stringBufferValue.toString());

        // The background is recomputed on every bind, so a recycled row never keeps the look of
        // the item it showed before.
        holder.setBackgroundResource(R.id.cl_item_set_meal, item.isSelect() ? com.quabezo.common.R.drawable.shape_item_set_meal_on : com.quabezo.common.R.drawable.shape_item_set_meal_default);
        holder.getView(R.id.cl_item_set_meal).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The index is compared with the clicked item's current position, so after the
                // loop only that row is selected, even if several flags were set beforehand.
                for (int i = 0; i < getData().size(); i++) {
                    SetMealInfo setMealInfo = getData().get(i);
                    setMealInfo.setSelect(i == getItemPosition(item));
                }
                // A full refresh is needed because the row that was selected before may be
                // anywhere in the list and must redraw with the default background.
                notifyDataSetChanged();
                if (callBack != null) {
                    callBack.onItemCallBack(getItemPosition(item), item);
                }
            }
        });
    }


    public void setCallBack(AdapterItemCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 当前控件回调
     * */
    public interface AdapterItemCallBack {
        /**
         * 套餐 Item 点击
         *
         * @param position 当前位置
         * @param itemObj 当前套餐对象
         * */
        void onItemCallBack(int position, SetMealInfo itemObj);
    }
}
