/*
 * Shows one picture, given by "KEY_PREVIEW_PIC_URL" in the fragment arguments, through
 * GlideEngine, with a progress bar fed by a ProgressInterceptor listener keyed on that same path.
 * Tapping the picture closes the host activity.
 */
package com.quabezo.cabinet.ui;

import android.os.Bundle;
import android.view.View;

import com.quabezo.cabinet.databinding.ItemImagePictureBinding;
import com.quabezo.common.base.BaseApplication;
import com.quabezo.common.base.BaseFragment;
import com.quabezo.common.picture_select.GlideEngine;
import com.quabezo.common.picture_select.ProgressInterceptor;
import com.quabezo.common.util.LogUtils;
import com.quabezo.common.util.NoDoubleClickListener;

public class ImageFragment extends BaseFragment<ItemImagePictureBinding> {

    private static final String TAG = "com.quabezo.cabinet.ui.ImageFragment";

    private String path;

    public static ImageFragment newInstance(Bundle arguments) {
        ImageFragment fragment = new ImageFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void loadData() {
        Bundle bundle = getArguments();
        // Without arguments nothing is loaded and no tap listener is set.
        if (bundle == null) return;
        path = bundle.getString("KEY_PREVIEW_PIC_URL");

        // Registered before loadPicture so progress reported from the start of the load reaches
        // the bar.
        ProgressInterceptor.addListener(path, progress -> {//加载进度
            LogUtils.d(TAG, "图片加载进度: " + progress);
            binding.rpbImgPicture.setProgress(progress);
        });

        loadPicture();

        binding.pvPicture.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // getActivity() is null once the fragment is detached, hence the check.
                if (getActivity() != null) getActivity().finish();
            }
        });
    }

    @Override
    protected void initEvents() {

    }

    private void loadPicture() {
        GlideEngine.getInstance().loadImage(BaseApplication.getInstance().getContext(), path, binding.pvPicture);
    }
}
