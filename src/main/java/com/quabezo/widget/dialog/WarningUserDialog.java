/*
 * Shows a non-cancelable warning whose body joins three string resources, with the middle piece
 * drawn in the c_3270FF color. The confirm button calls the optional CallBack and then dismisses
 * whether or not a callback was set. initWindow and show repeat the fullscreen, transparent
 * system-bar window setup with 42 dp insets.
 */
package com.quabezo.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.quabezo.common.R;
import com.quabezo.common.base.BaseApplication;
import com.quabezo.common.base.BaseDialog;
import com.quabezo.common.util.DensityUtils;
import com.quabezo.common.util.DialogUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.widget.databinding.DialogWarningUserBinding;

/**
 * 描述:Warning User Dialog
 */
public class WarningUserDialog extends BaseDialog<DialogWarningUserBinding> {

    public interface CallBack {
        void onCallBack();
    }

    private CallBack callBack;

    public WarningUserDialog(Context context) {
        super(context, R.style.DefaultDialog);
        // The context must be an Activity, because any other Context fails this cast.
        setOwnerActivity((Activity) context);
    }

    @Override
    protected void initViews() {
        setCanceledOnTouchOutside(false);
        // The body text is built from resources each time initViews runs and is not taken from the
        // caller.
        mViewBinding.tvWarningContent.setText(getClickableSpan());
        mViewBinding.tvWarningContent.setMovementMethod(LinkMovementMethod.getInstance());
        mViewBinding.tvWarningSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The callback runs before dismiss, so it executes while the dialog is still
                // showing.
                if (null != callBack) {
                    callBack.onCallBack();
                }
                dismiss();
            }
        });
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int top2Dp = DensityUtils.dip2px(getContext(), 42f);
        setDialogWindow(Gravity.CENTER, top2Dp, 0, top2Dp, 0);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setDialogWindowSize(-1, -1);
        final android.view.WindowManager.LayoutParams atts = this.getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            atts.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        this.getWindow().setAttributes(atts);
        dialogWindow.setStatusBarColor(Color.TRANSPARENT);
        dialogWindow.setNavigationBarColor(Color.TRANSPARENT);
    }

    @Override
    public void show() {
        super.show();
        DialogUtils.getIntance().hideNavigationBar(getWindow());
        DialogUtils.clearFocusNotAle(getWindow());
    }

    /**
     * Joins start, color and end, then colors only the middle piece. With start "Read " (5 chars)
     * and color "terms" (5 chars), the span covers indices 5 to 10 of the joined text.
     */
    private SpannableString getClickableSpan() {
        StringBuffer sbf = new StringBuffer();
        String start = BaseApplication.getInstance().getContext().getString(com.quabezo.widget.R.string.warning_content_start);
        String color = BaseApplication.getInstance().getContext().getString(com.quabezo.widget.R.string.warning_content_color);
        String end = BaseApplication.getInstance().getContext().getString(com.quabezo.widget.R.string.warning_content_end);
        sbf.append(start).append(color).append(end);
        SpannableString spannableString = new SpannableString(sbf.toString());
        // The bounds come from the same start and color strings that were appended, so they always
        // line up with the middle piece.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.c_3270FF)), start.length(), start.length() + color.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * This is optional, and when no callback is set the confirm button only dismisses.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
