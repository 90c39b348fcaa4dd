/*
 * A custom title bar that inflates layout_title_bar into itself and binds its children. In init it
 * reads the TitleBar XML attributes once and applies them through the same public setters callers
 * use later. A click on the back area runs the back listener when one is set. Without a listener,
 * it finishes the hosting Activity. A click on the right area only runs the right listener. Every
 * setter dereferences mBinding, which init assigns during construction.
 */
package com.quabezo.widget.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quabezo.widget.R;
import com.quabezo.widget.databinding.LayoutTitleBarBinding;

/**
 * @description 自定义titlebar
 */
public class TitleBar extends ConstraintLayout {

    private static final String TAG = TitleBar.class.getName();
    private View.OnClickListener mBackOnClickListener;
    private View.OnClickListener mRightOnClickListener;
    /**
     * Set in init before any setter runs, and never reassigned.
     */
    LayoutTitleBarBinding mBinding;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        // Passes 0 as defStyleAttr, so only the XML attributes and their declared defaults apply.
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Passing this as the root attaches the inflated children directly to this view.
        View view = View.inflate(context, R.layout.layout_title_bar, this);
        mBinding = LayoutTitleBarBinding.bind(view);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar,defStyleAttr,0);
        String title = typedArray.getString(R.styleable.TitleBar_title_text);
        // When the attribute is absent, the title defaults to a dark grey.
        int titleTextColor = typedArray.getColor(R.styleable.TitleBar_title_color, Color.parseColor("#333333"));
        Boolean showTitle = typedArray.getBoolean(R.styleable.TitleBar_show_title_text, false);
        Boolean showBottomLine = typedArray.getBoolean(R.styleable.TitleBar_show_bottom_line, false);
        Boolean showLeftBack = typedArray.getBoolean(R.styleable.TitleBar_show_left_back, true);
        Boolean fitStatusBar = typedArray.getBoolean(R.styleable.TitleBar_fitStatusBar, true);
        Boolean showRightIcon = typedArray.getBoolean(R.styleable.TitleBar_show_right_icon, false);
        // Defaults to 1. Only the value 2 turns on bold in setTitleTextStyle.
        int textStyle = typedArray.getInt(R.styleable.TitleBar_title_text_style, 1);
        int rightIconResourceId = typedArray.getResourceId(R.styleable.TitleBar_right_icon, R.drawable.ic_back);
        Boolean showRightText = typedArray.getBoolean(R.styleable.TitleBar_show_right_text, false);
        String rightText = typedArray.getString(R.styleable.TitleBar_right_text);
        int backResourceId = typedArray.getResourceId(R.styleable.TitleBar_backSrc, R.drawable.ic_back);
        typedArray.getDimension(R.styleable.TitleBar_right_icon_width,dip2px(24));
        typedArray.getDimension(R.styleable.TitleBar_right_icon_height,dip2px(24));
        int rightTextColor = typedArray.getColor(R.styleable.TitleBar_right_text_color,Color.parseColor("#ABABAB"));
        // When no background is given, the right text gets shape_default.
        int rightTextResourceId = typedArray.getResourceId(R.styleable.TitleBar_right_text_bg,R.drawable.shape_default);

        Boolean showLefText = typedArray.getBoolean(R.styleable.TitleBar_show_left_text, false);
        String leftText = typedArray.getString(R.styleable.TitleBar_left_text);
        int leftTextColor = typedArray.getColor(R.styleable.TitleBar_left_text_color, Color.parseColor("#999999"));

        // All values are copied into locals first, so the array can be recycled before the setters
        // run.
        typedArray.recycle();
        //是否适配statusBar
        setFitStatusBar(fitStatusBar);
        //设置title
        setTitleText(title);
        //设置title颜色
        setTitleTextColor(titleTextColor);
        //左边文字
        setLeftText(leftText);
        //左边文字颜色
        setLeftTextColor(leftTextColor);
        //左边是否显示文字
        showLeftText(showLefText);

        //底部线条
        showBottomLine(showBottomLine);
        //左边返回是否显示
        showBack(showLeftBack);
        //左边返回图标
        setBackResourceId(backResourceId);
        //右边图标
        setRightIcon(rightIconResourceId);
        //控制右边图标显示隐藏
        showRightIcon(showRightIcon);
        //右边是否显示文字
        showRightText(showRightText);
        //右边文字
        setRightTextName(rightText);
        //是否显示标题
        showTitleText(showTitle);
        //标题类型 -- 普通和粗体
        setTitleTextStyle(textStyle);
        //右侧文字颜色
        setRightTextColor(rightTextColor);
        //右边文字背景
        setRightTextBg(rightTextResourceId);

        // Each click checks the listener field, so a listener set after construction still takes
        // effect.
        mBinding.llcBaseBack.setOnClickListener(v -> {
            if (mBackOnClickListener != null) mBackOnClickListener.onClick(v);
            else {
                // When the context is not an Activity instance, a click with no listener does
                // nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });

        mBinding.clRight.setOnClickListener(v -> {
            if (mRightOnClickListener != null) mRightOnClickListener.onClick(v);
        });
    }

    /**
     * Uses the paint's fake bold instead of changing the typeface. For example, 2 renders bold,
     * while 1 or any other value renders normal.
     */
    private void setTitleTextStyle(int textStyle) {
        if (mBinding != null) {
            mBinding.tvBaseTitle.getPaint().setFakeBoldText(textStyle == 2);
        }
    }

    public void setBackResourceId(int res){
        mBinding.ivBaseBack.setImageResource(res);
    }

    /**
     * When true, the bar's content is pushed down by the status bar height, so it sits below the
     * status bar. The cast requires clBase to be laid out by a ConstraintLayout.
     */
    public void setFitStatusBar(boolean intercept){
       ConstraintLayout constraintLayout = mBinding.clBase;
       LayoutParams layoutParams = (LayoutParams) constraintLayout.getLayoutParams();
       layoutParams.topMargin = intercept ? getStatusBarHeights():0;
       constraintLayout.setLayoutParams(layoutParams);
    }

    /**
     * Looks up the platform's status_bar_height dimension by name. The result is 0 when that
     * resource is not found.
     */
    protected int getStatusBarHeights() {
        int result = 0;
        int resourceId = getResources().getIdentifier(
                "status_bar_height",
                "dimen",
                "android");
        if (resourceId > 0) {
            /**根据资源ID获取响应的尺寸值*/
            result = getResources().getDimensionPixelSize(resourceId);
        }
        Log.d(TAG, "getStatusBarHeights===result="+result);
        return result;
    }

    /**
     * Width and height are used as raw pixels, with no dp conversion. The cast requires
     * ivBaseRight to have ConstraintLayout params.
     */
    public void setRightIconWH(int width,int height) {
        LayoutParams layoutParams = (LayoutParams) mBinding.ivBaseRight.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        mBinding.ivBaseRight.setLayoutParams(layoutParams);
    }

    public void setLeftIconWH(int width,int height) {
        // The back icon sits inside a LinearLayoutCompat, so its params are cast to that type.
        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) mBinding.ivBaseBack.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        mBinding.ivBaseBack.setLayoutParams(layoutParams);
    }

    public void setTitleText(String title) {
        // A null or empty title clears the text.
        mBinding.tvBaseTitle.setText(TextUtils.isEmpty(title)?"":title);
    }

    public void setTitleTextColor(int color) {
        mBinding.tvBaseTitle.setTextColor(color);
    }

    public void setLeftText(String text) {
        mBinding.tvBack.setText(TextUtils.isEmpty(text)?"":text);
    }

    public void setLeftTextColor(int color) {
        mBinding.tvBack.setTextColor(color);
    }

    public void showLeftText(boolean show) {
        mBinding.tvBack.setVisibility(show?VISIBLE:GONE);
    }
    public void showTitleText(boolean show) {
        mBinding.tvBaseTitle.setVisibility(show?VISIBLE:GONE);
    }

    public void showBottomLine(boolean show) {
        // Uses INVISIBLE rather than GONE, so the line keeps its space when hidden.
        mBinding.vBaseLine.setVisibility(show?VISIBLE:INVISIBLE);
    }

    public void showBack(boolean show) {
        mBinding.ivBaseBack.setVisibility(show?VISIBLE:GONE);
    }

    /**
     * Passing null restores the default behaviour of finishing the Activity.
     */
    public void setBackListener(OnClickListener onClickListener) {
        mBackOnClickListener = onClickListener;
    }

    public void showRightText(boolean showRightText) {
        mBinding.tvBaseRight.setVisibility(showRightText?VISIBLE:GONE);
    }

    public void setRightTextName(String name) {
        // A null or empty name leaves the previous text in place, unlike setTitleText, which
        // clears it.
        if (!TextUtils.isEmpty(name)) {
            mBinding.tvBaseRight.setText(name);
        }
    }

    public void setRightIcon(int rightIcon) {
        mBinding.ivBaseRight.setImageResource(rightIcon);
    }

    public void showRightIcon(boolean show) {
        mBinding.ivBaseRight.setVisibility(show?VISIBLE:GONE);
    }

    public void setRightTextColor(int textColor) {
        mBinding.tvBaseRight.setTextColor(textColor);
    }

    public void setRightTextBg(int rightTextBg) {
        // A value of 0 means no resource, so the current background stays.
        if (rightTextBg != 0) {
            mBinding.tvBaseRight.setBackgroundResource(rightTextBg);
        }
    }

    /**
     * Arguments are in dp and are each converted to pixels through dip2px.
     */
    public void setRightTextPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
       mBinding.tvBaseRight.setPadding(dip2px(paddingLeft),dip2px(paddingTop),dip2px(paddingRight),dip2px(paddingBottom));
    }

    public void setRightOnClickListener(OnClickListener onClickListener) {
        mRightOnClickListener = onClickListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Rounds half up for positive values. For example, 24 dp at density 2.75 gives 66 + 0.5, which
     * casts to 66. Zero returns at once, without reading the display metrics.
     */
    private int dip2px(float dpValue) {
        if (dpValue == 0) return 0;
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
