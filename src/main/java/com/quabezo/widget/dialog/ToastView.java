package com.quabezo.widget.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quabezo.common.base.BaseApplication;
import com.quabezo.widget.R;

/**
 * 描述:Toast
 */
public class ToastView {

    /**
     * 背景颜色：黑
     */
    public static final int STATUS_BG_BLACK = 0;
    /**
     * 背景颜色：白
     */
    public static final int STATUS_BG_WHITE = 1;

    @SuppressLint("StaticFieldLeak")
    private static Toast mToast;
    /**
     * A single Toast is kept and reused, so each call overwrites the view, gravity and duration
     * left by the previous one. Any bgType other than STATUS_BG_BLACK gets the white background
     * and dark text.
     */
    private static Toast initToast(CharSequence message, int duration, int resId, int bgType) {
        if (null == mToast) {
            mToast = new Toast(BaseApplication.getInstance().getContext());
        }
        LayoutInflater inflater = LayoutInflater.from(BaseApplication.getInstance().getContext());
        View view = inflater.inflate(R.layout.toast_custom, null);
        LinearLayout llToast = view.findViewById(R.id.ll_toast_custom);
        TextView tvName = view.findViewById(R.id.tv_toast_name);
        // 设置Toast文案
        tvName.setText(TextUtils.isEmpty(message) ? "" : message);
        ImageView icon = view.findViewById(R.id.iv_toast_img);
        // 0 means no icon: the image view is hidden rather than left showing an old image.
        if (resId != 0) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(resId);
        } else {
            icon.setVisibility(View.GONE);
        }
        // 设置Toast背景
        llToast.setBackgroundResource(bgType == STATUS_BG_BLACK ? R.drawable.shape_toast_custom_black : R.drawable.shape_toast_custom_white);
        // 设置Toast文字颜色
        tvName.setTextColor(Color.parseColor(bgType == STATUS_BG_BLACK ? "#FFFFFF" : "#222222"));
        // 设置Toast布局
        mToast.setView(view);
        // 设置样式
        mToast.setGravity(Gravity.CENTER, 0, 0);
        // 设置Toast显示时常
        mToast.setDuration(duration);
        return mToast;
    }

    /**
     * 普通Toast
     * @param message 文案内容
     * @param bgType 背景颜色
     */
    @SuppressWarnings("unused")
    public static void showShort(CharSequence message, int bgType) {
        // A null or empty message still shows a toast, with empty text.
        initToast(message, Toast.LENGTH_SHORT, 0, bgType).show();
    }

    /**
     * 普通Toast
     * @param resId 文案内容 id
     * @param bgType 背景颜色
     */
    public static void showShort(int resId, int bgType) {
        // An unknown resId makes getText throw Resources.NotFoundException before any toast is
        // built.
        initToast(BaseApplication.getInstance().getContext().getResources().getText(resId), Toast.LENGTH_SHORT, 0, bgType).show();
    }

    /**
     * 普通Toast
     * @param message 文案内容
     * @param bgType 背景颜色
     */
    @SuppressWarnings("unused")
    public static void showLong(CharSequence message, int bgType) {
        initToast(message, Toast.LENGTH_LONG, 0, bgType).show();
    }

    /**
     * 普通Toast
     * @param resId 文案内容 id
     * @param bgType 背景颜色
     */
    public static void showLong(int resId, int bgType) {
        initToast(BaseApplication.getInstance().getContext().getResources().getText(resId), Toast.LENGTH_LONG, 0, bgType).show();
    }

    /**
     * 带红叉图标的 Toast
     * @param message 文案内容
     * @param bgType 背景颜色
     */
    public static void showError(CharSequence message, int bgType) {
        // Unlike the other methods, a null message here shows nothing at all. An empty message is
        // still shown.
        if (message == null) {
            return;
        }
        // The icon follows the background: the error icon on black, the tips icon on anything
        // else.
        initToast(message, Toast.LENGTH_SHORT, bgType == STATUS_BG_BLACK ? R.drawable.ic_toast_error : R.drawable.ic_toast_tips, bgType).show();
    }

    /**
     * 带红叉图标的 Toast
     * @param message 文案内容
     * @param showTime 显示时常
     * @param bgType 背景颜色
     */
    public static void showError(CharSequence message, int showTime, int bgType) {
        // showTime goes straight to Toast.setDuration, so it is expected to be Toast.LENGTH_SHORT
        // or Toast.LENGTH_LONG. A null message is not filtered here and shows empty text.
        initToast(message, showTime, bgType == STATUS_BG_BLACK ? R.drawable.ic_toast_error : R.drawable.ic_toast_tips, bgType).show();
    }

    /**
     * 带绿标图标的 Toast
     * @param message 文案内容
     * @param bgType 背景颜色
     */
    public static void showSuccess(CharSequence message, int bgType) {
        initToast(message, Toast.LENGTH_SHORT, R.drawable.ic_toast_success, bgType).show();
    }

    /**
     * 带绿标图标的 Toast
     * @param message 文案内容
     * @param showTime 显示时常
     * @param bgType 背景颜色
     */
    public static void showSuccess(CharSequence message, int showTime, int bgType) {
        initToast(message, showTime, R.drawable.ic_toast_success, bgType).show();
    }

    /**
     * 自定义 Toast 公共类
     * @param message 文案内容
     * @param resId 图片 id
     * @param showTime 显示时常
     * @param bgType 背景颜色
     */
    public static void showCustomType(CharSequence message, int resId, int showTime, int bgType) {
        // resId 0 hides the icon; showTime follows the same rule as the other duration parameters.
        initToast(message, showTime, resId, bgType).show();
    }
}
