/*
 * Runs the countdown shown on a get-code text view. Each tick shows the seconds left and keeps the
 * view disabled. When the count reaches zero, or the timer finishes, the view is re-enabled with
 * the get-again string in the accent colour. An optional listener is told when the timer finishes;
 * with the two-argument constructor there is no view, so only the listener does anything.
 */
package com.quabezo.login.util;

import android.graphics.Typeface;
import android.os.CountDownTimer;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.quabezo.login.R;

public class TimerCount extends CountDownTimer {
    /**
     * Default total of 60,000 ms with 1,000 ms ticks, for callers to pass to either constructor.
     */
    public static final long MILLIS_IN_FUTURE = 60 * 1000;
    public static final long COUNT_DOWN_IN_TERVAL = 1000;
    private AppCompatTextView tvCode;
    private onTimeFinishListenr onTimeFinishListenr;

    public TimerCount(long millisInFuture, long countDownInterval, AppCompatTextView getCode) {
        super(millisInFuture, countDownInterval);
        this.tvCode = getCode;
    }

    public TimerCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
        if (tvCode != null) {
            tvCode.setClickable(true);
            //结束
            setCodeEnabled();
        }
        // Runs whether or not a view was given, so the listener alone can be used with the
        // view-less constructor.
        if (onTimeFinishListenr != null) {
            onTimeFinishListenr.onTimeFinish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // With no view, from the two-argument constructor, ticks change nothing.
        if (tvCode == null) return;
        tvCode.setClickable(false);
        // Integer division rounds down, so 59,999 ms left gives 59 and 999 ms left gives 0, which
        // takes the get-again branch.
        long seconds = millisUntilFinished / 1000;
        if (seconds <= 0) {
            tvCode.setText(tvCode.getContext().getResources().getString(R.string.code_agin));
            tvCode.setTextColor(ContextCompat.getColor(tvCode.getContext(), com.quabezo.common.R.color.c_3270FF));
            tvCode.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        } else {
            // The number shown is one less than the rounded-down seconds. For example, 1,500 ms
            // left gives seconds 1 and shows 0.
            long second = seconds - 1;
            StringBuffer sb = new StringBuffer();
            sb.append(second).append(tvCode.getContext().getResources().getString(R.string.code_agin_get_code));//设置button显示内容
            tvCode.setText(sb.toString());
            tvCode.setTextColor(ContextCompat.getColor(tvCode.getContext(), com.quabezo.common.R.color.c_333333));
            tvCode.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            // At 0, the view is re-enabled before onFinish runs, and setCodeEnabled replaces the
            // countdown text that was just set.
            if (second <= 0) {
                setCodeEnabled();
            } else {
                tvCode.setEnabled(false);//设置不可点击
            }
        }
    }

    private void setCodeEnabled() {
        tvCode.setClickable(true);
        tvCode.setEnabled(true);//设置可点击
        tvCode.setText(tvCode.getContext().getResources().getString(R.string.code_agin));//设置button显示内容
        tvCode.setTextColor(ContextCompat.getColor(tvCode.getContext(), com.quabezo.common.R.color.c_3270FF));
    }

    public void setOnTimeFinishListenr(TimerCount.onTimeFinishListenr onTimeFinishListenr) {
        this.onTimeFinishListenr = onTimeFinishListenr;
    }

    public interface onTimeFinishListenr {
        void onTimeFinish();
    }

}
