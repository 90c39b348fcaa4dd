/*
 * Measures FlowLayout with three 120 by 50 children, under a 300 px AT_MOST width and an
 * unspecified height. It then lays the layout out at its measured size and checks where the row
 * breaks.
 */
package com.quabezo.widget.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The call-category chips: a chip that does not fit in the row goes to the next row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlowLayoutTest {

    @Test
    public void chipThatDoesNotFitWrapsToNextRow() {
        FlowLayout flow = new FlowLayout(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 3; i++) {
            flow.addView(new View(flow.getContext()), new ViewGroup.LayoutParams(120, 50));
        }
        flow.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, flow.getMeasuredWidth(), flow.getMeasuredHeight());

        // Two chips fit in 300 px (240 px), but a third would need 360 px. The width is therefore
        // the 240 px row, and the height is two rows of 50.
        assertEquals(240, flow.getMeasuredWidth());
        assertEquals(100, flow.getMeasuredHeight());
        // The second chip sits right after the first on row 0. The third starts row 1 at left 0
        // and top 50.
        assertEquals(120, flow.getChildAt(1).getLeft());
        assertEquals(0, flow.getChildAt(1).getTop());
        assertEquals(0, flow.getChildAt(2).getLeft());
        assertEquals(50, flow.getChildAt(2).getTop());
    }
}
