/*
 * Centered confirmation with confirm and cancel buttons. Confirm calls onDelete on the callback
 * set through setCallBack and then dismisses; cancel only dismisses. Window setup is full screen
 * with 56 dp side margins, transparent system bars and short-edge cutout use on API 28 and above.
 * The navigation bar is hidden once the dialog is shown.
 */
package com.quabezo.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.quabezo.common.R;
import com.quabezo.common.base.BaseDialog;
import com.quabezo.common.util.DensityUtils;
import com.quabezo.common.util.DialogUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.widget.databinding.DialogContactsDeleteBinding;

/**
 * 名称：ContactsDeleteDialog
 * 描述：  删除
 */

public class ContactsDeleteDialog extends BaseDialog<DialogContactsDeleteBinding> {

    public ContactsDeleteDialog(Context context) {
        super(context, R.style.DefaultDialog);
        // The cast requires an Activity context.
        setOwnerActivity((Activity) context);
    }

    @Override
    protected void initViews() {
        setCanceledOnTouchOutside(false);
        mViewBinding.tvDialogContactsOk.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // dismiss sits inside the null check, so with no callback set, confirm leaves the
                // dialog open.
                if (callBack != null) {
                    // onDelete runs before dismiss, while the dialog is still showing.
                    callBack.onDelete();
                    dismiss();
                }
            }
        });
        mViewBinding.tvDialogContactsCancle.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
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
     * The callback is read at tap time, so it can be set before or after show.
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

    /**
     * Only confirm is reported; cancel is silent.
     */
    public interface CallBack {
        void onDelete();
    }
}
