/*
 * Page indicator drawn as one rounded bar per page, with the selected bar twice as long and
 * coloured. setupWithViewPager reads the page count once and registers a listener that updates
 * mSelected and redraws on each page change.
 */
package com.quabezo.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 引导页指示器：每页一个圆点，当前页的圆点拉长并高亮
 */
public class CuteIndicator extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * 圆点直径，点与点的间距与直径相同
     */
    private final float mDotSize;
    private int mCount;
    private int mSelected;

    public CuteIndicator(Context context) {
        this(context, null);
    }

    public CuteIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mDotSize = 6 * getResources().getDisplayMetrics().density;
    }

    /**
     * 绑定ViewPager，须在ViewPager设置Adapter之后调用
     */
    public void setupWithViewPager(ViewPager viewPager) {
        // The page count is read only here; with no adapter it is 0, so the view measures to zero
        // width and draws nothing.
        mCount = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        mSelected = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mSelected = position;
                invalidate();
            }
        });
        // Layout is requested because the measured width depends on mCount.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 当前页的点占两个直径宽
        int width = mCount == 0 ? 0 : (int) Math.ceil(mDotSize * (2 * mCount));
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) Math.ceil(mDotSize), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Starts half of the spare width in from the left, so the row is centred.
        float left = (getWidth() - mDotSize * 2 * mCount) / 2;
        float top = (getHeight() - mDotSize) / 2;
        for (int i = 0; i < mCount; i++) {
            float width = i == mSelected ? mDotSize * 2 : mDotSize;
            mPaint.setColor(i == mSelected ? Color.parseColor("#3270FF") : Color.parseColor("#DEDEDE"));
            mRect.set(left, top, left + width, top + mDotSize);
            // A corner radius of half the height turns each normal dot into a circle and the
            // selected one into a pill.
            canvas.drawRoundRect(mRect, mDotSize / 2, mDotSize / 2, mPaint);
            left += width + mDotSize;
        }
    }
}
