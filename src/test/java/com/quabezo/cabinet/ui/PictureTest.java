/*
 * Robolectric tests of the picture side of the safe box. The first test creates, renames and
 * deletes a folder through the folder list and CreateFolderActivity, checking the matching
 * directory under FileUtils' picture directory. The second test prepares a folder and the
 * open-safe flag, imports two generated JPEGs, previews one and exports one to the gallery. It
 * then checks that leaving edit mode clears the selection and finally deletes the last picture.
 */
package com.quabezo.cabinet.ui;

import static com.quabezo.cabinet.ui.Screens.dialog;
import static com.quabezo.cabinet.ui.Screens.grantStorage;
import static com.quabezo.cabinet.ui.Screens.menu;
import static com.quabezo.cabinet.ui.Screens.next;
import static com.quabezo.cabinet.ui.Screens.pick;
import static com.quabezo.cabinet.ui.Screens.right;
import static com.quabezo.cabinet.ui.Screens.row;
import static com.quabezo.cabinet.ui.Screens.tap;
import static com.quabezo.cabinet.ui.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.cabinet.R;
import com.quabezo.cabinet.ui.adapter.PictureAdapter;
import com.quabezo.common.bean.FolderInfo;
import com.quabezo.common.util.FileUtils;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.ephone.Host;
import com.quabezo.standin.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Pictures in the safe box: folders, and pictures imported from the gallery, previewed, exported and deleted. */
@RunWith(RobolectricTestRunner.class)
public class PictureTest {

    private static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_folder_title)).getText().toString();
    }

    @Test
    public void folderIsCreatedRenamedAndDeleted() {
        ARouter.getInstance().build("/cabinet/ui/pictureFolderActivity").navigation();
        PictureFolderActivity folders = next(PictureFolderActivity.class);
        Host.assertShows(folders.getWindow().getDecorView(), com.quabezo.widget.R.id.tv_base_title, com.quabezo.widget.R.id.tv_base_right,
                com.quabezo.widget.R.id.tv_error_desc);
        RecyclerView list = folders.findViewById(R.id.rv_picture_folder);

        // The toolbar's right button opens CreateFolderActivity for a new folder.
        tap(right(folders.findViewById(R.id.tb_picture_folder)));
        CreateFolderActivity create = next(CreateFolderActivity.class);
        ((EditText) create.findViewById(R.id.et_folder)).setText("旅行");
        tap(right(create.findViewById(R.id.tb_folder)));
        // Saving finishes the editor at once, but the list refreshes later, hence the wait below.
        assertTrue(create.isFinishing());
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("旅行", title(list, 0));

        tap(menu(list, 0, 0));
        CreateFolderActivity rename = next(CreateFolderActivity.class);
        EditText name = rename.findViewById(R.id.et_folder);
        Host.assertShows(rename.getWindow().getDecorView(), com.quabezo.widget.R.id.tv_base_title, com.quabezo.widget.R.id.tv_base_right,
                R.id.et_folder, R.id.iv_folder_input_clear);
        // When opened from the row's first menu action, the editor comes prefilled with the
        // current name.
        assertEquals("旅行", name.getText().toString());
        name.setText("旅行2019");
        tap(right(rename.findViewById(R.id.tb_folder)));
        TestServer.idleUntil(() -> "旅行2019".equals(title(list, 0)));
        // The rename moves the directory on disk, not only the label.
        assertTrue(new File(FileUtils.getInstance().getPicParentDir(), "旅行2019").isDirectory());

        tap(menu(list, 0, 1));
        Host.assertShows(dialog().getWindow().getDecorView(), R.id.tv_dialog_folder_delete_title, R.id.tv_dialog_folder_delete,
                R.id.tv_dialog_folder_delete_cancle, R.id.tv_dialog_folder_delete_ok);
        // Confirmed deletion removes the directory, and with no folder left the empty view shows.
        tap(dialog().findViewById(com.quabezo.widget.R.id.tv_dialog_folder_delete_ok));
        assertFalse(new File(FileUtils.getInstance().getPicParentDir(), "旅行2019").exists());
        assertEquals(View.VISIBLE, folders.findViewById(R.id.ev_picture_folder).getVisibility());
    }

    /**
     * Writes a 40x30 bitmap filled with one color as a JPEG at quality 90 into the external cache
     * and returns its path; different colors give the two imports different content.
     */
    private static String photo(String name, int color) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    @Test
    public void picturesAreImportedPreviewedExportedAndDeleted() throws IOException {
        // Storage permission, the open-safe flag and the parent folder are all set up before the
        // screen opens.
        grantStorage();
        MmkvUtils.getInstance().saveUserOpenSafe(true);
        FileUtils.getInstance().initPictureParentFolder();
        FileUtils.getInstance().createChildFolder(1, "相册");
        FolderInfo folder = new FolderInfo();
        folder.setFolderName("相册");
        Bundle bundle = new Bundle();
        // The folder reaches PictureActivity as a Serializable under the key FOLDER_INFO, with
        // only its name set.
        bundle.putSerializable("FOLDER_INFO", folder);
        ARouter.getInstance().build("/cabinet/ui/pictureActivity").with(bundle).navigation();
        PictureActivity pictures = next(PictureActivity.class);
        RecyclerView grid = pictures.findViewById(R.id.rv_picture);

        tap(pictures.findViewById(R.id.iv_picture_add));
        pick(photo("a.jpg", 0xFFFF0000), photo("b.jpg", 0xFF00FF00));
        // Imports are copied into the folder under their own file names.
        TestServer.idleUntil(() -> grid.getAdapter().getItemCount() == 2);
        File dir = new File(FileUtils.getInstance().getPicParentDir(), "相册");
        assertTrue(new File(dir, "a.jpg").isFile() && new File(dir, "b.jpg").isFile());

        tap(row(grid, 1).findViewById(R.id.riv_picture));
        PreviewPictureActivity preview = next(PreviewPictureActivity.class);
        TextView previewTitle = preview.findViewById(R.id.ctb_preview).findViewById(com.quabezo.widget.R.id.tv_base_title);
        // The preview title counts from 1, so row 1 of 2 shows 2/2.
        assertEquals("2/2", previewTitle.getText().toString());
        Host.assertShows(preview.getWindow().getDecorView(), com.quabezo.widget.R.id.tv_base_title);

        // export the first picture only: it leaves the safe box for the gallery
        PictureAdapter adapter = (PictureAdapter) grid.getAdapter();
        // The toolbar's right button switches the grid into edit mode, which shows the delete and
        // export actions.
        tap(right(pictures.findViewById(R.id.tb_picture)));
        Host.assertShows(pictures.getWindow().getDecorView(), com.quabezo.widget.R.id.tv_base_title, com.quabezo.widget.R.id.tv_base_right,
                R.id.tv_delete, R.id.tv_picture_leading_out);
        // The row holding a.jpg is chosen by file name because grid order is not assumed.
        tap(row(grid, "a.jpg".equals(adapter.getItem(0).getFileName()) ? 0 : 1).findViewById(R.id.riv_picture));
        tap(pictures.findViewById(R.id.tv_picture_leading_out));
        // Export removes the picture from both the folder and the grid, and inserts it into
        // MediaStore's external images table as the first insert the resolver records.
        TestServer.idleUntil(() -> grid.getAdapter().getItemCount() == 1);
        assertFalse(new File(dir, "a.jpg").exists());
        assertTrue(new File(dir, "b.jpg").exists());
        assertEquals("b.jpg", adapter.getItem(0).getFileName());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().get(0).getUri());

        // one picture selected, then edit mode left by back: none is selected when it comes again
        tap(right(pictures.findViewById(R.id.tb_picture)));
        tap(row(grid, 0).findViewById(R.id.riv_picture));
        tap(pictures.findViewById(R.id.tb_picture).findViewById(com.quabezo.widget.R.id.llc_base_back));
        tap(right(pictures.findViewById(R.id.tb_picture)));
        // Back cleared the earlier selection, so delete finds nothing selected and answers with a
        // toast.
        tap(pictures.findViewById(R.id.tv_delete));
        assertEquals(pictures.getString(R.string.please_delete_pic_msg), toast());

        // Another tap on the toolbar's right button comes first; delete then asks for confirmation
        // and removes b.jpg, after which the empty view shows.
        tap(right(pictures.findViewById(R.id.tb_picture)));
        tap(pictures.findViewById(R.id.tv_delete));
        tap(dialog().findViewById(com.quabezo.widget.R.id.tv_dialog_folder_delete_ok));
        TestServer.idleUntil(() -> pictures.findViewById(R.id.ev_picture).getVisibility() == View.VISIBLE);
        assertFalse(new File(dir, "b.jpg").exists());
    }
}
