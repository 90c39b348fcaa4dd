/*
 * Shows a blocking notice built from one '@'-delimited string passed at construction, split into
 * three text fields, with a single button that dismisses. The constructor stores the string, and
 * initViews pushes it into the views through setRecoveryTime. initWindow and show apply the same
 * fullscreen, edge-to-edge window setup as the other dialogs here.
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
import com.quabezo.common.util.LogUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.widget.databinding.DialogLegalUseBinding;

public class LegalUseDialog extends BaseDialog<DialogLegalUseBinding> {
    /**
     * Raw '@'-separated text, read once in initViews; null or empty leaves the three fields as the
     * layout defines them.
     */
    private String limitDate;

    public LegalUseDialog(Context context, String limitDate) {
        super(context, R.style.DefaultDialog);
        setOwnerActivity((Activity) context);
        this.limitDate = limitDate;
    }

    @Override
    protected void initViews() {
        setCanceledOnTouchOutside(false);
        setRecoveryTime(limitDate);
        mViewBinding.tvLegalUseSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Part 0 goes to the frequency field, part 1 to the recovery time and part 2 to the harassment
     * field; any extra parts are ignored. For "a@b@c" the fields read a, b and c. Because
     * String.split drops trailing empty strings, "a@b@" yields only two parts and nothing is set.
     */
    public void setRecoveryTime(String recoveryTime) {
        if (!TextUtils.isEmpty(recoveryTime)) {
            String[] splitArray = recoveryTime.split("@");
            LogUtils.d("TAG" , "99999999=" + recoveryTime);
            // Fewer than three parts leaves every field untouched rather than filling only some of
            // them.
            if (splitArray.length >= 3) {
                String rtime = splitArray[1];
                String up = splitArray[0];
                String bl = splitArray[2];
                mViewBinding.tvLegalUseFrequently.setText(up);
                mViewBinding.tvLegalUseRecoveryTime.setText(rtime);
                mViewBinding.tvLegalUseHarass.setText(bl);
            }
        }
    }

    @Override
    protected void initWindow() {
        super.initWindow();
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
}
