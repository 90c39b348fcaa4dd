/*
 * Shows an update prompt built through Builder, which carries the release notes, the version name
 * and a force flag into the dialog's fields. initViews reads those fields: a flag of 2 hides
 * llcDialogVersion and shows tvDialogSubmit, and both update buttons forward to the
 * VersionCallBack from setCallBack without dismissing. The back key is consumed and outside
 * touches are ignored, so within the dialog only the cancel button dismisses it. While it stays
 * open, setProgress can report progress on the same views.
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
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.quabezo.common.R;
import com.quabezo.common.base.BaseDialog;
import com.quabezo.common.util.DensityUtils;
import com.quabezo.common.util.DialogUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.widget.databinding.DialogVersionBinding;

/**
 * 描述:Version Dialog
 */
public class VersionDialog extends BaseDialog<DialogVersionBinding> {

    /**
     * The caller implements this. onUpdate fires on each click of either update button that
     * NoDoubleClickListener lets through, and the dialog stays open afterwards.
     */
    public interface VersionCallBack {
        void onUpdate();
    }

    private String versionContent;
    private String versionName;
    /**
     * Only the value 2 means forced. Any other value, including the Builder default of 0, shows
     * the optional layout.
     */
    private int whetherForceUpdate;
    private VersionCallBack callBack;

    public VersionDialog(@NonNull Context context, Builder builder) {
        super(context, R.style.DefaultDialog);
        // The context must be an Activity; any other Context throws ClassCastException here.
        setOwnerActivity((Activity) context);
        this.versionContent = builder.versionContent;
        this.whetherForceUpdate = builder.whetherForceUpdate;
        this.versionName = builder.versionName;
    }

    @Override
    protected void initViews() {
        setCanceledOnTouchOutside(false);
        // Null or empty content keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(versionContent)) {
            mViewBinding.tvDialogVersionContent.setText(versionContent);
        }
        if (!TextUtils.isEmpty(versionName)) {
            // Prefixes the name, so "1.2.0" shows as "v1.2.0"; a null or empty name keeps the
            // layout text.
            mViewBinding.tvVersion.setText("v" + versionName);
        }
        boolean userForce = whetherForceUpdate == 2;
        mViewBinding.llcDialogVersion.setVisibility(userForce ? View.GONE : View.VISIBLE);
        mViewBinding.tvDialogSubmit.setVisibility(userForce ? View.VISIBLE : View.GONE);
        mViewBinding.tvDialogVersionCancle.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        mViewBinding.tvDialogVersionSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // callBack stays null until setCallBack runs, so a click before then does nothing.
                if (callBack != null) {
                    callBack.onUpdate();
                }
            }
        });
        mViewBinding.tvDialogSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (callBack != null) {
                    callBack.onUpdate();
                }
            }
        });
        // Set not closed
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }

    /**
     * Set the Version Progress
     * @param value Progress Value
     * @param tips Progress Tips
     */
    public void setProgress(int value, String tips) {
        // Values outside 0..100 are ignored, so 101 or -1 leave the bar and its visibility
        // unchanged, while 0 is accepted and already makes the bar visible.
        if (null != mViewBinding.progressVersion && value >= 0 && value <= 100) {
            mViewBinding.progressVersion.setProgress(value);
            mViewBinding.progressVersion.setVisibility(View.VISIBLE);
        }
        // Null or empty tips leave the previous label in place, so progress can change without
        // touching the text.
        if (null != mViewBinding.tvVersionProgress && !TextUtils.isEmpty(tips)) {
            mViewBinding.tvVersionProgress.setText(tips);
            mViewBinding.tvVersionProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 56 dp in pixels, a wider inset than the 42 dp used by SubscribeDialog and
        // WarningUserDialog.
        int top7Dp = DensityUtils.dip2px(getContext(), 56f);
        setDialogWindow(Gravity.CENTER, top7Dp, 0, top7Dp, 0);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT, so the second size argument
        // follows the content instead of filling as in the other dialogs.
        setDialogWindowSize(-1, -2);
        final android.view.WindowManager.LayoutParams atts = this.getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            atts.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // Writes the edited params back, which is needed for the window to apply the changed
        // cutout mode.
        this.getWindow().setAttributes(atts);
        dialogWindow.setStatusBarColor(Color.TRANSPARENT);
        dialogWindow.setNavigationBarColor(Color.TRANSPARENT);
    }

    public void setCallBack(VersionCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void show() {
        super.show();
        DialogUtils.getIntance().hideNavigationBar(getWindow());
        DialogUtils.clearFocusNotAle(getWindow());
    }

    /**
     * Collects the three values, and create copies them into a new dialog, so setter calls made
     * later affect only dialogs created after them. Like the constructor, create needs an Activity
     * context.
     */
    public static class Builder {
        private String versionContent;
        private int whetherForceUpdate;
        private String versionName;

        public Builder setVersionContent(String versionContent) {
            this.versionContent = versionContent;
            return this;
        }

        public Builder setWhetherForceUpdate(int whetherForceUpdate) {
            this.whetherForceUpdate = whetherForceUpdate;
            return this;
        }

        public Builder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public VersionDialog create(Context context) {
            return new VersionDialog(context, this);
        }
    }
}
