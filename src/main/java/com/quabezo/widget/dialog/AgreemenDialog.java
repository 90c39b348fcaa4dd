/*
 * Shows a centered consent prompt in a full-screen window. Its body text carries two tappable
 * links, and its two buttons report the user's choice. initViews fills the body with the text from
 * getClickableSpan and wires the buttons, initWindow sizes and styles the window, and show hides
 * the navigation bar once shown. Every user action goes through the single CallBack given to
 * setCallBack: the buttons call onCancle or onWith, and the links call onUserAgreement or
 * onPrivacyAgreement.
 */
package com.quabezo.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.quabezo.common.R;
import com.quabezo.common.base.BaseDialog;
import com.quabezo.common.util.DensityUtils;
import com.quabezo.common.util.DialogUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.widget.databinding.DialogAgreemenBinding;

public class AgreemenDialog extends BaseDialog<DialogAgreemenBinding> {

    /**
     * Read at tap time rather than at setup, so setCallBack may be called before or after showing.
     * While it is null, the buttons and links do nothing.
     */
    private CallBack callBack;

    /**
     * The context must be an Activity, because it is cast to one to become the owner; any other
     * Context throws ClassCastException.
     */
    public AgreemenDialog(Context context) {
        super(context, R.style.DefaultDialog);
        setOwnerActivity((Activity) context);
    }

    @Override
    protected void initViews() {
        // Outside taps are ignored. Unlike CabinetOpenDialog, the back key is not intercepted
        // here.
        setCanceledOnTouchOutside(false);
        mViewBinding.tvDialogAgreemenContent.setText(getClickableSpan());
        // Without LinkMovementMethod the ClickableSpans would still be drawn but would never
        // receive taps.
        mViewBinding.tvDialogAgreemenContent.setMovementMethod(LinkMovementMethod.getInstance());

        mViewBinding.tvDialogAgreemenCancle.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // dismiss sits inside the null check, so with no callback set a tap leaves the
                // dialog open.
                if (callBack != null) {
                    callBack.onCancle();
                    dismiss();
                }
            }
        });

        mViewBinding.tvDialogAgreemenWith.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (callBack != null) {
                    callBack.onWith();
                    dismiss();
                }
            }
        });
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        // This flag lets the window draw its own system bar backgrounds, which the transparent
        // status and navigation bar colors at the end of this method depend on.
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 56 dp converted to pixels for the current density; it is passed twice to setDialogWindow
        // together with centered gravity.
        int margin = DensityUtils.dip2px(getContext(), 56);

        setDialogWindow(Gravity.CENTER, margin, 0, margin, 0);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setDialogWindowSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // lp is changed in place, and the change is applied by the setAttributes call below;
        // without that call the cutout mode would not take effect.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // layoutInDisplayCutoutMode exists only from API 28 (P), so older devices skip it.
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
        // These run after super.show(), so they act on the window the dialog has just put on
        // screen.
        DialogUtils.getIntance().hideNavigationBar(getWindow());
        DialogUtils.clearFocusNotAle(getWindow());
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Receives every user action of this dialog. The button methods are followed by dismiss and
     * the link methods are not, so the dialog stays up while an agreement is opened.
     */
    public interface CallBack {

        void onCancle();

        void onWith();

        void onUserAgreement();

        void onPrivacyAgreement();
    }

    /**
     * Builds one string and marks two ranges at fixed offsets from the end of prefix: the first
     * title is 6 characters, and the second starts after a 1-character joiner. With the current
     * texts prefix is 32 characters, so the first link covers [32, 38) and the second [39, 45). A
     * title of a different length needs these offsets changed to match.
     */
    private SpannableString getClickableSpan() {
        StringBuffer sb = new StringBuffer();
        String string = "感谢您信任并使用%sAPP，依据是新法律要求，我们更新了";
        String string2 = "隐私加密电话";
        // %s is replaced by string2, so prefix's length depends on both strings and sets every
        // offset below.
        String prefix = String.format(string, string2);
        sb.append(prefix)
                .append("《用户协议》").append("及").append("《隐私协议》")
                .append("。特向您推送本提示，请您仔细阅读并充分理解我们对您个人信息的处理原则。");

        SpannableString builder = new SpannableString(sb.toString());

        ClickableSpan userAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (callBack != null){
                    callBack.onUserAgreement();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //去掉下划线
                ds.setUnderlineText(false);
            }
        };
        // updateDrawState is overridden without calling super, so the ClickableSpan adds no link
        // color. The ForegroundColorSpan on the same range is what colors the link.
        builder.setSpan(userAgreement, prefix.length(), (prefix.length()) + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.c_3270FF)), prefix.length(), (prefix.length()) + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan userPrivacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (callBack != null){
                    callBack.onPrivacyAgreement();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //去掉下划线
                ds.setUnderlineText(false);
            }
        };

        // Starts one character past the end of the first link, skipping the joiner between the two
        // titles.
        builder.setSpan(userPrivacy, (prefix.length() + 6) + 1, (prefix.length() + 6) + 1 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.c_3270FF)), (prefix.length() + 6) + 1, (prefix.length() + 6) + 1 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }
}
