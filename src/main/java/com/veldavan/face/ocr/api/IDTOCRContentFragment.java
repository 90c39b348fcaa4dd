/*
 * Declares what a content fragment must provide to be hosted by the OCR activity, along with small
 * view contracts for its title, guide stage, card photo, info, bottom button and photo-source
 * chooser parts. The activity passes it the presenter's callback at creation. It then forwards
 * photo results, permission outcomes and back presses to the fragment, and the fragment reports
 * user actions back through that callback.
 */
package com.veldavan.face.ocr.api;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import com.veldavan.face.api.IDTBaseOCRUICallBack;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.OCRConst$OCRStage;
import com.veldavan.face.ocr.entify.ErrorModel;

public interface IDTOCRContentFragment extends IDTBaseOCRUICallBack {
    void setOCRCallback(IOCRCallback callback);

    void hideLoading();

    void showLoading();

    /**
     * The activity calls this after it updates the presenter's selected bitmap. A source other
     * than "camera" or "photo" is logged as a source error but still reaches the fragment.
     */
    void onPhotoTakenCompleted(Bitmap bitmap, RectF rectF, String source);

    void finishTakePhotoPage();

    void onIdentityResult(OCRInfo ocrInfo, ErrorModel errorModel);

    void onPermissionGranted();

    public interface ITitleView {
        void setOnClickListener(View.OnClickListener listener);
    }

    public interface IGuideStageView {
        void setStage(OCRConst$OCRStage stage);
    }

    public interface ICardPhotoView {
        void setOnClickListener(IClickListener listener);

        void setCardPhoto(boolean hasPhoto, Bitmap bitmap);

        public interface IClickListener {
            void onCardClick();
            void onRequireClick();
        }
    }

    public interface IInfoView {
        void setInfo(String label, String value);

        OCRInfo getInfo();
    }

    public interface IBottomBtnView {
        void setTxtAndEnable(String text, boolean enable);

        void setOnClickListener(View.OnClickListener listener);
    }

    public interface IPhotoSourceChooseView {
        void setPhotoSourceChooseClickListener(PhotoSourceChooseClickListener listener);

        public interface PhotoSourceChooseClickListener {
            void onChoosePhotoFromAlbum();
            void onTakePhotoClick();
        }
    }
}
