/*
 * Applies a successful OCR result for one side of an ID card. It stops the presenter's loading
 * state, notifies the static DTFOcrFacade.ocrListener, and hands the result to the presenter's
 * identityCallback with an ErrorModel built from "1000". It then records a zimOCRIdentify event
 * with the elapsed cost. The side flag, source and start time come from the OcrRequestCallback
 * passed in.
 */
package elnedor;

import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.entify.ErrorModel;
import com.veldavan.face.ocr.verify.DTFOcrFacade;
import com.veldavan.face.verify.IOcrResultCallback;

public class OcrResultUpdater implements Runnable {
    public final OCRPresenter.OcrRequestCallback wrapper;
    public final OCRInfo info;

    @Override
    public void run() {
        // tmpInfo is the same object as info, so copying the side flag changes the OCRInfo the
        // caller passed.
        OCRInfo tmpInfo = info;
        tmpInfo.isFront = wrapper.isFront;
        OCRPresenter presenter = wrapper.presenter;
        presenter.setLoading(false);
        boolean isFront = tmpInfo.isFront;
        IOcrResultCallback ocrListener;

        // Only the front side sends name and number to the listener; the back side instead sets
        // presenter.frontCaptured.
        if (isFront) {
            ocrListener = DTFOcrFacade.ocrListener;
            if (ocrListener != null) {
                ocrListener.updateOcrInfo(tmpInfo.name, tmpInfo.num);
            }
        } else {
            presenter.frontCaptured = true;
        }

        // The captured image goes to the listener only when checkState() returns false, as the
        // front or back bitmap according to the side flag.
        if (!presenter.checkState()) {
            ocrListener = DTFOcrFacade.ocrListener;
            if (ocrListener != null) {
                if (isFront) {
                    ocrListener.updateFrontBitmap(presenter.imageBitmap);
                } else {
                    ocrListener.updateBackBitmap(presenter.imageBitmap);
                }
            }
        }

        if (presenter.identityCallback != null) {
            ErrorModel errorModel = new ErrorModel("1000");
            presenter.identityCallback.onIdentityResult(tmpInfo, errorModel);
        }

        RecordService recordService = RecordService.getInstance();
        // Holds five key/value pairs for the event. Cost is now minus wrapper.startTime: a call
        // started 2300 ms earlier logs "2300".
        String[] strs = new String[10];
        strs[0] = "status";
        strs[1] = "success";
        strs[2] = "resultCode,";
        strs[3] = "1000";
        strs[4] = "source";
        OCRPresenter.OcrRequestCallback wrapperTmp = this.wrapper;
        strs[5] = wrapperTmp.source;
        strs[6] = "isFront";
        strs[7] = String.valueOf(wrapperTmp.isFront);
        strs[8] = "cost";
        strs[9] = String.valueOf(System.currentTimeMillis() - wrapper.startTime);
        recordService.recordEvent(2, "zimOCRIdentify", strs);
    }

    public OcrResultUpdater(OCRPresenter.OcrRequestCallback wrapper, OCRInfo info) {
        this.wrapper = wrapper;
        this.info = info;
    }
}
