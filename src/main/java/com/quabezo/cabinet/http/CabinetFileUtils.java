/*
 * Saves images and videos into the shared media gallery and deletes picked media, choosing between
 * plain file access and MediaStore rows by Android version. Image saving runs as a background
 * task: the file is decoded to a Bitmap, and saveAlbum writes it under DCIM either as a file below
 * Q (through save, createFile and createDir) or as a pending MediaStore row that is filled and
 * then published from Q on. Video saving from Q on goes through insertVideo and writeFile, which
 * copy the file into a new MediaStore row and delete the source; below Q it only registers the
 * existing path. Results reach the caller as a Boolean through AsyncCallBack.
 */
package com.quabezo.cabinet.http;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.entity.LocalMedia;
import com.quabezo.common.base.BaseApplication;
import com.quabezo.common.net.AsyncCallBack;
import com.quabezo.common.util.AsyncThreadPoolUtils;
import com.quabezo.common.util.LogUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okio.BufferedSource;
import okio.Okio;
import okio.Sink;

public class CabinetFileUtils {
    private static final String TAG = CabinetFileUtils.class.getName();

    private static CabinetFileUtils instance;

    private CabinetFileUtils() {

    }

    /**
     * Builds the shared instance on first use; the second null check inside the class lock stops a
     * caller that waited on the lock from creating another.
     */
    public static CabinetFileUtils getInstance() {
        if (instance == null) {
            synchronized (CabinetFileUtils.class) {
                if (instance == null) {
                    instance = new CabinetFileUtils();
                }
            }
        }
        return instance;
    }


    /**
     * 删除图片
     */
    public void removeSystemPhotoAlbum(boolean isSandbox, final LocalMedia media, AsyncCallBack<Boolean> callBack) {
        // From Q on, a sandbox item is deleted as a file, using its sandbox path or, when that is
        // empty, its real path. A gallery item is instead found in MediaStore by its real path and
        // deleted through its content Uri. Below Q, the file at the chosen path is deleted
        // directly, and the callback gets true only when something was removed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (isSandbox) {
                if (!TextUtils.isEmpty(media.getSandboxPath())) {
                    if (callBack != null) {
                        File file = new File(media.getSandboxPath());
                        if (file.exists()) {
                            callBack.onSuccess(file.delete());
                        } else {
                            callBack.onSuccess(false);
                        }
                    }
                    LogUtils.d(TAG, "---------isSandbox-----------");
                } else {
                    if (callBack != null) {
                        File file = new File(media.getRealPath());
                        if (file.exists()) {
                            callBack.onSuccess(file.delete());
                        } else {
                            callBack.onSuccess(false);
                        }
                    }
                }
            } else {
                LogUtils.d(TAG, "---------removeSystemPhotoAlbum-----------");
                // Queries only the _ID column of the images table, for rows whose DATA column
                // equals the media's real path.
                Cursor cursor = MediaStore.Images.Media.query(BaseApplication.getInstance().getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.ImageColumns._ID}, MediaStore.Images.ImageColumns.DATA + "=?", new String[]{media.getRealPath()}, null);
                if (cursor != null) {
                    try {
                        // When no row matches, nothing is deleted and the callback gets false.
                        if (cursor.moveToFirst()) {
                            // Column 0 is _ID, the only column in the projection; appending it to
                            // the external images Uri gives the row to delete.
                            long id = cursor.getLong(0);
                            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                            LogUtils.d(TAG, "uri:" + uri);
                            int result = BaseApplication.getInstance().getContentResolver()
                                    .delete(uri, null, null);
                            if (callBack != null) {
                                // delete returns the number of rows removed, so 1 maps to true and
                                // 0 to false.
                                callBack.onSuccess(result > 0);
                            }
                        } else if (callBack != null) {
                            callBack.onSuccess(false);
                        }
                    } finally {
                        cursor.close();
                    }
                } else if (callBack != null) {
                    callBack.onSuccess(false);
                }
            }
        } else {
            if (callBack != null) {
                String path;
                // An empty sandbox path falls back to getPath, the same path a non-sandbox item
                // uses.
                if (isSandbox) {
                    if (!TextUtils.isEmpty(media.getSandboxPath())) {
                        path = media.getSandboxPath();
                    } else {
                        path = media.getPath();
                    }
                } else {
                    path = media.getPath();
                }
                File file = new File(path);
                if (file.exists()) {
                    callBack.onSuccess(file.delete());
                } else {
                    callBack.onSuccess(false);
                }
            }
        }
    }

    /**
     * getTaskResult runs on AsyncThreadPoolUtils, decoding the file and saving it; its Boolean
     * result goes to onTaskComplete, which forwards it to the callback.
     */
    public void saveFileToPhotoAlum(final String filePath, final AsyncCallBack<Boolean> callBack) {
        AsyncThreadPoolUtils.getInstance()
                .execAsyncTask(
                        new AsyncThreadPoolUtils.AsyncThreadTask() {
                            @Override
                            public Object getTaskResult() {
                                try {
                                    // decodeFile yields null for a missing or undecodable file;
                                    // saveAlbum then returns null (below Q through isEmptyBitmap,
                                    // from Q on through the exception it catches), so the callback
                                    // receives false.
                                    Bitmap mBitmap = BitmapFactory.decodeFile(filePath);
                                    // JPEG at quality 90 with recycle true; recycling only takes
                                    // effect on the pre-Q path, inside save.
                                    Uri uri = saveAlbum(mBitmap, Bitmap.CompressFormat.JPEG, 90, true);
                                    // 通知相册更新：Q 以下扫描新写入 DCIM 的文件，Q 及以上已由 MediaStore 登记
                                    if (uri != null) {
                                        if ("file".equals(uri.getScheme())) {
                                            String[] paths = {uri.getPath()};
                                            MediaScannerConnection.scanFile(BaseApplication.getInstance().getContext(), paths, null,
                                                    null);
                                        }
                                        return true;
                                    } else {
                                        return false;
                                    }
                                } catch (Exception e) {
                                    LogUtils.e(TAG, "图片保存失败：" + e.getMessage());
                                }
                                return false;
                            }

                            @Override
                            public void onTaskComplete(Object e) {
                                if (callBack != null) {
                                    // The unboxing cast holds because getTaskResult returns a
                                    // Boolean on every path.
                                    boolean result = (boolean) e;
                                    callBack.onSuccess(result);
                                }
                            }
                        });
    }

    /**
     * Returns the new item's Uri, or null when permission, writing or insertion fails. The name
     * joins the current millis, the quality and an extension: JPEG at 90 gives <millis>_90.JPG,
     * and PNG gives <millis>_90.PNG.
     */
    private Uri saveAlbum(Bitmap bitmap, Bitmap.CompressFormat format, int quality, boolean recycle) {
        Context context = BaseApplication.getInstance().getContext();
        String format1 = format == Bitmap.CompressFormat.JPEG ? "JPG" : format.name();
        String fileName = System.currentTimeMillis() + "_" + quality + "." + format1;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Below Q, writing to public DCIM needs WRITE_EXTERNAL_STORAGE; without it nothing is
            // written.
            if (!isGranted(context)) {
                Log.e("ImageUtils", "save to album need storage permission");
                return null;
            }
            File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            File appDir = new File(file, fileName);
            if (!save(bitmap, appDir, format, quality, recycle)) {
                return null;
            }
            // 其次把文件插入到系统图库
            Uri uri = null;
            // The scan broadcast asks the media scanner to index the new file so that it appears
            // in the gallery.
            if (appDir.exists()) {
                uri = Uri.parse("file://" + appDir.getAbsolutePath());
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(uri);
                BaseApplication.getInstance().getContext().sendBroadcast(mediaScanIntent);
            }
            return uri;
        } else {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            // JPEG maps to image/jpeg; any other format uses its lowercased enum name, so PNG
            // becomes image/png.
            values.put(MediaStore.MediaColumns.MIME_TYPE, format == Bitmap.CompressFormat.JPEG ? "image/jpeg" : "image/" + format.name().toLowerCase());
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/");
            // IS_PENDING 1 hides the row from other apps while its bytes are being written; it is
            // reset to 0 after compress.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            ContentResolver resolver = context.getContentResolver();
            Uri insertUri = null;
            String status = Environment.getExternalStorageState();
            // When external storage is not mounted, the row goes to the internal images table
            // instead.
            if (status.equals(Environment.MEDIA_MOUNTED)) {
                // 如果有外部存储
                insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                insertUri = resolver.insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
            }
            if (insertUri != null) {
                OutputStream os = null;
                try {
                    os = context.getContentResolver().openOutputStream(insertUri);
                    bitmap.compress(format, quality, os);
                    values.clear();
                    values.put(MediaStore.Images.Media.IS_PENDING, 0);
                    context.getContentResolver().update(insertUri, values, null, null);
                    // compress runs before the pending flag is cleared, so the item only becomes
                    // visible once its data is in place.
                    return insertUri;
                } catch (Exception e) {
                    e.printStackTrace();
                    // 失败则删除该项，保证不会出现再相册有而实际上无法访问到的情况
                    context.getContentResolver().delete(insertUri, null, null);
                } finally {
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException e) {
                            LogUtils.e(TAG, "saveAlbum:" + e.getMessage());
                        }
                    }
                }
            }
            return null;
        }
    }

    /**
     * @param file   要保存到的文件
     * @param format 格式
     * @return true: 成功<br>false: 失败
     */
    private boolean save(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality, boolean recycle) {
        // Rejects null, recycled or zero-sized bitmaps before createFile runs, so an existing file
        // at the path is not deleted for nothing.
        if (isEmptyBitmap(bitmap)) {
            LogUtils.e(TAG, "bitmap is empty.");
            return false;
        }
        if (bitmap.isRecycled()) {
            LogUtils.e(TAG, "bitmap is recycled.");
            return false;
        }
        // createFile replaces any existing file at this path and creates missing parent
        // directories.
        if (!createFile(file, true)) {
            LogUtils.e(TAG, "create or delete file <$file> failed.");
            return false;
        }
        OutputStream os = null;
        boolean ret = false;
        try {
            os = new BufferedOutputStream(new FileOutputStream(file));
            // ret is compress's own result, false when encoding fails; a later close error is only
            // logged and does not change it.
            ret = bitmap.compress(format, quality, os);
            // Recycled only after compress has used the pixels; when recycle is true, callers must
            // not use the bitmap afterwards.
            if (recycle && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            return ret;
        } catch (IOException e) {
            e.printStackTrace();
            return ret;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    LogUtils.e(TAG, "save:" + e.getMessage());
                }
            }
        }
    }

    /**
     * From Q on, the file is copied into a new MediaStore entry and the source is deleted. Below
     * Q, a row pointing at the existing file is inserted and the scanner is notified, without
     * copying. The callback reports whether that step succeeded.
     */
    public void saveVideoToPhotoAlum(String videoPath, AsyncCallBack<Boolean> callBack) {
        Context applicationContext = BaseApplication.getInstance().getContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (callBack != null) {
                boolean isSuccess = insertVideo(videoPath, applicationContext);
                callBack.onSuccess(isSuccess);
            }
        } else {
            // 1、将视频数据插入到系统媒体库
            // 获取内容解析者
            ContentResolver resolver = applicationContext.getContentResolver();
            // 获取需要保存的视频文件
            File videoFile = new File(videoPath);
            // 获取需要保存的视频的ContentValues
            ContentValues values = getVideoContentValues(videoFile, System.currentTimeMillis());
            // 向内容解析者，插入视频的ContentValues
            Uri insertUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

            // A non-null Uri from insert counts as success; the file stays where it is and is
            // referenced through the DATA column.
            if (callBack != null) {
                callBack.onSuccess(insertUri != null);
            }
            // 2、通知系统媒体库更新
            applicationContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, insertUri));
        }
    }

    /**
     * 获取需要保存的视频的ContentValues
     */
    private ContentValues getVideoContentValues(File videoFile, long timestamp) {
        // All three date columns get the caller's millisecond timestamp, and the MIME type is set
        // to video/mp4 whatever the file's extension.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, videoFile.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, videoFile.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATE_TAKEN, timestamp);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, timestamp);
        values.put(MediaStore.Video.Media.DATE_ADDED, timestamp);
        // 文件绝对路径
        values.put(MediaStore.Video.Media.DATA, videoFile.getAbsolutePath());
        values.put(MediaStore.Video.Media.SIZE, videoFile.length());
        return values;
    }

    /**
     * Content Uri of the external video table that insertVideo adds rows to.
     */
    private final static String VIDEO_BASE_URI = "content://media/external/video/media";
    /**
     * 存放video
     */
    private boolean insertVideo(String srcFile, Context context) {
        // Width, height and duration are read before anything is inserted, so a file whose
        // metadata can't be parsed leaves no row behind.
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        int widthString;
        int heightString;
        int durationString;
        try {
            retr.setDataSource(srcFile);
            // extractMetadata yields null for a missing key, and Integer.parseInt(null) throws
            // NumberFormatException, so a missing or non-numeric value makes the method return
            // false.
            widthString = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            heightString = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            durationString = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (NumberFormatException e) {
            LogUtils.e(TAG, "insertVideo:" + e.getMessage());
            return false;
        } finally {
            try {
                // release runs on every path, including the early return, and frees the
                // retriever's native resources.
                retr.release();
            } catch (Exception e) {
                LogUtils.e(TAG, "release:" + e.getMessage());
            }
        }

        long dateTaken = System.currentTimeMillis();
        File file = new File(srcFile);
        String title = file.getName();
        String fileDisplayName = file.getName();
        final ContentValues mVideoValues = new ContentValues(9);

        mVideoValues.put(MediaStore.Video.Media.TITLE, title);
        mVideoValues.put(MediaStore.Video.Media.DISPLAY_NAME, fileDisplayName);

        mVideoValues.put(MediaStore.Video.Media.DATE_TAKEN, dateTaken);
        // DATE_MODIFIED is stored in seconds here, so a dateTaken of 5,000 ms becomes 5.
        mVideoValues.put(MediaStore.Video.Media.DATE_MODIFIED, dateTaken / 1000);

        mVideoValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        mVideoValues.put(MediaStore.Video.Media.WIDTH, widthString);
        mVideoValues.put(MediaStore.Video.Media.HEIGHT, heightString);
        // RESOLUTION is width and height joined by x, so 1920 and 1080 give 1920x1080.
        mVideoValues.put(MediaStore.Video.Media.RESOLUTION, widthString + "x" + heightString);
        mVideoValues.put(MediaStore.Video.Media.SIZE, new File(srcFile).length());
        mVideoValues.put(MediaStore.Video.Media.DURATION, durationString);

        ContentResolver mContentResolver = context.getContentResolver();
        Uri videoTable = Uri.parse(VIDEO_BASE_URI);
        // The Uri of the new row goes on to writeFile, which fills in the video's bytes.
        Uri mLocalUri = mContentResolver.insert(videoTable, mVideoValues);
        return writeFile(context, srcFile, mVideoValues, mContentResolver, mLocalUri);
    }

    /**
     * 保存视频到外部公共空间，移出文件到 公共空间
     */
    private boolean writeFile(Context context, String srcVideoPath, ContentValues mVideoValues,
                              ContentResolver mContentResolver, Uri mLocalUri) {
        // The stream is opened in rw mode inside try-with-resources, so it is closed whether the
        // copy succeeds or throws.
        try (OutputStream outputStream = mContentResolver.openOutputStream(mLocalUri, "rw")) {
            Sink sink = Okio.sink(outputStream);
            File file = new File(srcVideoPath);
            try (BufferedSource source = Okio.buffer(Okio.source(file))) {
                source.readAll(sink);
            }
            // The update re-sends every value with IS_PENDING 0; the method returns whether this
            // update changed at least one row.
            mVideoValues.put(MediaStore.Video.Media.IS_PENDING, 0);
            int update = mContentResolver.update(mLocalUri, mVideoValues, null, null);
            // Deleting the source turns the save into a move, so after the copy the video exists
            // only in the shared collection; the result of the delete is only logged.
            boolean delete = file.delete();
            LogUtils.e(TAG, "isDelete:" + delete);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From O on, the new row is queried only to log how many rows match, and this does
                // not affect the result.
                Cursor cursor = context.getContentResolver().query(mLocalUri, null, null, null);
                if (cursor != null) {
                    LogUtils.e(TAG, "writeFile result :" + cursor.getCount());
                    cursor.close();
                }
            }
            return update > 0;
        } catch (IOException e) {
            LogUtils.e(TAG, "error:" + e.getMessage());
            return false;
        }
    }

    /**
     * Returns true only when a fresh, empty file now exists at the path, or, with deleteOldFile
     * false, when the existing path is a regular file.
     */
    private boolean createFile(File file, boolean deleteOldFile) {
        if (file == null) {
            return false;
        }
        // 文件存在且不删除时返回是否为文件，删除失败返回false
        if (file.exists()) {
            if (!deleteOldFile) {
                return file.isFile();
            }
            if (!file.delete()) {
                return false;
            }
        }
        // 目录创建失败返回false
        if (!createDir(file.getParentFile())) {
            return false;
        }
        try {
            // createNewFile returns false if something appeared at the path after the checks
            // above, and an IOException also yields false.
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * mkdirs also creates any missing ancestor directories and returns false if any of them cannot
     * be made.
     */
    private boolean createDir(File dirFile) {
        if (dirFile == null) {
            return false;
        }
        // 文件存在并且是文件返回false,文件存在并且是目录返回true
        if (dirFile.exists()) {
            return dirFile.isDirectory();
        }
        // 创建目录
        return dirFile.mkdirs();
    }

    private boolean isEmptyBitmap(final Bitmap src) {
        return src == null || src.isRecycled() || src.getWidth() == 0 || src.getHeight() == 0;
    }

    /**
     * Add check for storage permission.
     *
     * @return boolean
     */
    private boolean isGranted(Context context) {
        // Before Marshmallow, storage permission is granted at install time, so no runtime check
        // applies.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }


}
