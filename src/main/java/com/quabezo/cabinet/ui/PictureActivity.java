/*
 * Shows the pictures of one folder in a three-column grid and lets the user add pictures from the
 * gallery, select some, delete them or export them to the system photo album. initView reads the
 * FolderInfo extra, loads the folder through getPictures and wires every listener in initListener.
 * A default mode and an edit mode share the toolbar and bottom bar; setEditModelView and
 * setDefaultModelView switch between them and keep isEditModel, isAllSelect and the adapter's
 * long-click flag in step. Selection lives on each FileInfo's select flag, which delete, export
 * and the title count all read, and adding and exporting both pass through getPermissions first.
 */
package com.quabezo.cabinet.ui;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.DrawableRes;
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
import com.quabezo.cabinet.databinding.ActivityPictureBinding;
import com.quabezo.cabinet.http.CabinetFileUtils;
import com.quabezo.cabinet.ui.adapter.PictureAdapter;
import com.quabezo.common.base.BaseBindingActivity;
import com.quabezo.common.bean.FileInfo;
import com.quabezo.common.bean.FolderInfo;
import com.quabezo.common.picture_select.GlideEngine;
import com.quabezo.common.picture_select.ImageFileCompressEngine;
import com.quabezo.common.picture_select.LoadPicCallBack;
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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 图片
 */
@Route(path = "/cabinet/ui/pictureActivity")
public class PictureActivity extends BaseBindingActivity<ActivityPictureBinding> {
    private static final String TAG = "com.quabezo.cabinet.ui.PictureActivity";

    private PictureAdapter pictureAdapter;
    /**
     * Set only from the FOLDER_INFO extra. Without that extra it stays null, no pictures load, and
     * adding is skipped even after permissions are granted.
     */
    private FolderInfo folderInfo;

    /**
     * 是否是编辑模式
     */
    private boolean isEditModel;
    /**
     * Set by the select-all toggle, and also set to true whenever a single tap leaves at least one
     * item selected. It drives the right toolbar text between select all and cancel.
     */
    private boolean isAllSelect;
    /**
     * 是否有选中的图片
     */
    private boolean isShowDeleteDialog;
    /**
     * Shown when export is refused because neither getVip nor isOpenSafe returned true. Its
     * callback routes to the cabinet set-meal screen.
     */
    private CabinetOpenDialog openDialog;

    @Override
    public ActivityPictureBinding getViewBinding() {
        return ActivityPictureBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        if (openDialog == null) {
            openDialog = new CabinetOpenDialog(this);
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mViewBinding.rvPicture.setLayoutManager(gridLayoutManager);
        pictureAdapter = new PictureAdapter();
        mViewBinding.rvPicture.setAdapter(pictureAdapter);

        // Pictures load only when the extra holds a FolderInfo with a non-empty name. Otherwise
        // the grid stays empty and the loading animation is never started.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("FOLDER_INFO")) {
            folderInfo = (FolderInfo) bundle.getSerializable("FOLDER_INFO");

            if (folderInfo != null && !TextUtils.isEmpty(folderInfo.getFolderName())) {
                getPictures();
            }
        }

        initListener();
    }

    private void initListener() {
        mViewBinding.tbPicture.setBackListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // In edit mode the back button leaves edit mode instead of closing the screen.
                // Every item's selection is cleared first, then the toolbar is restored.
                if (isEditModel) {
                    isAllSelect = false;
                    setAdapterPicSelect();
                    setDefaultModelView();
                } else {
                    finish();
                }
            }
        });

        mViewBinding.tbPicture.setRightOnClickListener(v -> {
            // Outside edit mode the right button enters edit mode, unless the empty view is
            // showing, in which case a toast says there are no pictures.
            if (!isEditModel) {
                if (mViewBinding.evPicture.getVisibility() == View.VISIBLE) {
                    ToastView.showShort(getResources().getString(R.string.pic_empty), 0);
                    return;
                }

                setEditModelView();
                return;
            }

            // In edit mode the button toggles select all. It flips isAllSelect, applies it to
            // every item, redraws the grid and sets the title count to either the full item count
            // or 0, e.g. 5 for a folder of five pictures.
            isAllSelect ^= true;
            setRightText();

            setAdapterPicSelect();
            pictureAdapter.notifyDataSetChanged();

            setTitle(title(isAllSelect ? pictureAdapter.getData().size() : 0));
        });

        mViewBinding.ivPictureAdd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                getPermissions(false);
            }
        });

        pictureAdapter.setCallBack(new PictureAdapter.CallBack() {
            @Override
            public void onItemClick(int position, FileInfo fileInfo) {
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_PREVIEW_POSITION", position);
                bundle.putString("KEY_PREVIEW_PIC_URL", fileInfo.getFilePath());

                // The whole adapter list is stored in FileUtils, while the tapped position and
                // path travel in the bundle.
                FileUtils.getInstance().setFileInfos(pictureAdapter.getData());

                ARouter.getInstance().build("/cabinet/ui/previewPictureActivity").with(bundle).navigation();
            }

            @Override
            public void onLongModelSingleClick(int position, FileInfo fileInfo) {
                // Recounts selected items from scratch over the whole list instead of tracking
                // changes. For example, three items with two selected gives 2, which becomes the
                // title count. Any count above 0 enables deletion and sets isAllSelect, so the
                // right text switches to cancel.
                int selectSize = 0;
                for (FileInfo info : pictureAdapter.getData()) {
                    if (info.isSelect()) {
                        selectSize += 1;
                    }
                }

                isShowDeleteDialog = selectSize > 0;
                setTitle(title(selectSize));

                isAllSelect = selectSize > 0;
                setRightText();
            }
        });

        //删除
        mViewBinding.tvDelete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Nothing is deleted unless something is selected; instead a toast asks the user
                // to pick pictures first.
                if (!isShowDeleteDialog) {
                    ToastView.showShort(getResources().getString(R.string.please_delete_pic_msg), 0);
                    return;
                }

                FolderDeleteDialog folderDeleteDialog = new FolderDeleteDialog(PictureActivity.this, getResources().getString(com.quabezo.widget.R.string.dialog_picture_delete_content));
                // Deletion runs as a background task after the user confirms. getTaskResult
                // removes the selected files from disk and collects the unselected items.
                // onTaskComplete then leaves edit mode and replaces the adapter data with that
                // list, showing the empty view when the list is empty.
                folderDeleteDialog.setCallBack(() -> AsyncThreadPoolUtils.getInstance().execAsyncTask(new AsyncThreadPoolUtils.AsyncThreadTask() {
                    @Override
                    public Object getTaskResult() {
                        List<FileInfo> fileInfos = new ArrayList<>();
                        for (FileInfo selectFile : pictureAdapter.getData()) {
                            if (selectFile.isSelect()) {
                                // A selected item is dropped from the kept list even when its file
                                // is missing or the delete returned false; the result is only
                                // logged.
                                File file = new File(selectFile.getFilePath());
                                if (file.exists()) {
                                    boolean isDelSuccess = FileUtils.getInstance().deleteFile(file);
                                    LogUtils.d(TAG, "isDelSuccess=" + isDelSuccess);
                                }
                                continue;
                            }

                            fileInfos.add(selectFile);
                        }

                        return fileInfos;
                    }

                    @Override
                    public void onTaskComplete(Object object) {
                        setDefaultModelView();

                        List<FileInfo> fileInfos = (List<FileInfo>) object;
                        if (fileInfos.size() == 0) {
                            setErrorView(true);
                        }
                        pictureAdapter.setNewInstance(fileInfos);
                    }
                }));
                folderDeleteDialog.show();
            }
        });

        //导出到相册
        mViewBinding.tvPictureLeadingOut.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Export is allowed for VIP users or when isOpenSafe returns true. Anyone else
                // sees openDialog, which is shown only if it is not already visible.
                if (MmkvUtils.getInstance().getVip()) {
                    getPermissions(true);
                } else {
                    if (MmkvUtils.getInstance().isOpenSafe()) {
                        getPermissions(true);
                    } else {
                        if (openDialog != null && !openDialog.isShowing()) {
                            openDialog.show();
                        }
                    }
                }
            }
        });

        if (openDialog != null) {
            openDialog.setCallBack(() -> toCabinetSetMeal());
        }

    }

    private void toCabinetSetMeal() {
        ARouter.getInstance().build("/cabinet/ui/cabinetSetMealActivity").navigation();
    }

    private void getPictures() {
        // The loading animation starts before the asynchronous load and is stopped by setErrorView
        // in the callback, whatever the result.
        mViewBinding.lavPicture.playAnimation();
        FileUtils.getInstance().getPictures(folderInfo.getFolderName(), fileInfos -> {
            // An empty result leaves the adapter as it is and shows the empty view. The callback
            // also resets the toolbar to default mode.
            if (!fileInfos.isEmpty()) {
                pictureAdapter.setNewInstance(fileInfos);
            }

            setDefaultModelView();
            setErrorView(fileInfos.isEmpty());
        });
    }

    /**
     * 导出到相册
     */
    private void saveFileToPhotoAlum() {
        // Each selected item is saved separately with its own callback. When a save succeeds, the
        // local copy is deleted and the item is removed from the list, so exported pictures leave
        // the folder. Once the list is empty the screen returns to default mode and shows the
        // empty view. Items whose save fails keep their entry and their selection.
        for (Iterator<FileInfo> iterator = pictureAdapter.getData().listIterator(); iterator.hasNext(); ) {
            FileInfo adapterFileInfo = iterator.next();
            if (adapterFileInfo.isSelect()) {
                CabinetFileUtils.getInstance().saveFileToPhotoAlum(adapterFileInfo.getFilePath(), isSave -> {
                    if (isSave) {
                        File file = new File(adapterFileInfo.getFilePath());
                        boolean isDelete = FileUtils.getInstance().deleteFile(file);
                        LogUtils.d(TAG, "saveFileToPhotoAlum isDelete:" + isDelete);

                        pictureAdapter.getData().remove(adapterFileInfo);
                        pictureAdapter.notifyDataSetChanged();

                        if (pictureAdapter.getData().size() == 0) {
                            setDefaultModelView();
                            setErrorView(true);
                        }
                    }
                });
            }
        }
    }

    private void getPermissions(boolean isExport) {
        // Camera and both legacy storage permissions are always requested. MANAGE_EXTERNAL_STORAGE
        // is added only on API level R and later.
        List<String> permissions = new ArrayList<>();

        permissions.add(Manifest.permission.CAMERA);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        }

        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);

        // When the system asks for a rationale, a dialog shows the shared permission message. The
        // action runs only when every requested permission is granted; a partial grant only logs.
        PermissionX.init(this)
                .permissions(permissions)
                .onExplainRequestReason((ExplainScope scope, List<String> dl) -> scope.showRequestReasonDialog(dl, getResources().getString(com.quabezo.common.R.string.permission_msg), getResources().getString(com.quabezo.common.R.string.ok), getResources().getString(com.quabezo.common.R.string.cancle)))
                .request((allGranted, grantedList, deniedList) -> {
                    LogUtils.d(TAG, "allGranted--:" + allGranted);
                    if (allGranted) {
                        LogUtils.d(TAG, "getPermissions--:" + isExport);
                        // One request serves both buttons: true exports the selection, false opens
                        // the gallery, but only when a folder is known.
                        if (isExport) {
                            saveFileToPhotoAlum();
                        } else {
                            if (folderInfo != null) {
                                openPictures();
                            }
                        }
                    }
                });
    }

    private void openPictures() {
        // Opens the gallery for images only, excluding BMP, GIF and WebP. It adds the original
        // toggle, a custom camera interceptor and a compress engine, and allows at most 9 picks
        // per session.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.getInstance())
                .isBmp(false)
                .isGif(false)
                .isWebp(false)
                .isOriginalControl(true)
                .setCameraInterceptListener(new MeOnCameraInterceptListener())
                .setCompressEngine(new ImageFileCompressEngine())
                .setMaxSelectNum(9)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        analyticalSelectResults(result);
                    }

                    @Override
                    public void onCancel() {
                        LogUtils.e(TAG, "-----------取消相册----------");
                    }
                });
    }

    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // A null or empty result is ignored. Each picked item is logged and then copied into the
        // folder independently.
        if (result != null && result.size() > 0) {
            for (int i = 0; i < result.size(); i++) {
                LocalMedia media = result.get(i);

                LogUtils.d(TAG, "是否压缩：" + media.isCompressed());
                LogUtils.d(TAG, "图片宽-" + media.getWidth() + ",高-" + media.getHeight());
                LogUtils.d(TAG, "图片大小：" + FileUtils.getInstance().formatFileSize(media.getSize()));
                LogUtils.d(TAG, "图片绝对路径:" + media.getPath());
                LogUtils.d(TAG, "原始路径路径:" + media.getOriginalPath());
                LogUtils.d(TAG, "图片压缩路径:" + media.getCompressPath());

                loadPic(media);
            }
        }
    }

    private void loadPic(LocalMedia media) {
        // Prefers the compressed file when the selector compressed the picture, else the original
        // path. The decoded bitmap is then copied into the folder under the media's file name.
        GlideEngine.getInstance().loadImagePicture(media.isCompressed() ? media.getCompressPath() : media.getPath(), new LoadPicCallBack() {
            @Override
            public void onResourceReady(Bitmap resource) {
                FileUtils.getInstance().copyPicture(resource, folderInfo.getFolderName(), media.getFileName(), path -> {
                    // Only a non-empty returned path counts as a successful copy. The new FileInfo
                    // is then appended to the grid and the empty view hidden; a failed copy or
                    // failed load adds nothing.
                    if (!TextUtils.isEmpty(path)) {
                        FileInfo fileInfo = new FileInfo();
                        fileInfo.setFileName(media.getFileName());
                        fileInfo.setFileSize(media.getSize());
                        fileInfo.setFilePath(path);
                        pictureAdapter.addData(fileInfo);
                        setErrorView(false);
                    }
                });
            }

            @Override
            public void onLoadCleared() {

            }

            @Override
            public void onLoadStarted() {

            }

            @Override
            public void onLoadFailed() {

            }
        });
    }

    private void setErrorView(boolean isShowErrorView) {
        // Besides choosing between the empty view and the grid, this stops and hides the loading
        // animation each time, which ends the animation started by getPictures.
        mViewBinding.lavPicture.cancelAnimation();
        mViewBinding.lavPicture.setVisibility(View.GONE);
        mViewBinding.evPicture.setVisibility(isShowErrorView ? View.VISIBLE : View.GONE);
        mViewBinding.rvPicture.setVisibility(isShowErrorView ? View.GONE : View.VISIBLE);
    }

    /**
     * Writes isAllSelect to every item and mirrors it into isShowDeleteDialog. It does not redraw,
     * so callers that need the grid updated call notifyDataSetChanged themselves.
     */
    private void setAdapterPicSelect() {
        for (int index = 0; index < pictureAdapter.getData().size(); index++) {
            FileInfo fileInfo = pictureAdapter.getData().get(index);
            fileInfo.setSelect(isAllSelect);
        }
        isShowDeleteDialog = isAllSelect;
    }

    /**
     * Edit mode uses a close icon, shows the right button as select all or cancel text, and sets
     * the title to 0 selected. It also hides the add button, shows the edit bar and calls
     * setLongClickRefreshData(true) on the adapter.
     */
    private void setEditModelView() {
        isEditModel = true;
        setBackIcon(com.quabezo.widget.R.drawable.ic_close);

        mViewBinding.tbPicture.showRightIcon(false);

        setRightText();
        mViewBinding.tbPicture.setRightTextColor(ContextCompat.getColor(this, com.quabezo.common.R.color.c_333333));
        mViewBinding.tbPicture.showRightText(true);

        setTitle(title(0));

        mViewBinding.ivPictureAdd.setVisibility(View.GONE);
        mViewBinding.clPictureEdit.setVisibility(View.VISIBLE);

        pictureAdapter.setLongClickRefreshData(true);
    }

    /**
     * Reverses setEditModelView and also clears isAllSelect. The title returns to the folder name
     * only when one is known; otherwise it keeps its previous text.
     */
    private void setDefaultModelView() {
        isEditModel = false;
        isAllSelect = false;

        setBackIcon(com.quabezo.widget.R.drawable.ic_back);

        if (folderInfo != null && !TextUtils.isEmpty(folderInfo.getFolderName())) {
            setTitle(folderInfo.getFolderName());
        }

        mViewBinding.tbPicture.showRightText(false);
        mViewBinding.tbPicture.setRightIcon(R.drawable.ic_cabinet_select);
        mViewBinding.tbPicture.showRightIcon(true);

        mViewBinding.ivPictureAdd.setVisibility(View.VISIBLE);
        mViewBinding.clPictureEdit.setVisibility(View.GONE);

        pictureAdapter.setLongClickRefreshData(false);
    }

    /**
     * Builds the selection title by placing the count between two string resources, e.g. 3 gives
     * select_file_start text, then 3, then select_file_end text.
     */
    private String title(int size) {
        StringBuffer sb = new StringBuffer();
        sb.append(getResources().getString(R.string.select_file_start))
                .append(size)
                .append(getResources().getString(R.string.select_file_end));
        return sb.toString();
    }

    private void setTitle(String title) {
        // Empty titles are ignored so the toolbar keeps its last text.
        if (!TextUtils.isEmpty(title)) {
            mViewBinding.tbPicture.setTitleText(title);
        }
    }

    private void setRightText() {
        String rightText = isAllSelect ? getResources().getString(R.string.select_cancel) : getResources().getString(R.string.select_all);
        mViewBinding.tbPicture.setRightTextName(rightText);
    }

    private void setBackIcon(@DrawableRes int drawableId) {
        // A resource id of 0 is treated as none and leaves the back icon unchanged.
        if (drawableId != 0) {
            mViewBinding.tbPicture.setBackResourceId(drawableId);
        }
    }

    @Override
    protected void destroy() {

    }
}
