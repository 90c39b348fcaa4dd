/*
 * Centered full-screen dialog that lists categories through CategorizeAdapter and lets the user
 * pick one sub-category. Each chip tap writes that group's and child's ids into a single
 * CallMapUpdateBody and enables the submit button. Submit hands that body to the callback set
 * through setCallBack and then closes. The close icon dismisses without reporting anything. The
 * window is laid out edge to edge under transparent system bars, and showing hides the navigation
 * bar.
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
import com.quabezo.common.bean.CallMapInfo;
import com.quabezo.common.net.body.CallMapUpdateBody;
import com.quabezo.common.util.DensityUtils;
import com.quabezo.common.util.DialogUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.widget.databinding.DialogCategorizeBinding;

import java.util.List;

/**
 * 名称：CategorizeDialog
 */

public class CategorizeDialog extends BaseDialog<DialogCategorizeBinding> {
  /**
   * Overwritten on every chip tap, so it holds only the last chosen group and child pair.
   */
  private CallMapUpdateBody updateBody;
  private CategorizeAdapter categorizeAdapter;
  private List<CallMapInfo.CallMapMainListInfo> categorizeInfoList;

  /**
   * context must be an Activity; any other Context fails the cast with a ClassCastException.
   */
  public CategorizeDialog(Context context,
    List<CallMapInfo.CallMapMainListInfo> categorizeInfoList) {
    super(context, R.style.DefaultDialog);
    setOwnerActivity((Activity) context);
    this.categorizeInfoList = categorizeInfoList;
  }

  private CategorizeDialogCallBack callBack;

  @Override protected void initViews() {
    // Touches outside do not close the dialog; the close icon and submit do.
    setCanceledOnTouchOutside(false);
    
    updateBody = new CallMapUpdateBody();
    categorizeAdapter = new CategorizeAdapter();
    mViewBinding.rvCategorize.setAdapter(categorizeAdapter);
    // The adapter keeps selection on these beans' flags, so a bean that already carries a true
    // flag shows as selected when the dialog opens.
    categorizeAdapter.setNewInstance(categorizeInfoList);
    categorizeAdapter.setItemListener((v, item, categorize,cPosition) ->{
                updateBody.setCallMapMain(item.getCallMapMain());
                updateBody.setCallMapSub(categorize.getCallMapSub());
                mViewBinding.tvCategorizeSubmit.setEnabled(true);
    });
    mViewBinding.tvCategorizeSubmit.setOnClickListener(new NoDoubleClickListener() {
      @Override protected void onNoDoubleClick(View v) {
        if(callBack != null){
          // dismiss runs even when no callback is set, so submit always closes the dialog.
          callBack.onCallBack(updateBody);
        }
        dismiss();
      }
    });
    mViewBinding.ivCategorizeClose.setOnClickListener(new NoDoubleClickListener() {
      @Override protected void onNoDoubleClick(View v) {
          dismiss();
      }
    });
  }

  @Override protected void initWindow() {
    super.initWindow();
    dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    // 25 dp side margins, converted to pixels for the screen density.
    int dimen = DensityUtils.dip2px(getContext(), 25);
    setDialogWindow(Gravity.CENTER, dimen, 0, dimen, 0);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setDialogWindowSize(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    // 兼容刘海屏
    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
    // The cutout mode field exists only from API 28 (P). On older versions the attributes are
    // written back unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      layoutParams.layoutInDisplayCutoutMode =
          WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
    getWindow().setAttributes(layoutParams);
    dialogWindow.setStatusBarColor(Color.TRANSPARENT);
    dialogWindow.setNavigationBarColor(Color.TRANSPARENT);
  }

  @Override
  public void show() {
    super.show();
    // Called after super.show so that it adjusts the window that is now showing.
    DialogUtils.getIntance().hideNavigationBar(getWindow());
    DialogUtils.clearFocusNotAle(getWindow());
  }

  public interface CategorizeDialogCallBack {
    void onCallBack(CallMapUpdateBody body);
  }

  public void setCallBack(CategorizeDialogCallBack callBack) {
    this.callBack = callBack;
  }
  
}
