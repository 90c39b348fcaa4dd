/*
 * Shows the videos of one safe-box folder in a three-column grid and lets the user add, preview,
 * delete or export them. initView reads the folder from the FOLDER_INFO extra, loads its videos
 * through FileUtils and wires the listeners. The isEditModel and isAllSelect flags decide what the
 * toolbar buttons do; setEditModelView, setDefaultModelView and selectAll switch them. Adding runs
 * a permission request, then the gallery picker, then a copy into the folder, then a background
 * first-frame thumbnail, and only then appends the item. Delete and export both act on the items
 * whose select flag is set and finish through afterRemove.
 */
package com.quabezo.cabinet.ui;

import android.Manifest;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.quabezo.cabinet.R;
import com.quabezo.cabinet.databinding.ActivityVideoBinding;
import com.quabezo.cabinet.http.CabinetFileUtils;
import com.quabezo.cabinet.ui.adapter.VideoAdapter;
import com.quabezo.common.base.BaseBindingActivity;
import com.quabezo.common.bean.FileInfo;
import com.quabezo.common.bean.FolderInfo;
import com.quabezo.common.picture_select.GlideEngine;
import com.quabezo.common.picture_select.MeOnCameraInterceptListener;
import com.quabezo.common.util.AsyncThreadPoolUtils;
import com.quabezo.common.util.FileUtils;
import com.quabezo.common.util.LogUtils;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.widget.dialog.CabinetOpenDialog;
import com.quabezo.widget.dialog.FolderDeleteDialog;
import com.quabezo.widget.dialog.ToastView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频（与图片界面相同：添加、预览、多选删除和导出到相册）
 */
@Route(path = "/cabinet/ui/videoActivity")
public class VideoActivity extends BaseBindingActivity<ActivityVideoBinding> {
    private static final String TAG = "com.quabezo.cabinet.ui.VideoActivity";

    private VideoAdapter videoAdapter;
    /**
     * Comes from the FOLDER_INFO extra and stays null when the extra is missing; in that case no
     * videos load and granting permissions for adding opens nothing.
     */
    private FolderInfo folderInfo;
    private boolean isEditModel;//是否是编辑模式
    private boolean isAllSelect;//是否全选
    /**
     * Shown when export is tapped without VIP or an opened safe box; its callback routes to the
     * set-meal screen.
     */
    private CabinetOpenDialog openDialog;

    @Override
    public ActivityVideoBinding getViewBinding() {
        return ActivityVideoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        openDialog = new CabinetOpenDialog(this);
        openDialog.setCallBack(() -> ARouter.getInstance().build("/cabinet/ui/cabinetSetMealActivity").navigation());
        // Three columns per row.
        mViewBinding.rvVideo.setLayoutManager(new GridLayoutManager(this, 3));
        videoAdapter = new VideoAdapter();
        mViewBinding.rvVideo.setAdapter(videoAdapter);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("FOLDER_INFO")) {
            folderInfo = (FolderInfo) bundle.getSerializable("FOLDER_INFO");
        }
        // The adapter must already exist here, because setDefaultModelView calls videoAdapter; it
        // also sets the folder name as the title before loading starts.
        setDefaultModelView();
        // The loading animation plays only while the folder's videos are fetched; setErrorView in
        // the callback stops and hides it, then shows the empty view if the list has no items.
        if (folderInfo != null && !TextUtils.isEmpty(folderInfo.getFolderName())) {
            mViewBinding.lavVideo.playAnimation();
            FileUtils.getInstance().getVideos(folderInfo.getFolderName(), fileInfos -> {
                videoAdapter.setNewInstance(fileInfos);
                setErrorView(fileInfos.isEmpty());
            });
        }
        initListener();
    }

    /**
     * Wires the toolbar, the add button, the item callbacks, delete and export; it must run after
     * videoAdapter is created because it sets the adapter's callback.
     */
    private void initListener() {
        mViewBinding.tbVideo.setBackListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // In edit mode, back leaves edit mode instead of closing; selections are cleared
                // first so that no item stays marked once the grid returns to normal.
                if (isEditModel) {
                    selectAll(false);
                    setDefaultModelView();
                } else {
                    finish();
                }
            }
        });
        // The right button has two roles. Outside edit mode it enters edit mode, and refuses with
        // a toast when the grid is empty. Inside edit mode it toggles between select all and
        // select none, based on isAllSelect.
        mViewBinding.tbVideo.setRightOnClickListener(v -> {
            if (!isEditModel) {
                if (videoAdapter.getData().isEmpty()) {
                    ToastView.showShort(getResources().getString(R.string.pic_empty), 0);
                    return;
                }
                setEditModelView();
                return;
            }
            selectAll(!isAllSelect);
        });
        mViewBinding.ivVideoAdd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Passing false means add, so once permissions are granted the gallery picker
                // opens.
                getPermissions(false);
            }
        });
        videoAdapter.setCallBack(new VideoAdapter.CallBack() {
            @Override
            public void onItemClick(int position, FileInfo fileInfo) {
                // 预览页从 FileUtils 取列表，KEY_PREVIEW_POSITION 指向同一列表
                FileUtils.getInstance().setFileInfos(videoAdapter.getData());
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_PREVIEW_POSITION", position);
                ARouter.getInstance().build("/cabinet/ui/previewPictureActivity").with(bundle).navigation();
            }

            @Override
            public void onLongModelSingleClick(int position, FileInfo fileInfo) {
                // Here isAllSelect means that any item is selected, not that every item is; with 1
                // of 5 selected, isAllSelect becomes true, the title count is 1 and the right text
                // reads cancel.
                int selectSize = selected().size();
                isAllSelect = selectSize > 0;
                showSelectTitle(selectSize);
            }
        });
        //删除
        mViewBinding.tvDelete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (selected().isEmpty()) {
                    ToastView.showShort(getResources().getString(R.string.please_delete_pic_msg), 0);
                    return;
                }
                FolderDeleteDialog dialog = new FolderDeleteDialog(VideoActivity.this, getResources().getString(com.quabezo.widget.R.string.dialog_picture_delete_content));
                dialog.setCallBack(() -> {
                    // selected() returns a fresh list, so removing items from the adapter data
                    // inside this loop does not disturb the iteration.
                    for (FileInfo fileInfo : selected()) {
                        FileUtils.getInstance().deleteFile(new File(fileInfo.getFilePath()));
                        videoAdapter.getData().remove(fileInfo);
                    }
                    // Refreshes the grid once for the whole batch and leaves edit mode.
                    afterRemove();
                });
                dialog.show();
            }
        });
        //导出到相册（会员或已开通保险箱）
        mViewBinding.tvVideoLeadingOut.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Export is allowed for VIP users or when the safe box is open; otherwise the open
                // dialog is shown, and the isShowing check keeps repeated taps from stacking it.
                if (MmkvUtils.getInstance().getVip() || MmkvUtils.getInstance().isOpenSafe()) {
                    getPermissions(true);
                } else if (!openDialog.isShowing()) {
                    openDialog.show();
                }
            }
        });
    }

    /**
     * Collects the items whose select flag is set into a new list, in grid order; the list is
     * empty when nothing is selected.
     */
    private List<FileInfo> selected() {
        List<FileInfo> list = new ArrayList<>();
        for (FileInfo fileInfo : videoAdapter.getData()) {
            if (fileInfo.isSelect()) list.add(fileInfo);
        }
        return list;
    }

    /**
     * 导出到相册后从保险箱移除
     */
    private void saveVideoToPhotoAlum() {
        // Only when the save callback reports success is the file deleted from disk and dropped
        // from the adapter data, so a failed export keeps the item in the safe box.
        for (FileInfo fileInfo : selected()) {
            CabinetFileUtils.getInstance().saveVideoToPhotoAlum(fileInfo.getFilePath(), isSave -> {
                if (isSave) {
                    FileUtils.getInstance().deleteFile(new File(fileInfo.getFilePath()));
                    videoAdapter.getData().remove(fileInfo);
                }
            });
        }
        afterRemove();
    }

    /**
     * Shared tail for delete and export: it returns to default mode, refreshes the whole grid, and
     * shows the empty view when no items remain.
     */
    private void afterRemove() {
        setDefaultModelView();
        videoAdapter.notifyDataSetChanged();
        setErrorView(videoAdapter.getData().isEmpty());
    }

    /**
     * Requests camera and storage permissions, adding all-files access on Android 11 and above;
     * the export or the picker runs only when every permission is granted, and a partial grant
     * does nothing. isExport chooses which of the two runs.
     */
    private void getPermissions(boolean isExport) {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        }
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        PermissionX.init(this)
                .permissions(permissions)
                .onExplainRequestReason((ExplainScope scope, List<String> dl) -> scope.showRequestReasonDialog(dl, getResources().getString(com.quabezo.common.R.string.permission_msg), getResources().getString(com.quabezo.common.R.string.ok), getResources().getString(com.quabezo.common.R.string.cancle)))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        if (isExport) {
                            saveVideoToPhotoAlum();
                        } else if (folderInfo != null) {
                            openVideos();
                        }
                    }
                });
    }

    /**
     * Opens a video-only gallery allowing up to 9 picks, and copies each chosen item in turn;
     * cancelling only logs.
     */
    private void openVideos() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.getInstance())
                .setCameraInterceptListener(new MeOnCameraInterceptListener())
                .setMaxSelectNum(9)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            copyVideo(media);
                        }
                    }

                    @Override
                    public void onCancel() {
                        LogUtils.e(TAG, "-----------取消相册----------");
                    }
                });
    }

    /**
     * 视频拷贝到文件夹，再取第一帧作封面，封面地址按 手机号+文件名 存在本地
     */
    private void copyVideo(LocalMedia media) {
        // The file name is reused for the thumbnail file (name + .jpg) and for the stored key, so
        // two videos with the same name write to one thumbnail file and one entry.
        String fileName = media.getFileName();
        FileUtils.getInstance().copyFile(fileName, media.getRealPath(), folderInfo.getFolderName(), path -> {
            // An empty path means the copy failed, so the item is neither thumbnailed nor added.
            if (TextUtils.isEmpty(path)) return;
            // Frame extraction and JPEG writing run as an async task, and the resulting path is
            // delivered to onTaskComplete.
            AsyncThreadPoolUtils.getInstance().execAsyncTask(new AsyncThreadPoolUtils.AsyncThreadTask() {
                @Override
                public Object getTaskResult() {
                    File thumbnail = new File(FileUtils.getInstance().getVideoThumbnailDir(), fileName + ".jpg");
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try (FileOutputStream fos = new FileOutputStream(thumbnail)) {
                        retriever.setDataSource(path);
                        // Grabs the frame at time 0, which is the first frame; it is null when no
                        // frame can be decoded, and then the method ends with the empty-string
                        // result.
                        Bitmap frame = retriever.getFrameAtTime(0);
                        // JPEG quality is 90 of 100; if compress returns false, the method also
                        // ends with the empty result.
                        if (frame != null && frame.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                            return thumbnail.getPath();
                        }
                    } catch (Exception e) {
                        LogUtils.e(TAG, "thumbnail error:" + e.getMessage());
                    } finally {
                        // release has its own try, so a failure there is only logged and does not
                        // change the value already returned.
                        try {
                            retriever.release();
                        } catch (Exception e) {
                            LogUtils.e(TAG, "retriever release error:" + e.getMessage());
                        }
                    }
                    // An empty string means there is no thumbnail; the item is still added.
                    return "";
                }

                @Override
                public void onTaskComplete(Object thumbnailPath) {
                    // The cover path is stored under the user phone followed by the file name; for
                    // example, clip.mp4 is stored under the phone string directly followed by
                    // clip.mp4, so each user has a separate entry per file.
                    if (!TextUtils.isEmpty((String) thumbnailPath)) {
                        MmkvUtils.getInstance().insert(MmkvUtils.getInstance().getUserPhone() + fileName, (String) thumbnailPath);
                    }
                    // The new item carries the copied path, not the source path, and is appended
                    // at the end of the grid; setErrorView(false) then hides the empty view.
                    FileInfo fileInfo = new FileInfo();
                    fileInfo.setFileName(fileName);
                    fileInfo.setFileSize(media.getSize());
                    fileInfo.setFilePath(path);
                    fileInfo.setVideo(true);
                    fileInfo.setFileVideoThumbnailPath((String) thumbnailPath);
                    videoAdapter.addData(fileInfo);
                    setErrorView(false);
                }
            });
        });
    }

    /**
     * Always stops and hides the loading animation, then shows exactly one of the two: the empty
     * view or the grid.
     */
    private void setErrorView(boolean isShowErrorView) {
        mViewBinding.lavVideo.cancelAnimation();
        mViewBinding.lavVideo.setVisibility(View.GONE);
        mViewBinding.evVideo.setVisibility(isShowErrorView ? View.VISIBLE : View.GONE);
        mViewBinding.rvVideo.setVisibility(isShowErrorView ? View.GONE : View.VISIBLE);
    }

    /**
     * Sets every item's flag and isAllSelect together; the title count is the full size when
     * selecting and 0 when clearing.
     */
    private void selectAll(boolean select) {
        isAllSelect = select;
        for (FileInfo fileInfo : videoAdapter.getData()) {
            fileInfo.setSelect(select);
        }
        videoAdapter.notifyDataSetChanged();
        showSelectTitle(select ? videoAdapter.getData().size() : 0);
    }

    /**
     * Edit mode swaps in a close icon, a text button instead of the right icon, a count of 0, a
     * hidden add button and the bottom action bar, and switches on the adapter's long-click
     * refresh flag.
     */
    private void setEditModelView() {
        isEditModel = true;
        mViewBinding.tbVideo.setBackResourceId(com.quabezo.widget.R.drawable.ic_close);
        mViewBinding.tbVideo.showRightIcon(false);
        mViewBinding.tbVideo.setRightTextColor(ContextCompat.getColor(this, com.quabezo.common.R.color.c_333333));
        mViewBinding.tbVideo.showRightText(true);
        showSelectTitle(0);
        mViewBinding.ivVideoAdd.setVisibility(View.GONE);
        mViewBinding.clVideoEdit.setVisibility(View.VISIBLE);
        videoAdapter.setLongClickRefreshData(true);
    }

    /**
     * Leaves edit mode and clears isAllSelect, but does not clear the item flags; back calls
     * selectAll(false) before this for that reason.
     */
    private void setDefaultModelView() {
        isEditModel = false;
        isAllSelect = false;
        mViewBinding.tbVideo.setBackResourceId(com.quabezo.widget.R.drawable.ic_back);
        if (folderInfo != null && !TextUtils.isEmpty(folderInfo.getFolderName())) {
            mViewBinding.tbVideo.setTitleText(folderInfo.getFolderName());
        }
        mViewBinding.tbVideo.showRightText(false);
        mViewBinding.tbVideo.setRightIcon(R.drawable.ic_cabinet_select);
        mViewBinding.tbVideo.showRightIcon(true);
        mViewBinding.ivVideoAdd.setVisibility(View.VISIBLE);
        mViewBinding.clVideoEdit.setVisibility(View.GONE);
        videoAdapter.setLongClickRefreshData(false);
    }

    /**
     * 标题：已选择 n 个文件；右侧文字随是否有选中切换 全选/取消
     */
    private void showSelectTitle(int size) {
        // The title is the prefix string, then the count, then the suffix string; size 3 gives
        // prefix + "3" + suffix.
        mViewBinding.tbVideo.setTitleText(getResources().getString(R.string.select_file_start) + size + getResources().getString(R.string.select_file_end));
        mViewBinding.tbVideo.setRightTextName(getResources().getString(isAllSelect ? R.string.select_cancel : R.string.select_all));
    }

    @Override
    protected void destroy() {

    }
}
