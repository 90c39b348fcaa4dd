/*
 * Shows a non-cancelable full-window dialog whose only control is a close icon that dismisses it.
 * initViews wires that icon, initWindow sets centered placement, side insets, fullscreen and
 * transparent system bars, and show passes the window to DialogUtils once the superclass has shown
 * it.
 */
package com.quabezo.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.quabezo.common.R;
import com.quabezo.common.base.BaseDialog;
import com.quabezo.common.util.DensityUtils;
import com.quabezo.common.util.DialogUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.widget.databinding.DialogSubscribeBinding;

/**
 * 描述:Subscribe Dialog
 */
public class SubscribeDialog extends BaseDialog<DialogSubscribeBinding> {
    /**
     * The context must be an Activity, because any other Context fails this cast with
     * ClassCastException.
     */
    public SubscribeDialog(Context context) {
        super(context, R.style.DefaultDialog);
        setOwnerActivity((Activity) context);
    }

    @Override
    protected void initViews() {
        setCanceledOnTouchOutside(false);
        mViewBinding.ivDialogClose.setOnClickListener(new NoDoubleClickListener() {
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
        // 42 dp converted to pixels for the current screen, passed as the second and fourth
        // arguments of setDialogWindow.
        int top2Dp = DensityUtils.dip2px(getContext(), 42f);
        setDialogWindow(Gravity.CENTER, top2Dp, 0, top2Dp, 0);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, so both size arguments ask for
        // the full size.
        setDialogWindowSize(-1, -1);
        final android.view.WindowManager.LayoutParams atts = this.getWindow().getAttributes();
        // The cutout mode field exists only from API 28, so older devices skip it and keep the
        // default mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            atts.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        this.getWindow().setAttributes(atts);
        dialogWindow.setStatusBarColor(Color.TRANSPARENT);
        dialogWindow.setNavigationBarColor(Color.TRANSPARENT);
    }

    @Override
    public void show() {
        // The helpers run after super.show() so they act on the window of a dialog that is already
        // showing.
        super.show();
        DialogUtils.getIntance().hideNavigationBar(getWindow());
        DialogUtils.clearFocusNotAle(getWindow());
    }
}
