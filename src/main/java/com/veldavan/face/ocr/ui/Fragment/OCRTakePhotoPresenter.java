/*
 * Runs the photo-taking step of document OCR: it creates and owns a camera preview view, feeds
 * camera actions from the fragment's buttons to the camera, and hands a confirmed bitmap to the
 * hosting OCRActivity. newFragment must be called first. It records the start time, registers the
 * button callback on the fragment and builds the camera view, which then reports its surface
 * events back to this presenter. Surface size changes resize the preview to keep its aspect ratio.
 * Surface destruction logs how long the step took and releases the camera view's thread.
 */
package com.veldavan.face.ocr.ui.Fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.veldavan.face.camera.CameraData;
import com.veldavan.face.camera.CameraSurfaceView;
import com.veldavan.face.camera.ICamCallback;
import com.veldavan.face.camera.ICameraCallback;
import com.veldavan.face.camera.ICameraInterface;
import com.veldavan.face.camera.ICameraTakePicture;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.ITakePhotoPresenter;
import com.veldavan.face.ocr.OCRConst;
import com.veldavan.face.ocr.api.IDTOCRTakePhotoFragment;
import com.veldavan.face.ocr.api.IOCRCallback;
import com.veldavan.face.ocr.ui.OCRActivity;

public class OCRTakePhotoPresenter implements ITakePhotoPresenter, ICameraCallback {
    public IDTOCRTakePhotoFragment iOCRTakePhotoFragment;
    public Activity ocrActivity;
    public CameraSurfaceView mCameraSurfaceView = null;
    /**
     * Holds the last captured frame. It is set in the takePhoto callback, returned by
     * getBitmapTaken and cleared by a retake.
     */
    public Bitmap bitmapToVerify;
    /**
     * Set in newFragment. onSurfaceDestroyed subtracts it to get the step's duration; it stays -1
     * until newFragment runs.
     */
    public long startTime = -1L;
    public IOCRCallback iOCRCallback;

    @Override
    public Bitmap getBitmapTaken() {
        return bitmapToVerify;
    }

    @Override
    public void newFragment(Activity activity, IDTOCRTakePhotoFragment iOCRTakePhotoFragment) {
        this.startTime = System.currentTimeMillis();
        if (this.iOCRTakePhotoFragment != null) {
            this.iOCRTakePhotoFragment.onVerifyBegin();
        }
        this.ocrActivity = activity;

        if (iOCRTakePhotoFragment != this.iOCRTakePhotoFragment) {
            this.iOCRTakePhotoFragment = iOCRTakePhotoFragment;
        }
        iOCRTakePhotoFragment.setOCRCallback(new IDTOCRTakePhotoFragment.ITakePhotoCallback() {
            // Last accepted click per button, used to drop repeat taps within one second. The -1
            // start lets the first tap always pass.
            public long lastTakePhotoClickTime = -1;
            public long lastConfirmClickTime = -1;
            public long lastRetakeClickTime = -1;

            @Override
            public SurfaceView getSurfaceView() {
                return mCameraSurfaceView;
            }

            @Override
            public void onClickClose() {
                if (iOCRCallback != null) {
                    iOCRCallback.onTakePhotoCloseClick();
                }
            }

            @Override
            public void onClickTakePhoto() {
                // Debounce example: a tap accepted at t=5000 sets the timestamp. A tap at 5800
                // (gap 800) is ignored, and one at 6100 (gap 1100) is accepted.
                if (System.currentTimeMillis() - lastTakePhotoClickTime > 1000) {
                    lastTakePhotoClickTime = System.currentTimeMillis();
                    if (mCameraSurfaceView != null) {
                        // The camera interface is delivered through a callback, so capture happens
                        // only after the camera view supplies it. A null interface means nothing
                        // is captured.
                        mCameraSurfaceView.getCameraInterface(new ICamCallback<ICameraInterface>() {

                            @Override
                            public void onResult(ICameraInterface iCameraInterface) {
                                if (iCameraInterface != null) {
                                    final Camera camera = iCameraInterface.getCamera();
                                    iCameraInterface.takePhoto(new ICameraTakePicture() {
                                        @Override
                                        public void onTakenPicture(Bitmap bitmap) {
                                            bitmapToVerify = bitmap;
                                            if (OCRTakePhotoPresenter.this.iOCRTakePhotoFragment != null) {
                                                OCRTakePhotoPresenter.this.iOCRTakePhotoFragment.setTakenPicture(bitmap);
                                            }
                                            // Stopping the preview freezes the camera output while
                                            // the fragment shows the captured bitmap. reTakePhoto
                                            // restarts it.
                                            if (camera != null) {
                                                camera.stopPreview();
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onClickConfirmPhoto(Bitmap bitmap, RectF pointF) {
                if (System.currentTimeMillis() - lastConfirmClickTime > 1000) {
                    lastConfirmClickTime = System.currentTimeMillis();
                    // Only an OCRActivity host can receive the result. The string "camera" tags
                    // the photo's source, and the overlay's showDialog compares against the same
                    // value to word its retry button.
                    if (ocrActivity != null && (ocrActivity instanceof OCRActivity)) {
                        OCRActivity ocrActivity1 = (OCRActivity) ocrActivity;
                        ocrActivity1.onPhotoTakeCompleted(bitmap, pointF, "camera");
                    } else {
                        RecordService.getInstance().recordEvent(4, "invalidOCRActivity", "errMsg", ocrActivity.getClass().getName());
                    }
                }
            }

            @Override
            public void reTakePhoto() {
                if (System.currentTimeMillis() - lastRetakeClickTime > 1000) {
                    lastRetakeClickTime = System.currentTimeMillis();
                    // Clears the previous capture before the preview is restarted, so
                    // getBitmapTaken returns null until the next photo.
                    bitmapToVerify = null;
                    mCameraSurfaceView.getCameraInterface(new ICamCallback<ICameraInterface>() {

                        @Override
                        public void onResult(ICameraInterface iCameraInterface) {
                            if (iCameraInterface != null) {
                                Camera camera = iCameraInterface.getCamera();
                                if (camera != null) {
                                    camera.startPreview();
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void switchFlash(boolean flashOn, ICamCallback iCamCallback) {
                if (mCameraSurfaceView != null) {
                    mCameraSurfaceView.enableTakePhotoFlash(flashOn, iCamCallback);
                }
            }

            @Override
            public OCRConst.OCRStage getStage() {
                if (iOCRCallback != null) {
                    return iOCRCallback.getCurrentStage();
                } else {
                    return OCRConst.OCRStage.DTFOCRVerifyFront;
                }
            }
        });
        // The view is created after the fragment callback is registered and is rebuilt on every
        // newFragment call. setCameraCallback routes its surface and error events to this
        // presenter.
        mCameraSurfaceView = new CameraSurfaceView(this.ocrActivity, null);
        mCameraSurfaceView.init(this.ocrActivity, false, false, null);
        mCameraSurfaceView.setCameraCallback(this);
    }


    @Override
    public void onError(int code, Throwable throwable) {
        // Any code other than 100, 101 or 102 falls back to this default string.
        String errorCode = "Z7001";
        switch (code) {
            case 100:
                errorCode = "Z1002";
                break;
            case 101:
                // Only code 101 also records the throwable, and only when one is passed.
                if (throwable != null) {
                    RecordService.getInstance().recordException(throwable);
                }
                errorCode = "Z1020";
                break;
            case 102:
                errorCode = "Z1021";
                break;
            default:
                break;
        }
        iOCRCallback.onError(errorCode);
    }


    @Override
    public void onSurfaceCreated() {
    }

    @Override
    public void onSurfaceChanged(final double previewWidth, final double previewHeight) {
        // Layout parameters may only be changed on the UI thread. Off the main looper, the same
        // call is re-posted through the activity and runs again there, taking the other branch.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            if (ocrActivity != null) {
                ocrActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onSurfaceChanged(previewWidth, previewHeight);
                    }
                });
            } else {
                RecordService.getInstance().recordEvent(4, "ocrOnSurfaceChanged", "errMsg", "mOCRActivityIsNull");
            }
        } else {
            if (mCameraSurfaceView != null) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mCameraSurfaceView.getLayoutParams();
                // A portrait preview fills the parent's width and scales the height. For example,
                // a 720x1280 preview in a 1080-wide parent gets 1080 / 720 * 1280 = 1920 px high.
                // Equal or wider previews take the other branch, which fills the height and scales
                // the width.
                if (previewWidth < previewHeight) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = (int) (((ViewGroup) mCameraSurfaceView.getParent()).getWidth() / previewWidth * previewHeight);
                } else {
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.width = (int) (((ViewGroup) mCameraSurfaceView.getParent()).getHeight() / previewHeight * previewWidth);
                }
                mCameraSurfaceView.setLayoutParams(layoutParams);
                mCameraSurfaceView.setBackgroundColor(Color.TRANSPARENT);
            }
            // The fragment is told the preview size after the view is resized, so it can place its
            // own overlay.
            if (iOCRTakePhotoFragment != null) {
                iOCRTakePhotoFragment.onSurfaceChanged(previewWidth, previewHeight);
            }
        }
    }

    @Override
    public void onPreviewFrame(CameraData cameraData) {
    }


    @Override
    public void onSurfaceDestroyed() {
        // Measured from the startTime set in newFragment.
        long takePhotoCost = System.currentTimeMillis() - startTime;
        // 拍照总耗时.
        OCRConst.OCRStage ocrStage = null;
        if (iOCRCallback != null) {
            ocrStage = iOCRCallback.getCurrentStage();
        }
        // The stage is logged as its enum name, or as "iOCRCallbackIsNull" when no OCR callback
        // has been set.
        RecordService.getInstance().recordEvent(2, "elneDor", "takePhotoCost", String.valueOf(takePhotoCost),
                "stage", null == ocrStage ? "iOCRCallbackIsNull" : ocrStage.toString());
        if (iOCRTakePhotoFragment != null) {
            iOCRTakePhotoFragment.onVerifyEnd();
        }
        // Releases the camera view's worker thread once the surface is gone; a later newFragment
        // builds a fresh view.
        if (null != mCameraSurfaceView) {
            mCameraSurfaceView.releaseThread();
        }

    }

    @Override
    public void setOCRCallBack(IOCRCallback iOCRCallback) {
        this.iOCRCallback = iOCRCallback;
    }
}
