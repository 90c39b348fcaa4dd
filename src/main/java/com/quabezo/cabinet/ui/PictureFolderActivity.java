/*
 * Lists the picture folders as swipeable rows, each with a rename item and a delete item; tapping
 * a row opens that folder's pictures. initView registers this screen on the event bus, prepares
 * the picture parent folder, builds the swipe menu and adapter, and then loads the folders and
 * wires the toolbar. getPicFolders is the single path that loads data: the FileUtils callback
 * replaces the adapter contents and switches between the list and the empty view. A
 * CreateFolderSuccessEvent of type 1 triggers that reload, and the registration in initView is
 * undone in destroy.
 */
package com.quabezo.cabinet.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.cabinet.databinding.ActivityPictureFolderBinding;
import com.quabezo.cabinet.ui.adapter.PictureFolderAdapter;
import com.quabezo.common.R;
import com.quabezo.common.base.BaseBindingActivity;
import com.quabezo.common.bean.FolderInfo;
import com.quabezo.common.event.CreateFolderSuccessEvent;
import com.quabezo.common.util.DensityUtils;
import com.quabezo.common.util.EventBusUtils;
import com.quabezo.common.util.FileUtils;
import com.quabezo.common.util.LogUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.widget.dialog.FolderDeleteDialog;
import com.quabezo.widget.dialog.ToastView;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 图库文件夹界面
 */
@Route(path = "/cabinet/ui/pictureFolderActivity")
public class PictureFolderActivity extends BaseBindingActivity<ActivityPictureFolderBinding> {
    private static final String TAG = PictureFolderActivity.class.getName();
    /**
     * Created once in initView; the null check keeps the existing instance if initView runs again.
     */
    private PictureFolderAdapter folderAdapter;//图库文件夹适配器

    @Override
    public ActivityPictureFolderBinding getViewBinding() {
        return ActivityPictureFolderBinding.inflate(getLayoutInflater());
    }

    /**
     * Delivered on the main thread; events whose type is anything other than 1 are ignored and do
     * not reload the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateFolderSuccessEvent(CreateFolderSuccessEvent event) {
        if (event != null && event.getType() == 1) {
            getPicFolders();
        }
    }

    @Override
    protected void destroy() {
        // Pairs with the registration in initView so the bus stops delivering events to this
        // activity once it is destroyed.
        EventBusUtils.getIntance().unregister(this);
    }

    @Override
    protected void initView() {
        EventBusUtils.getIntance().register(this);
        bundle = getIntent().getExtras();
        // Called before the first getPicFolders so that this folder setup comes before any
        // listing.
        FileUtils.getInstance().initPictureParentFolder();
        if (folderAdapter == null) {
            folderAdapter = new PictureFolderAdapter();
        }
        // Each row gets two items in a fixed order, rename first and delete second, so menu index
        // 0 is rename and index 1 is delete; the click listener below depends on this order.
        SwipeMenuCreator creator = (menu, menuToAdd, viewType) -> {
            SwipeMenuItem rename = new SwipeMenuItem(PictureFolderActivity.this);
            rename.setText("重命名");
            rename.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rename.setWidth(DensityUtils.dip2px(75));
            rename.setTextSize(14);
            rename.setTextColor(ContextCompat.getColor(this, R.color.c_white));
            rename.setBackgroundColor(ContextCompat.getColor(this, R.color.c_3270FF));
            menuToAdd.addMenuItem(rename);
            SwipeMenuItem delete = new SwipeMenuItem(PictureFolderActivity.this);
            delete.setText("删除");
            delete.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            delete.setWidth(DensityUtils.dip2px(62));
            delete.setTextSize(14);
            delete.setTextColor(ContextCompat.getColor(this, R.color.c_white));
            delete.setBackgroundColor(ContextCompat.getColor(this, R.color.c_FD6301));
            menuToAdd.addMenuItem(delete);
        };
        mViewBinding.rvPictureFolder.setSwipeMenuCreator(creator);
        // position is the adapter row that was swiped; menuBridge.getPosition() is the index of
        // the tapped item inside that row's menu.
        mViewBinding.rvPictureFolder.setOnItemMenuClickListener((menuBridge, position) -> {
            menuBridge.closeMenu();
            int menuBridgePosition = menuBridge.getPosition();
            LogUtils.d(TAG, "menuBridgePosition=" + menuBridgePosition);
            FolderInfo item = folderAdapter.getItem(position);
            // Index 1 is delete; every other index, which with this creator can only be 0
            // (rename), goes to the else branch.
            if (menuBridgePosition == 1) {
                FolderDeleteDialog folderDeleteDialog = new FolderDeleteDialog(this);
                folderDeleteDialog.setCallBack(() -> {
                    // Runs only after the user confirms in the dialog, and item was captured when
                    // the menu was tapped.
                    boolean isSuccess = FileUtils.getInstance().deleteFolder(1, item.getFolderName());
                    ToastView.showShort(getResources().getString(isSuccess ? com.quabezo.cabinet.R.string.delete_folder_success : com.quabezo.cabinet.R.string.delete_folder_failure), 0);
                    if (isSuccess) {
                        // On success only this row is removed and the list is not reloaded;
                        // deleting the last folder leaves the data empty, so the empty view is
                        // shown.
                        folderAdapter.removeAt(position);
                        setErrorView(folderAdapter.getData().isEmpty());
                    }
                });
                folderDeleteDialog.show();
            } else {
                // Rename passes the current folder name under FOLDER_RENAME together with
                // JUMP_STATUS 1; this list refreshes only if a type 1 CreateFolderSuccessEvent
                // arrives later.
                Bundle bundle = new Bundle();
                bundle.putString("FOLDER_RENAME", item.getFolderName());
                bundle.putInt("JUMP_STATUS", 1);
                ARouter.getInstance().build("/cabinet/ui/createFolderActivity")
                        .with(bundle)
                        .navigation();
            }
        });
        mViewBinding.rvPictureFolder.setAdapter(folderAdapter);
        // Initial load; initListener comes after it and needs folderAdapter, which was created
        // above.
        getPicFolders();
        initListener();
    }


    private void initListener() {
        mViewBinding.tbPictureFolder.setBackListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        mViewBinding.tbPictureFolder.setRightOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same destination as rename but without FOLDER_RENAME, so the create-folder
                // screen receives no existing name.
                Bundle bundle = new Bundle();
                bundle.putInt("JUMP_STATUS", 1);
                ARouter.getInstance().build("/cabinet/ui/createFolderActivity")
                        .with(bundle)
                        .navigation();
            }
        });
        folderAdapter.setCallBack((position, folderInfo) -> {
            Bundle bundle = new Bundle();
            // The whole FolderInfo is passed as a Serializable rather than only its name.
            bundle.putSerializable("FOLDER_INFO", folderInfo);
            ARouter.getInstance().build("/cabinet/ui/pictureActivity")
                    .with(bundle)
                    .navigation();
        });
    }

    private void getPicFolders() {
        // setNewInstance replaces the whole list, so repeated reloads after events never append
        // duplicates.
        FileUtils.getInstance().getFolders("picture", result -> {
            boolean empty = result.isEmpty();
            folderAdapter.setNewInstance(result);
            setErrorView(empty);
        });
    }

    /**
     * Keeps exactly one of the empty view and the folder list visible at any time.
     */
    private void setErrorView(boolean isEmpty) {
        mViewBinding.evPictureFolder.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mViewBinding.rvPictureFolder.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }
}
