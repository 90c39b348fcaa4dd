/*
 * Converts dp to pixels and reads the system navigation bar height.
 */
package com.quabezo.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

/**
 * 尺寸转换
 */
public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(float dpValue) {
        // Uses the system display metrics, so no Context is needed.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 导航栏高度，没有时为 0
     */
    public static int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system defines no such dimen, and that gives a height
        // of 0.
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
