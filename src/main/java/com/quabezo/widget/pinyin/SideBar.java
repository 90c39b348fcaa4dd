/*
 * Vertical index view of 26 letters plus #, each drawn in a slot of equal height. A touch position
 * is mapped to a slot, stored in mChoose for highlighting, and reported through
 * ISideBarSelectCallBack once per change; lifting or cancelling the touch clears the highlight.
 */
package com.quabezo.widget.pinyin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 通讯录右侧的字母索引条：A-Z和#，按下或滑过某个字母时回调该字母
 */
public class SideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 当前按下的字母下标，-1表示没有按下
     */
    private int mChoose = -1;
    private ISideBarSelectCallBack mCallBack;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 默认宽度为两个字高，高度为每个字母一行
        int lineHeight = (int) Math.ceil(mPaint.getFontSpacing());
        setMeasuredDimension(resolveSize(lineHeight * 2, widthMeasureSpec),
                resolveSize(lineHeight * LETTERS.length, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) getHeight() / LETTERS.length;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#3270FF") : Color.parseColor("#999999"));
            // Centres each letter in its slot: ascent is negative and descent is positive, so
            // subtracting their mean from the slot centre puts the middle of the glyphs there.
            float baseline = itemHeight * i + itemHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, baseline, mPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // With a height of 540 each slot is 20 px, so y 105 gives index 5 (F); touches
                // above or below the view are clamped to A or #.
                int index = (int) (event.getY() / getHeight() * LETTERS.length);
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                // Moving within the same slot fires no callback and no redraw.
                if (index != mChoose) {
                    mChoose = index;
                    if (mCallBack != null) {
                        mCallBack.onSelectStr(index, LETTERS[index]);
                    }
                    invalidate();
                }
                break;
            default:
                // Any other action, including up and cancel, clears the selection without calling
                // back.
                mChoose = -1;
                invalidate();
                break;
        }
        // Returning true for the down event keeps the following move events coming to this view.
        return true;
    }

    public void setOnStrSelectCallBack(ISideBarSelectCallBack callBack) {
        this.mCallBack = callBack;
    }

    public interface ISideBarSelectCallBack {
        void onSelectStr(int index, String selectStr);
    }
}
