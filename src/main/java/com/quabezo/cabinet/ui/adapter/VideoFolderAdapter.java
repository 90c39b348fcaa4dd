/*
 * Lists video folders with their name and creation date, and forwards a row click with the
 * folder's current position to the registered callback. The callback is the adapter's only state.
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
 * 视频文件夹 Adapter
 *
 */
public class VideoFolderAdapter extends BaseQuickAdapter<FolderInfo, BaseViewHolder> {
    /**
     * When null, folder clicks are ignored.
     */
    private CallBack callBack;

    public VideoFolderAdapter() {
        super(R.layout.item_folder);
    }

    /**
     * Binds one video folder row. Empty name or date clears that text view.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, FolderInfo item) {
        // An empty name or date is written as an empty string, so reused rows drop the previous
        // folder's text.
        if (!TextUtils.isEmpty(item.getFolderName())) {
            holder.setText(R.id.tv_folder_title, item.getFolderName());
        } else {
            holder.setText(R.id.tv_folder_title, "");
        }
        if (!TextUtils.isEmpty(item.getFolderCreateDate())) {
            holder.setText(R.id.tv_folder_create_time, item.getFolderCreateDate());
        } else {
            holder.setText(R.id.tv_folder_create_time, "");
        }
        // The position is looked up at click time, so insertions or removals after binding are
        // reflected.
        holder.getView(R.id.cl_item_folder).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (callBack != null) {
                    callBack.onItemCallBack(getItemPosition(item), item);
                }
            }
        });
    }

    /**
     * Passing null turns click reporting off.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 当前按钮回调
     * */
    public interface CallBack {
        /**
         * 文件夹 Item 点击
         *
         * @param position 当前 Item 位置
         * @param folderInfo 当前文件夹实体
         * */
        void onItemCallBack(int position, FolderInfo folderInfo);
    }
}
