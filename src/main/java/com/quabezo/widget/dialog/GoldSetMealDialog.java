/*
 * Shows a full-screen, centred modal whose only control is a close icon; it has no callback and
 * reports nothing back to the caller. initViews wires that icon to dismiss. initWindow makes the
 * window fullscreen and lets it draw behind transparent system bars and into the display cutout.
 * show hides the navigation bar after the dialog is displayed.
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
import com.quabezo.widget.databinding.DialogGoldSetMealBinding;

public class GoldSetMealDialog extends BaseDialog<DialogGoldSetMealBinding> {

    public GoldSetMealDialog(Context context) {
        super(context, R.style.DefaultDialog);
        // Requires an Activity context; any other Context fails this cast with ClassCastException.
        setOwnerActivity((Activity) context);
    }

    @Override
    protected void initViews() {
        setCanceledOnTouchOutside(false);
        mViewBinding.ivDialogGoldSetMealClose.setOnClickListener(new NoDoubleClickListener() {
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
        // Uses a 42dp inset, smaller than the 56dp used by the other dialogs here except
        // NewPeopleDialog.
        int margin = DensityUtils.dip2px(getContext() , 42f);
        setDialogWindow(Gravity.CENTER , margin,0 , margin , 0);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setDialogWindowSize(-1,-1);

        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // layoutInDisplayCutoutMode only exists from API 28, so older devices skip this step and
        // keep the default cutout handling.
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

}
