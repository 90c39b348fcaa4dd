/*
 * Bound service that downloads a file over HTTP on a new background thread and writes it into the
 * app's external downloads directory, reporting prepare, progress, completion or failure through a
 * DownloadCallback. A client binds, gets the service from DownloadBinder and calls loadFile; each
 * callback is posted to the main looper.
 */
package com.quabezo.homepage.down;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载新版本APK的绑定服务，回调都在主线程
 */
public class DownFileService extends Service {

    private final DownloadBinder binder = new DownloadBinder();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();

    public class DownloadBinder extends Binder {
        public DownFileService getService() {
            return DownFileService.this;
        }
    }

    public interface DownloadCallback {
        void onPrepare();

        void onProgress(int progress);

        void onComplete(File file);

        void onFail(String message);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void loadFile(String url, DownloadCallback callback) {
        // Posted before the thread starts, so onPrepare is queued ahead of any progress,
        // completion or failure callback.
        mainHandler.post(callback::onPrepare);
        new Thread(() -> {
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body is turned into an exception, so the catch
                // below reports it through onFail with a message such as HTTP 404.
                if (!response.isSuccessful() || body == null) {
                    throw new Exception("HTTP " + response.code());
                }
                // 放在FileProvider的external-files-path下，安装时才能生成URI
                File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "ephone.apk");
                long total = body.contentLength();
                long done = 0;
                int last = 0;
                byte[] buf = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        done += n;
                        // Progress is a whole percent: with a total of 20000 bytes, the first
                        // 8192-byte read gives 40. An unknown length (contentLength -1) keeps
                        // progress at 0, and because last also starts at 0, no progress is posted
                        // in that case.
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress != last) {
                            last = progress;
                            mainHandler.post(() -> callback.onProgress(progress));
                        }
                    }
                }
                // Reached only after the inner try has closed both streams, so the file is fully
                // written when onComplete runs.
                mainHandler.post(() -> callback.onComplete(file));
            } catch (Exception e) {
                mainHandler.post(() -> callback.onFail(e.getMessage()));
            }
        }).start();
    }
}
