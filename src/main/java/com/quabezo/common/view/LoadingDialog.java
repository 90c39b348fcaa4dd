/*
 * Shows a full-screen loading dialog that the user cannot close and that plays its animation while
 * visible. Touches outside are ignored and the back key is consumed. The window is stretched to
 * MATCH_PARENT with transparent system bars and may draw into the display cutout. show() starts
 * the animation and adjusts the window after the base class has shown it; dismiss() stops the
 * animation after the base class has dismissed it.
 */
package com.quabezo.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.quabezo.common.R;
import com.quabezo.common.base.BaseDialog;
import com.quabezo.common.databinding.DialogLoadingBinding;
import com.quabezo.common.util.DensityUtils;
import com.quabezo.common.util.DialogUtils;

/**
 * 描述： 加载弹窗
 */
public class LoadingDialog extends BaseDialog<DialogLoadingBinding> {

    /***********************dialog系统设置************************/
    public LoadingDialog(Context context) {
        super(context, R.style.DefaultDialog);
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here.
        setOwnerActivity((Activity) context);
    }

    @Override
    protected void initViews() {
        setCanceledOnTouchOutside(false);
        // The listener returns true for both the down and up events of the back key, so back never
        // reaches the default cancel. Other keys return false and are handled normally.
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        //由窗口绘制系统栏背景
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //屏幕边距
        int margin = DensityUtils.dip2px(getContext(), 56.0F);
        // The margins are set before the size is forced to MATCH_PARENT below.
        setDialogWindow(Gravity.CENTER, margin, 0, margin, 0);
        //全屏
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //关键代码，设置宽高继承MATCH_PARENT
        setDialogWindowSize(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        //适配刘海屏，在窗口模式下使用刘海屏区域
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // layoutInDisplayCutoutMode only exists from API 28, so older devices skip it and keep the
        // default cutout behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // The attributes read above are written back so that the cutout mode takes effect.
        getWindow().setAttributes(lp);
        //设置全透明状态栏和导航栏
        dialogWindow.setStatusBarColor(Color.TRANSPARENT);
        // These colours are only drawn because FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS was added
        // earlier.
        dialogWindow.setNavigationBarColor(Color.TRANSPARENT);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        //加载动画取消
        if (mViewBinding.lavLoading != null && mViewBinding.lavLoading.isAnimating()) {
            // Cancelling only while the animation is running avoids redundant calls when the
            // dialog is dismissed twice.
            mViewBinding.lavLoading.cancelAnimation();
        }
    }

    @Override
    public void show() {
        super.show();
        //加载动画播放
        if (mViewBinding.lavLoading != null && !mViewBinding.lavLoading.isAnimating()) {
            // The isAnimating guard keeps a second show() from restarting an animation that is
            // already running.
            mViewBinding.lavLoading.playAnimation();
        }
        // These window calls come after super.show(), so they act on the window of a dialog that
        // is already showing.
        DialogUtils.getIntance().hideNavigationBar(getWindow());
        DialogUtils.clearFocusNotAle(getWindow());
    }
}
