/*
 * Contract for the camera-capture fragment. It receives surface size changes and the captured
 * picture, and its host callback supplies the current stage and preview surface and handles close,
 * capture, retake, confirm-with-crop and flash actions.
 */
package com.veldavan.face.ocr.api;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.SurfaceView;

import com.veldavan.face.api.IDTBaseOCRUICallBack;
import com.veldavan.face.camera.ICamCallback;
import com.veldavan.face.ocr.OCRConst$OCRStage;

public interface IDTOCRTakePhotoFragment extends IDTBaseOCRUICallBack {
    void onSurfaceChanged(double width, double height);

    void setOCRCallback(ITakePhotoCallback callback);

    void setTakenPicture(Bitmap bitmap);

    public interface ITakePhotoCallback {
        OCRConst$OCRStage getStage();

        SurfaceView getSurfaceView();

        void onClickClose();

        void onClickConfirmPhoto(Bitmap bitmap, RectF rectF);

        void onClickTakePhoto();

        void reTakePhoto();
        void switchFlash(boolean on, ICamCallback callback);
    }
}
