/*
 * Exercises the records page of the phone tab against TestServer. Each test logs a user in, seeds
 * Store records for that user, opens the tab and switches it to records. One test hands the list,
 * its refresh layout and the seeded calls to Host.assertPullsWork. The other selects the middle of
 * three records and deletes it through the confirm dialog, then checks both the server's store and
 * the list.
 */
package com.quabezo.phone.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.ephone.Host;
import com.quabezo.phone.R;
import com.quabezo.standin.Store;
import com.quabezo.standin.TestServer;
import com.quabezo.widget.dialog.MessageDeleteDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

/** The phone tab's records page: the user's calls from the server, one selected and deleted. */
@RunWith(RobolectricTestRunner.class)
public class PhoneRecordFragmentTest {

    @Test
    public void recordsPulledDownTwiceThenUpToTheEnd() {
        Store.User user = loggedIn("13800000068");
        for (int i = 1; i <= 12; i++) {
            Store.Record record = new Store.Record();
            record.id = "r" + i;
            // i % 10 wraps the last digit, so record 10 gets 13900000000 and records 11 and 12
            // repeat the numbers of records 1 and 2. Every id stays unique.
            record.telPhone = "1390000000" + i % 10;
            user.calls.add(record);
        }
        AppCompatActivity activity = recordsPage();
        Host.assertPullsWork(activity.findViewById(R.id.srl_record), activity.findViewById(R.id.rv_record), user.calls);
    }

    @Test
    public void recordsListedAndOneDeleted() {
        Store.User user = loggedIn("13800000061");
        for (String id : new String[]{"r1", "r2", "r3"}) {
            Store.Record record = new Store.Record();
            record.id = id;
            // Each field comes from the id's digit, so r2 gets phone 13900000002.
            record.telPhone = "1390000000" + id.charAt(1);
            record.creationTime = "2026-01-0" + id.charAt(1) + " 10:00";
            record.durationFmt = "01:0" + id.charAt(1);
            user.calls.add(record);
        }
        AppCompatActivity activity = recordsPage();
        RecyclerView list = activity.findViewById(R.id.rv_record);
        // The list fills from the server reply, so the count is awaited.
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() == 3);
        Host.assertShows(activity.getWindow().getDecorView(), R.id.tv_record_select_all, R.id.tv_record_delete);

        // Without a measure and layout pass no rows are bound, and the holder lookup below would
        // return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Row 1 holds r2, the record that gets deleted.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_phone_record).performClick();
        activity.findViewById(R.id.tv_record_delete).performClick();
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MessageDeleteDialog);
        ShadowDialog.getLatestDialog().findViewById(com.quabezo.widget.R.id.tv_dialog_message_delete).performClick();

        // Both the server's list and the adapter must shrink to two. r2 is gone and the remaining
        // order is kept.
        TestServer.idleUntil(() -> user.calls.size() == 2 && list.getAdapter().getItemCount() == 2);
        assertEquals(List.of("r1", "r3"), user.calls.stream().map(r -> r.id).collect(Collectors.toList()));
    }

    private static Store.User loggedIn(String phone) {
        // get() runs before login so the API URL is set before the first request.
        TestServer.get();
        TestServer.login(phone);
        return TestServer.get().store().user(phone);
    }

    /** The phone tab with its records page chosen. */
    private static AppCompatActivity recordsPage() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/phone/ui/phoneFragment").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Clicking the records switch must show the records frame and hide the dial frame.
        activity.findViewById(R.id.llc_phone_record).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_phone_record).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.fl_call_phone).getVisibility());
        return activity;
    }
}
