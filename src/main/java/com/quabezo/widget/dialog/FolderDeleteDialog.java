/*
 * Centered delete confirmation whose message can be supplied when it is built. Confirm calls
 * onDelete on the callback and then dismisses; cancel only dismisses. The back key is consumed,
 * and outside touches are off. The window uses the same full-screen, 56 dp margin, transparent-bar
 * setup, with the navigation bar hidden on show.
 */
package com.quabezo.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.quabezo.common.R;
import com.quabezo.common.base.BaseDialog;
import com.quabezo.common.util.DensityUtils;
import com.quabezo.common.util.DialogUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.widget.databinding.DialogFolderDeleteBinding;

/**
 * 名称：FolderDeleteDialog
 * 描述：  确认删除类目
 */

public class FolderDeleteDialog extends BaseDialog<DialogFolderDeleteBinding> {

    /**
     * Set only by the two-argument constructor and read in initViews; there is no setter.
     */
    private String content;

    public FolderDeleteDialog(Context context) {
        super(context, R.style.DefaultDialog);
        setOwnerActivity((Activity) context);
    }

    public FolderDeleteDialog(Context context, String content) {
        super(context, R.style.DefaultDialog);
        setOwnerActivity((Activity) context);
        this.content = content;
    }

    @Override
    protected void initViews() {
        setCanceledOnTouchOutside(false);
        // Empty or null content keeps the message from the layout.
        if (!TextUtils.isEmpty(content)) {
            mViewBinding.tvDialogFolderDelete.setText(content);
        }
        mViewBinding.tvDialogFolderDeleteCancle.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        mViewBinding.tvDialogFolderDeleteOk.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // With no callback set, confirm leaves the dialog open.
                if (callBack != null) {
                    callBack.onDelete();
                    dismiss();
                }
            }
        });
        // Returning true for BACK consumes both its down and up events, so back never closes the
        // dialog. Other keys return false and are handled normally.
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 56 dp side margins, converted to pixels.
        int dimen = DensityUtils.dip2px(getContext(), 56);
        setDialogWindow(Gravity.CENTER, dimen, 0, dimen, 0);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setDialogWindowSize(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // 兼容刘海屏
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The cutout mode can be set only on API 28 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(layoutParams);
        dialogWindow.setStatusBarColor(Color.TRANSPARENT);
        dialogWindow.setNavigationBarColor(Color.TRANSPARENT);
    }

    /**
     * Read at tap time, so it may be set after show.
     */
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void show() {
        super.show();
        DialogUtils.getIntance().hideNavigationBar(getWindow());
        DialogUtils.clearFocusNotAle(getWindow());
    }

    public interface CallBack {
        void onDelete();
    }
}
