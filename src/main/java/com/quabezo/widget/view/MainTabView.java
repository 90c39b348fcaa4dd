/*
 * A LinearLayout tab that inflates an icon-and-label layout into itself. It reads its text,
 * initial selection, two drawables and two text colours from XML attributes or a style. It then
 * swaps between the default and "on" drawable and colour whenever the selection changes. init runs
 * once through the constructor chain and must fill the four state fields before setTabSelect reads
 * them.
 */
package com.quabezo.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.quabezo.widget.R;
import com.quabezo.widget.databinding.LayoutMainTabBinding;

public class MainTabView extends LinearLayout {

    private LayoutMainTabBinding mBinding;

    /**
     * Drawable resource ids and colours for the unselected and selected states; they are set only
     * in init and read on every setTabSelect call.
     */
    private int tabDefault;
    private int tabOn;
    private int colorDefault;
    private int colorOn;

    public MainTabView(Context context) {
        this(context, null);
    }

    public MainTabView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        View view = View.inflate(context, R.layout.layout_main_tab, this);
        mBinding = LayoutMainTabBinding.bind(view);
        // Attributes set neither in XML nor in the style fall back to the defaults given on the
        // following lines; the array is recycled right after reading, so no lookups may follow
        // ta.recycle().
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MainTabView, defStyleAttr, 0);
        String text = ta.getString(R.styleable.MainTabView_tab_text);
        // Without tab_select the tab starts unselected, showing tabDefault and colorDefault.
        Boolean select = ta.getBoolean(R.styleable.MainTabView_tab_select, false);
        tabDefault = ta.getResourceId(R.styleable.MainTabView_tab_default, R.drawable.ic_tab_phone_default);
        tabOn = ta.getResourceId(R.styleable.MainTabView_tab_on, R.drawable.ic_tab_phone_on);
        colorDefault = ta.getColor(R.styleable.MainTabView_tab_default_color, Color.parseColor("#222222"));
        colorOn = ta.getColor(R.styleable.MainTabView_tab_on_color, Color.parseColor("#3270FF"));
        ta.recycle();
        // 设置文字
        setTabText(text);
        // 设置选中状态
        setTabSelect(select);
    }

    /**
     * 设置文字
     *
     * @param text 文字
     */
    public void setTabText(String text) {
        // Null or empty text leaves whatever the inflated layout already shows, so this cannot
        // clear the label.
        if (!TextUtils.isEmpty(text)) {
            mBinding.tvMainTab.setText(text);
        }
    }

    /**
     * 设置TAB状态
     *
     * @param select true:选中
     */
    public void setTabSelect(boolean select) {
        // 设置图片
        mBinding.ivMainTabPic.setImageResource(select ? tabOn : tabDefault);
        // 设置文字颜色
        mBinding.tvMainTab.setTextColor(select ? colorOn : colorDefault);
    }

}
