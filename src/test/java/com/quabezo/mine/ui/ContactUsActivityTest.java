package com.quabezo.mine.ui;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.quabezo.mine.R;
import com.quabezo.standin.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactUsActivityTest {

    @Test
    public void showsTheServiceMailAndWeChat() {
        TestServer.get();
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        TextView mail = activity.findViewById(R.id.tv_email_value);
        TestServer.idleUntil(() -> mail.getText().length() > 0);
        assertEquals("support@example.com", mail.getText().toString());
        assertEquals("客服邮箱", ((TextView) activity.findViewById(R.id.tv_email)).getText().toString());
        assertEquals("EPhone-Service", ((TextView) activity.findViewById(R.id.tv_weichat_setvice_value)).getText().toString());
    }
}
