/*
 * Binds PhoneInfo items to phone-pad style cells, where each flag set on an item selects what the
 * cell shows. isText shows text, isCall shows a looping Lottie call animation, and isDel shows a
 * delete icon. When no flag is set, the number and letter pair is shown instead. Taps on the cell
 * are passed with the item and its current position to the callback given through setCallBack.
 */
package com.quabezo.phone.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabezo.phone.R;
import com.quabezo.phone.bean.PhoneInfo;

public class PhoneAdapter extends BaseQuickAdapter<PhoneInfo, BaseViewHolder> {

    private AdapterItemCallBack callBack;

    public PhoneAdapter() {
        super(R.layout.item_phone);
    }

    @Override
    protected void convert(BaseViewHolder holder, PhoneInfo item) {
        holder.setVisible(R.id.tv_item_phone_text,item.isText());
        LottieAnimationView animationView = holder.getView(R.id.iv_item_phone_call);
        // INVISIBLE keeps the animation's space so the cell layout does not shift between items.
        animationView.setVisibility(item.isCall()?View.VISIBLE:View.INVISIBLE);
        holder.setVisible(R.id.iv_item_phone_delete,item.isDel());
        // Recycled holders may carry a running animation from a previous item, so it is cancelled
        // explicitly when this item is not a call cell.
        if(item.isCall()){
            animationView.playAnimation();
        }else {
            animationView.cancelAnimation();
        }
        // The number and letter block is a plain key cell shown only when none of the three
        // special flags is set.
        boolean noText = !item.isText() && !item.isCall() && !item.isDel();
        holder.setVisible(R.id.llc_item_phone,noText);
        if(noText){
            // Empty values are written as empty text so a recycled holder does not show the
            // previous item's number or letter.
            if(!TextUtils.isEmpty(item.getNumber())){
                holder.setText(R.id.tv_item_phone_number,item.getNumber());
            }else {
                holder.setText(R.id.tv_item_phone_number,"");
            }
            if(!TextUtils.isEmpty(item.getLetter())){
                holder.setText(R.id.tv_item_phone_letter,item.getLetter());
            }else {
                holder.setText(R.id.tv_item_phone_letter,"");
            }
        }
        if(item.isText()){
            holder.setText(R.id.tv_item_phone_text,item.getText());
        }
        // Both the cell and the number block forward taps, and the position is looked up from the
        // item at click time rather than captured at bind time.
        holder.getView(R.id.cl_item_phone).setOnClickListener(v->{
            if(callBack != null){
                callBack.onItemCallBack(getItemPosition(item),item);
            }
        });
        holder.getView(R.id.llc_item_phone).setOnClickListener(v->{
            if(callBack != null){
                callBack.onItemCallBack(getItemPosition(item),item);
            }
        });
    }

    public void setCallBack(AdapterItemCallBack callBack) {
        this.callBack = callBack;
    }

    public interface AdapterItemCallBack{
        void onItemCallBack(int position, PhoneInfo phoneInfo);
    }
}
