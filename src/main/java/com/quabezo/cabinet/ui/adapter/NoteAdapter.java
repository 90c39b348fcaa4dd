/*
 * Lists note folders, each row showing the folder name, creation date and note content, and
 * forwards a row click to a callback together with the folder's position. The adapter holds no
 * state apart from that callback.
 */
package com.quabezo.cabinet.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabezo.cabinet.R;
import com.quabezo.common.bean.FolderInfo;
import com.quabezo.common.util.NoDoubleClickListener;

/**
 * 笔记夹 Adapter
 *
 */
public class NoteAdapter extends BaseQuickAdapter<FolderInfo, BaseViewHolder> {
    /**
     * May stay null; clicks are then ignored.
     */
    private CallBack callBack;

    public NoteAdapter() {
        super(R.layout.item_note);
    }

    /**
     * Binds one note folder row. Empty fields clear the view's current text.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, FolderInfo item) {
        // Rows are recycled, so an explicit empty string keeps a row from showing the previous
        // folder's text when this folder lacks a value.
        if (!TextUtils.isEmpty(item.getFolderName())) {
            holder.setText(R.id.tv_note_title, item.getFolderName());
        } else {
            holder.setText(R.id.tv_note_title, "");
        }
        if (!TextUtils.isEmpty(item.getFolderCreateDate())) {
            holder.setText(R.id.tv_note_create_time, item.getFolderCreateDate());
        } else {
            holder.setText(R.id.tv_note_create_time, "");
        }
        if (!TextUtils.isEmpty(item.getFolderNoteContent())) {
            holder.setText(R.id.tv_note_content, item.getFolderNoteContent());
        } else {
            holder.setText(R.id.tv_note_content, "");
        }

        // The listener is replaced on every bind. The position is looked up when the click happens
        // rather than at bind time, so it reflects items inserted or removed since then.
        holder.getView(R.id.cl_item_note).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (callBack != null) {
                    callBack.onItemClick(getItemPosition(item), item);
                }
            }
        });
    }

    /**
     * The callback can be replaced or cleared at any time, and the next click uses whatever is
     * set.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }


    public interface CallBack {
        /**
         * 笔记夹 Item 点击
         *
         * @param position
         * @param noteInfo
         * */
        void onItemClick(int position, FolderInfo noteInfo);
    }
}
