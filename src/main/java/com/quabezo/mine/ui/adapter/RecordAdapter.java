/*
 * Renders a sectioned list of RecordSection entries. Header rows show a time string, and normal
 * rows unpack a RecordInfo.Record. Each record gets its remark as the name, an icon chosen by deal
 * class, a signed whole-number amount coloured by deal type, and a background shape and divider
 * chosen by its position flags. An entry whose object is not the expected type binds nothing, so
 * the row keeps whatever its views already show.
 */
package com.quabezo.mine.ui.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabezo.common.bean.RecordInfo;
import com.quabezo.mine.R;
import com.quabezo.mine.bean.RecordSection;

import java.text.DecimalFormat;
import java.util.List;

public class RecordAdapter extends BaseSectionQuickAdapter<RecordSection, BaseViewHolder> {


    @Override
    protected void convert(BaseViewHolder helper, RecordSection item) {
        if (item.getObject() instanceof RecordInfo.Record) {
            RecordInfo.Record record = (RecordInfo.Record) item.getObject();
            // An empty remark clears the name view.
            if (!TextUtils.isEmpty(record.getRemark())) {
                helper.setText(R.id.tv_item_record_name, record.getRemark());
            } else {
                helper.setText(R.id.tv_item_record_name, "");
            }
            // Deal class must be non-null, since a switch on a null String throws. A code not
            // listed here leaves the image view unchanged.
            switch (record.getDealClass()) {
                case "C00001":
                    helper.setImageResource(R.id.iv_item_record, R.drawable.ic_record_cabinet);
                    break;
                case "C00002":
                    helper.setImageResource(R.id.iv_item_record, R.drawable.ic_record_message);
                    break;
                case "C00003":
                    helper.setImageResource(R.id.iv_item_record, R.drawable.ic_record_phone);
                    break;
                case "ACC":
                    helper.setImageResource(R.id.iv_item_record, R.drawable.ic_record_gold);
                    break;
            }
            // Deal type must be non-null. "00" shows a green plus sign and "01" a minus sign.
            if (record.getDealType().equals("00")) {
                // The "#0" pattern drops decimals with rounding. A virtualAmt of 12.6 with type
                // "00" shows "+13".
                DecimalFormat df = new DecimalFormat("#0");//设置保留位数
                helper.setText(R.id.tv_item_record_number, "+" + df.format(record.getVirtualAmt()));
                helper.setTextColor(R.id.tv_item_record_number, ContextCompat.getColor(getContext(), com.quabezo.common.R.color.c_52B559));
            } else if (record.getDealType().equals("01")) {
                DecimalFormat df = new DecimalFormat("#0");//设置保留位数
                helper.setText(R.id.tv_item_record_number, "-" + df.format(record.getVirtualAmt()));
                helper.setTextColor(R.id.tv_item_record_number, ContextCompat.getColor(getContext(), com.quabezo.common.R.color.c_333333));
            } else {
                // Any other deal type only resets the colour and leaves the number text unchanged.
                helper.setTextColor(R.id.tv_item_record_number, ContextCompat.getColor(getContext(), com.quabezo.common.R.color.c_333333));
            }
            // Order matters. isFirst wins over isLast, and the only-item shape is used only when
            // neither first nor last is set. The divider shows for top and center rows and is
            // hidden for bottom and only rows.
            if (record.isFirst()) {
                helper.setBackgroundResource(R.id.cl_item_record, R.drawable.shape_recrd_top);
                helper.setVisible(R.id.v_item_record_line, true);
            } else if (record.isLast()) {
                helper.setBackgroundResource(R.id.cl_item_record, R.drawable.shape_recrd_bottom);
                helper.setVisible(R.id.v_item_record_line, false);
            } else if (record.isOnlyDatas()) {
                helper.setBackgroundResource(R.id.cl_item_record, R.drawable.shape_recrd_only);
                helper.setVisible(R.id.v_item_record_line, false);
            } else {
                helper.setBackgroundResource(R.id.cl_item_record, R.drawable.shape_recrd_center);
                helper.setVisible(R.id.v_item_record_line, true);
            }
        }

    }

    @Override
    protected void convertHeader(BaseViewHolder helper, RecordSection item) {
        // The header object must be a String, such as a date label; anything else leaves the title
        // unchanged.
        if (item.getObject() instanceof String) {
            helper.setText(R.id.tv_title_time, (String) item.getObject());
        }
    }

    /**
     * The header layout goes to the super constructor, and the layout for normal rows is
     * registered separately afterwards.
     */
    public RecordAdapter(int layoutResId, int sectionHeadResId, List<RecordSection> data) {
        super(sectionHeadResId, data);
        setNormalLayout(layoutResId);
    }

}
