/*
 * Shows a non-cancelable prompt with a dismiss button and an open button. The open button reports
 * onRechargeVIP through the CallBack registered by setCallBack and then closes the dialog.
 * setContent replaces the body text, and initWindow and show apply the same fullscreen,
 * transparent-bar window setup as the other dialogs, here with 56 dp insets.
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
import com.quabezo.widget.databinding.DialogVipOpenBinding;

/**
 * 描述:VIP Open Dialog
 */
public class VipOpenDialog extends BaseDialog<DialogVipOpenBinding> {

    public interface CallBack {
        void onRechargeVIP();
    }
    private CallBack callBack;

    public VipOpenDialog(Context context) {
        super(context, R.style.DefaultDialog);
        // The context must be an Activity, or this cast throws ClassCastException.
        setOwnerActivity((Activity) context);
    }

    @Override
    protected void initViews() {
        setCanceledOnTouchOutside(false);
        mViewBinding.tvDialogVipThink.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        mViewBinding.tvDialogVipOpen.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // dismiss sits inside the null check, so without a callback the open button does
                // nothing and the dialog stays up.
                if (null != callBack) {
                    callBack.onRechargeVIP();
                    dismiss();
                }
            }
        });
    }

    /**
     * 设置弹窗文案
     * @param content 文案内容
     */
    public void setContent(String content) {
        // Null or empty text leaves the content the layout already shows.
        if (!TextUtils.isEmpty(content)) {
            mViewBinding.tvDialogVipContent.setText(content);
        }
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int top7Dp = DensityUtils.dip2px(getContext(), 56f);
        setDialogWindow(Gravity.CENTER, top7Dp, 0, top7Dp, 0);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Both -1 arguments equal MATCH_PARENT, unlike VersionDialog, whose second argument wraps
        // content.
        setDialogWindowSize(-1, -1);
        final android.view.WindowManager.LayoutParams atts = this.getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            atts.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        this.getWindow().setAttributes(atts);
        dialogWindow.setStatusBarColor(Color.TRANSPARENT);
        dialogWindow.setNavigationBarColor(Color.TRANSPARENT);
    }

    /**
     * 设置回调操作
     * @param callBack 回调操作
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void show() {
        super.show();
        // Called after super.show() so the helpers get the window of the showing dialog.
        DialogUtils.getIntance().hideNavigationBar(getWindow());
        DialogUtils.clearFocusNotAle(getWindow());
    }
}
