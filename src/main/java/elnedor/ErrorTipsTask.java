/*
 * Fills an ErrorModel in place with the title, message, pass tip and cancel tip texts for an
 * ID-card OCR error. Each text is looked up through MultiLangUtils with the ToygerConfig
 * singleton's context, a string resource and a key. The caller must run this task before reading
 * those fields.
 */
package elnedor;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.entify.ErrorModel;
import com.veldavan.face.utils.MultiLangUtils;

public class ErrorTipsTask implements Runnable {
    public final ErrorModel model;
    public final String source;

    @Override
    public void run() {
        this.model.title = MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_idcard_identity_error, "ocrIdentityErrorTitle");
        this.model.message = MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_idcard_photo_unsatisfied, "ocrIdentityErrorRequestTitle");
        this.model.passTip = MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_idcard_photo_unsatisfied_tips, "ocrIdentityErrorRequestMsg");
        // Any source other than "camera", including null, gets the re-upload wording instead of
        // the re-take wording.
        if ("camera".equals(this.source)) {
            this.model.cancelTip = MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_idcard_re_take_photo, "ocrIdentityErrorRetry");
        } else {
            this.model.cancelTip = MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_idcard_re_upload, "dialogIdentityFailReUpload");
        }

    }

   public  ErrorTipsTask(OCRPresenter presenter, ErrorModel model, String source) {
        this.model = model;
        this.source = source;
    }
}
