/*
 * Tests SMS-code login across LoginActivity and CodeActivity, and CodeActivity opened with the
 * REPLACE_PHONE or LOG_OFF_CODE extra. Each test clears MMKV and registers the test object on the
 * app's EventBus, so the login, replace and log-out events the screens post are recorded in order;
 * tearDown unregisters it. Codes are read back from the server with lastCode. Replies are awaited
 * with TestServer.idleUntil, either on a toast text or on the activity finishing.
 */
package com.quabezo.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;


import com.quabezo.common.bean.SmsInfo;
import com.quabezo.common.event.LoginOutSuccessEvent;
import com.quabezo.common.event.LoginSuccessEvent;
import com.quabezo.common.event.ReplacePhoneEvent;
import com.quabezo.common.util.EventBusUtils;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.ephone.Host;
import com.quabezo.login.R;
import com.quabezo.standin.StandInServer;
import com.quabezo.standin.TestServer;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Login by SMS code through LoginActivity and CodeActivity, and the code screen's other two modes. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Events in arrival order; each test checks the first entry or that there are none.
     */
    private final List<Object> events = new ArrayList<>();
    private StandInServer server;

    @Subscribe
    public void onLogin(LoginSuccessEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onReplace(ReplacePhoneEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onLogOut(LoginOutSuccessEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        server = TestServer.get();
        // Clears stored values so no token or phone from an earlier test survives.
        MmkvUtils.getInstance().remove();
        EventBusUtils.getIntance().register(this);
    }

    @After
    public void tearDown() {
        EventBusUtils.getIntance().unregister(this);
    }

    @Test
    public void phoneAgreementAndTheSentCodeLogIn() {
        String phone = "13900000001";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Host.assertShows(login.getWindow().getDecorView(), com.quabezo.widget.R.id.tv_base_title, R.id.et_login_input,
                R.id.iv_check, R.id.tv_login_get_code, R.id.tv_login_privacy_agreement, R.id.tv_login_user_agreement);
        TextView getCode = login.findViewById(R.id.tv_login_get_code);
        ((EditText) login.findViewById(R.id.et_login_input)).setText(phone.substring(1));
        assertFalse(getCode.isEnabled());
        ((EditText) login.findViewById(R.id.et_login_input)).setText(phone);
        assertTrue(getCode.isEnabled());
        getCode.performClick();
        // Before the agreement box is ticked, the click sends no code.
        assertNull(server.lastCode(phone));
        login.findViewById(R.id.iv_check).performClick();
        // 600 ms pass after ticking the box before the second click, which sends the code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        getCode.performClick();
        Intent[] next = {null};
        // The lambda keeps the intent as it polls, because getNextStartedActivity removes it from
        // the queue.
        TestServer.idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        assertEquals(CodeActivity.class.getName(), next[0].getComponent().getClassName());

        CodeActivity code = Robolectric.buildActivity(CodeActivity.class, next[0]).setup().get();
        Host.assertShows(code.getWindow().getDecorView(), com.quabezo.widget.R.id.tv_base_title, R.id.tv_code_title,
                R.id.tv_code_send_to_phone, R.id.tv_code_agin_get_code);
        ((EditText) code.findViewById(R.id.nciv_code)).setText(server.lastCode(phone));
        TestServer.idleUntil(code::isFinishing);
        // The stored token equals the server's token for that user, and LoginActivity finishes
        // too.
        assertEquals(server.store().user(phone).token, MmkvUtils.getInstance().findString("USER_TOKEN"));
        assertTrue(events.get(0) instanceof LoginSuccessEvent);
        assertTrue(login.isFinishing());
    }

    @Test
    public void privacyLinkOpensTheAgreementPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_login_privacy_agreement).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), next.getComponent().getClassName());
        // The link passes the page address in the WEB_VIEW_URL extra.
        assertEquals("http://app.example/h5/privacy.html", next.getStringExtra("WEB_VIEW_URL"));
    }

    @Test
    public void aWrongCodeIsRefused() {
        // With no mode, no code has been sent yet, so one is requested through resend first.
        CodeActivity code = start("13900000002", null);
        resend(code);
        TestServer.idleUntil(() -> "验证码发送成功".equals(toast()));
        // Picks a code that cannot match: 000000, or 111111 when 000000 is the real code.
        String wrong = server.lastCode("13900000002").equals("000000") ? "111111" : "000000";
        ((EditText) code.findViewById(R.id.nciv_code)).setText(wrong);
        TestServer.idleUntil(() -> "验证码错误".equals(toast()));
        assertFalse(code.isFinishing());
        // A refused code stores no token and posts no event.
        assertFalse(MmkvUtils.getInstance().contains("USER_TOKEN"));
        assertTrue(events.isEmpty());
    }

    @Test
    public void aFailedResendLeavesTheButtonReady() {
        String phone = "13900000003";
        TestServer.login(phone);
        // 更换为已注册的号码：服务器拒绝发送
        CodeActivity code = start(phone, "REPLACE_PHONE");
        TextView again = resend(code);
        TestServer.idleUntil(() -> "该手机号已注册".equals(toast()));
        // Three seconds after the refusal, the button must be enabled again with its resend label
        // rather than counting down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(again.isEnabled());
        assertEquals(code.getString(R.string.code_agin), again.getText().toString());
    }

    @Test
    public void replacePhoneSavesTheNewPhone() {
        TestServer.login("13900000004");
        CodeActivity code = start("13900000005", "REPLACE_PHONE");
        resend(code);
        TestServer.idleUntil(() -> "验证码发送成功".equals(toast()));
        ((EditText) code.findViewById(R.id.nciv_code)).setText(server.lastCode("13900000005"));
        TestServer.idleUntil(code::isFinishing);
        // Replacing saves the new phone locally, posts ReplacePhoneEvent and adds the number on
        // the server.
        assertEquals("13900000005", MmkvUtils.getInstance().getUserPhone());
        assertTrue(events.get(0) instanceof ReplacePhoneEvent);
        assertTrue(server.store().users.containsKey("13900000005"));
    }

    @Test
    public void logOffCodeCancelsTheAccount() {
        TestServer.login("13900000006");
        CodeActivity code = start("13900000006", "LOG_OFF_CODE");
        resend(code);
        TestServer.idleUntil(() -> "验证码发送成功".equals(toast()));
        ((EditText) code.findViewById(R.id.nciv_code)).setText(server.lastCode("13900000006"));
        TestServer.idleUntil(code::isFinishing);
        // Log-off removes the token, posts LoginOutSuccessEvent and deletes the user on the
        // server.
        assertFalse(MmkvUtils.getInstance().contains("USER_TOKEN"));
        assertTrue(events.get(0) instanceof LoginOutSuccessEvent);
        assertFalse(server.store().users.containsKey("13900000006"));
    }

    /** The code screen as the other screens open it: SMS_INFO (no code sent yet) and the mode key. */
    private CodeActivity start(String phone, String mode) {
        SmsInfo smsInfo = new SmsInfo();
        smsInfo.setPhoneNo(phone);
        smsInfo.setUnCode("none");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CodeActivity.class)
                .putExtra("SMS_INFO", smsInfo);
        // The mode name becomes a boolean extra set to true; null leaves plain login mode.
        if (mode != null) {
            intent.putExtra(mode, true);
        }
        return Robolectric.buildActivity(CodeActivity.class, intent).setup().get();
    }

    /** Waits out the 60 s countdown and taps "重新获取". */
    private TextView resend(CodeActivity code) {
        TextView again = code.findViewById(R.id.tv_code_agin_get_code);
        // The button starts disabled because the countdown runs from opening; 61 s clears the 60 s
        // wait with a second to spare.
        assertFalse(again.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(again.isEnabled());
        again.performClick();
        return again;
    }

    /**
     * Reads the tv_toast_name text of the latest toast's custom view; null when no toast has been
     * shown.
     */
    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.quabezo.widget.R.id.tv_toast_name)).getText().toString();
    }
}
