/*
 * Binds each keypad key to a cell of item_pass_keybord, showing its digit text or the delete icon,
 * and forwards taps on the cell to one callback.
 */
package com.quabezo.widget.pass;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabezo.widget.R;

public class PassKeyBordAdapter extends BaseQuickAdapter<PassKeyBordInfo, BaseViewHolder> {

    private CallBack callBack;

    public PassKeyBordAdapter() {
        super(R.layout.item_pass_keybord);
    }

    @Override
    protected void convert(BaseViewHolder helper, PassKeyBordInfo passKeyBordInfo) {
        // The text is written only for keys with a number, so the blank key writes nothing.
        if (!TextUtils.isEmpty(passKeyBordInfo.getNumber())) {
            helper.setText(R.id.tv_keybord_text, passKeyBordInfo.getNumber());
        }
        helper.setVisible(R.id.iv_keybord_delete, passKeyBordInfo.isDeletePic());
        helper.setVisible(R.id.tv_keybord_text, !passKeyBordInfo.isDeletePic());
        helper.getView(R.id.cl_item_keybord).setOnClickListener(view -> {
            if (callBack != null) {
                // The position is looked up at tap time, not at bind time; with no callback set
                // the tap does nothing.
                callBack.onItemCallBack(getItemPosition(passKeyBordInfo), passKeyBordInfo);
            }
        });
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {

        void onItemCallBack(int position, PassKeyBordInfo passKeyBordInfo);
    }
}
