/*
 * Collects free text from the user and hands it to the caller, refusing an empty submission.
 * Cancel dismisses. Accomplish reads the input through RegexUtil.textToString; when that text is
 * empty it shows a hint toast and stays open, and otherwise it passes the text to
 * CallBack.onCustomerQuesion and dismisses. The callback must be set with setCallBack for a valid
 * submission to go anywhere. initWindow and show apply the fullscreen, edge-to-edge window used by
 * the other dialogs here.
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
import com.quabezo.common.util.RegexUtil;
import com.quabezo.widget.databinding.DialogQuestionBinding;

public class QuesionDialog extends BaseDialog<DialogQuestionBinding> {
    /**
     * Receives the submitted text; while it is null, valid input goes nowhere and the dialog stays
     * open.
     */
    private CallBack callBack;

    public QuesionDialog(Context context) {
        super(context, R.style.DefaultDialog);
        setOwnerActivity((Activity) context);
    }

    @Override
    protected void initViews() {
        setCanceledOnTouchOutside(false);

        mViewBinding.tvDialogQuestionCancle.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        mViewBinding.tvDialogQuestionAccomplish.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //校验
                String content = RegexUtil.textToString(mViewBinding.etDialogQuestionInput);
                // Empty input returns early with a toast built from the dialog_question_hint
                // string, so neither the callback nor dismiss runs.
                if (TextUtils.isEmpty(content)) {
                    ToastView.showShort(getContext().getResources()
                            .getString(com.quabezo.widget.R.string.dialog_question_hint) , 0);
                    return;
                }

                // Reached only with non-empty text; the text handed over is read from the field
                // again here.
                if (callBack!=null) {
                    callBack.onCustomerQuesion(RegexUtil.textToString(mViewBinding.etDialogQuestionInput));
                    dismiss();
                }
            }
        });
    }


    @Override
    protected void initWindow() {
        super.initWindow();
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int margin = DensityUtils.dip2px(getContext() , 56f);
        setDialogWindow(Gravity.CENTER , margin,0 , margin , 0);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Both sizes are -1, the same value as MATCH_PARENT in Android's layout params.
        setDialogWindowSize(-1,-1);

        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(attrs);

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
        void onCustomerQuesion(String content);
    }
}
