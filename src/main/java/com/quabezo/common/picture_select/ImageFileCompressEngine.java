/*
 * Compresses images picked in PictureSelector. Each source Uri runs as its own background task
 * that scales the image down and saves it as a JPEG in the cache directory. A completion callback
 * then reports the pair of source key and compressed path. Tasks are independent, so results may
 * arrive in any order, and a failed image reports a null path.
 */
package com.quabezo.common.picture_select;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.quabezo.common.util.AsyncThreadPoolUtils;
import com.quabezo.common.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 图片压缩：长边缩到 MAX_SIDE 以内，存成 JPEG 放在应用缓存目录，按原图地址回调压缩后的路径
 */
public class ImageFileCompressEngine implements CompressFileEngine {
    private static final String TAG = "ImageFileCompressEngine";
    private static final int MAX_SIDE = 1920;

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        for (Uri uri : source) {
            // PictureSelector 以原图地址找回图片：content 地址原样，文件地址用路径
            String key = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
            // Each Uri gets its own task, so one slow or failing image does not hold back the
            // others.
            AsyncThreadPoolUtils.getInstance().execAsyncTask(new AsyncThreadPoolUtils.AsyncThreadTask() {
                @Override
                public Object getTaskResult() {
                    // compress returns null on any failure, and that null is passed to the
                    // callback as the path.
                    return compress(context, uri);
                }

                @Override
                public void onTaskComplete(Object compressPath) {
                    // A null listener means results are simply dropped.
                    if (call != null) {
                        call.onCallback(key, (String) compressPath);
                    }
                }
            });
        }
    }

    private String compress(Context context, Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // The first pass reads only the width and height, without allocating pixels.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int side = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            // inSampleSize doubles until the long side fits. For example, 4000 gives 4000 > 1920,
            // then 2000 > 1920, then stops at 4, decoding about 1000 pixels.
            while (side / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            // A null bitmap means the stream could not be decoded, so no file is written.
            if (bitmap == null) {
                return null;
            }
            // nanoTime in the name keeps parallel tasks from writing the same file.
            File out = new File(context.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(out)) {
                // Saves as JPEG at quality 80 regardless of the source format.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            LogUtils.e(TAG, "compress error:" + e.getMessage());
            return null;
        }
    }
}
