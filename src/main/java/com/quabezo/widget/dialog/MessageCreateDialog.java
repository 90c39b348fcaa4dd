/*
 * Shows a modal with an optional custom message plus cancel and go buttons. The message comes from
 * the constructor and is applied in initViews. Go forwards to CallBack.onOpen and then dismisses;
 * cancel only dismisses. initWindow makes the window fullscreen and transparent behind the system
 * bars, and show hides the navigation bar after the dialog appears.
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
import com.quabezo.widget.databinding.DialogMessageCreateBinding;

public class MessageCreateDialog extends BaseDialog<DialogMessageCreateBinding> {
    private CallBack callBack;
    /**
     * Message text; null or empty keeps whatever text the layout already holds.
     */
    private String content;

    public MessageCreateDialog(Context context, String content) {
        super(context, R.style.DefaultDialog);
        setOwnerActivity((Activity) context);
        this.content = content;
    }

    @Override
    protected void initViews() {
        setCanceledOnTouchOutside(false);

        if (!TextUtils.isEmpty(content)) {
            mViewBinding.tvDialogMessageCreateContent.setText(content);
        }

        mViewBinding.tvDialogMessageCreateCancle.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        mViewBinding.tvDialogMessageCreateGo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Dismisses only after notifying the caller; without a callback the go tap is
                // ignored and the dialog remains.
                if (callBack!=null) {
                    callBack.onOpen();
                    dismiss();
                }
            }
        });
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The 56dp value is converted to pixels and passed as the two non-zero inset values to
        // setDialogWindow, around centred gravity.
        int margin = DensityUtils.dip2px(getContext() , 56f);
        setDialogWindow(Gravity.CENTER , margin,0 , margin , 0);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setDialogWindowSize(-1,-1);

        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // The cutout mode field and its constant exist only from API 28; short-edges lets the
        // window extend into a notch along the short screen edges.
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
        void onOpen();
    }
}
