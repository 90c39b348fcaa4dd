/*
 * Shows a centered notice with a single button that only dismisses. Its title, body and button
 * texts can each be replaced from a string map given to the constructor. The map is read in
 * initViews, and any key it lacks leaves the layout's own text in place. initWindow and show set
 * up the window as in the other dialogs of this package.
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
import com.quabezo.widget.databinding.DialogCallMaxTodayBinding;

import java.util.Map;

public class CallMaxTodayDialog extends BaseDialog<DialogCallMaxTodayBinding> {

    /**
     * Holds the caller's map object, not a copy. If it is null, all three texts stay as the layout
     * defines them.
     */
    private Map<String, String> maps;

    /**
     * The context must be an Activity, because it is cast for setOwnerActivity.
     */
    public CallMaxTodayDialog(Context context, Map<String, String> maps) {
        super(context, R.style.DefaultDialog);
        setOwnerActivity((Activity) context);
        this.maps = maps;
    }

    @Override
    protected void initViews() {
        // Outside taps are ignored, but the back key is not intercepted here.
        setCanceledOnTouchOutside(false);

        if (maps != null) {
            // containsKey decides, not the value: a key mapped to null still calls setText(null),
            // which a TextView shows as empty text. Keys must match these exact strings.
            if (maps.containsKey("KEY_DIALOG_TITLE")) {
                mViewBinding.tvDialogCallMaxTitle.setText(maps.get("KEY_DIALOG_TITLE"));
            }
            if (maps.containsKey("KEY_DIALOG_CONTENT")) {
                mViewBinding.tvDialogCallMaxContent.setText(maps.get("KEY_DIALOG_CONTENT"));
            }
            if (maps.containsKey("KEY_DIALOG_SUBMIT")) {
                mViewBinding.tvDialogCallMaxKnow.setText(maps.get("KEY_DIALOG_SUBMIT"));
            }
        }

        // No callback is involved, so this button always closes the dialog.
        mViewBinding.tvDialogCallMaxKnow.setOnClickListener(new NoDoubleClickListener() {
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

        int margin = DensityUtils.dip2px(getContext(), 56);

        setDialogWindow(Gravity.CENTER, margin, 0, margin, 0);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setDialogWindowSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The cutout mode applies only from API 28, and only once setAttributes pushes lp back to
        // the window.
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

    @Override
    public void show() {
        super.show();
        DialogUtils.getIntance().hideNavigationBar(getWindow());
        DialogUtils.clearFocusNotAle(getWindow());
    }
}
