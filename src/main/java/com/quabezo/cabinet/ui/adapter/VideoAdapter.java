/*
 * Shows video thumbnails in two modes chosen by a shared flag. While viewing, a tap reports
 * onItemClick. While editing, a tap flips that video's select flag, redraws the list, and reports
 * onLongModelSingleClick. setLongClickRefreshData changes the mode and redraws so every row shows
 * or hides its selection marker. Rows without a thumbnail path show nothing and ignore taps.
 */
package com.quabezo.cabinet.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quabezo.cabinet.R;
import com.quabezo.common.bean.FileInfo;
import com.quabezo.common.picture_select.GlideEngine;
import com.quabezo.common.util.NoDoubleClickListener;

/**
 * 视频 Adapter
 *
 */
public class VideoAdapter extends BaseQuickAdapter<FileInfo, BaseViewHolder> {
    /**
     * The listener reads this flag at tap time, so the mode last set through
     * setLongClickRefreshData decides what a tap does.
     */
    private boolean isLongClick;
    private CallBack callBack;

    public VideoAdapter() {
        super(R.layout.item_video);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FileInfo item) {
        RoundedImageView imageView = holder.getView(R.id.riv_video);
        // Only the thumbnail path is checked. Clearing the image and the listener otherwise stops
        // a recycled view from showing or opening the video it held before.
        if (!TextUtils.isEmpty(item.getFileVideoThumbnailPath())) {
            GlideEngine.getInstance().loadImage(getContext(), item.getFileVideoThumbnailPath(), imageView);
            imageView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (isLongClick) {
                        //正在编辑状态
                        VideoAdapter.this.getData().get(getItemPosition(item)).setSelect(!item.isSelect());
                        // A full redraw refreshes this row's selection marker.
                        VideoAdapter.this.notifyDataSetChanged();
                        if (callBack != null) {
                            callBack.onLongModelSingleClick(getItemPosition(item), item);
                        }
                    } else {
                        //正在查看视频
                        if (callBack != null) {
                            callBack.onItemClick(getItemPosition(item), item);
                        }
                    }
                }
            });
        } else {
            imageView.setImageDrawable(null);
            imageView.setOnClickListener(null);
        }

        // Outside edit mode the marker is hidden, yet it still tracks the flag, so earlier
        // selections reappear when editing resumes.
        holder.setVisible(R.id.iv_select, isLongClick);
        holder.setImageResource(R.id.iv_select, item.isSelect() ? R.drawable.ic_select_on : R.drawable.ic_select_default);
    }

    /**
     * Select flags on items are kept as they are. Only the mode changes, followed by a redraw of
     * all rows.
     */
    public void setLongClickRefreshData(boolean longClick) {
        isLongClick = longClick;
        notifyDataSetChanged();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        /**
         * 视频 Item 点击
         *
         * @param position 当前位置
         * @param fileInfo 当前视频对象
         * */
        void onItemClick(int position, FileInfo fileInfo);
        /**
         * 长按状态下 Item 点击
         *
         * @param position
         * @param fileInfo
         * */
        void onLongModelSingleClick(int position, FileInfo fileInfo);
    }
}
