/*
 * Drives a video through the safe box as a user would, on real screens under Robolectric: create a
 * folder, open it, import a clip through the picker, preview it and export it. Screens are reached
 * through ARouter routes and built from the intent each navigation started, so one screen's taps
 * must come before the next screen is read. The folder and video screens stay alive while later
 * screens open on top, and later steps keep working on their views. The shadow media retriever
 * stands in for the decoder, keyed by the path of the copy the app makes.
 */
package com.quabezo.cabinet.ui;

import static com.quabezo.cabinet.ui.Screens.grantStorage;
import static com.quabezo.cabinet.ui.Screens.next;
import static com.quabezo.cabinet.ui.Screens.pick;
import static com.quabezo.cabinet.ui.Screens.right;
import static com.quabezo.cabinet.ui.Screens.row;
import static com.quabezo.cabinet.ui.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.cabinet.R;
import com.quabezo.cabinet.ui.adapter.VideoAdapter;
import com.quabezo.common.util.FileUtils;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.ephone.Host;
import com.quabezo.standin.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** A video in the safe box: a folder, the video imported from the gallery with its cover, previewed and exported. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Test
    public void videoIsImportedPreviewedAndExported() throws IOException {
        // Storage and camera grants are in place before any route is followed, so the picture
        // screens find them already given.
        grantStorage();
        // The flag is stored before navigating, so the folder screen starts with it already set.
        MmkvUtils.getInstance().saveUserOpenSafe(true);
        ARouter.getInstance().build("/cabinet/ui/videoFolderActivity").navigation();
        // next() checks that the started intent names VideoFolderActivity and builds that activity
        // from it.
        VideoFolderActivity folders = next(VideoFolderActivity.class);
        Host.assertShows(folders.getWindow().getDecorView(), com.quabezo.widget.R.id.tv_base_title, com.quabezo.widget.R.id.tv_base_right,
                com.quabezo.widget.R.id.tv_error_desc);
        // The title bar's right button of the folder list is what opens CreateFolderActivity.
        tap(right(folders.findViewById(R.id.tb_video_folder)));
        CreateFolderActivity create = next(CreateFolderActivity.class);
        ((EditText) create.findViewById(R.id.et_folder)).setText("视频");
        // Saving uses the create screen's own title bar; the new folder then appears in the list
        // of the folder screen created earlier.
        tap(right(create.findViewById(R.id.tb_folder)));
        RecyclerView list = folders.findViewById(R.id.rv_video_folder);
        // The row count is polled rather than read at once, because the list fills only after the
        // looper has run.
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        tap(row(list, 0).findViewById(R.id.cl_item_folder));
        VideoActivity videos = next(VideoActivity.class);
        Host.assertShows(videos.getWindow().getDecorView(), com.quabezo.widget.R.id.tv_base_title, com.quabezo.widget.R.id.tv_error_desc,
                R.id.iv_video_add);
        RecyclerView grid = videos.findViewById(R.id.rv_video);

        // the clip in the gallery, and what the device's decoder reads from the safe box's copy
        File clip = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "clip.mp4");
        // The gallery file only has to exist for the import to take it; its bytes are never read
        // for frames, since those are registered below against the copy's path.
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // The copy is expected under the video parent folder, in the folder named at creation,
        // keeping the clip's file name.
        String copy = new File(FileUtils.getInstance().getVideoParentDir(), "视频/clip.mp4").getPath();
        // The 32 by 18 frame matches the width and height given below, and the duration is 1000
        // ms; a cover can be made from it.
        ShadowMediaMetadataRetriever.addFrame(copy, 0, Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888));
        ShadowMediaMetadataRetriever.addMetadata(copy, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "32");
        ShadowMediaMetadataRetriever.addMetadata(copy, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "18");
        ShadowMediaMetadataRetriever.addMetadata(copy, MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");

        tap(videos.findViewById(R.id.iv_video_add));
        pick(clip.getPath());
        // The grid fills asynchronously; getItem(0) is safe only after the count reaches 1.
        TestServer.idleUntil(() -> grid.getAdapter().getItemCount() == 1);
        VideoAdapter adapter = (VideoAdapter) grid.getAdapter();
        assertTrue(new File(copy).isFile());
        // The cover path stored on the item must point to a file that now exists.
        assertTrue(new File(adapter.getItem(0).getFileVideoThumbnailPath()).isFile());

        tap(row(grid, 0).findViewById(R.id.riv_video));
        PreviewPictureActivity preview = next(PreviewPictureActivity.class);
        // "1/1" is the first item of a one-item list, so the preview opened the video just
        // imported.
        assertEquals("1/1", ((TextView) preview.findViewById(com.quabezo.widget.R.id.tv_base_title)).getText().toString());
        assertTrue(preview.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VideoFragment));

        // The preview stays on top, but taps go straight to the video screen's views: its right
        // button, the row, then the export button.
        tap(right(videos.findViewById(R.id.tb_video)));
        tap(row(grid, 0).findViewById(R.id.riv_video));
        tap(videos.findViewById(R.id.tv_video_leading_out));
        // After export the grid empties, the copy is gone from the box, ev_video is shown, and the
        // first insert on the content resolver targets MediaStore's external video table.
        TestServer.idleUntil(() -> grid.getAdapter().getItemCount() == 0);
        assertFalse(new File(copy).exists());
        assertEquals(View.VISIBLE, videos.findViewById(R.id.ev_video).getVisibility());
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().get(0).getUri());
    }
}
