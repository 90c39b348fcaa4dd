/*
 * Callbacks for the stages of an image load: started, resource ready with the Bitmap, failed, and
 * cleared.
 */
package com.quabezo.common.picture_select;

import android.graphics.Bitmap;

/**
 * 图片加载回调
 */
public interface LoadPicCallBack {

    void onResourceReady(Bitmap resource);

    void onLoadCleared();

    void onLoadStarted();

    void onLoadFailed();
}
