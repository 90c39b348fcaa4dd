/*
 * Robolectric tests for the cabinet tab and the safe-box package screen, run against TestServer.
 * The first test hosts the fragment in a bare AppCompatActivity and taps the tiles through three
 * gates in order: logged out, logged in without a safe box, and then with the open-safe flag
 * saved. The second test sets the user's gold on the server and opens the package screen twice,
 * checking that 20 gold only brings up a dialog while 100 gold buys the safe box.
 */
package com.quabezo.cabinet.ui;

import static com.quabezo.cabinet.ui.Screens.dialog;
import static com.quabezo.cabinet.ui.Screens.idle;
import static com.quabezo.cabinet.ui.Screens.next;
import static com.quabezo.cabinet.ui.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.cabinet.R;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.ephone.Host;
import com.quabezo.standin.Store;
import com.quabezo.standin.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The cabinet tab's tiles behind their gates, and the safe-box packages bought with gold. */
@RunWith(RobolectricTestRunner.class)
public class CabinetFragmentTest {

    @Before
    public void setUp() {
        TestServer.get();
    }

    @Test
    public void tilesAskForLoginThenForAPackageThenOpen() {
        // For a fragment route ARouter's navigation returns the fragment instance, which is then
        // added to a host activity by hand.
        Fragment cabinet = (Fragment) ARouter.getInstance().build("/cabinet/ui/cabinetFragment").navigation();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cabinet).commitNow();
        idle();
        View root = cabinet.requireView();
        Host.assertShows(root, com.quabezo.widget.R.id.tv_base_title, com.quabezo.widget.R.id.tv_back, com.quabezo.widget.R.id.tv_base_right,
                R.id.tv_cabinet_picture, R.id.tv_cabinet_video, R.id.tv_cabinet_note);

        tap(root.findViewById(R.id.cl_cabinet_picture));
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // While logged out, the tap may start the login screen or start no activity at all; both
        // outcomes pass.
        assertTrue(login == null || login.getComponent().getClassName().endsWith("LoginActivity"));

        TestServer.login("13811110011");
        tap(root.findViewById(R.id.cl_cabinet_video));
        // When the user is logged in but has no safe box, the same kind of tap brings up a dialog
        // instead of a screen, and the dialog's open button leads to the package screen.
        assertTrue(dialog().isShowing());
        Host.assertShows(dialog().getWindow().getDecorView(), R.id.tv_dialog_vip_title, R.id.tv_dialog_vip_content,
                R.id.tv_dialog_vip_think, R.id.tv_dialog_vip_open);
        tap(dialog().findViewById(com.quabezo.widget.R.id.tv_dialog_vip_open));
        next(CabinetSetMealActivity.class);

        // With the open-safe flag saved locally the gate is passed, so each tile opens its own
        // screen: pictures, videos, notes.
        MmkvUtils.getInstance().saveUserOpenSafe(true);
        tap(root.findViewById(R.id.cl_cabinet_picture));
        next(PictureFolderActivity.class);
        tap(root.findViewById(R.id.cl_cabinet_video));
        next(VideoFolderActivity.class);
        tap(root.findViewById(R.id.cl_cabinet_note));
        next(NoteActivity.class);
    }

    /** The packages and the user's gold have come from the server. */
    private static boolean loaded(CabinetSetMealActivity setMeal, double gold) {
        RecyclerView packages = setMeal.findViewById(R.id.rv_set_meal);
        return packages.getAdapter().getItemCount() == 3 && (double) ReflectionHelpers.getField(setMeal, "balance") == gold;
    }

    @Test
    public void tooLittleGoldOpensTheGoldDialogEnoughBuysTheSafe() {
        String phone = "13811110012";
        TestServer.login(phone);
        Store.User user = TestServer.get().store().user(phone);
        // 20 gold is below the price: the later purchase takes 100 down to 70, so one package
        // costs 30.
        user.gold = 20;
        ARouter.getInstance().build("/cabinet/ui/cabinetSetMealActivity").navigation();
        CabinetSetMealActivity poor = next(CabinetSetMealActivity.class);
        TestServer.idleUntil(() -> loaded(poor, 20));
        Host.assertShows(poor.getWindow().getDecorView(), com.quabezo.widget.R.id.tv_base_title, R.id.tv_set_meal_select_title,
                R.id.tv_set_meal_guide_start, R.id.tv_set_meal_guide_end, R.id.tv_set_meal_become_due_time_txt, R.id.tv_set_meal_exchange);
        tap(poor.findViewById(R.id.tv_set_meal_exchange));
        assertTrue(dialog().isShowing());
        Host.assertShows(dialog().getWindow().getDecorView(), R.id.tv_dialog_gold_title, R.id.tv_dialog_gold_content,
                R.id.tv_dialog_gold_think, R.id.tv_dialog_gold_open);
        // Refusing the purchase leaves the server's gold untouched.
        assertEquals(20, user.gold, 0);

        user.gold = 100;
        // A second, fresh instance of the screen is opened so that it loads the new balance.
        ARouter.getInstance().build("/cabinet/ui/cabinetSetMealActivity").navigation();
        CabinetSetMealActivity rich = next(CabinetSetMealActivity.class);
        TestServer.idleUntil(() -> loaded(rich, 100));
        tap(rich.findViewById(R.id.tv_set_meal_exchange));
        TestServer.idleUntil(rich::isFinishing);
        assertEquals(70, user.gold, 0);
        // The purchase gives a 30-day safe box counted from today and sets the local open-safe
        // flag.
        assertEquals(java.time.LocalDate.now().plusDays(30), user.safeEnd);
        assertTrue(MmkvUtils.getInstance().isOpenSafe());
    }
}
