/*
 * Keeps one progress listener per image URL in a static map that is shared across threads.
 */
package com.quabezo.common.picture_select;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 图片加载进度的监听，按图片地址登记，加载结束时移除
 */
public class ProgressInterceptor {

    /**
     * A concurrent map allows listeners to be added and removed from different threads. A second
     * listener for the same URL replaces the first.
     */
    private static final Map<String, ProgressListener> LISTENERS = new ConcurrentHashMap<>();

    public static void addListener(String url, ProgressListener listener) {
        LISTENERS.put(url, listener);
    }

    public static void removeListener(String url) {
        LISTENERS.remove(url);
    }

    public interface ProgressListener {
        void onProgress(int progress);
    }
}
