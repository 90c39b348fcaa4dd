/*
 * Lists saved notes in a swipeable list and sends the user to the note editor to add, open or
 * rename one. initView registers this activity on the event bus, prepares the notes directory,
 * builds the right swipe menu and wires its clicks, then loads notes through getNotes. getNotes
 * fills the adapter and switches between the list and the empty view via setErrorView. A
 * CreateFolderSuccessEvent of type 3 triggers a reload, so the register in initView and the
 * unregister in destroy must stay paired.
 */
package com.quabezo.cabinet.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.cabinet.databinding.ActivityNoteBinding;
import com.quabezo.cabinet.ui.adapter.NoteAdapter;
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
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/cabinet/ui/noteActivity")
public class NoteActivity extends BaseBindingActivity<ActivityNoteBinding> {

    /**
     * Created once in initView. The swipe menu, delete and event handlers all read items from it,
     * so it must exist before getNotes runs.
     */
    private NoteAdapter noteAdapter;

    @Override
    public ActivityNoteBinding getViewBinding() {
        return ActivityNoteBinding.inflate(getLayoutInflater());
    }

    /**
     * Delivered on the main thread, so getNotes may touch views directly. Only events whose type
     * is 3 cause a reload; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateFolderSuccessEvent(CreateFolderSuccessEvent event) {
        if (event == null)
            return;

        if (event.getType() == 3) {
            getNotes();
        }
    }

    @Override
    protected void destroy() {
        EventBusUtils.getIntance().unregister(this);
    }

    @Override
    protected void initView() {
        //注册事件
        EventBusUtils.getIntance().register(this);

        FileUtils.getInstance().initNoteParentDir();

        if (noteAdapter == null) {
            noteAdapter = new NoteAdapter();
        }

        // Every row gets the same two right-side items, added in the order rename then delete.
        // That order gives them menu positions 0 and 1, which the click listener relies on.
        SwipeMenuCreator swipeMenuCreator = (swipeLeftMenu, swipeRightMenu, position) -> {
            SwipeMenuItem renameMenuItem = new SwipeMenuItem(this);
            renameMenuItem.setText("重命名");
            renameMenuItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            renameMenuItem.setWidth(DensityUtils.dip2px(75));
            renameMenuItem.setTextSize(14);
            renameMenuItem.setTextColor(ContextCompat.getColor(this, R.color.c_white));
            renameMenuItem.setBackgroundColor(ContextCompat.getColor(this, R.color.c_3270FF));
            swipeRightMenu.addMenuItem(renameMenuItem);

            SwipeMenuItem deleteMenuItem = new SwipeMenuItem(this);
            deleteMenuItem.setText("删除");
            deleteMenuItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            deleteMenuItem.setWidth(DensityUtils.dip2px(62));
            deleteMenuItem.setTextSize(14);
            deleteMenuItem.setTextColor(ContextCompat.getColor(this, R.color.c_white));
            deleteMenuItem.setBackgroundColor(ContextCompat.getColor(this, R.color.c_FD6301));
            swipeRightMenu.addMenuItem(deleteMenuItem);
        };
        mViewBinding.rvNote.setSwipeMenuCreator(swipeMenuCreator);

        mViewBinding.rvNote.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            // The menu is closed first so the row slides back whether the user confirms, cancels
            // or navigates away.
            menuBridge.closeMenu();

            int direction = menuBridge.getPosition();
            FolderInfo mFolderInfo = noteAdapter.getItem(adapterPosition);
            // Position 1 is the delete item added second. Any other position, in practice 0 for
            // rename, falls through to the editor with the note's FolderInfo and a JUMP_STATUS of
            // 3.
            if (direction == 1) {//删除
                FolderDeleteDialog folderDeleteDialog = new FolderDeleteDialog(NoteActivity.this, getResources().getString(com.quabezo.widget.R.string.dialog_picture_delete_content));
                folderDeleteDialog.setCallBack(() -> {
                    // Notes are files named after the folder name plus .txt, e.g. a note named
                    // Plan is deleted as Plan.txt. A toast reports either outcome, but the row is
                    // removed and the empty view re-evaluated only when the delete returned true.
                    boolean isDelete = FileUtils.getInstance().deleteNote(mFolderInfo.getFolderName() + ".txt");
                    ToastView.showShort(getResources().getString(isDelete
                            ? com.quabezo.cabinet.R.string.delete_folder_success : com.quabezo.cabinet.R.string.delete_folder_failure), 0);
                    if (isDelete) {
                        noteAdapter.removeAt(adapterPosition);
                        setErrorView(noteAdapter.getData().isEmpty());
                    }
                });
                folderDeleteDialog.show();
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putSerializable("FOLDER_INFO", mFolderInfo);
            bundle.putInt("JUMP_STATUS", 3);
            ARouter.getInstance().build("/cabinet/ui/createNoteActivity").with(bundle).navigation();
        });
        mViewBinding.rvNote.setAdapter(noteAdapter);

        //获取所有备忘录
        getNotes();

        mViewBinding.tbNote.setBackListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        mViewBinding.ivNoteAdd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("JUMP_STATUS", 3);
                ARouter.getInstance().build("/cabinet/ui/createNoteActivity").with(bundle).navigation();
            }
        });

        // Tapping a row opens the editor with only the FolderInfo, unlike the rename path, which
        // also passes JUMP_STATUS 3.
        noteAdapter.setCallBack((position, folderInfo) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("FOLDER_INFO", folderInfo);
            ARouter.getInstance().build("/cabinet/ui/createNoteActivity").with(bundle).navigation();
        });
    }

    private void getNotes() {
        // The adapter is replaced only when the result is non-empty. An empty result just shows
        // the empty view and leaves the adapter's current items untouched behind it.
        FileUtils.getInstance().getNotes(notes -> {
            if (!notes.isEmpty()) {
                noteAdapter.setNewInstance(notes);
            }
            setErrorView(notes.isEmpty());
        });
    }

    /**
     * Keeps the empty view and the list mutually exclusive: true shows the empty view and hides
     * the list, false does the reverse.
     */
    private void setErrorView(boolean isShowErrorView) {
        mViewBinding.evNote.setVisibility(isShowErrorView ? View.VISIBLE : View.GONE);
        mViewBinding.rvNote.setVisibility(isShowErrorView ? View.GONE : View.VISIBLE);
    }
}
