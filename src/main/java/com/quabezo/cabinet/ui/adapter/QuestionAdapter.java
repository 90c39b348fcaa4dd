/*
 * Lists questions in which the last row has a special role: it hides its divider, and a click on
 * it reports onCustomQuestions instead of onAdapterItemClick. Whether a row is last is decided
 * from its position against the current list size, both when binding and when clicking.
 */
package com.quabezo.cabinet.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabezo.cabinet.R;
import com.quabezo.cabinet.bean.QuestionInfo;
import com.quabezo.common.util.NoDoubleClickListener;

/**
 * QuestionAdapter
 *
 */
public class QuestionAdapter extends BaseQuickAdapter<QuestionInfo, BaseViewHolder> {
    /**
     * Without a callback, clicks do nothing.
     */
    private CallBack callBack;

    public QuestionAdapter() {
        super(R.layout.item_question);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, QuestionInfo item) {
        // An empty name writes an empty string, so a recycled row does not keep an old question.
        if (!TextUtils.isEmpty(item.getQuestionName())) {
            holder.setText(R.id.tv_item_question, item.getQuestionName());
        } else {
            holder.setText(R.id.tv_item_question, "");
        }

        // With five items, positions 0 to 3 show the divider and position 4 hides it. With a
        // single item, that item is last, so it has no divider and acts as the custom entry.
        holder.setVisible(R.id.v_item_question_line, getItemPosition(item) != getData().size() - 1);

        holder.getView(R.id.cl_item_question).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (callBack != null) {
                    // Checked again at click time. If items are appended later, the old last row
                    // becomes a normal question on click, but its divider stays hidden until that
                    // row is bound again.
                    if (getItemPosition(item) == getData().size() - 1) {
                        callBack.onCustomQuestions(getItemPosition(item));
                    } else {
                        callBack.onAdapterItemClick(getItemPosition(item), item);
                    }
                }
            }
        });
    }


    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 当前Item被点击的接口
     * */
    public interface CallBack {
        /**
         * 当前选择问题回调
         * @param position
         * @param questionInfo
         * */
        void onAdapterItemClick(int position, QuestionInfo questionInfo);

        /**
         * 自定义问题（最后一项）点击
         *
         * @param position
         * */
        void onCustomQuestions(int position);
    }
}
