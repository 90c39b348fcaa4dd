/*
 * Writes a text note saved as "<title>.txt" in the type 3 folder, or edits an existing note passed
 * as a serialized FolderInfo under "FOLDER_INFO". Edit mode prefills title and content; one
 * watcher on both fields shows the toolbar's submit text only when each has more than one
 * character. Submit checks for a name clash, writes the file asynchronously and, on success, posts
 * CreateFolderSuccessEvent with type 3 and closes.
 */
package com.quabezo.cabinet.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quabezo.cabinet.R;
import com.quabezo.cabinet.databinding.ActivityCreateNoteBinding;
import com.quabezo.common.base.BaseBindingActivity;
import com.quabezo.common.bean.FolderInfo;
import com.quabezo.common.event.CreateFolderSuccessEvent;
import com.quabezo.common.util.EventBusUtils;
import com.quabezo.common.util.FileUtils;
import com.quabezo.common.util.LogUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.common.util.RegexUtil;
import com.quabezo.widget.dialog.ToastView;

/**
 * 编写文档
 */
@Route(path = "/cabinet/ui/createNoteActivity")
public class CreateNoteActivity extends BaseBindingActivity<ActivityCreateNoteBinding> {

    /**
     * Set only in edit mode; the submit handler reads its name to detect a title change and to
     * find the old file.
     */
    private FolderInfo folderInfo;

    @Override
    public ActivityCreateNoteBinding getViewBinding() {
        return ActivityCreateNoteBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        bundle = getIntent().getExtras();
        // Prefilling happens before the watcher is attached, so it does not call showRightSubmit;
        // the submit text's state only changes on the first edit.
        if (isRename()) {
            folderInfo = (FolderInfo) bundle.getSerializable("FOLDER_INFO");
            if (folderInfo != null) {
                if (!TextUtils.isEmpty(folderInfo.getFolderName())) {
                    mViewBinding.etNoteTitle.setText(folderInfo.getFolderName());
                    mViewBinding.etNoteTitle.setSelection(RegexUtil.textToString(mViewBinding.etNoteTitle).length());
                }
                if (!TextUtils.isEmpty(folderInfo.getFolderNoteContent()))
                    mViewBinding.etNoteContent.setText(folderInfo.getFolderNoteContent());
            }
        }

        mViewBinding.tbFolder.setBackListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        mViewBinding.tbFolder.setRightOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String note_title = RegexUtil.textToString(mViewBinding.etNoteTitle);
                String note_content = RegexUtil.textToString(mViewBinding.etNoteContent);
                // Example: title "Plan" gives "Plan.txt", the name used for both the clash check
                // and the write.
                String file_name = note_title + ".txt";
                // The existence check runs when creating, or when editing changes the title. An
                // edit that keeps the title writes over the note's own file.
                boolean isTitleChanged = isRename() && !note_title.equals(folderInfo.getFolderName());
                if ((!isRename() || isTitleChanged) && FileUtils.getInstance().isFolderExist(3, file_name))
                    ToastView.showShort(getResources().getString(R.string.create_note_exist_error), Toast.LENGTH_SHORT);
                else {
                    // The write reports through a callback. The event and finish() happen only
                    // after a successful save. When the title changes, the old "<old title>.txt"
                    // is deleted after the new file is saved. The delete result is only logged.
                    FileUtils.getInstance().writeAccessFile(file_name, note_content, isSaveSuccess -> {//是否保存成功
                        // The result shows a toast either way; on failure the screen stays open
                        // with the typed text intact.
                        ToastView.showShort(getResources().getString(isSaveSuccess ? R.string.save_success : R.string.save_failure), Toast.LENGTH_SHORT);
                        if (isSaveSuccess) {
                            if (isTitleChanged) {
                                String old_file_name = folderInfo.getFolderName() + ".txt";
                                boolean isDelete = FileUtils.getInstance().deleteNote(old_file_name);
                                LogUtils.d("CreateNoteActivity", "isDelete=" + isDelete);
                            }
                            CreateFolderSuccessEvent event = new CreateFolderSuccessEvent();
                            // Type 3 is the same folder type the clash check used.
                            event.setType(3);
                            EventBusUtils.getIntance().eventSendMsg(event);
                            finish();
                        }
                    });
                }
            }
        });

        mViewBinding.etNoteTitle.addTextChangedListener(watcher);
        mViewBinding.etNoteContent.addTextChangedListener(watcher);
    }

    /**
     * Initialized with the instance, so it already exists when initView attaches it to both
     * fields.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shared by both fields: every edit re-checks whether both
            // fields qualify.
            if (s != null) showRightSubmit();
        }
    };

    private boolean isRename() {
        return bundle != null && bundle.containsKey("FOLDER_INFO");
    }

    /**
     * More than one character means at least two: title "AB" with content "xy" shows the submit
     * text, while a one-letter title or content hides it.
     */
    private void showRightSubmit() {//显示提交按钮
        boolean isShowSubmit = RegexUtil.textToString(mViewBinding.etNoteTitle).length() > 1
                && RegexUtil.textToString(mViewBinding.etNoteContent).length() > 1;
        mViewBinding.tbFolder.showRightText(isShowSubmit);
    }

    @Override
    protected void destroy() {

    }
}
