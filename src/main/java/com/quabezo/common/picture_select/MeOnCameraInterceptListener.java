/*
 * Opens the system camera for PictureSelector's shoot action. It asks PictureSelector's MediaStore
 * helper for an output Uri that matches the current selector config, then starts the capture
 * intent with that Uri as the target. It reuses the requestCode it was given, so PictureSelector
 * can match the result to its request.
 */
package com.quabezo.common.picture_select;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.interfaces.OnCameraInterceptListener;
import com.luck.picture.lib.utils.MediaStoreUtils;

/**
 * 相册里的拍照：打开系统相机，拍好的文件写到 PictureSelector 为本次选择准备的地址，由它读回结果
 */
public class MeOnCameraInterceptListener implements OnCameraInterceptListener {

    @Override
    public void openCamera(Fragment fragment, int cameraMode, int requestCode) {
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        // Only the video mode chooses the video Uri and the video capture action; every other mode
        // takes the image path.
        boolean isVideo = cameraMode == SelectMimeType.ofVideo();
        Uri output = isVideo ? MediaStoreUtils.createCameraOutVideoUri(fragment.requireContext(), config)
                : MediaStoreUtils.createCameraOutImageUri(fragment.requireContext(), config);
        // If no output Uri can be created, the camera is not opened and no result will arrive.
        if (output == null) {
            return;
        }
        Intent intent = new Intent(isVideo ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        fragment.startActivityForResult(intent, requestCode);
    }
}
