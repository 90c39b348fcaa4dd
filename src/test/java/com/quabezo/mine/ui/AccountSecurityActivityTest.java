package com.quabezo.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.quabezo.common.bean.SmsInfo;
import com.quabezo.common.event.LoginOutSuccessEvent;
import com.quabezo.common.util.MmkvUtils;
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
    private int loggedOut;

    @Subscribe
    public void onLoggedOut(LoginOutSuccessEvent event) {
        loggedOut++;
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestServer.get();
        phone = "136" + String.format("%08d", System.nanoTime() % 100_000_000L);
        TestServer.login(phone);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void logOutClearsTheLogin() {
        Store.User user = TestServer.get().store().user(phone);
        AccountSecurityActivity activity = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7),
                ((TextView) activity.findViewById(R.id.tv_phone_number)).getText().toString());

        activity.findViewById(R.id.tv_out_login).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.quabezo.widget.R.id.tv_dialog_folder_delete_ok).performClick();
        TestServer.idleUntil(activity::isFinishing);
        assertFalse(MmkvUtils.getInstance().contains("USER_TOKEN"));
        assertEquals("", MmkvUtils.getInstance().getUserPhone());
        assertNull(user.token);
        assertEquals(1, loggedOut);
    }

    @Test
    public void replacePhoneSendsACodeToTheNewNumber() {
        String newPhone = "135" + phone.substring(3);
        AccountSecurityActivity account = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        account.findViewById(R.id.cl_replace_phone).performClick();
        ReplacePhoneActivity replace = Robolectric.buildActivity(ReplacePhoneActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView input = replace.findViewById(R.id.et_replace_phone_input);
        input.setText(newPhone.substring(0, 10));
        assertFalse(replace.findViewById(R.id.tv_replace_phone_get_code).isEnabled());
        input.setText(newPhone);
        replace.findViewById(R.id.tv_replace_phone_get_code).performClick();

        TestServer.idleUntil(() -> TestServer.get().lastCode(newPhone) != null);
        Intent[] toCode = {null};
        TestServer.idleUntil(() -> (toCode[0] = shadowOf(app).getNextStartedActivity()) != null);
        SmsInfo sms = (SmsInfo) toCode[0].getSerializableExtra("SMS_INFO");
        assertEquals(newPhone, sms.getPhoneNo());
        assertTrue(toCode[0].hasExtra("REPLACE_PHONE"));
    }
}
