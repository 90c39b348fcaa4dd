/*
 * A FrameLayout that shows an error, loading or reload state made of a picture, a description and
 * a submit button, all inflated from one layout. Construction inflates and binds the layout, reads
 * the styled attributes with defaults and applies them through the same chainable setters that
 * callers use later. Button clicks go through one handler that forwards to whatever listener is
 * stored at that moment. The preset methods combine the setters into ready-made states.
 */
package com.quabezo.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import com.quabezo.widget.R;
import com.quabezo.widget.databinding.LayoutErrorBinding;

public class ErrorView extends FrameLayout {

    /**
     * Created in init during construction, and every setter dereferences it.
     */
    private LayoutErrorBinding mBinding;
    /**
     * May stay null; the click handler checks it, so it can be set or replaced at any time.
     */
    private View.OnClickListener submitListener;

    public ErrorView(Context context) {
        this(context, (AttributeSet) null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {

        // Passing this as the root attaches the layout's views as children of this view.
        View contentView = inflate(context, R.layout.layout_error, this);

        mBinding = LayoutErrorBinding.bind(contentView);

        //获取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.ErrorView, defStyleAttr, 0);
        String desc = ta.getString(R.styleable.ErrorView_error_desc);
        // When the attribute is absent, a default drawable is used instead of resource 0, which
        // setPicture would skip.
        int picture = ta.getResourceId(R.styleable.ErrorView_error_picture, R.drawable.ic_tab_phone_default);
        // Defaults to true, so the button shows unless the layout turns it off.
        Boolean showSubmit = ta.getBoolean(R.styleable.ErrorView_error_show_submit, true);
        String submitText = ta.getString(R.styleable.ErrorView_error_submit_text);
        int descTextColor = ta.getColor(R.styleable.ErrorView_error_desc_color, Color.parseColor("#999999"));
        int submitTextColor = ta.getColor(R.styleable.ErrorView_error_submit_color,Color.WHITE);
        int gravity=ta.getInt(R.styleable.ErrorView_error_gravity, Gravity.CENTER);

        // Read as whole pixels and widened to float; the setters truncate back to int.
        float marginTop = ta.getDimensionPixelSize(R.styleable.ErrorView_error_marginTop, 0);
        float marginBottom = ta.getDimensionPixelSize(R.styleable.ErrorView_error_marginBottom, 0);
        //回收
        ta.recycle();

        // The margin and gravity setters cast clError's layout params to FrameLayout.LayoutParams,
        // so they must be of that type.
        setMarginTop(marginTop);
        setMarginBottom(marginBottom);
        setGravity(gravity);
        setPicture(picture);
        // A null description or empty submit text keeps the text already in the inflated layout.
        setDesc(desc);
        setSubmitText(submitText);
        setDescTextColor(descTextColor);
        setSubmitTextColor(submitTextColor);
        showSubmit(showSubmit);

        // The lambda reads the field at click time, so a listener set after construction still
        // receives clicks.
        mBinding.tvErrorSubmit.setOnClickListener(view -> {
            if (submitListener != null) {
                submitListener.onClick(view);
            }
        });
    }

    /**
     * The value is in pixels and truncated, so 12.7 becomes 12.
     */
    public ErrorView setMarginTop(float marginTop) {

        FrameLayout.LayoutParams params = (LayoutParams) mBinding.clError.getLayoutParams();

        params.topMargin = (int) marginTop;

        mBinding.clError.setLayoutParams(params);

        return this;
    }

    public ErrorView setMarginBottom(float marginBottom) {

        FrameLayout.LayoutParams params = (LayoutParams) mBinding.clError.getLayoutParams();

        params.bottomMargin = (int) marginBottom;

        mBinding.clError.setLayoutParams(params);
        return this;
    }

    public ErrorView setPicture(int id) {
        if (id != 0) {
            mBinding.ivErrorPicture.setImageResource(id);
        }
        return this;
    }

    /**
     * Null is ignored, but an empty string clears the text, unlike setSubmitText, which ignores
     * empty text.
     */
    public ErrorView setDesc(String desc) {
        if (desc != null) {
            mBinding.tvErrorDesc.setText(desc);
        }
        return this;
    }

    public ErrorView setSubmitText(String text) {
        if (!TextUtils.isEmpty(text)) {
            mBinding.tvErrorSubmit.setText(text);
        }
        return this;
    }

    public ErrorView setDescTextColor(@ColorInt int color) {
        mBinding.tvErrorDesc.setTextColor(color);
        return this;
    }

    /**
     * TextView reads this size in scaled pixels.
     */
    public ErrorView setDescTextSize(int size) {
        mBinding.tvErrorDesc.setTextSize(size);
        return this;
    }

    public ErrorView setSubmitTextColor(@ColorInt int color) {
        mBinding.tvErrorSubmit.setTextColor(color);
        return this;
    }

    public ErrorView showSubmit(boolean show) {
        mBinding.tvErrorSubmit.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public ErrorView showEmptyImage(boolean show) {
        mBinding.ivErrorPicture.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public ErrorView setSubmitListener(OnClickListener listener) {
        this.submitListener = listener;
        return this;
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Positions clError inside this FrameLayout.
     */
    public ErrorView setGravity(int gravity) {
        LayoutParams params = (LayoutParams) mBinding.clError.getLayoutParams();
        params.gravity=gravity;
        mBinding.clError.setLayoutParams(params);
        requestLayout();
        return this;
    }

    /**
     * Bottom margin is 40 raw pixels, not dp.
     */
    public ErrorView center() {
        setMarginTop(0);
        setMarginBottom(40);
        setGravity(Gravity.CENTER);
        return this;
    }

    public ErrorView showLoadingView() {
        setDesc("正在加载...");
        showSubmit(false);
        center();
        return this;
    }

    /**
     * Unlike the no-argument version, this one also shows or hides the picture.
     */
    public ErrorView showLoadingView(boolean show) {
        setDesc("正在加载...");
        center();
        showEmptyImage(show);
        showSubmit(false);
        return this;
    }

    /**
     * Replaces any earlier submit listener with the given one, which may be null.
     */
    public ErrorView showReloadView(OnClickListener listener) {
        setDesc("加载失败，点击重试");
        showSubmit(true);
        center();
        setSubmitText("点击重试");
        setSubmitListener(listener);
        return this;
    }
}
