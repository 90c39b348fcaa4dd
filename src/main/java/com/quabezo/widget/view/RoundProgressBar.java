/*
 * Draws a progress ring for values 0 to 100. setProgress clamps the value and asks for a redraw
 * from any thread, and onDraw paints a full track circle and then a clockwise arc from the top,
 * drawing nothing at 0 or 100.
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

/**
 * 圆环进度条（0-100），只在加载中（进度大于0小于100）时显示
 */
public class RoundProgressBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mRingWidth;
    /**
     * Volatile so that onDraw on the UI thread sees a value written by another thread.
     */
    private volatile int mProgress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mRingWidth = 3 * getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mRingWidth);
    }

    /**
     * 设置进度，可在任意线程调用（图片加载进度来自网络线程）
     */
    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        // Asks for 40 dp on each side, for example 120 px at density 3; resolveSize keeps an exact
        // size given by the parent and caps the request at an at-most limit.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int progress = mProgress;
        if (progress <= 0 || progress >= 100) return;
        float half = mRingWidth / 2;
        // Inset by half the stroke, because a stroke straddles its path; at density 2 the 6 px
        // ring sits 3 px in from each edge.
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        mPaint.setColor(Color.parseColor("#DEDEDE"));
        canvas.drawArc(mRect, 0, 360, false, mPaint);
        mPaint.setColor(Color.parseColor("#3270FF"));
        // Starts at -90 degrees, the top of the ring; progress 25 sweeps 360 * 25 / 100 = 90
        // degrees.
        canvas.drawArc(mRect, -90, 360f * progress / 100, false, mPaint);
    }
}
