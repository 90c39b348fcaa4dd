/*
 * Wraps a real androidx ViewPager2 that fills this FrameLayout and forwards orientation, adapter,
 * current item and page-change registration to it, so code that uses this class still drives an
 * androidx pager.
 */
package com.quabezo.widget.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * androidx的ViewPager2是final类，这里用FrameLayout包一个androidx ViewPager2，
 * 转交调用方用到的方法（FragmentStateAdapter要求其RecyclerView的父View是androidx ViewPager2）
 */
public class ViewPager2 extends FrameLayout {

    private final androidx.viewpager2.widget.ViewPager2 mViewPager;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new androidx.viewpager2.widget.ViewPager2(context);
        // Match-parent in both directions, so the inner pager takes the wrapper's full size.
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * @param orientation 0水平，1垂直
     */
    public void setOrientation(int orientation) {
        mViewPager.setOrientation(orientation);
    }

    public void setAdapter(@Nullable RecyclerView.Adapter<?> adapter) {
        mViewPager.setAdapter(adapter);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        mViewPager.setCurrentItem(item, smoothScroll);
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        mViewPager.registerOnPageChangeCallback(callback);
    }

    /**
     * Extends the androidx callback, so its instances can be handed straight to the inner pager's
     * registerOnPageChangeCallback.
     */
    public abstract static class OnPageChangeCallback extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
    }
}
