/*
 * A ConstraintLayout menu row that inflates an icon-and-name layout into itself and fills it from
 * the menu_icon and menu_name XML attributes. Both setters return this so calls can be chained, as
 * init does. Each setter skips its update on empty input, leaving the inflated layout's current
 * content in place.
 */
package com.quabezo.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quabezo.widget.R;
import com.quabezo.widget.databinding.LayoutMineMenuBinding;

public class MineMenuView extends ConstraintLayout {

    private LayoutMineMenuBinding mBinding;

    public MineMenuView(Context context) {
        this(context, null);
    }

    public MineMenuView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        View view = View.inflate(context, R.layout.layout_mine_menu, this);
        mBinding = LayoutMineMenuBinding.bind(view);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MineMenuView, defStyleAttr, 0);
        // A missing menu_icon falls back to the default tab drawable, so the row normally shows an
        // icon even without the attribute.
        int icon = ta.getResourceId(R.styleable.MineMenuView_menu_icon, R.drawable.ic_tab_phone_default);
        // This is null when menu_name is absent; setText then keeps the layout's own text.
        String name = ta.getString(R.styleable.MineMenuView_menu_name);
        ta.recycle();
        // 设置图片和文字
        setPicture(icon).setText(name);
    }

    /**
     * 设置图片
     *
     * @param icon 图片资源
     */
    public MineMenuView setPicture(int icon) {
        // An id of 0 names no resource, so the current image is kept rather than cleared.
        if (icon != 0) {
            mBinding.ivMenuPic.setImageResource(icon);
        }
        return this;
    }

    /**
     * 设置文字
     *
     * @param name 文字
     */
    public MineMenuView setText(String name) {
        // A null or empty name keeps the existing text, so this cannot blank the label.
        if (!TextUtils.isEmpty(name)) {
            mBinding.tvMenuName.setText(name);
        }
        return this;
    }

}
