/*
 * Checks the static information screens: the contact screen's service mail and WeChat id, the
 * about screen's rows, and the settings screen's cabinet row. The about and settings screens are
 * reached through their routes, created from the intent the route records, while the contact
 * screen is built directly and waits on TestServer for its mail.
 */
package com.quabezo.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.ephone.Host;
import com.quabezo.mine.R;
import com.quabezo.standin.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContactUsActivityTest {

    @Test
    public void showsTheServiceMailAndWeChat() {
        TestServer.get();
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        TextView mail = activity.findViewById(R.id.tv_email_value);
        // The mail arrives in a reply, so the test waits until the text is non-empty.
        TestServer.idleUntil(() -> mail.getText().length() > 0);
        assertEquals("support@example.com", mail.getText().toString());
        assertEquals("客服邮箱", ((TextView) activity.findViewById(R.id.tv_email)).getText().toString());
        assertEquals("EPhone-Service", ((TextView) activity.findViewById(R.id.tv_weichat_setvice_value)).getText().toString());
        Host.assertShows(activity.getWindow().getDecorView(), R.id.tv_base_title, R.id.tv_thanks_for_you, R.id.tv_email,
                R.id.tv_email_value, R.id.tv_weichat_setvice, R.id.tv_weichat_setvice_value);
    }

    @Test
    public void aboutUsShowsItsLinks() {
        AboutUsActivity about = open("/mine/ui/aboutUsActivity", AboutUsActivity.class);
        Host.assertShows(about.getWindow().getDecorView(), R.id.tv_base_title, R.id.tv_about_us_app_name,
                R.id.tv_about_us_app_version, R.id.cl_privacy_agreement, R.id.tv_privacy_agreement, R.id.cl_user_agreement,
                R.id.tv_user_agreement, R.id.cl_renewal_agreement, R.id.tv_renewal_agreement, R.id.tv_filings_no);
    }

    @Test
    public void settingsShowTheCabinetRow() {
        SettingActivity setting = open("/mine/ui/SettingActivity", SettingActivity.class);
        Host.assertShows(setting.getWindow().getDecorView(), R.id.tv_base_title, R.id.cl_cabinet_setting,
                R.id.tv_cabinet_setting);
    }

    /** The screen that a route starts, created as Android would. */
    private static <T extends Activity> T open(String route, Class<T> type) {
        TestServer.get();
        // ARouter starts the activity through the application, and Robolectric records that start
        // instead of running it.
        ARouter.getInstance().build(route).navigation();
        // Built from the recorded intent, so whatever the route put in it reaches the screen.
        return Robolectric.buildActivity(type, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity())
                .setup().get();
    }
}
