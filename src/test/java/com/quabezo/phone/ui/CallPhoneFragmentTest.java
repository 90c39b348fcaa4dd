/*
 * Drives the phone tab's dial pad end to end against TestServer. Each test logs a user in, opens
 * the tab by its route in a bare activity, lays the keypad out and taps keys by adapter position.
 * The first test follows a number from the pad through the categorize dialog and the server's call
 * record into CallPhoneActivity and a running SIP call, then toggles mic and speaker and hangs up.
 * The second shows that a user given only a main category, without the VIP days the first test
 * grants, gets the VIP dialog and no call record. openPhoneTab sets host and pad, and every helper
 * after it reads them.
 */
package com.quabezo.phone.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.ephone.Host;
import com.quabezo.phone.R;
import com.quabezo.ephone.Host;
import com.quabezo.phone.linphone.core.LinphoneManager;
import com.quabezo.standin.Store;
import com.quabezo.standin.TestServer;
import com.quabezo.widget.dialog.CategorizeDialog;
import com.quabezo.widget.dialog.VipOpenDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.core.Call;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

/** The dial pad on the phone tab: a number typed and called through the server, then over SIP. */
@RunWith(RobolectricTestRunner.class)
public class CallPhoneFragmentTest {

    private AppCompatActivity host;
    private RecyclerView pad;

    @Before
    public void setUp() {
        // Calling get() first sets the ephone.api.url property before the app makes any request.
        TestServer.get();
        // Both permissions are granted on the shadow application up front, so any permission check
        // on the call path finds them held.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO);
    }

    /** The phone tab as MainActivity places it: found by its route. */
    private void openPhoneTab() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // navigation() on a fragment route returns a new fragment instance and does not start an
        // activity; commitNow attaches it synchronously, so its views exist on the next line.
        Fragment tab = (Fragment) ARouter.getInstance().build("/phone/ui/phoneFragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        pad = host.findViewById(R.id.rv_phone);
        // The keypad is ready once its adapter holds all 15 keys; the tap positions index into
        // this list.
        TestServer.idleUntil(() -> pad.getAdapter() != null && pad.getAdapter().getItemCount() == 15);
        // RecyclerView binds no rows until it is measured and laid out; this fixed 1080×1920 pass
        // lets findViewHolderForAdapterPosition return a holder for every key instead of null.
        pad.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 1080, 1920);
    }

    /**
     * Depth-first search: it checks each fragment, then recurses into that fragment's children,
     * and returns the first CallPhoneFragment it meets, or null if there is none.
     */
    private static CallPhoneFragment find(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            CallPhoneFragment found = fragment instanceof CallPhoneFragment ? (CallPhoneFragment) fragment
                    : find(fragment.getChildFragmentManager().getFragments());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps keys by position: 1-9 are 0-8, the explain key 9, 0 is 10, delete 11, call 13. */
    private void tap(int... positions) {
        for (int position : positions) {
            // Before each click this moves the main looper's clock 600 ms forward and runs
            // whatever falls due, so each tap lands well after the previous one and after that
            // tap's queued work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            pad.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
    }

    private void dial(String number) {
        for (char c : number.toCharArray()) {
            // Maps a digit to its key position. '0' goes to 10 and any other digit to c - '1', so
            // '1' gives 0, '3' gives 2 and '9' gives 8.
            tap(c == '0' ? 10 : c - '1');
        }
    }

    private String shown() {
        // This is the number as the pad displays it, grouped with spaces.
        return ((TextView) host.findViewById(R.id.tv_phone)).getText().toString();
    }

    @Test
    public void callPlacedOverSipConnectsAndHangsUp() {
        String phone = "13800000062";
        TestServer.login(phone);
        Store.User user = TestServer.get().store().user(phone);
        user.vipEnd = LocalDate.now().plusDays(30);
        user.gold = 10;
        // The extra main category "03" has no sub-items. It later checks how the dialog shows a
        // group with no children.
        Store.CallMain noSubs = new Store.CallMain("03", "其他");
        TestServer.get().store().callMaps.add(noSubs);
        openPhoneTab();
        // A short idle lets the tab's first replies render before the six hint views are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Host.assertShows(host.getWindow().getDecorView(), R.id.iv_phone_rational, R.id.tv_phone_rational,
                R.id.iv_phone_threaten, R.id.tv_phone_threaten, R.id.iv_phone_violation, R.id.tv_phone_violation);

        // Twelve digits fill the pad and show grouped 3-4-5. A thirteenth digit is ignored, and
        // delete drops the last digit, leaving 11 digits grouped 3-4-4.
        dial("139123456789");
        assertEquals("139 1234 56789", shown());
        dial("1");
        assertEquals("139 1234 56789", shown());
        tap(11);
        assertEquals("139 1234 5678", shown());

        // the call-map categories arrive in their own reply after the tab opens
        CallPhoneFragment dialPad = find(host.getSupportFragmentManager().getFragments());
        // The categorizeDialog field is filled once the call-map reply arrives, so the call tap
        // below finds the dialog already built.
        TestServer.idleUntil(() -> ReflectionHelpers.getField(dialPad, "categorizeDialog") != null);
        // The category is removed from the store only after the dialog holds the fetched
        // categories. Position 2 in the dialog below is still that sub-less group.
        TestServer.get().store().callMaps.remove(noSubs);
        // Key 13 is call. This user has no category chosen yet, and the categorize dialog opens.
        tap(13);
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CategorizeDialog);
        CategorizeDialog categorize = (CategorizeDialog) ShadowDialog.getLatestDialog();
        // Runs pending layout work so the dialog's views are present for the check.
        shadowOf(Looper.getMainLooper()).idle();
        Host.assertShows(categorize.getWindow().getDecorView(), R.id.tv_categorize_title, R.id.iv_categorize_close,
                R.id.rv_categorize, R.id.tv_categorize_submit);
        RecyclerView groups = categorize.findViewById(com.quabezo.widget.R.id.rv_categorize);
        // The list is laid out like the keypad so holders exist, and then the first sub-item of
        // the group at position 1 is clicked.
        groups.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 1080, 1920);
        ((android.view.ViewGroup) groups.findViewHolderForAdapterPosition(1).itemView
                .findViewById(com.quabezo.widget.R.id.fl_item_categoriz)).getChildAt(0).performClick();
        // on a short screen the last group, which has no sub-items, shows in a recycled row
        int row = groups.getChildAt(0).getHeight();
        // Scrolling to position 2 and re-laying the list out one row tall binds that group into a
        // holder recycled from an earlier group. The zero-children assert then shows that the old
        // sub-items are cleared on rebind.
        groups.scrollToPosition(2);
        groups.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(row, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 1080, row);
        assertEquals(0, ((android.view.ViewGroup) groups.findViewHolderForAdapterPosition(2).itemView
                .findViewById(com.quabezo.widget.R.id.fl_item_categoriz)).getChildCount());
        categorize.findViewById(com.quabezo.widget.R.id.tv_categorize_submit).performClick();

        // The activity start and the stored sub-category both arrive asynchronously, so the wait
        // covers both. "0201" is what this store records for the first sub-item of the group at
        // position 1.
        TestServer.idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null && "0201".equals(user.callMapSub));
        Intent intent = shadowOf(host).getNextStartedActivity();
        // The pad's spaces are stripped: the displayed 139 1234 5678 reaches both the extra and
        // the server's call record as 13912345678.
        assertEquals("13912345678", intent.getStringExtra("PHONE_NUMBER"));
        assertEquals(user.userNo, intent.getStringExtra("account"));
        assertEquals("13912345678", user.calls.get(0).telPhone);

        // The call screen is built from the intercepted intent, so it receives exactly the extras
        // checked above.
        ActivityController<CallPhoneActivity> controller = Robolectric.buildActivity(CallPhoneActivity.class, intent).setup();
        CallPhoneActivity screen = controller.get();
        Host.assertShows(screen.getWindow().getDecorView(), R.id.tv_call_phone, R.id.tv_call_tip,
                R.id.microEnableText, R.id.speakerEnableText, R.id.tv_call);
        View length = screen.findViewById(R.id.call_connect_time);
        // The call length view turns visible once the call connects, and by then the description
        // line is hidden.
        TestServer.idleUntil(() -> length.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.tv_call_desc).getVisibility());
        Call call = LinphoneManager.getInstance().getCurrentCall();
        assertEquals(Call.State.StreamsRunning, call.getState());
        // The dialed number becomes the user part of a SIP address at the local host.
        assertEquals("sip:13912345678@127.0.0.1", call.getRemoteAddress().asStringUriOnly());

        // One click on each button turns the microphone off and the speaker on in LinphoneManager.
        screen.findViewById(R.id.ll_micro).performClick();
        assertFalse(LinphoneManager.getInstance().micEnabled());
        screen.findViewById(R.id.ll_speaker_phone).performClick();
        assertTrue(LinphoneManager.getInstance().speakerEnabled());

        screen.findViewById(R.id.ll_hang_up).performClick();
        // Hang-up ends the call asynchronously. The screen is finishing once the call reaches
        // Released, and destroy then tears the activity down.
        TestServer.idleUntil(() -> call.getState() == Call.State.Released);
        assertTrue(screen.isFinishing());
        controller.destroy();
    }

    @Test
    public void userWithoutVipGetsTheVipDialog() {
        String phone = "13800000063";
        TestServer.login(phone);
        // Only a main category is set, with none of the VIP days the first test grants.
        TestServer.get().store().user(phone).callMapMain = "01";
        openPhoneTab();

        dial("13912345678");
        tap(13);

        // Waits until the VIP dialog is both the latest dialog and showing.
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof VipOpenDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Host.assertShows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialog_vip_title,
                R.id.tv_dialog_vip_content, R.id.tv_dialog_vip_think, R.id.tv_dialog_vip_open);
        // The refused call left no record on the server.
        assertTrue(TestServer.get().store().user(phone).calls.isEmpty());
    }
}
