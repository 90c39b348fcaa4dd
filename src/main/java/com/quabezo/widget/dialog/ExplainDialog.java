/*
 * Centered notice whose body text can be replaced before it shows, with one acknowledge button
 * that only dismisses. The window uses the same full-screen, 56 dp margin, transparent-bar setup
 * as the other dialogs here, and the navigation bar is hidden once it is shown.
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
import com.quabezo.widget.databinding.DialogExplainBinding;

/**
 * 名称：ExplainDialog
 * 描述：  解释框
 */

public class ExplainDialog extends BaseDialog<DialogExplainBinding> {
  /**
   * Applied only in show, so set it before calling show. A change made while the dialog is showing
   * appears at the next show.
   */
  private String contentString  ;
  public ExplainDialog(Context context) {
    super(context, R.style.DefaultDialog);
    setOwnerActivity((Activity) context);
  }
  
  @Override protected void initViews() {
    // Touches outside do not close it; only the button does.
    setCanceledOnTouchOutside(false);
    mViewBinding.tvDialogExplainKnow.setOnClickListener(new NoDoubleClickListener() {
      @Override protected void onNoDoubleClick(View v) {
          dismiss();
      }
    });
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

  /**
   * Stores the text only; the view is updated in show.
   */
  public void setContentString(String contentString) {
    this.contentString = contentString;
  }

  @Override
  public void show() {
    super.show();
    // Empty or null text leaves the view's current text, whether from the layout or an earlier
    // show.
    if(!TextUtils.isEmpty(contentString) && mViewBinding.tvDialogExplainContent != null){
      mViewBinding.tvDialogExplainContent.setText(contentString);
    }
    DialogUtils.getIntance().hideNavigationBar(getWindow());
    DialogUtils.clearFocusNotAle(getWindow());
  }
}
