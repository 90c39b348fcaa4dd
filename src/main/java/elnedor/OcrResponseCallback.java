/*
 * Wraps an OCR network call. Both outcomes first pass the token, the tag "OcrDevice" and the time
 * elapsed since startTime to ToygerConfig.expiredCheck, and nothing is delivered when that returns
 * true. Errors go to the wrapped callback. Successes are parsed and routed to a second callback
 * taken from extras under "zimOcrIdentifyCallback".
 */
package elnedor;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.veldavan.face.ToygerConfig;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.network.model.ZimOcrResponse;

import java.util.Map;

public final class OcrResponseCallback implements APICallback {
    public final String token;
    public final long startTime;
    public final Map extras;
    public final APICallback callback;

    @Override
    public void onError(String code, String desc, String rpcId) {
        if (!ToygerConfig.getInstance().expiredCheck(this.token, "OcrDevice", System.currentTimeMillis() - this.startTime)) {
            if (this.callback != null) {
                this.callback.onError(code, desc, rpcId);
            }
        }
    }

    @Override
    public void onSuccess(Object o) {
        Map result = (Map) o;

        // A null or empty result map is dropped, and the payload is the JSON string under "data".
        // Example: startTime 1000 with now 4500 passes 3500 ms to the check.
        if (!ToygerConfig.getInstance().expiredCheck(this.token, "OcrDevice", System.currentTimeMillis() - this.startTime) && result != null && result.size() != 0) {
            String ocrStr = (String) result.get("data");
            ZimOcrResponse response = null;

            // If parsing throws, or returns null so that fixParams throws, a blank response with
            // retCode null is used, which forces the error branch below.
            try {
                response = (ZimOcrResponse) JSON.parseObject(ocrStr, ZimOcrResponse.class);
                response.fixParams();
            } catch (Throwable e) {
                RecordService.getStackTraceString(e);
                if (response == null) {
                    response = new ZimOcrResponse();
                }
                response.retCode = null;
            }

            APICallback zimOcrIdentifyCallback = (APICallback) this.extras.get("zimOcrIdentifyCallback");
            // Success needs retCode exactly "4000" and a non-null ocrInfo string, which is parsed
            // again into OCRInfo. Otherwise the error carries retCodeSub as code, the whole
            // response serialized as description and "SERVER" as rpcId.
            if (!TextUtils.equals(response.retCode, "4000") || response.ocrInfo == null) {
                if (zimOcrIdentifyCallback != null) {
                    zimOcrIdentifyCallback.onError(response.retCodeSub, JSON.toJSONString(response), "SERVER");
                }

            } else {
                OCRInfo ocrInfo = (OCRInfo) JSON.parseObject(response.ocrInfo, OCRInfo.class);
                if (zimOcrIdentifyCallback != null) {
                    zimOcrIdentifyCallback.onSuccess(ocrInfo);
                }

            }
        }
    }

    public OcrResponseCallback(String token, long startTime, Map extras, APICallback callback) {
        this.token = token;
        this.startTime = startTime;
        this.extras = extras;
        this.callback = callback;
    }
}
