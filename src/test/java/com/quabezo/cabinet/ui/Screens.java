package com.quabezo.cabinet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.widget.pass.PassKeyBordView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** What the cabinet tests do on screen: open the screen a route started, tap, type a PIN, read toasts. */
final class Screens {

    private Screens() {
    }

    /** The screen that the app's last navigation started, created as Android would. */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, past NoDoubleClickListener's 500 ms window. */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        idle();
    }

    /** The row at position of a list, laid out as on a phone screen. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Six digits on the PIN pad, after clearing what it holds. */
    static void type(PassKeyBordView pad, String pin) {
        RecyclerView keys = pad.findViewById(com.quabezo.widget.R.id.rv_pass_keybord);
        for (int i = 0; i < 6; i++) {
            row(keys, 11).performClick();
        }
        for (char c : pin.toCharArray()) {
            row(keys, c == '0' ? 10 : c - '1').performClick();
        }
        idle();
    }

    /** The text of the last ToastView shown, or null. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(com.quabezo.widget.R.id.tv_toast_name)).getText().toString();
    }

    /**
     * ARouter keeps the context of its first init in static fields, and Robolectric makes a new
     * application for each test: it is started again on this test's application.
     */
    static void routes() {
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
