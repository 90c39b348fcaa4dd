/*
 * Shows a full-screen overlay in one of two modes: a "photo requirements" notice, or an
 * "identification failed" panel with a hint and a retry button. showDialog picks localized strings
 * for the mode and, for failures, the retry wording by photo source. renderDialog then applies
 * custom images and colors from the OCR config, falling back to bundled resources. The close icon
 * only hides the overlay. The retry button hides it and calls the stored MessageBoxCallBack set
 * through setOnClickListener.
 */
package com.veldavan.face.ocr.ui.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.ui.custom.DocConfig;
import com.veldavan.face.utils.MultiLangUtils;
import com.veldavan.face.utils.ResourceUtil;

public class OcrPhotoRequiredOverlay extends FrameLayout {

    public final ImageView closeButton;

    public OcrPhotoRequiredOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A clickable view consumes touch events, so taps on the overlay do not reach the screen
        // beneath it.
        setClickable(true);
        // getLayoutId is called from the constructor, so an override runs before a subclass's own
        // fields are initialized.
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        closeButton = findViewById(R.id.ocr_identity_error_page_close);
        if (closeButton != null) {
            closeButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing only hides the overlay and calls no callback, unlike the retry
                    // button.
                    setVisibility(INVISIBLE);
                }
            });
        }
    }

    /**
     * Set through setOnClickListener(MessageBoxCallBack), which overloads View.setOnClickListener
     * with a different parameter type.
     */
    public IDTUICallBack.MessageBoxCallBack clickCallback;

    public void showDialog(boolean isIdentifyFail, String position) {
        String title = "";
        String requestTitle = "";
        String requestTips = "";
        String retry = "";
        // The callback is captured when showDialog runs. Setting a new one afterwards does not
        // change the retry listener already attached until showDialog is called again.
        IDTUICallBack.MessageBoxCallBack callBack = clickCallback;
        if (isIdentifyFail) {
            title = MultiLangUtils.getDocLanguageValue(getContext(), R.string.dtf_ocr_idcard_identity_error, "dialogIdentityFailTitle");
            requestTitle = MultiLangUtils.getDocLanguageValue(getContext(), R.string.dtf_ocr_idcard_photo_unsatisfied, "dialogIdentityFailRequireTitle");
            requestTips = MultiLangUtils.getDocLanguageValue(getContext(), R.string.dtf_ocr_idcard_photo_unsatisfied_tips, "dialogIdentityFailRequireMsg");
            // Must match the "camera" source string passed by the take-photo presenter. Any other
            // value, including null, gives the "re-upload" wording.
            if ("camera".equals(position)) {
                retry = MultiLangUtils.getDocLanguageValue(getContext(), R.string.dtf_ocr_idcard_re_take_photo, "dialogIdentityFailRetry");
            } else {
                retry = MultiLangUtils.getDocLanguageValue(getContext(), R.string.dtf_ocr_idcard_re_upload, "dialogIdentityFailReUpload");
            }
        } else {
            title = MultiLangUtils.getDocLanguageValue(getContext(), R.string.dtf_ocr_take_requirements, "takeRequireTitle");
        }
        // In the requirements mode only the title is filled. The other strings stay empty, and
        // renderDialog ignores them there.
        renderDialog(isIdentifyFail, title, requestTitle, requestTips, retry, callBack);
    }

    public void renderDialog(boolean isIdentifyFail, String title, String requestTitle, String requestTips, String retry, final IDTUICallBack.MessageBoxCallBack callBack) {
        ImageView ocrAlbumCloseImg = findViewById(R.id.img_ocr_identity_take_photo_require);
        if (null != ocrAlbumCloseImg) {
            Bitmap ocrFailCloseBitmap;
            if (isIdentifyFail) {
                ocrFailCloseBitmap = OCRCustomConfigUtil.getOCRIdentifyFailImgBitmap();
            } else {
                ocrFailCloseBitmap = OCRCustomConfigUtil.getOCRRequireImgBitmap();
            }

            // A custom bitmap from the config wins. Otherwise a bundled image is chosen by whether
            // Chinese is the UI language.
            if (ocrFailCloseBitmap != null) {
                ocrAlbumCloseImg.setImageBitmap(ocrFailCloseBitmap);
            } else {
                ocrAlbumCloseImg.setImageResource(MultiLangUtils.needChinese() ? R.mipmap.dtf_ocr_take_photo_require : R.mipmap.dtf_ocr_take_photo_require_en);
            }
        }
        if (null != closeButton) {
            Bitmap closeBitmap;
            if (isIdentifyFail) {
                closeBitmap = OCRCustomConfigUtil.getOCRIdentifyFailCloseIcon();
            } else {
                closeBitmap = OCRCustomConfigUtil.getOCRRequireCloseIcon();
            }

            // With no custom icon, the close button keeps whatever image the layout gave it.
            if (closeBitmap != null) {
                closeButton.setImageBitmap(closeBitmap);
            }
        }
        TextView ocrIdentityErrTitle = findViewById(R.id.dtf_ocr_identity_error_title);
        if (null != ocrIdentityErrTitle) {
            ocrIdentityErrTitle.setText(title);
            DocConfig config = OCRCustomConfigUtil.getDocConfig();
            ocrIdentityErrTitle.setTextColor(isIdentifyFail ? config.getDialogIdentifyFailTitleColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_black_text) : config.getTakeRequestTitleColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_black_text));
        }

        View ll_identify_err = findViewById(R.id.ll_identify_err);
        if (null != ll_identify_err) {
            // The error block is shown only in failure mode and is removed from layout (GONE)
            // otherwise. Switching modes on the same overlay therefore toggles it correctly.
            ll_identify_err.setVisibility(isIdentifyFail ? View.VISIBLE : View.GONE);
        }
        // The request title, tips and retry views are updated only in failure mode. In
        // requirements mode they keep their earlier text but stay hidden inside the gone block.
        if (isIdentifyFail) {
            TextView ocrIdentityErrRequestTitle = findViewById(R.id.dtf_ocr_identity_error_request_title);
            if (null != ocrIdentityErrRequestTitle) {
                ocrIdentityErrRequestTitle.setText(requestTitle);
                DocConfig config = OCRCustomConfigUtil.getDocConfig();
                ocrIdentityErrRequestTitle.setTextColor(config.getDialogIdentifyFailTxtColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_black_text));
            }

            TextView ocrIdentityErrorRequestTips = findViewById(R.id.dtf_ocr_identity_error_request_tips);
            if (null != ocrIdentityErrorRequestTips) {
                ocrIdentityErrorRequestTips.setText(requestTips);
                DocConfig config = OCRCustomConfigUtil.getDocConfig();
                ocrIdentityErrorRequestTips.setTextColor(config.getDialogIdentifyFailHintColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_gray_text));
            }

            TextView ocrIdentityErrorRetry = findViewById(R.id.ocr_identity_error_retry);
            if (null != ocrIdentityErrorRetry) {
                ocrIdentityErrorRetry.setText(retry);
                ocrIdentityErrorRetry.setTextColor(ResourceUtil.getResourceID("dtf_ocr_theme"));
                DocConfig config = OCRCustomConfigUtil.getDocConfig();
                ocrIdentityErrorRetry.setTextColor(config.getDialogIdentifyFailConfirmColor(ToygerConfig.getInstance().getContext(), ResourceUtil.getResourceID("dtf_ocr_theme")));
                ocrIdentityErrorRetry.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no callback, tapping retry does nothing, not even hiding the
                        // overlay.
                        if (null != callBack) {
                            setVisibility(INVISIBLE);
                            callBack.onOK();
                        }
                    }
                });
            }
        }
    }

    /**
     * Subclasses can return another layout, but it must contain the same view ids for the lookups
     * here to find anything. Each lookup is null-checked, so a missing id only skips that part.
     */
    public int getLayoutId() {
        return R.layout.dtf_ocr_section_layout_photo_required;
    }

    public void setOnClickListener(IDTUICallBack.MessageBoxCallBack callBack) {
        clickCallback = callBack;
    }
}
