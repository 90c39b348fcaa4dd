/*
 * Shows a full-screen, centred modal with two actions that each hand off to a caller-supplied
 * CallBack and then close. The constructor binds the dialog to an owning Activity, initViews wires
 * the two buttons, initWindow sets up an edge-to-edge window, and show hides the navigation bar
 * once the dialog is up. setCallBack must be called before the user taps; otherwise both buttons
 * do nothing.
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
import com.quabezo.widget.databinding.DialogGoldHundredBinding;

public class GoldHundredDialog extends BaseDialog<DialogGoldHundredBinding> {
    /**
     * Receiver for both button actions; it stays null until setCallBack is called, and both click
     * handlers test it before use.
     */
    private CallBack callBack;

    public GoldHundredDialog(Context context) {
        super(context, R.style.DefaultDialog);
        // The cast throws ClassCastException for any Context that is not an Activity, so callers
        // must pass an Activity.
        setOwnerActivity((Activity) context);
    }

    @Override
    protected void initViews() {
        setCanceledOnTouchOutside(false);
        mViewBinding.tvDialogGoldHundredOpen.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Without a callback the tap is ignored and the dialog stays open; dismiss runs
                // only after the caller has been notified.
                if (callBack!=null) {
                    callBack.onVipOpen();
                    dismiss();
                }
            }
        });

        mViewBinding.tvDialogGoldHundredCall.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (callBack!=null) {
                    callBack.onCall();
                    dismiss();
                }
            }
        });
    }


    @Override
    protected void initWindow() {
        super.initWindow();
        // The transparent status and navigation bar colours set at the end of this method only
        // take effect while this flag is set.
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The 56dp value is converted to pixels and passed in two of the four inset slots, with
        // zeros in the other two, around centred gravity.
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
        void onVipOpen();
        void onCall();
    }
}
