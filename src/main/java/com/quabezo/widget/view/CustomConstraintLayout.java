/*
 * A ConstraintLayout that, whenever window insets reach it, keeps only the bottom system window
 * inset and zeroes the top, left and right ones before handing them to the standard handling, so
 * only a bottom gap can remain.
 */
package com.quabezo.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 说明:空白区处理
 */
public class CustomConstraintLayout extends ConstraintLayout {




    @Override
    public boolean getFitsSystemWindows() {
        return super.getFitsSystemWindows();
    }

    /**
     *  清空系统Bar在顶部和左右两侧的空白区，只保留底部的空白区
     */

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // For system insets of top 24, left 0, right 0 and bottom 48, the standard handling
        // receives (0, 0, 0, 48).
        return super.onApplyWindowInsets(insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom()));

    }



    public CustomConstraintLayout(Context context) {
        super(context);
    }

    public CustomConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
