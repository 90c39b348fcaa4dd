/*
 * Adapts Glide to the picture selector library's ImageEngine interface and adds a bitmap loader
 * that reports through callbacks. One lazily created instance serves every caller. Each ImageView
 * load first asks ActivityCompatHelper whether the context may still take a request and returns
 * silently if not. It then builds a Glide request with a size limit, optional cropping and a
 * shared grey placeholder resource. loadImagePicture instead uses the application context from
 * BaseApplication and forwards Glide's target lifecycle to a LoadPicCallBack, which may be null.
 */
package com.quabezo.common.picture_select;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.quabezo.common.R;
import com.quabezo.common.base.BaseApplication;
import com.quabezo.common.util.LogUtils;

/**
 * Glide加载引擎
 */
public class GlideEngine implements ImageEngine {
    /**
     * Static fields initialise in textual order, so this call creates the singleton while the
     * class loads. The instance field below has no initialiser, so it keeps that object. The tag
     * is the inherited Object toString of the instance: the class name plus a hex hash.
     */
    private static final String TAG = GlideEngine.getInstance().toString();

    private GlideEngine() {
    }

    private static GlideEngine instance;

    /**
     * Double-checked creation. The outer check skips the class lock once the instance exists, and
     * the inner check stops two threads that both saw null from each creating one.
     */
    public static GlideEngine getInstance() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }




    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // When the helper rejects the context, Glide.with is never reached and the view keeps
        // whatever it already showed.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The same grey resource serves as the placeholder while loading and as the error image on
        // failure.
        Glide.with(context)
                .load(url)
                .error(R.drawable.selector_color_dedede)
                .placeholder(R.drawable.selector_color_dedede)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override sets the decoded size to maxWidth by maxHeight instead of the view's measured
        // size. This overload sets no placeholder or error image.
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);
    }




    /**
     * 以bitmap的形式加载图片，不使用磁盘缓存
     *
     * @param imagePath
     */
    public void loadImagePicture(String imagePath, LoadPicCallBack callBack) {
        // Uses the application context, so the load is not bound to an activity's lifecycle and
        // skips the validity check. skipMemoryCache(false) keeps the memory cache on, while
        // DiskCacheStrategy.NONE keeps the result off disk. A CustomTarget built with no size
        // loads the bitmap at its original dimensions.
        Glide.with(BaseApplication.getInstance().getContext())
                .asBitmap()
                .load(imagePath)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.drawable.selector_color_dedede)  //加载失败时加载的位图
                .placeholder(R.drawable.selector_color_dedede) //加载成功之前占位图
                .into(new CustomTarget<Bitmap>() {
                    // On success, imagePath is passed to ProgressInterceptor.removeListener before
                    // the bitmap goes to the callback. The clear, start and failure paths make no
                    // such call.
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        //加载完成
                        LogUtils.d(TAG, "图片加载完成---------onResourceReady");
                        ProgressInterceptor.removeListener(imagePath);
                        if (callBack != null) {
                            callBack.onResourceReady(resource);
                        }
                    }

                    // Glide calls this when the request is cleared or the target is recycled.
                    // After that the callback must stop using the bitmap it received, since Glide
                    // may reuse it.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        //加载清除
                        LogUtils.d(TAG, "图片加载清除---------onLoadCleared");
                        if (callBack != null) {
                            callBack.onLoadCleared();
                        }
                    }

                    // The placeholder drawable Glide passes in is not forwarded; the callback only
                    // learns that loading began.
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        //图片开始加载
                        LogUtils.d(TAG, "图片正在加载---------onLoadStarted");
                        if (callBack != null) {
                            callBack.onLoadStarted();
                        }
                    }

                    // The callback receives neither the error drawable nor the cause, only the
                    // notice that the load failed.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        LogUtils.d(TAG, "图片加载失败---------onLoadFailed");
                        if (callBack != null) {
                            callBack.onLoadFailed();
                        }
                    }
                });

    }


    private static RequestOptions initOptions() {
        return new RequestOptions()
                .skipMemoryCache(false)
                .onlyRetrieveFromCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    @Override
    public void loadAlbumCover(Context context, String url, final ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // asBitmap yields a still bitmap even for animated sources. sizeMultiplier scales the
        // overridden size, so 180 times 0.5 decodes a 90 by 90 bitmap. CenterCrop runs before
        // RoundedCorners, so the 8-pixel corner radius is cut on the cropped square rather than on
        // the original image.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.selector_color_dedede)
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells decode at a fixed 200 by 200 and are center-cropped to fill the cell, with no
        // error image set.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.selector_color_dedede)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Pauses unfinished requests held by this context's request manager; they stay paused
        // until resumeRequests is called with the same context.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
