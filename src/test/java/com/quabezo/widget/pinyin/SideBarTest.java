/*
 * Checks SideBar's touch mapping. The test lays the bar out 270 px tall, sends one down and three
 * moves, and records each callback as index plus letter.
 */
package com.quabezo.widget.pinyin;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The phone book's letter index: a touch picks the letter under the finger, A-Z then #. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SideBarTest {

    @Test
    public void touchSelectsLetterUnderFinger() {
        SideBar sideBar = new SideBar(RuntimeEnvironment.getApplication());
        sideBar.layout(0, 0, 30, 270); // 27 letters, 10 px each
        List<String> picked = new ArrayList<>();
        sideBar.setOnStrSelectCallBack((index, letter) -> picked.add(index + letter));

        // y 25 lies in the band from 20 to 29, which is index 2, C.
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 15, 25, 0));
        // y 28 is still index 2, and the expected list holds no second entry for it.
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 15, 28, 0));
        // y 265 lies in the last band, index 26, #.
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 15, 265, 0));
        // y 400 is below the 270 px view, and the expected list shows that it picks nothing.
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_MOVE, 15, 400, 0));

        assertEquals(List.of("2C", "26#"), picked);
    }
}
