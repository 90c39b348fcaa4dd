/*
 * Centered prompt with a dismiss button and an action button that calls onRechargeGold on the
 * callback and then closes. Body text and the action label can be replaced through setContent and
 * setRightText, which write straight to the bound views. The window uses the same full-screen, 56
 * dp margin, transparent-bar setup, and the navigation bar is hidden once it is shown.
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
import com.quabezo.widget.databinding.DialogGoldBinding;

/**
 * 名称：GoldDialog
 */

public class GoldDialog extends BaseDialog<DialogGoldBinding> {
  /**
   * Read at tap time, so it can be set before or after show.
   */
  private CallBack callBack;
  
  public GoldDialog(Context context) {
    super(context, R.style.DefaultDialog);
    setOwnerActivity((Activity) context);
  }
  
  @Override protected void initViews() {
    setCanceledOnTouchOutside(false);
    // This button only dismisses and reports nothing.
    mViewBinding.tvDialogGoldThink.setOnClickListener(new NoDoubleClickListener() {
      @Override protected void onNoDoubleClick(View v) {
        dismiss();
      }
    });
    mViewBinding.tvDialogGoldOpen.setOnClickListener(new NoDoubleClickListener() {
      @Override protected void onNoDoubleClick(View v) {
        // With no callback set, the action button leaves the dialog open.
        if (callBack != null) {
          callBack.onRechargeGold();
          dismiss();
        }
      }
    });
  }
  
  /**
   * Empty or null content keeps the current text. The view itself is changed, so the text stays
   * for later shows of this instance.
   */
  public void setContent(String content) {
    if (!TextUtils.isEmpty(content)) {
      mViewBinding.tvDialogGoldContent.setText(content);
    }
  }
  
  /**
   * The same rule applies to the action button's label.
   */
  public void setRightText(String rightText) {
    if (!TextUtils.isEmpty(rightText)) {
      mViewBinding.tvDialogGoldOpen.setText(rightText);
    }
  }
  
  @Override protected void initWindow() {
    super.initWindow();
    dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    // 56 dp side margins, converted to pixels.
    int dimen = DensityUtils.dip2px(getContext(), 56);
    setDialogWindow(Gravity.CENTER, dimen, 0, dimen, 0);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setDialogWindowSize(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    // 兼容刘海屏
    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
    // The cutout mode can be set only on API 28 and above.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      layoutParams.layoutInDisplayCutoutMode =
          WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
    getWindow().setAttributes(layoutParams);
    dialogWindow.setStatusBarColor(Color.TRANSPARENT);
    dialogWindow.setNavigationBarColor(Color.TRANSPARENT);
  }
  
  public void setCallBack(CallBack callBack) {
    this.callBack = callBack;
  }
  
  public interface CallBack {
    void onRechargeGold();
  }
  @Override
  public void show() {
    super.show();
    // Runs after super.show, on the window that is now showing.
    DialogUtils.getIntance().hideNavigationBar(getWindow());
    DialogUtils.clearFocusNotAle(getWindow());
  }
}
