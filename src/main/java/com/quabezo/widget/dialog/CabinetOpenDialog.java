/*
 * Shows a centered confirmation dialog. One button only dismisses; the other reports onCabinet
 * through the CallBack and then dismisses. Outside taps and the back key are both blocked, so from
 * the user's side the dialog closes only through its buttons. setContent replaces the body text,
 * and initWindow and show set up the window as the other dialogs in this package do.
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
import com.quabezo.widget.databinding.DialogCabinetOpenBinding;

public class CabinetOpenDialog extends BaseDialog<DialogCabinetOpenBinding> {

    /**
     * Checked only when the confirm button is tapped; the other button never consults it.
     */
    private CallBack callBack;

    /**
     * The context must be an Activity, because the cast for setOwnerActivity throws
     * ClassCastException for any other Context.
     */
    public CabinetOpenDialog(Context context) {
        super(context, R.style.DefaultDialog);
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
        // dismiss runs only after a callback, so with none set this button leaves the dialog open.
        mViewBinding.tvDialogVipOpen.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (callBack != null) {
                    callBack.onCabinet();
                    dismiss();
                }
            }
        });

        // Returning true for KEYCODE_BACK consumes both its down and up events, so the back key
        // never cancels the dialog. All other keys return false and keep their default handling.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {//点击返回键无效
                return true;
            }
            return false;
        });

    }

    /**
     * A null or empty string keeps whatever the body already shows, so this cannot clear the text.
     */
    public void setContent(String s){
        if (!TextUtils.isEmpty(s)){
            mViewBinding.tvDialogVipContent.setText(s);
        }
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // 56 dp in pixels, passed twice to setDialogWindow with centered gravity.
        int margin = DensityUtils.dip2px(getContext(), 56);

        setDialogWindow(Gravity.CENTER, margin, 0, margin, 0);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setDialogWindowSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Changes to lp take effect only after setAttributes below; the cutout field exists from
        // API 28 on.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //允许窗口延伸到屏幕短边的刘海区域
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(lp);

        //设置状态栏导航栏透明(将状态栏颜色设置为全透明)
        dialogWindow.setStatusBarColor(Color.TRANSPARENT);
        dialogWindow.setNavigationBarColor(Color.TRANSPARENT);
    }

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

        void onCabinet();

    }
}
