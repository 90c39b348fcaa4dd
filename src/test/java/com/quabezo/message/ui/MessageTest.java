/*
 * Drives the message tab, the compose screen, the status screen and the SMS package screen in
 * Robolectric against TestServer, whose Store.User record is seeded before each flow and read back
 * after it to check what the app sent. Each test logs in its own phone number in setUp, so
 * messages, SMS balance and gold written for one test sit on a different user than the next
 * test's. The app's requests are asynchronous, so every wait goes through TestServer.idleUntil,
 * which keeps pumping until a condition holds. openTab, startNext and waitForRows chain screens
 * together: a click records an intent, startNext builds the activity that intent names, and
 * waitForRows settles the list before rows are read.
 */
package com.quabezo.message.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.UserInfo;
import com.quabezo.common.encryption.SignUtil;
import com.quabezo.common.net.HttpManager;
import com.quabezo.common.net.RequestCallBack;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.ephone.Host;
import com.quabezo.message.R;
import com.quabezo.standin.Store;
import com.quabezo.widget.dialog.GoldDialog;
import com.quabezo.widget.dialog.MessageCreateDialog;
import com.quabezo.standin.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The message tab against the stand-in server: sending, the list and a message's status, a
 * delete, the SMS gate, and SMS packages bought with gold.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MessageTest {

    /**
     * Shared across all tests in the JVM; each setUp takes the next value as a four-digit suffix,
     * e.g. the first test gets 13700000001.
     */
    private static final AtomicInteger NEXT = new AtomicInteger();

    private String phone;
    /**
     * The server-side record for this test's phone. Tests write its fields to set up state and
     * assert on them afterwards to see what reached the server.
     */
    private Store.User user;

    @Before
    public void setUp() {
        phone = "1370000" + String.format("%04d", NEXT.incrementAndGet());
        TestServer.get();
        TestServer.login(phone);
        // Looked up after login, so it is the record that login left for this phone.
        user = TestServer.get().store().user(phone);
    }

    @Test
    public void messageSentThenListedWithItsStatus() {
        // Three SMS with an end date 30 days ahead; one send should leave two, both locally and on
        // the server.
        user.sms = 3;
        user.smsEnd = LocalDate.now().plusDays(30);
        // Makes the profile query so the app's local store holds the balance before the compose
        // screen checks it.
        refreshProfile();
        View tab = openTab().getView();
        // Gives the tab's first list load 20 ms of looper time before its views are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Host.assertShows(tab, com.quabezo.widget.R.id.tv_base_title, com.quabezo.widget.R.id.tv_base_right,
                R.id.iv_message_add, com.quabezo.widget.R.id.tv_error_desc);
        // The empty list shows its description but not the retry button, so the first load
        // succeeded with no rows.
        assertFalse(tab.findViewById(com.quabezo.widget.R.id.tv_error_submit).isShown());
        // Taken before leaving the tab, so the later row check proves the tab reloaded on its own.
        RecyclerView list = tab.findViewById(R.id.rv_message);

        tab.findViewById(R.id.iv_message_add).performClick();
        Activity create = startNext(MessageCreateActivity.class);
        Host.assertShows(create.getWindow().getDecorView(), com.quabezo.widget.R.id.tv_base_title, R.id.tv_addressee,
                R.id.et_addressee, R.id.iv_phone_book, R.id.et_input, R.id.tv_send, R.id.tv_tips);
        ((TextView) create.findViewById(R.id.et_addressee)).setText("13812345678");
        TextView input = create.findViewById(R.id.et_input);
        // Typing and then clearing checks that the send button follows the input's emptiness, not
        // just whether anything was ever typed.
        input.setText("你好");
        input.setText("");
        assertFalse(create.findViewById(R.id.tv_send).isEnabled());
        input.setText("你好");
        create.findViewById(R.id.tv_send).performClick();
        // The compose screen finishes only once the send reply has come back, so the balances can
        // be checked after this.
        TestServer.idleUntil(create::isFinishing);
        // The local count is read as a double, hence the zero tolerance; 3 seeded minus 1 sent
        // gives 2.
        assertEquals(2.0, MmkvUtils.getInstance().getSmsCount(), 0);
        assertEquals(2, user.sms);

        // The new message must appear as the single row on the tab that was opened before
        // composing.
        waitForRows(list, 1);
        View row = list.getChildAt(0);
        assertEquals("13812345678", text(row, R.id.tv_message_user_name));
        assertEquals("你好", text(row, R.id.tv_message_content));
        // Tapping the row opens the status screen, which must show the content and the status text
        // the server returned.
        row.findViewById(R.id.cl_item_message).performClick();
        Activity status = startNext(MessageStatusActivity.class);
        assertEquals("你好", text(status, R.id.tv_item_content));
        assertEquals("发送成功", text(status, R.id.tv_item_error));
    }

    @Test
    public void listPulledDownTwiceThenUpToTheEnd() {
        for (int i = 1; i <= 12; i++) {
            Store.Record record = new Store.Record();
            record.id = "m" + i;
            record.telPhone = "1381234567" + i % 10;
            record.message = "短信" + i;
            record.status = "02";
            user.messages.add(record);
        }
        View tab = openTab().getView();
        // Host.assertPullsWork gets the refresh layout, the list and the server's own list to
        // compare against.
        Host.assertPullsWork(tab.findViewById(R.id.srl_message), tab.findViewById(R.id.rv_message), user.messages);
    }

    @Test
    public void messageDeletedBySwipe() {
        Store.Record record = new Store.Record();
        // Including this test's phone keeps the id unique across tests.
        record.id = "m-" + phone;
        record.telPhone = "13812345678";
        record.message = "再见";
        record.status = "02";
        user.messages.add(record);
        RecyclerView list = openTab().getView().findViewById(R.id.rv_message);
        waitForRows(list, 1);

        // The delete entry is found by its label, since it sits in the row's swipe menu rather
        // than under a known id.
        findByText(list.getChildAt(0), "删除").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Lets the dialog lay out before its views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        Host.assertShows(dialog.getWindow().getDecorView(), R.id.tv_dialog_message_content,
                R.id.tv_dialog_message_cancle, R.id.tv_dialog_message_delete);
        dialog.findViewById(com.quabezo.widget.R.id.tv_dialog_message_delete).performClick();

        // Both the list and the server's record list must be empty once the delete reply arrives.
        waitForRows(list, 0);
        assertTrue(user.messages.isEmpty());
    }

    @Test
    public void sendRefusedWithoutSmsOffersPackages() {
        // Built directly rather than routed; no profile query runs first.
        Activity create = Robolectric.buildActivity(MessageCreateActivity.class).setup().get();
        ((TextView) create.findViewById(R.id.et_addressee)).setText("13812345678");
        ((TextView) create.findViewById(R.id.et_input)).setText("你好");
        create.findViewById(R.id.tv_send).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MessageCreateDialog && dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        Host.assertShows(dialog.getWindow().getDecorView(), R.id.tv_dialog_message_create_title,
                R.id.tv_dialog_message_create_content, R.id.tv_dialog_message_create_cancle, R.id.tv_dialog_message_create_go);
        dialog.findViewById(com.quabezo.widget.R.id.tv_dialog_message_create_go).performClick();
        // The dialog's go button must start the package screen.
        startNext(MessageSetMealActivity.class);
        assertTrue(user.messages.isEmpty());
    }

    @Test
    public void packageBoughtWithGold() {
        // 50 gold: after one exchange the balance shows 10 SMS and the server holds 50 − 10 = 40
        // gold, so the preselected package costs 10 gold for 10 SMS.
        user.gold = 50;
        Activity meal = Robolectric.buildActivity(MessageSetMealActivity.class).setup().get();
        RecyclerView packages = meal.findViewById(R.id.rv_set_meal);
        // the packages and the user's gold come in two replies: the button needs both
        TestServer.idleUntil(() -> packages.getAdapter().getItemCount() == 3
                && "50".equals(MmkvUtils.getInstance().getAccountBalance()));
        Host.assertShows(meal.getWindow().getDecorView(), com.quabezo.widget.R.id.tv_base_title, R.id.tv_set_meal_balance_txt,
                R.id.tv_set_meal_balance, R.id.tv_set_meal_balance_end_date_text, R.id.tv_set_meal_guide_start,
                R.id.tv_set_meal_guide_end, R.id.tv_set_meal_select_title, R.id.tv_set_meal_exchange);

        meal.findViewById(R.id.tv_set_meal_exchange).performClick();

        TestServer.idleUntil(() -> "10".equals(text(meal, R.id.tv_set_meal_balance)));
        // Gold is compared with a tolerance, as a floating value.
        assertEquals(40, user.gold, 0);
        assertEquals(10, user.sms);
    }

    @Test
    public void tooLittleGoldOpensGoldDialog() {
        Activity meal = Robolectric.buildActivity(MessageSetMealActivity.class).setup().get();
        RecyclerView packages = meal.findViewById(R.id.rv_set_meal);
        TestServer.idleUntil(() -> packages.getAdapter().getItemCount() == 3);

        meal.findViewById(R.id.tv_set_meal_exchange).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GoldDialog && dialog.isShowing());
        assertEquals(0, user.sms);
    }

    private Fragment openTab() {
        // The fragment comes from its route, then is attached to a bare AppCompatActivity;
        // commitNow makes its view exist before this returns.
        Fragment tab = (Fragment) ARouter.getInstance().build("/message/ui/messageFragment").navigation();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    /**
     * The profile query the app makes (e.g. on the package screen), which stores the SMS balance.
     */
    private static void refreshProfile() {
        // A one-element array, because the callback can only capture an effectively final
        // variable.
        boolean[] done = {false};
        HttpManager.getInstance().requestQueryUserInfo(SignUtil.getInstance().requestBody("", "queryUserInfo"),
                new RequestCallBack<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo data) {
                        done[0] = true;
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // An error reply becomes an AssertionError rather than leaving the wait
                        // below to spin.
                        throw new AssertionError(errorInfo.getMsg());
                    }
                });
        // Returns only once onSuccess has set the flag.
        TestServer.idleUntil(() -> done[0]);
    }

    private static void waitForRows(RecyclerView list, int rows) {
        // The adapter count can reach the target before RecyclerView has laid out children; 100 ms
        // more of looper time lets layout finish so getChildCount matches. Works for zero rows as
        // well.
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() == rows);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(rows, list.getChildCount());
    }

    private static <T extends Activity> T startNext(Class<T> type) {
        // Takes the oldest recorded start; if nothing was started the intent is null and the next
        // line throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the recorded intent so its extras reach the new activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The clickable view that holds the given text, e.g. a swipe menu's item.
     */
    private static View findByText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // When the label view has no click listener, its parent is returned as the view that
            // handles the click.
            return view.hasOnClickListeners() ? view : (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first in child order, so the first match wins; null means no view carries
                // the text.
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
