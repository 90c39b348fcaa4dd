/*
 * Robolectric tests of the notes screen and its editor. Notes are listed by NoteActivity, written
 * in CreateNoteActivity and stored as files named after their titles in FileUtils' note directory.
 * One test takes a note through creation, a rename through the edit menu and deletion; the other
 * checks that an edit cannot take a title another note already uses.
 */
package com.quabezo.cabinet.ui;

import static com.quabezo.cabinet.ui.Screens.dialog;
import static com.quabezo.cabinet.ui.Screens.menu;
import static com.quabezo.cabinet.ui.Screens.next;
import static com.quabezo.cabinet.ui.Screens.right;
import static com.quabezo.cabinet.ui.Screens.row;
import static com.quabezo.cabinet.ui.Screens.tap;
import static com.quabezo.cabinet.ui.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.cabinet.R;
import com.quabezo.common.util.FileUtils;
import com.quabezo.ephone.Host;
import com.quabezo.standin.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Notes in the safe box: written, renamed and deleted, kept as "<title>.txt". */
@RunWith(RobolectricTestRunner.class)
public class NoteTest {

    /**
     * Only row 0 is read; the single-note checks rely on that.
     */
    private static String title(RecyclerView list) {
        return ((TextView) row(list, 0).findViewById(R.id.tv_note_title)).getText().toString();
    }

    /**
     * Precondition: the caller's tap has just opened a CreateNoteActivity. The toolbar's right
     * button saves, and the helper returns only after the editor has finished.
     */
    private static void write(String title, String content) {
        CreateNoteActivity note = next(CreateNoteActivity.class);
        Host.assertShows(note.getWindow().getDecorView(), com.quabezo.widget.R.id.tv_base_title, R.id.et_note_title, R.id.et_note_content);
        ((EditText) note.findViewById(R.id.et_note_title)).setText(title);
        ((EditText) note.findViewById(R.id.et_note_content)).setText(content);
        View save = right(note.findViewById(R.id.tb_folder));
        tap(save);
        TestServer.idleUntil(note::isFinishing);
    }

    @Test
    public void noteIsWrittenRenamedAndDeleted() {
        ARouter.getInstance().build("/cabinet/ui/noteActivity").navigation();
        NoteActivity notes = next(NoteActivity.class);
        Host.assertShows(notes.getWindow().getDecorView(), com.quabezo.widget.R.id.tv_base_title, com.quabezo.widget.R.id.tv_error_desc, R.id.iv_note_add);
        RecyclerView list = notes.findViewById(R.id.rv_note);
        File dir = new File(FileUtils.getInstance().getNoteParentDir());

        tap(notes.findViewById(R.id.iv_note_add));
        write("atxt记录", "明天去银行");
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("atxt记录", title(list));

        // menu(list, 0, 0) is the first action in row 0's menu, which reopens the editor to edit
        // that note.
        tap(menu(list, 0, 0));
        write("atxt记录2", "明天去银行办卡");
        TestServer.idleUntil(() -> "atxt记录2".equals(title(list)));
        assertEquals(1, list.getAdapter().getItemCount());
        // Renaming moves the file: the old title's file is gone, the new one exists, and the list
        // still has one row.
        assertFalse(new File(dir, "atxt记录.txt").exists());
        assertTrue(new File(dir, "atxt记录2.txt").isFile());

        // The second menu action asks for confirmation; once it is confirmed, the file is deleted
        // and the empty view shows.
        tap(menu(list, 0, 1));
        tap(dialog().findViewById(com.quabezo.widget.R.id.tv_dialog_folder_delete_ok));
        assertFalse(new File(dir, "atxt记录2.txt").exists());
        assertEquals(View.VISIBLE, notes.findViewById(R.id.ev_note).getVisibility());
    }

    @Test
    public void editCannotTakeAnotherNotesTitle() throws IOException {
        ARouter.getInstance().build("/cabinet/ui/noteActivity").navigation();
        NoteActivity notes = next(NoteActivity.class);
        RecyclerView list = notes.findViewById(R.id.rv_note);
        File dir = new File(FileUtils.getInstance().getNoteParentDir());
        tap(notes.findViewById(R.id.iv_note_add));
        write("购物", "牛奶");
        tap(notes.findViewById(R.id.iv_note_add));
        write("待办", "交电费");
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() == 2);

        // Row order is not assumed, so the second note's row is found by its title.
        tap(menu(list, "待办".equals(title(list)) ? 0 : 1, 0));
        CreateNoteActivity edit = next(CreateNoteActivity.class);
        ((EditText) edit.findViewById(R.id.et_note_title)).setText("购物");
        tap(right(edit.findViewById(R.id.tb_folder)));
        // The clash is refused on the spot: the editor stays open, a toast names the error, and
        // both files keep their titles and content.
        assertFalse(edit.isFinishing());
        assertEquals(edit.getString(R.string.create_note_exist_error), toast());
        assertEquals("牛奶", new String(Files.readAllBytes(new File(dir, "购物.txt").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(dir, "待办.txt").isFile());
    }
}
