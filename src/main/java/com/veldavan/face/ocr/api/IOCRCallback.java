/*
 * Operations a content fragment calls back into while running OCR: permission checks, album
 * picking, stage queries and advancement, identification of a chosen bitmap, info updates, and
 * error or exit reporting.
 */
package com.veldavan.face.ocr.api;

import android.graphics.Bitmap;

import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.ITakePhotoPresenter;
import com.veldavan.face.ocr.OCRConst$OCRStage;
import com.veldavan.face.ocr.entify.ErrorModel;

public interface IOCRCallback {
    boolean checkPermission();
    void choosePhoto();
    OCRConst$OCRStage getCurrentStage();
    ITakePhotoPresenter getOCRTakePhotoPresenter();
    OCRConst$OCRStage nextStage(ErrorModel errorModel);
    void onError(String errorCode);
    void onExit();
    void onTakePhotoCloseClick();
    void startOCRIdentify(Bitmap bitmap, String source);
    String updateOcrInfo(OCRInfo ocrInfo);
}
