/*
 * Lists the video folders, type 2, and lets the user open, rename, delete or create them. initView
 * registers for folder-created events, makes sure the video parent directory exists, builds the
 * swipe menu and loads the folders. A type 2 CreateFolderSuccessEvent triggers a reload through
 * onCreateFolderSuccessEvent. Tapping a folder opens the video grid with that FolderInfo as the
 * FOLDER_INFO extra, and destroy unregisters from the event bus.
 */
package com.quabezo.cabinet.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.cabinet.databinding.ActivityVideoFolderBinding;
import com.quabezo.cabinet.ui.adapter.VideoFolderAdapter;
import com.quabezo.common.R;
import com.quabezo.common.base.BaseBindingActivity;
import com.quabezo.common.bean.FolderInfo;
import com.quabezo.common.event.CreateFolderSuccessEvent;
import com.quabezo.common.util.DensityUtils;
import com.quabezo.common.util.EventBusUtils;
import com.quabezo.common.util.FileUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.widget.dialog.FolderDeleteDialog;
import com.quabezo.widget.dialog.ToastView;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频文件夹界面（与图库文件夹相同，类型为 2）
 */
@Route(path = "/cabinet/ui/videoFolderActivity")
public class VideoFolderActivity extends BaseBindingActivity<ActivityVideoFolderBinding> {
    private VideoFolderAdapter folderAdapter;//视频文件夹适配器

    @Override
    public ActivityVideoFolderBinding getViewBinding() {
        return ActivityVideoFolderBinding.inflate(getLayoutInflater());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateFolderSuccessEvent(CreateFolderSuccessEvent event) {
        // Reloads only for type 2 events, so folder events of any other type leave this list
        // alone; it runs on the main thread because it touches the adapter.
        if (event != null && event.getType() == 2) {
            getVideoFolders();
        }
    }

    @Override
    protected void destroy() {
        EventBusUtils.getIntance().unregister(this);
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in destroy; the two calls must stay paired or the bus
        // keeps a reference to a finished activity.
        EventBusUtils.getIntance().register(this);
        // Makes sure the video parent directory exists before any folder is read or created.
        FileUtils.getInstance().initVideoParentDir();
        folderAdapter = new VideoFolderAdapter();
        // 侧滑菜单：0 重命名，1 删除
        mViewBinding.rvVideoFolder.setSwipeMenuCreator((menu, menuToAdd, viewType) -> {
            menuToAdd.addMenuItem(menuItem("重命名", 75, R.color.c_3270FF));
            menuToAdd.addMenuItem(menuItem("删除", 62, R.color.c_FD6301));
        });
        mViewBinding.rvVideoFolder.setOnItemMenuClickListener((menuBridge, position) -> {
            // The menu is closed before acting, so the row is back in place whether a dialog or a
            // new screen follows.
            menuBridge.closeMenu();
            FolderInfo item = folderAdapter.getItem(position);
            // Index 1 is delete; any other index is treated as rename.
            if (menuBridge.getPosition() == 1) {
                FolderDeleteDialog folderDeleteDialog = new FolderDeleteDialog(this);
                folderDeleteDialog.setCallBack(() -> {
                    // The row is removed only when the folder deletion reports success; a failure
                    // only shows the failure toast.
                    boolean isSuccess = FileUtils.getInstance().deleteFolder(2, item.getFolderName());
                    ToastView.showShort(getResources().getString(isSuccess ? com.quabezo.cabinet.R.string.delete_folder_success : com.quabezo.cabinet.R.string.delete_folder_failure), 0);
                    if (isSuccess) {
                        folderAdapter.removeAt(position);
                        setErrorView(folderAdapter.getData().isEmpty());
                    }
                });
                folderDeleteDialog.show();
            } else {
                Bundle bundle = new Bundle();
                // Rename reuses the create screen: FOLDER_RENAME carries the current name and
                // JUMP_STATUS 2 marks it as a video folder.
                bundle.putString("FOLDER_RENAME", item.getFolderName());
                bundle.putInt("JUMP_STATUS", 2);
                ARouter.getInstance().build("/cabinet/ui/createFolderActivity").with(bundle).navigation();
            }
        });
        // The swipe library needs the menu creator and the click listener set before setAdapter,
        // which is why they come first.
        mViewBinding.rvVideoFolder.setAdapter(folderAdapter);
        getVideoFolders();

        mViewBinding.tbVideoFolder.setBackListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        mViewBinding.tbVideoFolder.setRightOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Bundle bundle = new Bundle();
                // Same JUMP_STATUS 2 as rename, but without FOLDER_RENAME, so the create screen
                // receives no existing name.
                bundle.putInt("JUMP_STATUS", 2);
                ARouter.getInstance().build("/cabinet/ui/createFolderActivity").with(bundle).navigation();
            }
        });
        folderAdapter.setCallBack((position, folderInfo) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("FOLDER_INFO", folderInfo);
            ARouter.getInstance().build("/cabinet/ui/videoActivity").with(bundle).navigation();
        });
    }

    /**
     * Builds one full-height swipe button; widthDp is converted to pixels, and the text is size 14
     * and white on the given background colour resource.
     */
    private SwipeMenuItem menuItem(String text, int widthDp, int colorId) {
        SwipeMenuItem item = new SwipeMenuItem(this);
        item.setText(text);
        item.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        item.setWidth(DensityUtils.dip2px(widthDp));
        item.setTextSize(14);
        item.setTextColor(ContextCompat.getColor(this, R.color.c_white));
        item.setBackgroundColor(ContextCompat.getColor(this, colorId));
        return item;
    }

    private void getVideoFolders() {
        // The result replaces the adapter data wholesale; an empty list shows the empty view
        // instead of the list.
        FileUtils.getInstance().getFolders(FileUtils.FILE_VIDEO, result -> {
            folderAdapter.setNewInstance(result);
            setErrorView(result.isEmpty());
        });
    }

    private void setErrorView(boolean isEmpty) {
        mViewBinding.evVideoFolder.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mViewBinding.rvVideoFolder.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }
}
