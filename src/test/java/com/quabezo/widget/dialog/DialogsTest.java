/*
 * Shows each of a set of dialogs over a bare activity and checks with Host.assertShows that the
 * given views are displayed. Each dialog is built with the arguments its caller passes, shown, run
 * through an idle of the main looper so its layout happens, then dismissed.
 */
package com.quabezo.widget.dialog;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.quabezo.common.base.BaseApplication;
import com.quabezo.ephone.Host;
import com.quabezo.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dialogs that no screen test opens show their words and images, built as their callers build them. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * JUnit creates a fresh test instance per method, so each test gets its own activity.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private static void shows(Dialog dialog, int... ids) {
        dialog.show();
        // Idling after show inflates and lays out the content before the check. Dismissing
        // afterwards leaves the next dialog as the only one showing.
        shadowOf(Looper.getMainLooper()).idle();
        Host.assertShows(dialog.getWindow().getDecorView(), ids);
        dialog.dismiss();
    }

    @Test
    public void callDialogs() {
        shows(new CallPhoneDialog(activity, "138-1234-5678"), R.id.tv_dialog_call_phone_number, R.id.tv_dialog_call_phone);
        ExplainDialog explain = new ExplainDialog(activity);
        explain.setContentString("拨打电话需要开通会员，并保留金币余额。");
        shows(explain, R.id.tv_dialog_explain_title, R.id.tv_dialog_explain_content, R.id.tv_dialog_explain_know);
        // The legal-use dialog takes its text from the application's msg field.
        shows(new LegalUseDialog(activity, BaseApplication.getInstance().msg), R.id.iv_legal_use_bg,
                R.id.tv_legal_use_frequently, R.id.tv_legal_use_recovery_time, R.id.tv_legal_use_harass, R.id.tv_legal_use_submit);
        shows(new GoldHundredDialog(activity), R.id.tv_dialog_gold_hundred_title, R.id.tv_dialog_gold_hundred_content,
                R.id.tv_dialog_gold_hundred_call, R.id.tv_dialog_gold_hundred_open);
        shows(new WarningUserDialog(activity), R.id.tv_warning_content, R.id.tv_warning_submit);
    }

    @Test
    public void noticeDialogs() {
        shows(new CodeFrequentlyDialog(activity), R.id.tv_dialog_code_frequently_title,
                R.id.tv_dialog_code_frequently_content, R.id.tv_dialog_code_frequently_know);
        shows(new NewPeopleDialog(activity, "/missing/home.png"), R.id.iv_dialog_new_people_close, R.id.v_new_people);
        shows(new SubscribeDialog(activity), R.id.iv_dialog_close);
        shows(new GoldSetMealDialog(activity), R.id.iv_dialog_gold_set_meal_close);
    }
}
