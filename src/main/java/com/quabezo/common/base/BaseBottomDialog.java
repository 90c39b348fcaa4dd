/*
 * Bottom-anchored dialog base that must be built with an Activity context, which becomes the owner
 * activity used to measure the navigation bar. When BaseDialog's onCreate sets the inflated
 * binding root as content, setContentView here appends a spacer as tall as the navigation bar to
 * LinearLayout roots so the last rows stay above it. initWindow then extends the parent's window
 * setup with bottom gravity, full-screen and cutout flags, full width with wrapped height,
 * transparent system bars and the dialog animation.
 */
package com.quabezo.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quabezo.common.R;
import com.quabezo.common.util.DensityUtils;

public abstract class BaseBottomDialog<B extends ViewBinding> extends com.quabezo.common.base.BaseDialog<B> {


    public BaseBottomDialog(Context context) {
        super(context, R.style.DefaultDialog);
        // The cast throws ClassCastException for a non-Activity context such as the application
        // context.
        setOwnerActivity((Activity) context);
    }

    public BaseBottomDialog(Context context, int theme) {
        super(context, theme);
        setOwnerActivity((Activity) context);
    }

    protected BaseBottomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        setOwnerActivity((Activity) context);
    }

    @Override
    public void setContentView(View view) {
        // 从底部的view为LinearLayout,且布局为 match_parent,wrap_content
        if (view instanceof LinearLayout) {
            LinearLayout linearLayout = (LinearLayout) view;
            // 1.创建一个与导航栏等高的占位view
            View v = new View(getContext());
            int virtualKeyHeight = DensityUtils.getNavigationBarHeight(getOwnerActivity());
            // -1 is MATCH_PARENT, so the spacer spans the width and adds virtualKeyHeight pixels
            // at the bottom of the layout.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, virtualKeyHeight);
            v.setLayoutParams(params);
            //2.将该view加入到布局之中
            linearLayout.addView(v);
            //3.调用父类的相应方法
            super.setContentView(linearLayout);
        } else {
            //其他的布局，需要仔细测试
            super.setContentView(view);
        }
    }

    @Override
    protected void initWindow() {
        // Runs from BaseDialog.onCreate after the binding root was set as content, so the spacer
        // is already in place.
        super.initWindow();
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 设置窗口位置
        setDialogWindow(Gravity.BOTTOM);
        //添加全面屏适配
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 设置窗口宽高
        setDialogWindowSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 适配高矮挖孔
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(params);
        // Lets content draw behind the status and navigation bars; the spacer added in
        // setContentView keeps the last rows clear of the navigation bar.
        dialogWindow.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        dialogWindow.setStatusBarColor(Color.TRANSPARENT);
        dialogWindow.setNavigationBarColor(Color.TRANSPARENT);
        dialogWindow.setWindowAnimations(R.style.Dialog_Anim_Style);
    }

}
