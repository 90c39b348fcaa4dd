/*
 * List adapter for message records that can also filter them by text. convert binds each row and
 * reports clicks through AdapterCallBack with the row's current position. The Filter scans the
 * full record list and publishes the matches as the adapter's data. It keeps fullRecords and
 * filteredRecords so a later search can tell whether the rows on screen are already a filtered
 * view.
 */
package com.quabezo.message.ui.adapter;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quabezo.common.bean.QueryInfo;
import com.quabezo.common.util.ContactsUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.message.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MessageAdapter extends BaseQuickAdapter<QueryInfo.RecordInfo, BaseViewHolder>
        implements Filterable {

    private AdapterCallBack callBack;
    /**
     * fullRecords holds the list that was on screen before filtering began; filteredRecords is the
     * list the filter last published.
     */
    private List<QueryInfo.RecordInfo> fullRecords;
    private List<QueryInfo.RecordInfo> filteredRecords;

    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, QueryInfo.RecordInfo item) {

        RoundedImageView mAvatar = viewHolder.getView(R.id.riv_message);
        // A color of 0 means none was assigned, so a palette color is picked at random on each
        // bind, and the same row can change color when it is rebound.
        if (item.getColor() != 0) {
            mAvatar.setImageDrawable(gradientDrawable(item.getColor()));
        } else {
            Random random = new Random();
            Integer[] colors = ContactsUtils.getInstance().colors();
            mAvatar.setImageDrawable(gradientDrawable(colors[random.nextInt(colors.length)]));
        }

        if (!TextUtils.isEmpty(item.getTelPhone())) {
            viewHolder.setText(R.id.tv_message_user_name, item.getTelPhone());
        } else {
            viewHolder.setText(R.id.tv_message_user_name, "");
        }

        AppCompatTextView letter = viewHolder.getView(R.id.tv_item_message_letter);
        // The letter badge always shows the same symbol, and the name text is the phone number
        // rather than the record name.
        letter.setText("♀");
        letter.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(item.getMessage())) {
            viewHolder.setText(R.id.tv_message_content, item.getMessage());
        } else {
            viewHolder.setText(R.id.tv_message_content, "");
        }

        if (!TextUtils.isEmpty(item.getCreationTime())) {
            viewHolder.setText(R.id.tv_message_time, item.getCreationTime());
        } else {
            viewHolder.setText(R.id.tv_message_time, "");
        }

        viewHolder.getView(R.id.cl_item_message).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (callBack != null) {
                    // The position is looked up at click time, so it matches the item's place in
                    // the current, possibly filtered, data.
                    callBack.onItemCallBack(getItemPosition(item), item);
                }
            }
        });
    }

    private GradientDrawable gradientDrawable(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    public void setCallBack(AdapterCallBack callBack) {
        this.callBack = callBack;
    }

    public interface AdapterCallBack {
        void onItemCallBack(int position, QueryInfo.RecordInfo recordInfo);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String filter = charSequence.toString();
                // This is a reference comparison. While the rows are the list this filter
                // published, the search runs over the kept full list; otherwise the current rows
                // are treated as the full set.
                List<QueryInfo.RecordInfo> source = getData() == filteredRecords ? fullRecords : getData();
                List<QueryInfo.RecordInfo> newData = new ArrayList<>();
                // Matching is a case-sensitive substring test on name, then phone, then message.
                // The else-if chain adds each record at most once, and an empty query matches
                // nothing.
                if (!TextUtils.isEmpty(filter) && source != null && source.size() > 0) {
                    for (QueryInfo.RecordInfo info : source) {
                        if (!TextUtils.isEmpty(info.getName()) && info.getName().contains(filter)) {
                            newData.add(info);
                        } else if (!TextUtils.isEmpty(info.getTelPhone()) && info.getTelPhone().contains(filter)) {
                            newData.add(info);
                        } else if (!TextUtils.isEmpty(info.getMessage()) && info.getMessage().contains(filter)) {
                            newData.add(info);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = newData;
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                List<QueryInfo.RecordInfo> newData = (List<QueryInfo.RecordInfo>) filterResults.values;
                // Every result replaces the rows on screen, an empty one too. The full list is kept
                // aside so later searches always scan every record.
                if (newData != null) {
                    // Example: rows [A, B, C] and a query "13" that matches A leave fullRecords
                    // [A, B, C] and show [A]. The next query then sees getData() ==
                    // filteredRecords and does not overwrite fullRecords with [A].
                    if (getData() != filteredRecords) {
                        fullRecords = getData();
                    }
                    filteredRecords = newData;
                    setNewInstance(newData);
                }
            }
        };
    }
}
