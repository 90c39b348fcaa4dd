/*
 * Narrows the return type of Glide's RequestBuilder so that option, transformation, listener and
 * load calls can be chained in any order while the result stays a GlideRequest. Each override only
 * delegates to the parent and casts the result. The cast holds because the parent returns either
 * this same builder or a clone of it, and a clone keeps the runtime class. Settings accumulate on
 * the builder and take effect when the request is started with into.
 */
package com.quabezo.common.picture_select;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * A {@link RequestBuilder} whose option methods return {@code GlideRequest}
 * so that calls can be chained in any order.
 *
 * @param <TranscodeType> The type of resource that will be delivered to the target.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  // Copies another builder's state under a new transcode class; getDownloadOnlyRequest uses it to
  // turn this builder into a File request.
  GlideRequest(@NonNull Class<TranscodeType> transcodeClass,
      @NonNull RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  // Starts an empty builder bound to a Glide instance, request manager and context for the given
  // transcode class.
  GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @CheckResult
  @Override
  protected GlideRequest<File> getDownloadOnlyRequest() {
    // Keeps this builder's model and settings but retypes the result to File, then applies the
    // library's download-only option set on top.
    return new GlideRequest<File>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
    // Scales the target size before decoding, so 0.5 on a 200 by 200 target decodes at 100 by 100.
    // The parent throws IllegalArgumentException for values outside 0 to 1.
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
    // Selects which of Glide's executor pools runs the source fetch for this load.
    return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
    // Runs decoding for this load on Glide's animation executor pool instead of the default one.
    return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
    // With true, the load fails rather than fetching when the resource is in neither the memory
    // nor the disk cache.
    return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    // Controls what is written to and read from the disk cache; NONE bypasses it, as GlideEngine's
    // bitmap loader does.
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
    // Orders this load against others waiting in Glide's queues.
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
    // The drawable and resource-id forms share one placeholder slot, so setting one clears the
    // other; the same holds for fallback and error.
    return (GlideRequest<TranscodeType>) super.placeholder(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> placeholder(int resourceId) {
    return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
    // Shown when the model is null, unlike the placeholder shown while loading and the error image
    // shown on failure.
    return (GlideRequest<TranscodeType>) super.fallback(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> fallback(int resourceId) {
    return (GlideRequest<TranscodeType>) super.fallback(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
    // Shown when the load fails; GlideEngine passes the int form with its grey resource.
    return (GlideRequest<TranscodeType>) super.error(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> error(int resourceId) {
    return (GlideRequest<TranscodeType>) super.error(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
    // Theme used when resolving drawable resources for this load.
    return (GlideRequest<TranscodeType>) super.theme(theme);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
    // With true, the memory cache is neither read nor written; false, the default, uses it.
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> override(int width, int height) {
    // Fixed decode size in pixels, used instead of the target's measured size.
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> override(int size) {
    // Square shorthand, so override(120) acts as override(120, 120).
    return (GlideRequest<TranscodeType>) super.override(size);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> signature(@NonNull Key key) {
    // Adds the key to the cache key, so changing the key makes earlier cached results miss.
    return (GlideRequest<TranscodeType>) super.signature(key);
  }

  @NonNull
  @CheckResult
  @Override
  public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y y) {
    // Stores a typed option value that decoders and loaders read back by the same Option key.
    return (GlideRequest<TranscodeType>) super.set(option, y);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass) {
    // Sets the resource class the data is decoded into before transcoding.
    return (GlideRequest<TranscodeType>) super.decode(resourceClass);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
    // Format used when transformed bitmaps are written to the disk cache.
    return (GlideRequest<TranscodeType>) super.encodeFormat(format);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> encodeQuality(int quality) {
    // Quality for that encoding, on the 0 to 100 scale Bitmap.compress takes.
    return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> frame(long frameTimeMicros) {
    // Time in microseconds of the video frame to extract, so 1000000 picks the frame at one
    // second.
    return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
    // Preferred bitmap config; PREFER_RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888.
    return (GlideRequest<TranscodeType>) super.format(format);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
    // Keeps decoded bitmaps out of hardware memory, for callers that must read their pixels or
    // draw them in software.
    return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
    // Chooses how the source is scaled down to the target size while decoding.
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> timeout(int timeout) {
    // Network timeout in milliseconds for URL loads.
    return (GlideRequest<TranscodeType>) super.timeout(timeout);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    // The optional forms apply the transform only to resource types it supports and skip others.
    // The required forms make the load fail for unsupported types.
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> centerCrop() {
    // Scales the image to fill both target dimensions and crops the overflow.
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> fitCenter() {
    // Scales the image so all of it fits within the target, keeping its aspect ratio.
    return (GlideRequest<TranscodeType>) super.fitCenter();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> centerInside() {
    // Like fitCenter but never scales up, so an image smaller than the target keeps its size.
    return (GlideRequest<TranscodeType>) super.centerInside();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> circleCrop() {
    // Center-crops the image, then masks it to a circle.
    return (GlideRequest<TranscodeType>) super.circleCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
    // Replaces the bitmap transformation with this single one.
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }

  @NonNull
  @SuppressWarnings({"unchecked", "varargs"})
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> transform(
      @NonNull Transformation<Bitmap>... transformations) {
    // Combines the transformations and applies them in the given order; GlideEngine's album cover
    // relies on CenterCrop running before RoundedCorners.
    return (GlideRequest<TranscodeType>) super.transform(transformations);
  }

  @NonNull
  @SuppressWarnings({"unchecked", "varargs"})
  @CheckResult
  @Override
  @Deprecated
  public GlideRequest<TranscodeType> transforms(
      @NonNull Transformation<Bitmap>... transformations) {
    // Same behaviour as the varargs transform, kept under its deprecated name.
    return (GlideRequest<TranscodeType>) super.transforms(transformations);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalTransform(
      @NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    // Optional transformation for a specific resource class other than Bitmap, skipped for types
    // it does not fit.
    return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    // Required transformation for a specific resource class, such as an animated drawable type.
    return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> dontTransform() {
    // Drops every transformation set so far, including the default one Glide picks from an
    // ImageView's scale type.
    return (GlideRequest<TranscodeType>) super.dontTransform();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> dontAnimate() {
    // Turns off the transition, so the resource appears at once without a fade.
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  @SuppressWarnings({"unchecked"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> lock() {
    // Freezes the options; later changes throw IllegalStateException unless autoClone was set.
    return (GlideRequest<TranscodeType>) super.lock();
  }

  @SuppressWarnings({"CheckResult", "unchecked"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> autoClone() {
    // After this, any change to locked options is made on a clone, and the locked set stays
    // untouched.
    return (GlideRequest<TranscodeType>) super.autoClone();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
    // Merges the given options into this builder; values set in requestOptions override those
    // already here.
    return (GlideRequest<TranscodeType>) super.apply(requestOptions);
  }

  @SuppressWarnings({"CheckResult", "unchecked"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    // Sets how the resource is shown when it arrives, such as a cross-fade.
    return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
  }

  @SuppressWarnings({"CheckResult", "unchecked"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
    // Replaces all listeners added earlier with this one; null clears them.
    return (GlideRequest<TranscodeType>) super.listener(requestListener);
  }

  @SuppressWarnings({"CheckResult", "unchecked"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
    // Appends to the existing listeners instead of replacing them.
    return (GlideRequest<TranscodeType>) super.addListener(requestListener);
  }

  @SuppressWarnings({"CheckResult", "unchecked"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
    // Starts this separate request only when the main one fails.
    return (GlideRequest<TranscodeType>) super.error(errorBuilder);
  }

  @SuppressWarnings({"CheckResult", "unchecked"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> error(@Nullable Object o) {
    // Uses o as the model of a request started when the main one fails.
    return (GlideRequest<TranscodeType>) super.error(o);
  }

  @SuppressWarnings({"CheckResult", "unchecked"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
    // Runs the smaller request alongside the main one and shows its result until the full resource
    // is ready.
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
  }

  @SuppressWarnings({"unchecked", "varargs", "CheckResult"})
  @SafeVarargs
  @NonNull
  @Override
  public final GlideRequest<TranscodeType> thumbnail(
      @Nullable RequestBuilder<TranscodeType>... thumbnailRequests) {
    // @SafeVarargs needs a method that cannot be overridden, hence final.
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequests);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> thumbnailRequests) {
    // List form of the varargs thumbnail overload.
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequests);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  @Deprecated
  public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
    // Loads the same model scaled by the multiplier as the thumbnail, so 0.1 on a 500-pixel target
    // gives 50 pixels.
    return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Object o) {
    // Generic load; the model's type decides which registered loader fetches the data.
    return (GlideRequest<TranscodeType>) super.load(o);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
    // A bitmap model is already in memory, so the parent also turns off disk caching for it.
    return (GlideRequest<TranscodeType>) super.load(bitmap);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
    // Drawable models likewise get disk caching turned off by the parent.
    return (GlideRequest<TranscodeType>) super.load(drawable);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable String s) {
    // String model, read as a URL, file path or URI string.
    return (GlideRequest<TranscodeType>) super.load(s);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable File file) {
    return (GlideRequest<TranscodeType>) super.load(file);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer id) {
    // Resource-id model; the parent adds a signature derived from the app's resources, so a
    // changed resource is not served stale from the cache.
    return (GlideRequest<TranscodeType>) super.load(id);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  @Deprecated
  public GlideRequest<TranscodeType> load(@Nullable URL url) {
    // Deprecated URL form; the String and Uri overloads accept the same address.
    return (GlideRequest<TranscodeType>) super.load(url);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable byte[] bytes) {
    // Byte-array models skip both the disk and the memory cache unless those options were already
    // set on this builder.
    return (GlideRequest<TranscodeType>) super.load(bytes);
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> clone() {
    // Copies the builder, so later changes to the copy leave this one as it is.
    return (GlideRequest<TranscodeType>) super.clone();
  }
}
