/*
 * Builds CustomViewPager in a Robolectric activity with a two-page adapter and lays it out 1000 px
 * square. It then sends a right-to-left finger drag and expects the pager to remain on page 0.
 */
package com.quabezo.widget.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main screen's pager: a finger swipe must not change the tab page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomViewPagerTest {

    @Test
    public void swipeDoesNotChangePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomViewPager pager = new CustomViewPager(activity, null);
        // Two plain pages. Each is added to the container and returned as its own key, which
        // isViewFromObject matches by identity.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        activity.setContentView(pager);
        // Gives the pager a real 1000 px page width, so the drag has a width to scroll across.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1000, 1000);

        // Every event shares t as its down time, and event times step 10 ms apart.
        long t = SystemClock.uptimeMillis();
        // The finger travels from 900 to 100, which is 800 px or 80% of the width. That is far
        // enough that a stock ViewPager would settle on page 1.
        float[] xs = {900, 800, 600, 400, 200, 100};
        for (int i = 0; i < xs.length; i++) {
            // The first event is DOWN, the last is UP, and the four in between are MOVE.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, xs[i], 500, 0));
        }

        assertEquals(0, pager.getCurrentItem());
    }
}
