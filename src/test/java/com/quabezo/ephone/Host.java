package com.quabezo.ephone;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quabezo.common.bean.QueryInfo;
import com.quabezo.standin.Store;
import com.quabezo.standin.TestServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the device does around the app in the start tests and the start runner: a fresh process
 * for each test, and the visible texts of a screen.
 */
public final class Host {
    /** the five tabs that MainActivity fetches by route, in pager order */
    public static final String[] TABS = {"/phone/ui/phoneFragment", "/phonebook/ui/phoneBookFragment",
            "/message/ui/messageFragment", "/cabinet/ui/cabinetFragment", "/mine/ui/mineFragment"};

    private Host() {
    }

    /**
     * A device whose server is the stand-in.
     */
    public static void newProcess() {
        TestServer.get();
    }

    public static Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Fails unless each view of ids under root is on screen and shows a word (its text or hint) or an image. */
    public static void assertShows(View root, int... ids) {
        for (int id : ids) {
            View view = root.findViewById(id);
            String name = root.getResources().getResourceEntryName(id);
            assertNotNull(name + " is not there", view);
            assertTrue(name + " is not on screen", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                assertTrue(name + " shows no word", text.getText().length() > 0
                        || text.getHint() != null && text.getHint().length() > 0);
            } else if (view instanceof ImageView) {
                assertNotNull(name + " shows no image", ((ImageView) view).getDrawable());
            }
        }
    }

    /**
     * A list of twelve records on the server, pulled as a user would: each pull-down brings the
     * record added on top since, a pull-up brings the rest, and a further one is not taken and the
     * footer says that there is no more.
     */
    public static void assertPullsWork(SmartRefreshLayout refresh, SwipeRecyclerView list, List<Store.Record> onServer) {
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getOriginAdapter();
        TestServer.idleUntil(() -> rows.getItemCount() == 10);
        for (String id : new String[]{"pulled-1", "pulled-2"}) {
            Store.Record record = new Store.Record();
            record.id = id;
            record.telPhone = "13900000000";
            onServer.add(0, record);
            assertTrue("pull-down not taken", pull(refresh, true));
            TestServer.idleUntil(() -> id.equals(((QueryInfo.RecordInfo) rows.getItem(0)).getId()));
        }
        assertTrue("pull-up not taken", pull(refresh, false));
        TestServer.idleUntil(() -> rows.getItemCount() == 14);
        assertFalse("pull-up taken after the last page", pull(refresh, false));
        assertSaysNoMore(refresh);
    }

    public static void assertSaysNoMore(SmartRefreshLayout refresh) {
        TextView footer = refresh.getRefreshFooter().getView()
                .findViewById(com.scwang.smart.refresh.footer.classics.R.id.srl_classics_title);
        assertEquals(refresh.getResources().getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing),
                footer.getText().toString());
    }

    /** A pull down (refresh) or up (load more) once the list has settled; false when the list takes none. */
    private static boolean pull(SmartRefreshLayout refresh, boolean down) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        boolean taken = down ? refresh.autoRefresh() : refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return taken;
    }

    /** The texts a user sees under root, in layout order, one a line. */
    public static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // a child with a background over the whole group (an overlay) hides the ones before it
            int first = group.getChildCount() - 1;
            while (first > 0 && !covers(group.getChildAt(first), group)) {
                first--;
            }
            for (int i = Math.max(first, 0); i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }

    private static boolean covers(View child, ViewGroup group) {
        return child.getVisibility() == View.VISIBLE && child.getBackground() != null
                && child.getWidth() == group.getWidth() && child.getHeight() == group.getHeight();
    }
}
