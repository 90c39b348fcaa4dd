/*
 * Shows a delete confirmation modal with an optional message, a delete button that reports to the
 * caller, and a cancel button. Either constructor binds the dialog to its Activity; the
 * two-argument one also stores the message, which initViews writes into the content view. Delete
 * calls CallBack.onDelete and dismisses only when a callback has been set through setCallBack;
 * cancel always dismisses. initWindow and show apply the fullscreen, edge-to-edge window setup
 * shared by the sibling dialogs.
 */
package com.quabezo.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.quabezo.common.R;
import com.quabezo.common.base.BaseDialog;
import com.quabezo.common.util.DensityUtils;
import com.quabezo.common.util.DialogUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.widget.databinding.DialogMessageDeleteBinding;

public class MessageDeleteDialog extends BaseDialog<DialogMessageDeleteBinding> {
    private CallBack callBack;
    /**
     * Stays null with the one-argument constructor, in which case the layout's own message text is
     * shown.
     */
    private String content;
    public MessageDeleteDialog(Context context) {
        super(context, R.style.DefaultDialog);
        setOwnerActivity((Activity) context);
    }

    public MessageDeleteDialog(Context context, String content) {
        super(context, R.style.DefaultDialog);
        setOwnerActivity((Activity) context);
        this.content = content;
    }

    @Override
    protected void initViews() {
        setCanceledOnTouchOutside(false);

        // Empty text is skipped as well, so an empty string does not blank out the layout's
        // default message.
        if (!TextUtils.isEmpty(content)) {
            mViewBinding.tvDialogMessageContent.setText(content);
        }

        //删除
        mViewBinding.tvDialogMessageDelete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A missing callback makes delete a no-op that keeps the dialog open.
                if (callBack!=null) {
                    callBack.onDelete();
                    dismiss();
                }
            }
        });

        mViewBinding.tvDialogMessageCancle.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }


    @Override
    protected void initWindow() {
        super.initWindow();
        // Required for the transparent status and navigation bar colours set at the end of this
        // method to take effect.
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int margin = DensityUtils.dip2px(getContext() , 56f);
        setDialogWindow(Gravity.CENTER , margin,0 , margin , 0);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setDialogWindowSize(-1,-1);

        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(attrs);

        dialogWindow.setStatusBarColor(Color.TRANSPARENT);
        dialogWindow.setNavigationBarColor(Color.TRANSPARENT);
    }

    @Override
    public void show() {
        super.show();
        DialogUtils.getIntance().hideNavigationBar(getWindow());
        DialogUtils.clearFocusNotAle(getWindow());
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onDelete();
    }
}
