/*
 * Exercises the app's start and main screen in Robolectric: the guide leading to MainActivity, its
 * tab fragments and their ARouter routes, exit on back, the cabinet tab's login gate, the consent
 * dialog, the sign-in-again dialog and an update offered by the server. Each test starts with
 * Host.newProcess. Several tests first write AGREEMENT_SAVE into MMKV so the consent dialog stays
 * away. Robolectric only records started activities, so tests read them from the application
 * shadow and build them themselves. Steps that wait on the server use TestServer.idleUntil with a
 * condition instead of a fixed time.
 */
package com.quabezo.homepage.ui;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.common.base.BaseApplication;
import com.quabezo.common.event.LoginSuccessEvent;
import com.quabezo.common.util.EventBusUtils;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.ephone.EPhoneApp;
import com.quabezo.ephone.Host;
import com.quabezo.homepage.R;
import com.quabezo.homepage.down.DownFileService;
import com.quabezo.login.ui.AgreementActivity;
import com.quabezo.login.ui.LoginActivity;
import com.quabezo.widget.dialog.AgreemenDialog;
import com.quabezo.standin.Store;
import com.quabezo.standin.TestServer;
import com.quabezo.widget.dialog.SignInAgainDialog;
import com.quabezo.widget.dialog.VersionDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The Robolectric application, read after Host.newProcess in setUp.
     */
    private Application app;

    @Before
    public void setUp() {
        Host.newProcess();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Builds MainActivity with no intent and takes it to the visible state.
     */
    private MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startGoesThroughGuideToMainWithFiveTabsByRoute() {
        assertTrue(app instanceof EPhoneApp);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        View start = splash.findViewById(R.id.tv_splash);
        // The start view stays invisible until the third guide page, index 2, is selected.
        assertEquals(View.INVISIBLE, start.getVisibility());
        ((ViewPager) splash.findViewById(R.id.vp_splash)).setCurrentItem(2);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        // Tapping start reveals fl_splash, which holds the notice view clicked next.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.fl_splash).getVisibility());
        splash.findViewById(R.id.tv_notice).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager pager = main.findViewById(R.id.cvp_main);
        // For every route in Host.TABS, the adapter's fragment at the same index must be added and
        // must be of the class ARouter resolves; LogisticsCenter.completion fills the postcard's
        // destination from the route table.
        for (int i = 0; i < Host.TABS.length; i++) {
            Fragment tab = ((GuideFragmentAdapter) pager.getAdapter()).getItem(i);
            assertTrue(tab.isAdded());
            Postcard route = ARouter.getInstance().build(Host.TABS[i]);
            LogisticsCenter.completion(route);
            assertEquals(route.getDestination(), tab.getClass());
        }

        // a second start goes straight to the main screen
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // This splash finishes during setup without any click and starts MainActivity at once.
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsSwitchPagesAndBackTwiceLeaves() {
        // Storing AGREEMENT_SAVE first keeps the consent dialog from covering the tabs.
        MmkvUtils.getInstance().insert("AGREEMENT_SAVE", "AGREEMENT_SAVE");
        MainActivity main = startMain();
        ViewPager pager = main.findViewById(R.id.cvp_main);
        main.findViewById(R.id.mtv_message).performClick();
        // The message tab maps to page 2; the other tests show cabinet as 3 and mine as 4.
        assertEquals(2, pager.getCurrentItem());
        // the message tab's title bar hides its back arrow: its top-left corner leaves nothing to tap
        View bar = main.findViewById(com.quabezo.message.R.id.tb_message).findViewById(com.quabezo.widget.R.id.cl_base);
        // Idling lets the bar be laid out, so getLocationInWindow and getHeight return real
        // values.
        shadowOf(getMainLooper()).idle();
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // Touches 12 dp right of the bar's left edge at half its height, where a back arrow would
        // sit; density turns dp into pixels, so at 2.0 that is 24 px in.
        touch(main, at[0] + 12 * main.getResources().getDisplayMetrics().density, at[1] + bar.getHeight() / 2f);
        // The activity still running shows that the touch hit nothing that closes it.
        assertFalse(main.isFinishing());
        main.findViewById(R.id.mtv_mine).performClick();
        assertEquals(4, pager.getCurrentItem());
        Host.assertShows(main.getWindow().getDecorView(), R.id.riv_mine, R.id.tv_mine_user_name, R.id.tv_mine_gold_name,
                R.id.tv_mine_gold, R.id.cl_mine_vip, R.id.tv_mine_vip, R.id.tv_mine_vip_desc, R.id.tv_mine_vip_open,
                R.id.mmv_account, R.id.mmv_setting, R.id.mmv_contact, R.id.mmv_about_us, R.id.mmv_share, R.id.mmv_encourage,
                R.id.iv_menu_pic, R.id.tv_menu_name);

        // The first back press leaves the activity open; the second, right after it, finishes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    /** A finger down and up at x, y of the window, as the device delivers it. */
    private static void touch(MainActivity main, float x, float y) {
        // Down and up share one timestamp, so the pair reads as a zero-length tap at the same
        // point.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Meta state is 0; each event is recycled after dispatch because obtain takes it from
            // a pool.
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            main.dispatchTouchEvent(event);
            event.recycle();
        }
        // Idles so any click posted by the up event runs before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void cabinetTabOpensOnlyForAnUnlockedLogin() {
        MmkvUtils.getInstance().insert("AGREEMENT_SAVE", "AGREEMENT_SAVE");
        MainActivity main = startMain();
        ViewPager pager = main.findViewById(R.id.cvp_main);
        View cabinet = main.findViewById(R.id.mtv_cabinet);
        // With no token, the cabinet click leaves the pager on page 0 and starts LoginActivity
        // instead.
        cabinet.performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // A token plus setCount(1) let the next click through; a second of looper time passes
        // first, so timed work from the first click is over.
        MmkvUtils.getInstance().insert("USER_TOKEN", "token");
        BaseApplication.getInstance().setCount(1);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        cabinet.performClick();
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void consentIsStoredAndNotAskedAgain() {
        // The controller is kept so the first activity can be paused, stopped and destroyed before
        // the second start.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = Host.showingDialog();
        assertTrue(dialog instanceof AgreemenDialog);
        dialog.findViewById(com.quabezo.widget.R.id.tv_dialog_agreemen_with).performClick();
        assertFalse(dialog.isShowing());
        // Agreeing stores AGREEMENT_SAVE and leaves BaseApplication's api set.
        assertTrue(MmkvUtils.getInstance().contains("AGREEMENT_SAVE"));
        assertNotNull(BaseApplication.getInstance().api);
        first.pause().stop().destroy();

        startMain();
        // instanceof is false for null as well, so this holds whether no dialog shows or a
        // different one does.
        assertFalse(Host.showingDialog() instanceof AgreemenDialog);
    }

    @Test
    public void consentLinksOpenTheAgreementPage() {
        startMain();
        TextView content = Host.showingDialog().findViewById(com.quabezo.widget.R.id.tv_dialog_agreemen_content);
        // links[1] is the second clickable span in the consent text; it is expected to open the
        // privacy agreement with its title.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[1].onClick(content);
        Intent page = shadowOf(app).getNextStartedActivity();
        // The agreement activity is built from the recorded intent so its URL and title fields,
        // and the URL its WebView last loaded, can be compared.
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, page).setup().get();
        assertEquals("http://privacy.example/h5/privacy.html", agreement.mWebViewLoadUrl);
        assertEquals(app.getString(com.quabezo.common.R.string.privacy_agreement_title), agreement.mTitle);
        assertEquals(agreement.mWebViewLoadUrl,
                shadowOf((WebView) agreement.findViewById(com.quabezo.login.R.id.wv_agreement)).getLastLoadedUrl());
    }

    @Test
    public void declinedConsentLeaves() {
        MainActivity main = startMain();
        // Cancelling finishes the main activity and stores no consent.
        Host.showingDialog().findViewById(com.quabezo.widget.R.id.tv_dialog_agreemen_cancle).performClick();
        assertTrue(main.isFinishing());
        assertFalse(MmkvUtils.getInstance().contains("AGREEMENT_SAVE"));
    }

    @Test
    public void expiredSessionAsksToSignInAgain() {
        MmkvUtils.getInstance().insert("AGREEMENT_SAVE", "AGREEMENT_SAVE");
        // The server does not accept this token, so the main screen ends up with the sign-in-again
        // dialog.
        MmkvUtils.getInstance().insert("USER_TOKEN", "stale");
        startMain();
        TestServer.idleUntil(() -> Host.showingDialog() instanceof SignInAgainDialog);
        Dialog dialog = Host.showingDialog();
        dialog.findViewById(com.quabezo.widget.R.id.tv_dialog_sign_in_again_submit).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The dialog closes only once LoginSuccessEvent is posted on the bus, not when
        // LoginActivity is started.
        EventBusUtils.getIntance().eventSendMsg(new LoginSuccessEvent());
        assertFalse(dialog.isShowing());
    }

    /** The server offers 9.9.9 as apkName; returns the dialog that the main screen shows. */
    private Dialog offerUpdate(String apkName) {
        // Order matters: consent, the offered version and the service binding are all set before
        // startMain, so the check made on start sees 9.9.9 and the download can bind.
        MmkvUtils.getInstance().insert("AGREEMENT_SAVE", "AGREEMENT_SAVE");
        Store store = TestServer.get().store();
        store.apkName = apkName;
        store.version = "9.9.9";
        // Robolectric does not connect bindService on its own; this maps the DownFileService
        // component to the binder of a service set up here.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownFileService.class),
                Robolectric.setupService(DownFileService.class).onBind(null));
        try {
            startMain();
            TestServer.idleUntil(() -> Host.showingDialog() instanceof VersionDialog);
        } finally {
            // The finally resets the store's version to 2.0.1 even if the wait fails, so later
            // tests on the same store are not offered the update.
            store.version = "2.0.1";
        }
        return Host.showingDialog();
    }

    @Test
    public void updateFromTheServerIsDownloadedAndInstalled() throws Exception {
        // 50 000 bytes served as the download; later the saved file is compared with it byte for
        // byte.
        byte[] apk = new byte[50_000];
        Path file = Files.createTempFile("ephone", ".apk");
        Files.write(file, apk);
        // Registers the temp file under the name the offer uses, so the server can serve it.
        TestServer.get().store().files.put("ephone-9.9.9.apk", file);
        Dialog dialog = offerUpdate("ephone-9.9.9.apk");
        assertEquals("v9.9.9", ((TextView) dialog.findViewById(com.quabezo.widget.R.id.tv_version)).getText().toString());
        dialog.findViewById(com.quabezo.widget.R.id.tv_dialog_version_submit).performClick();
        // Peeking waits for a recorded start without taking the intent, which is read on the next
        // line.
        TestServer.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent is ACTION_VIEW with the APK MIME type on a URI under the app's file
        // provider authority.
        assertEquals("com.quabezo.ephone.fileProvider", install.getData().getAuthority());
        // The download is saved as ephone.apk in the app's external Downloads directory, whatever
        // name it had on the server.
        File saved = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "ephone.apk");
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        // The progress text reads 100% once all 50 000 bytes are written.
        assertEquals("更新进度：100%",
                ((TextView) dialog.findViewById(com.quabezo.widget.R.id.tv_version_progress)).getText().toString());
    }

    @Test
    public void failedDownloadClosesTheUpdateDialog() {
        // missing.apk is not among the store's files, so the download fails; the dialog closes and
        // no install intent is recorded.
        Dialog dialog = offerUpdate("missing.apk");
        dialog.findViewById(com.quabezo.widget.R.id.tv_dialog_version_submit).performClick();
        TestServer.idleUntil(() -> !dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
