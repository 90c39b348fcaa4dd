/*
 * Checks the gold record list: paging ten records at a time with load-more, and the empty view
 * when there are none. Each test logs in a new user and adds records on the server's Store before
 * the activity is built. rows counts only record rows, skipping section headers, so the checks
 * depend on record counts alone.
 */
package com.quabezo.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quabezo.ephone.Host;
import com.quabezo.mine.R;
import com.quabezo.mine.bean.RecordSection;
import com.quabezo.mine.ui.adapter.RecordAdapter;
import com.quabezo.standin.Store;
import com.quabezo.standin.TestServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    @Test
    public void recordsComeInPagesOfTen() {
        Store.User user = loggedIn();
        for (int i = 1; i <= 12; i++) {
            // Twelve records, remark numbered 1 to 12, so there is one full page of ten and a
            // short page of two.
            user.addTrans("ACC", "00", i, "金币充值" + i);
        }
        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_record);
        TestServer.idleUntil(() -> rows(list) == 10);
        // The record at data index 1 is the twelfth added, so the list shows the newest first.
        assertEquals("金币充值12", ((com.quabezo.common.bean.RecordInfo.Record)
                ((RecordAdapter) list.getAdapter()).getData().get(1).getObject()).getRemark());

        SmartRefreshLayout refresh = activity.findViewById(R.id.srl_record);
        // Returns true when a load-more is triggered, i.e. more pages may follow.
        assertTrue(refresh.autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestServer.idleUntil(() -> rows(list) == 12);
        // a short page is the last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After the two-row page, load-more is refused and the layout shows its no-more state.
        assertFalse(refresh.autoLoadMore());
        Host.assertSaysNoMore(refresh);
    }

    @Test
    public void noRecordsShowsTheEmptyView() {
        loggedIn();
        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class).setup().get();
        View empty = activity.findViewById(R.id.ev_record);
        // With no records the empty view appears and the list is hidden.
        TestServer.idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.rv_record).getVisibility());
        Host.assertShows(activity.getWindow().getDecorView(), R.id.tv_base_title, R.id.ev_record, R.id.tv_error_desc);
    }

    private static Store.User loggedIn() {
        TestServer.get();
        // Same scheme as other tests: 137 plus eight digits from nanoTime.
        String phone = "137" + String.format("%08d", System.nanoTime() % 100_000_000L);
        TestServer.login(phone);
        return TestServer.get().store().user(phone);
    }

    private static int rows(RecyclerView list) {
        int rows = 0;
        for (RecordSection section : ((RecordAdapter) list.getAdapter()).getData()) {
            // Section headers add nothing; each other entry is one record.
            rows += section.isHeader() ? 0 : 1;
        }
        return rows;
    }
}
