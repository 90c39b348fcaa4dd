/*
 * Shows a centered dialog that displays a phone number and offers one call button. A tap on it is
 * reported through CallBack.onCallPhone before the dialog dismisses. The number given to the
 * constructor is applied in initViews through setPhone, which can also update it later. Unlike the
 * other dialogs in this package, a tap outside cancels it.
 */
package com.quabezo.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.quabezo.common.R;
import com.quabezo.common.base.BaseDialog;
import com.quabezo.common.util.DensityUtils;
import com.quabezo.common.util.DialogUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.widget.databinding.DialogCallPhoneBinding;

public class CallPhoneDialog extends BaseDialog<DialogCallPhoneBinding> {

    private CallBack callBack;
    /**
     * Read only when initViews applies it. Later calls to setPhone change the shown number but not
     * this field.
     */
    private String phone;

    /**
     * The context must be an Activity, because it is cast for setOwnerActivity.
     */
    public CallPhoneDialog(Context context, String phone) {
        super(context, R.style.DefaultDialog);
        setOwnerActivity((Activity) context);
        this.phone = phone;
    }

    @Override
    protected void initViews() {
        // A tap outside closes the dialog without calling the callback.
        setCanceledOnTouchOutside(true);

        mViewBinding.tvDialogCallPhone.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // dismiss is inside the null check, so without a callback the call button leaves
                // the dialog open.
                if (callBack != null) {
                    callBack.onCallPhone();
                    dismiss();
                }
            }
        });

        // Runs after the listener is wired, so a null or empty constructor value leaves the
        // layout's default number text.
        setPhone(phone);
    }

    /**
     * Null or empty input is ignored and the previous number stays. It writes through
     * mViewBinding, so it relies on the binding being in place when called.
     */
    public void setPhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            mViewBinding.tvDialogCallPhoneNumber.setText(phone);
        }
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        int margin = DensityUtils.dip2px(getContext(), 56);

        setDialogWindow(Gravity.CENTER, margin, 0, margin, 0);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setDialogWindowSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Needed only on API 28 and later, where the cutout mode field exists; setAttributes below
        // applies it.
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

    /**
     * Implemented by the caller to place the call; the dialog only reports the tap.
     */
    public interface CallBack {

        void onCallPhone();

    }
}
