/*
 * Plays one local video file inside an inflated control layout. setUp gives the path and title,
 * the prepared listener sizes the seek bar to the duration in milliseconds, and the start button
 * toggles playback. While the video plays, mProgressTask polls the position every 500 ms on the UI
 * thread and moves the seek bar and clock. Dragging the bar seeks the video, and completion or
 * onVideoPause cancels the task and restores the play icon.
 */
package com.quabezo.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import com.quabezo.widget.databinding.WidgetVideoLayoutBinding;

import java.util.Locale;

/**
 * 保险箱视频预览：播放本地视频文件。点开始键播放/暂停，进度条可拖动，播放完回到开始状态
 */
public class VideoPlayer extends FrameLayout {

    private final WidgetVideoLayoutBinding mBinding;
    private final VideoView mVideoView;
    private final ImageView mThumbImageView;
    /**
     * 播放中每500毫秒刷新一次进度
     */
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            int position = mVideoView.getCurrentPosition();
            mBinding.progress.setProgress(position);
            mBinding.current.setText(formatTime(position));
            if (mVideoView.isPlaying()) {
                // Reposts only while isPlaying is true, so the loop ends on its own once playback
                // stops; pause, completion and release also remove a pending run.
                postDelayed(this, 500);
            }
        }
    };

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBinding = WidgetVideoLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        mVideoView = new VideoView(context);
        // Resolves to FrameLayout.LayoutParams; wrap-content with centre gravity keeps the video
        // at its own measured size in the middle of the container.
        mBinding.surfaceContainer.addView(mVideoView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mThumbImageView = new ImageView(context);
        mBinding.thumb.addView(mThumbImageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        mVideoView.setOnPreparedListener(mp -> {
            // Seek bar units become milliseconds, so a 90000 ms video gives a max of 90000 and a
            // total label of 01:30.
            mBinding.progress.setMax(mVideoView.getDuration());
            mBinding.total.setText(formatTime(mVideoView.getDuration()));
        });
        mVideoView.setOnCompletionListener(mp -> {
            removeCallbacks(mProgressTask);
            mBinding.progress.setProgress(0);
            mBinding.current.setText(formatTime(0));
            mBinding.start.setImageResource(android.R.drawable.ic_media_play);
        });
        mBinding.start.setOnClickListener(v -> {
            if (mVideoView.isPlaying()) {
                onVideoPause();
            } else {
                mBinding.thumb.setVisibility(GONE);
                mVideoView.start();
                mBinding.start.setImageResource(android.R.drawable.ic_media_pause);
                // post runs the first refresh on the next UI-thread pass instead of waiting 500
                // ms.
                post(mProgressTask);
            }
        });
        mBinding.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress set by mProgressTask also arrives here with fromUser false; only drags
                // seek, otherwise each refresh would seek the video to where it already is.
                if (fromUser) {
                    mVideoView.seekTo(progress);
                    mBinding.current.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * 设置要播放的本地视频文件和标题
     */
    public void setUp(String path, String title) {
        mVideoView.setVideoPath(path);
        mBinding.title.setText(title);
    }

    /**
     * 封面图，播放后隐藏
     */
    public ImageView getThumbImageView() {
        return mThumbImageView;
    }

    public void onVideoPause() {
        // Called both by the start button and from outside; when nothing is playing it still
        // cancels the refresh and shows the play icon.
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
        }
        removeCallbacks(mProgressTask);
        mBinding.start.setImageResource(android.R.drawable.ic_media_play);
    }

    /**
     * 停止播放并释放播放器
     */
    public void release() {
        removeCallbacks(mProgressTask);
        mVideoView.stopPlayback();
    }

    private static String formatTime(int millis) {
        // Negative input counts as 0, and minutes are not wrapped into hours, so 3725000 ms gives
        // 3725 s and "62:05"; Locale.US keeps the digits ASCII.
        int seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
