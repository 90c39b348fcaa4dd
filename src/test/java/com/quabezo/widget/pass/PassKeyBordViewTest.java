/*
 * Drives the PIN pad inside a Robolectric activity. It lays out the key grid, clicks keys by their
 * child position and collects each PIN the pad hands to its callback. It then checks the dot
 * states and the PIN. Dots are read through isEnabled and through the colour of their background.
 */
package com.quabezo.widget.pass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quabezo.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The safe box's six-digit PIN pad: keys in, delete, and the PIN handed on at six digits. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PassKeyBordViewTest {

    @Test
    public void sixKeysHandOnThePinAndDeleteTakesTheLastDigitBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before the pad is constructed, because views inflated with this context
        // take their attributes from the context's theme at that moment.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        PassKeyBordView pad = new PassKeyBordView(activity);
        activity.setContentView(pad);
        List<String> pins = new ArrayList<>();
        pad.setCallBack(pins::add);
        // Runs the work queued on the main looper, so tasks posted during construction or
        // setContentView finish before the key list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView keys = pad.findViewById(R.id.rv_pass_keybord);
        // A RecyclerView creates its item views only in a layout pass, so without this measure and
        // layout getChildAt would return null.
        keys.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        keys.layout(0, 0, 1080, 1920);

        // keys: 1-9 at 0-8, blank at 9, 0 at 10, delete at 11
        for (int key : new int[]{0, 1, 2, 9, 3, 4, 11, 10}) {
            keys.getChildAt(key).performClick();
        }
        // With five digits in, the fifth dot is enabled and the sixth is not, so the test takes
        // enabled as meaning typed.
        assertTrue(pad.findViewById(R.id.v_pass_five).isEnabled());
        assertFalse(pad.findViewById(R.id.v_pass_six).isEnabled());
        // a typed dot and an untyped one draw in different colours
        assertNotEquals(colour(pad, R.id.v_pass_five), colour(pad, R.id.v_pass_six));
        // Key 9 makes 123409, the sixth digit, which hands the PIN on.
        keys.getChildAt(8).performClick();
        keys.getChildAt(8).performClick(); // a full pad takes no further digit

        // Only one callback is expected, although 9 was clicked twice.
        assertEquals(1, pins.size());
        assertEquals("123409", pins.get(0));
        assertTrue(pad.findViewById(R.id.v_pass_six).isEnabled());
    }

    /**
     * getCurrent returns the drawable the dot's background shows in its present state. The cast
     * expects that drawable to be a GradientDrawable, whose fill colour is read as its default
     * colour.
     */
    private static int colour(View pad, int dot) {
        return ((GradientDrawable) pad.findViewById(dot).getBackground().getCurrent()).getColor().getDefaultColor();
    }
}
