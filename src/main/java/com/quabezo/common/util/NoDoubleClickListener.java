/*
 * Forwards a click to onNoDoubleClick only when at least MIN_CLICK_DELAY_TIME ms have passed since
 * the last forwarded click, so dropped clicks do not restart the wait.
 */
package com.quabezo.common.util;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止重复点击：两次点击间隔小于 MIN_CLICK_DELAY_TIME 时，后一次不处理
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 500;

    /**
     * Starting at minus the delay lets the very first click through, because elapsedRealtime is
     * never negative.
     */
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
