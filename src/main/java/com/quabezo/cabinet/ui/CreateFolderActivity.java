/*
 * Names a folder, either creating a new child folder or renaming an existing one, based on the
 * intent extras. The presence of "FOLDER_RENAME" selects rename mode and carries the old name;
 * "JUMP_STATUS" gives the folder type handed to FileUtils and, when present, makes a successful
 * save post CreateFolderSuccessEvent. The toolbar's right button validates the name, then renames
 * or creates, and closes the screen only on success.
 */
package com.quabezo.cabinet.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quabezo.cabinet.R;
import com.quabezo.cabinet.databinding.ActivityCreateFolderBinding;
import com.quabezo.common.base.BaseBindingActivity;
import com.quabezo.common.event.CreateFolderSuccessEvent;
import com.quabezo.common.util.EventBusUtils;
import com.quabezo.common.util.FileUtils;
import com.quabezo.common.util.LogUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.common.util.RegexUtil;
import com.quabezo.widget.dialog.ToastView;

/**
 * 创建文件夹/重命名
 */
@Route(path = "/cabinet/ui/createFolderActivity")
public class CreateFolderActivity extends BaseBindingActivity<ActivityCreateFolderBinding> {

    @Override
    public ActivityCreateFolderBinding getViewBinding() {
        return ActivityCreateFolderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        LogUtils.d("CreateFolderActivity", FileUtils.getInstance().getPicParentDir());

        // bundle may be null; isRename(), sendMessage() and type() check for that.
        bundle = getIntent().getExtras();
        // Rename mode prefills the old name, puts the cursor at its end and shows the clear icon
        // itself, because the text watcher below is not attached yet and would not react to this
        // setText.
        if (isRename()) {
            mViewBinding.tbFolder.setTitleText(getResources().getString(R.string.rename_folder_title));
            String folder_name = bundle.getString("FOLDER_RENAME");
            if (!TextUtils.isEmpty(folder_name)) {
                mViewBinding.etFolder.setText(folder_name);
                mViewBinding.etFolder.setSelection(RegexUtil.textToString(mViewBinding.etFolder).length());
                mViewBinding.ivFolderInputClear.setVisibility(View.VISIBLE);
            }
        }

        mViewBinding.tbFolder.setBackListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        mViewBinding.ivFolderInputClear.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBinding.etFolder.setText("");//清空输入内容
            }
        });

        mViewBinding.etFolder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hides the clear icon whenever the field becomes empty, including after the clear
                // icon itself empties it.
                mViewBinding.ivFolderInputClear.setVisibility(s == null || TextUtils.isEmpty(s) || s.length() <= 0 ? View.GONE : View.VISIBLE);
            }
        });

        mViewBinding.tbFolder.setRightOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Checks run in order: empty name, then a name already present for this type;
                // either failure only shows a toast and keeps the screen open.
                String folder_name = RegexUtil.textToString(mViewBinding.etFolder);
                if (TextUtils.isEmpty(folder_name))
                    ToastView.showShort(getResources().getString(R.string.create_folder_hint_error), Toast.LENGTH_SHORT);
                else if (FileUtils.getInstance().isFolderExist(type(), folder_name))//文件重名
                    ToastView.showShort(getResources().getString(R.string.create_folder_exist_error), Toast.LENGTH_SHORT);
                else if (isRename()) {
                    // The old name comes from the same extra that switched on rename mode.
                    String old_folder_name = bundle.getString("FOLDER_RENAME");
                    boolean isRename = FileUtils.getInstance().renameFolder(type(), old_folder_name, folder_name);
                    ToastView.showShort(getResources().getString(isRename ? R.string.rename_folder_success : R.string.rename_folder_failure), Toast.LENGTH_SHORT);
                    // A failed rename or create shows the failure text and leaves the screen open
                    // for another try.
                    if (isRename) sendMessage();
                } else {
                    boolean isCreateSuccess = FileUtils.getInstance().createChildFolder(type(), folder_name);
                    ToastView.showShort(getResources().getString(isCreateSuccess ? R.string.create_folder_success : R.string.create_folder_failure), Toast.LENGTH_SHORT);
                    if (isCreateSuccess) sendMessage();
                }
            }
        });
    }

    /**
     * The event is posted only when the caller passed "JUMP_STATUS", but the screen closes after
     * every successful save.
     */
    private void sendMessage() {
        if (bundle != null && bundle.containsKey("JUMP_STATUS")) {
            CreateFolderSuccessEvent event = new CreateFolderSuccessEvent();
            event.setType(type());
            EventBusUtils.getIntance().eventSendMsg(event);
        }
        finish();
    }

    private boolean isRename() {
        return bundle != null && bundle.containsKey("FOLDER_RENAME");
    }

    private int type() {
        // Bundle.getInt returns 0 for a missing key, so a missing bundle and a bundle without
        // "JUMP_STATUS" both give type 0.
        return bundle != null ? bundle.getInt("JUMP_STATUS") : 0;
    }

    @Override
    protected void destroy() {

    }
}
