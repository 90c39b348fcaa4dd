/*
 * Checks the phone book screens on contacts held in ContactsStandIn's provider. setUp grants
 * contact and call permissions, stores a token and the user's phone in MMKV, registers the
 * provider and adds four contacts. One test reads the tab's sorted list with section letters and
 * filters it by search. One loads the contacts into PhoneNumberHelper's cache and picks one into a
 * new SMS. One deletes a contact from its details screen, then checks the provider and the list.
 * The helpers open the tab, read rows, follow started activities, click dialogs and run the main
 * looper until background work shows.
 */
package com.quabezo.phonebook.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.ephone.Host;
import com.quabezo.message.ui.MessageCreateActivity;
import com.quabezo.phonebook.R;
import com.quabezo.phonebook.util.PhoneNumberHelper;
import com.quabezo.standin.contacts.ContactsStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The phone book tab, the contact picker of a new SMS and the details screen, on the contacts
 * stand-in provider.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class PhoneBookTest {

    /**
     * Contact id of the first contact added, kept so the provider can be queried for it after
     * deletion.
     */
    private String zhangId;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS, Manifest.permission.CALL_PHONE);
        // The token and phone are written straight to MMKV, with no login request.
        MmkvUtils.getInstance().insert("USER_TOKEN", "token");
        MmkvUtils.getInstance().saveUserPhone("13900000000");
        ContactsStandIn.register();
        // This number is stored with a dash and a space, and the list shows it as 13800000001.
        zhangId = ContactsStandIn.addContact("张三", "138-0000 0001");
        ContactsStandIn.addContact("Alice", "13800000002");
        ContactsStandIn.addContact("李四", "13800000003");
        ContactsStandIn.addContact("王五", "13800000004");
    }

    @Test
    public void tabListsContactsInPinyinOrderWithLettersAndSearchesThem() {
        View tab = openTab().getView();
        Host.assertShows(tab, com.quabezo.widget.R.id.tv_base_title, com.quabezo.widget.R.id.tv_base_right);
        RecyclerView list = tab.findViewById(R.id.rv_phone_book);

        // Rows sort by each name's initial, Latin or by pinyin, and a letter shows only on the row
        // that starts its section; the first contact added comes last, under Z.
        assertEquals(List.of("A Alice 13800000002", "L 李四 13800000003", "W 王五 13800000004",
                "Z 张三 13800000001"), rows(list));

        // a shorter query widens the result again, and one with no match shows none
        TextView search = tab.findViewById(R.id.et_phone_book_search);
        // A full number matches one row and its ten-digit prefix matches all four, while a name
        // nobody has matches none.
        search.setText("13800000003");
        waitFor(() -> list.getChildCount() == 1);
        search.setText("1380000000");
        waitFor(() -> list.getChildCount() == 4);
        search.setText("赵六");
        waitFor(() -> list.getChildCount() == 0);
    }

    @Test
    public void contactPickedIntoNewSms() {
        // The tab has cached the contacts as JSON; the picker reads them back from there.
        PhoneNumberHelper.getInstance().getPhoneNumberFromMobile(RuntimeEnvironment.getApplication(), null);
        // The load finishes off the main thread, and waitFor polls until the helper reports its
        // string set.
        waitFor(PhoneNumberHelper.getInstance()::isPhoneBookString);
        MessageCreateActivity create = Robolectric.buildActivity(MessageCreateActivity.class).setup().get();

        // Opening the picker only queues an intent, which startNext then builds.
        create.findViewById(com.quabezo.message.R.id.iv_phone_book).performClick();
        Activity picker = startNext(PhoneBookActivity.class);
        RecyclerView list = picker.findViewById(R.id.rv_phone_book);
        waitFor(() -> list.getChildCount() == 4);
        Host.assertShows(picker.getWindow().getDecorView(), com.quabezo.widget.R.id.tv_base_title, R.id.rv_phone_book);
        // Row 1 is the L section, whose number should land in the addressee field.
        assertEquals("L 李四 13800000003", rows(list).get(1));
        list.getChildAt(1).findViewById(R.id.cl_item_phone_book).performClick();

        assertTrue(picker.isFinishing());
        TextView addressee = create.findViewById(com.quabezo.message.R.id.et_addressee);
        assertEquals("13800000003", addressee.getText().toString());
    }

    @Test
    public void contactDeletedFromDetails() {
        Fragment tab = openTab();
        RecyclerView list = tab.getView().findViewById(R.id.rv_phone_book);
        // Child 3 is the Z row, the contact whose id is in zhangId.
        list.getChildAt(3).findViewById(R.id.cl_item_phone_book).performClick();
        Activity details = startNext(ContactsDetailsActivity.class);
        Host.assertShows(details.getWindow().getDecorView(), com.quabezo.widget.R.id.tv_base_title,
                com.quabezo.widget.R.id.tv_base_right, R.id.iv_contacts_phone, R.id.iv_contacts_message);
        assertEquals("张三", ((TextView) details.findViewById(R.id.tv_contacts_user_name)).getText().toString());

        // The toolbar's right button opens a menu dialog, and idling lets it show.
        details.findViewById(R.id.tb_contacts).findViewById(com.quabezo.widget.R.id.cl_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Host.assertShows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialog_contacts_edit,
                R.id.tv_dialog_contacts_delete, R.id.tv_dialog_contacts_cancle);
        // Delete replaces the menu with a confirm dialog offering ok and cancel.
        clickInLatestDialog(com.quabezo.widget.R.id.tv_dialog_contacts_delete);
        Host.assertShows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialog_contacts_content,
                R.id.tv_dialog_contacts_cancle, R.id.tv_dialog_contacts_ok);
        clickInLatestDialog(com.quabezo.widget.R.id.tv_dialog_contacts_ok);

        assertTrue(details.isFinishing());
        // No Contacts row remains for the deleted id.
        assertFalse(hasRows(ContactsContract.Contacts.CONTENT_URI, ContactsContract.Contacts._ID, zhangId));
        assertEquals(6, count(ContactsContract.Data.CONTENT_URI)); // the other three's names and numbers
        // The still-open tab's list drops to three rows in unchanged order.
        waitFor(() -> list.getChildCount() == 3);
        assertEquals(List.of("A Alice 13800000002", "L 李四 13800000003", "W 王五 13800000004"), rows(list));
    }

    /**
     * Waits until all four contacts are laid out as children; the h1000dp qualifier gives the list
     * the height for that.
     */
    private Fragment openTab() {
        Fragment tab = (Fragment) ARouter.getInstance().build("/phonebook/ui/phoneBookFragment").navigation();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = tab.getView().findViewById(R.id.rv_phone_book);
        waitFor(() -> list.getChildCount() == 4);
        return tab;
    }

    /**
     * Each shown row as "letter name phone", the letter when the row heads its section.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Only laid-out children are read, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView letter = row.findViewById(R.id.tv_item_phone_book_title);
            rows.add((letter.getVisibility() == View.VISIBLE ? letter.getText() + " " : "")
                    + ((TextView) row.findViewById(R.id.tv_item_phone_book_user_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_item_phone_book_user_phone)).getText());
        }
        return rows;
    }

    private static <T extends Activity> T startNext(Class<T> type) {
        // Robolectric does not launch started activities itself, so this takes the next queued
        // intent, asserts it targets type and builds that activity from it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void clickInLatestDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails if the latest dialog is not showing. Idling after the click lets a follow-up
        // dialog appear before the next check.
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean hasRows(android.net.Uri uri, String column, String id) {
        // The cursor is closed by try-with-resources, and any row matching column = id makes the
        // result true.
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(uri, null, column + "=?", new String[]{id}, null)) {
            return cursor.getCount() > 0;
        }
    }

    private static int count(android.net.Uri uri) {
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    /**
     * Runs the main looper, frames included, until the pool thread's result has been shown.
     */
    static void waitFor(BooleanSupplier done) {
        // Runs at most 200 rounds, each advancing looper time by 20 ms and sleeping 10 ms of real
        // time for the pool thread, which is about 4 s of looper time. The final assert fails the
        // test if done never held.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
