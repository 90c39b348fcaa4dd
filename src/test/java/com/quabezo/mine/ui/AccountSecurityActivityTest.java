/*
 * Walks the account security screen and the flows it starts against TestServer: log out, change of
 * phone, and account cancellation through an SMS code. Each test logs in a phone number made from
 * System.nanoTime, and this instance subscribes on the default EventBus in setUp and unsubscribes
 * in tearDown, counting LoginOutSuccessEvent posts in loggedOut. The screens are chained by hand:
 * each click records an intent, and that intent is built into the next activity. Results are
 * checked on both sides, in the local MMKV store and in the server's Store.
 */
package com.quabezo.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.quabezo.common.event.LoginOutSuccessEvent;
import com.quabezo.ephone.Host;
import com.quabezo.login.ui.CodeActivity;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.ephone.Host;
import com.quabezo.mine.R;
import com.quabezo.standin.Store;
import com.quabezo.standin.TestServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActivityTest {

    private Application app;
    private String phone;
    /**
     * Starts at zero per test instance; the log-out test expects exactly one event.
     */
    private int loggedOut;

    @Subscribe
    public void onLoggedOut(LoginOutSuccessEvent event) {
        loggedOut++;
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestServer.get();
        // nanoTime modulo 10^8, zero-padded to eight digits after 136, gives an 11-digit number,
        // e.g. ...123456789 gives 13623456789.
        phone = "136" + String.format("%08d", System.nanoTime() % 100_000_000L);
        TestServer.login(phone);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default bus keeps registered subscribers, so without this, earlier test instances
        // would still receive events.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void logOutClearsTheLogin() {
        Store.User user = TestServer.get().store().user(phone);
        AccountSecurityActivity activity = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        // The masked form keeps the first three and last four digits: 13623456789 shows as
        // 136****6789.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7),
                ((TextView) activity.findViewById(R.id.tv_phone_number)).getText().toString());
        Host.assertShows(activity.getWindow().getDecorView(), R.id.tv_base_title, R.id.cl_replace_phone, R.id.iv_replace_phone,
                R.id.tv_replace_phone, R.id.tv_phone_number, R.id.cl_log_off, R.id.iv_log_off, R.id.tv_log_off, R.id.tv_out_login);

        activity.findViewById(R.id.tv_out_login).performClick();
        // Log out goes through a confirmation dialog; its ok button sends the request.
        ShadowDialog.getLatestDialog().findViewById(com.quabezo.widget.R.id.tv_dialog_folder_delete_ok).performClick();
        TestServer.idleUntil(activity::isFinishing);
        assertFalse(MmkvUtils.getInstance().contains("USER_TOKEN"));
        assertEquals("", MmkvUtils.getInstance().getUserPhone());
        // The server must drop the token too, not only the app's copy.
        assertNull(user.token);
        assertEquals(1, loggedOut);
    }

    @Test
    public void changeOfPhoneEndToEnd() {
        // Same digits with 135 in place of 136, so the new number differs from the logged-in one.
        String newPhone = "135" + phone.substring(3);
        AccountSecurityActivity account = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        account.findViewById(R.id.cl_replace_phone).performClick();
        ReplacePhoneActivity replace = Robolectric.buildActivity(ReplacePhoneActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView input = replace.findViewById(R.id.et_replace_phone_input);
        // Ten digits keep the get-code button disabled; the full eleven enable it.
        input.setText(newPhone.substring(0, 10));
        assertFalse(replace.findViewById(R.id.tv_replace_phone_get_code).isEnabled());
        input.setText(newPhone);
        replace.findViewById(R.id.tv_replace_phone_get_code).performClick();

        Intent[] toCode = {null};
        // getNextStartedActivity removes the intent it returns, so the one non-null result is kept
        // in the array while polling.
        TestServer.idleUntil(() -> (toCode[0] = shadowOf(app).getNextStartedActivity()) != null);
        Host.assertShows(replace.getWindow().getDecorView(), R.id.tv_base_title, R.id.tv_replace_phone,
                R.id.tv_replace_phone_explain, R.id.et_replace_phone_input, R.id.iv_replace_phone_clear, R.id.tv_replace_phone_get_code);
        // The extra tells the code screen that this code is for a phone change.
        assertTrue(toCode[0].hasExtra("REPLACE_PHONE"));
        CodeActivity code = Robolectric.buildActivity(CodeActivity.class, toCode[0]).setup().get();
        ((EditText) code.findViewById(com.quabezo.login.R.id.nciv_code)).setText(TestServer.get().lastCode(newPhone));
        TestServer.idleUntil(replace::isFinishing);
        assertEquals(newPhone, MmkvUtils.getInstance().getUserPhone());
        // The server record is found under the new number and none remains under the old one.
        assertEquals(newPhone, TestServer.get().store().user(newPhone).phone);
        assertNull(TestServer.get().store().user(phone));
    }

    @Test
    public void logOffCancelsTheAccountThroughAnSmsCode() {
        AccountSecurityActivity account = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        account.findViewById(R.id.cl_log_off).performClick();
        LogOffActivity logOff = Robolectric.buildActivity(LogOffActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        Host.assertShows(logOff.getWindow().getDecorView(), R.id.tv_base_title, R.id.tv_log_off_tips,
                R.id.tv_log_off_tips_content, R.id.tv_log_off_agree, R.id.tv_log_off_submit);
        logOff.findViewById(R.id.tv_log_off_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Host.assertShows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialog_log_off_title,
                R.id.tv_dialog_log_off, R.id.tv_dialog_log_off_cancle, R.id.tv_dialog_log_off_ok);
        ShadowDialog.getLatestDialog().findViewById(com.quabezo.widget.R.id.tv_dialog_log_off_ok).performClick();
        LogoffCodeActivity sms = Robolectric.buildActivity(LogoffCodeActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // This screen shows the full, unmasked number.
        assertEquals(phone, ((TextView) sms.findViewById(R.id.tv_code_phone)).getText().toString());
        Host.assertShows(sms.getWindow().getDecorView(), R.id.tv_base_title, R.id.tv_code_title, R.id.tv_code_tips,
                R.id.tv_code_phone, R.id.tv_code_submit);
        sms.findViewById(R.id.tv_code_submit).performClick();

        // The code request finishes the SMS screen and starts the code screen, marked with a
        // log-off extra.
        TestServer.idleUntil(sms::isFinishing);
        Intent toCode = shadowOf(app).getNextStartedActivity();
        assertTrue(toCode.hasExtra("LOG_OFF_CODE"));
        CodeActivity code = Robolectric.buildActivity(CodeActivity.class, toCode).setup().get();
        ((EditText) code.findViewById(com.quabezo.login.R.id.nciv_code)).setText(TestServer.get().lastCode(phone));
        // A valid code must close both the log-off screen and the account screen opened before it.
        TestServer.idleUntil(() -> logOff.isFinishing() && account.isFinishing());
        assertNull(TestServer.get().store().user(phone));
        assertFalse(MmkvUtils.getInstance().contains("USER_TOKEN"));
    }
}
