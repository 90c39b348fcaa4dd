/*
 * Plays one video in the preview pager. loadData reads the path, title and cover URL from the
 * arguments and sets up the player. It then shows or hides the fullscreen button, optionally lets
 * the sensor rotate the activity, and loads the cover while feeding load progress into the ring.
 * The two setters only take effect if called before loadData runs; onPause pauses playback and
 * onDestroyView releases the player.
 */
package com.quabezo.cabinet.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.quabezo.cabinet.databinding.FragmentVideoBinding;
import com.quabezo.common.base.BaseApplication;
import com.quabezo.common.base.BaseFragment;
import com.quabezo.common.picture_select.GlideEngine;
import com.quabezo.common.picture_select.ProgressInterceptor;

/**
 * 视频预览页：封面加载进度显示在圆环上，点开始播放，离开页面时暂停
 */
public class VideoFragment extends BaseFragment<FragmentVideoBinding> {
    private boolean isOrientationIconVisible = true;//是否显示全屏按钮
    private boolean isOrientation = true;//是否跟随重力旋转屏幕

    public static VideoFragment newInstance(Bundle arguments) {
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public void setOrientationIconVisible(boolean visible) {
        isOrientationIconVisible = visible;
    }

    public void setOrientation(boolean orientation) {
        isOrientation = orientation;
    }

    @Override
    protected void loadData() {
        Bundle bundle = getArguments();
        // Without arguments nothing is set up, not even the player.
        if (bundle == null) return;
        String thumbnail = bundle.getString("KEY_VIDEO_PREVIEW_URL");
        binding.sglsvVideo.setUp(bundle.getString("KEY_VIDEO_PREVIEW_PATH"), bundle.getString("KEY_PREVIEW_TITLE"));
        binding.sglsvVideo.findViewById(com.quabezo.widget.R.id.fullscreen).setVisibility(isOrientationIconVisible ? View.VISIBLE : View.GONE);
        // The sensor orientation is set on the host activity, so it stays in force after this
        // page; with isOrientation false the activity keeps its current orientation.
        if (isOrientation && getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
        if (!TextUtils.isEmpty(thumbnail)) {
            // The progress listener is keyed by the cover URL and registered before the load
            // starts, so that progress from the start of the load reaches the ring.
            ProgressInterceptor.addListener(thumbnail, progress -> binding.rpbImgVideo.setProgress(progress));
            GlideEngine.getInstance().loadImage(BaseApplication.getInstance().getContext(), thumbnail, binding.sglsvVideo.getThumbImageView());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.sglsvVideo.onVideoPause();
    }

    @Override
    public void onDestroyView() {
        // Released before the view is torn down, so the player stops holding its resources.
        binding.sglsvVideo.release();
        super.onDestroyView();
    }
}
