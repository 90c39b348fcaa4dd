/*
 * Drives the app from its launcher entry to the main screen in one Robolectric run and prints what
 * each screen shows instead of asserting on it. The process is reset through Host and a contact is
 * added. The launcher activity is built, its guide pages are walked and its start and notice views
 * are clicked. The activity it starts next is then built by hand and each tab is clicked in turn.
 * show idles the main looper before each print, so posted UI work has landed, and it also prints
 * any dialog that Host reports as showing.
 */
package com.quabezo.ephone;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.quabezo.homepage.R;
import com.quabezo.homepage.ui.GuideFragmentAdapter;
import com.quabezo.standin.TestServer;
import com.quabezo.standin.contacts.ContactsStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.logging.Level;
import java.util.logging.Logger;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start, for a user to watch (not one of the tests): the stand-in server comes up, Android
 * (Robolectric) starts EPhoneApp and the launcher activity, and the user goes through the guide
 * to the main screen, agrees to the terms and visits the five tabs. Prints what each screen shows.
 * Run: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // Raises the OkHttp client logger to WARNING so its lower-level messages do not mix into
        // the printed screens.
        Logger.getLogger("okhttp3.OkHttpClient").setLevel(Level.WARNING);
        Host.newProcess();
        // The contact is added before any activity is built, so it exists from the first screen
        // on.
        ContactsStandIn.register();
        ContactsStandIn.addContact("张三", "13800000001");
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("stand-in server: " + TestServer.get().baseUrl());
        System.out.println("application: " + app.getClass().getName());

        // The launcher intent is read from the package manager rather than named, so the run
        // follows whatever the manifest declares as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // for findViewById below.
        Activity splash = Robolectric.buildActivity(launchClass(launch), launch).setup().get();
        ViewPager guide = splash.findViewById(R.id.vp_splash);
        // getCount bounds the walk, and each page is selected without smooth scrolling so the
        // change is immediate; with three pages this prints guide page 1 to 3.
        for (int page = 0; page < guide.getAdapter().getCount(); page++) {
            guide.setCurrentItem(page, false);
            show(splash, "guide page " + (page + 1));
        }
        splash.findViewById(R.id.tv_splash).performClick();
        show(splash, "notice");
        // Clicking tv_notice starts the next activity; idling lets any posted start run before it
        // is read.
        splash.findViewById(R.id.tv_notice).performClick();
        shadowOf(getMainLooper()).idle();

        // Robolectric records started activities instead of launching them, so the next one is
        // taken from the application shadow and built by hand.
        Intent next = shadowOf(app).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(launchClass(next), next).setup().get();
        show(main, "first start");
        // On a first start a dialog covers the main screen; its tv_dialog_agreemen_with view is
        // clicked so the tabs below can be reached.
        Host.showingDialog().findViewById(com.quabezo.widget.R.id.tv_dialog_agreemen_with).performClick();
        int[] tabs = {R.id.mtv_phone, R.id.mtv_phone_book, R.id.mtv_message, R.id.mtv_cabinet, R.id.mtv_mine};
        for (int tab : tabs) {
            // A second of looper time passes before and after each click, letting delayed work
            // from the previous tab and from this one run before the page is read.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            main.findViewById(tab).performClick();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            ViewPager pager = main.findViewById(R.id.cvp_main);
            // Prints the tab's resource entry name, the pager index it landed on and the fragment
            // class the adapter gives for that index; a tab that opens another activity shows up
            // through the started intent read below.
            show(main, "tab " + main.getResources().getResourceEntryName(tab) + ", page "
                    + pager.getCurrentItem() + " " + ((GuideFragmentAdapter) pager.getAdapter())
                    .getItem(pager.getCurrentItem()).getClass().getSimpleName());
            Intent opened = shadowOf(app).getNextStartedActivity();
            if (opened != null) {
                System.out.println("(opens " + opened.getComponent().getClassName() + ")");
            }
        }
    }

    /**
     * Turns an intent's component class name into the Activity class that
     * Robolectric.buildActivity needs; a name with no class behind it fails the run as an
     * AssertionError.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launchClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Idles the main looper first, then prints a header with the activity's simple class name and
     * the step, followed by the texts under its decor view. When Host reports a showing dialog, it
     * prints that dialog's class and texts as well.
     */
    private static void show(Activity activity, String step) {
        shadowOf(getMainLooper()).idle();
        System.out.println("\n=== " + activity.getClass().getSimpleName() + ": " + step);
        System.out.print(Host.texts(activity.getWindow().getDecorView()));
        Dialog dialog = Host.showingDialog();
        if (dialog != null) {
            System.out.println("--- dialog " + dialog.getClass().getSimpleName());
            System.out.print(Host.texts(dialog.getWindow().getDecorView()));
        }
    }
}
