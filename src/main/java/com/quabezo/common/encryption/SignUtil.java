/*
 * Builds and opens the encrypted, signed envelope used for requests and responses. requestBody
 * signs the four fields, packs them into a SignBody, serializes it to JSON and encrypts it into an
 * EPhoneBody. openBody undoes this in reverse: it decrypts, parses, then recomputes and compares
 * the signature. requestJson feeds the result of openBody to a callback. One shared instance holds
 * the Gson used for both directions.
 */
package com.quabezo.common.encryption;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.net.RequestCallBack;
import com.quabezo.common.net.body.EPhoneBody;
import com.quabezo.common.net.body.SignBody;
import com.quabezo.common.util.LogUtils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 报文签名和加解密：业务 JSON 连同 serviceId、请求时间和流水号签名（HmacSHA256）后组成 SignBody，
 * 再以 AES 加密放入 EPhoneBody。请求和返回使用同一格式。
 */
public class SignUtil {

    private static final String TAG = "SignUtil";
    private static final String AES_KEY = "EPHONE_BODY_AES_KEY";
    private static final String SIGN_KEY = "EPHONE_BODY_SIGN_KEY";

    private static final SignUtil INSTANCE = new SignUtil();
    private final Gson gson = new Gson();

    public static SignUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 生成请求报文；requestJson 可为空字符串
     */
    public EPhoneBody requestBody(String requestJson, String serviceId) {
        // reqTime is a 14-digit yyyyMMddHHmmss stamp in the device's current time.
        String reqTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
        // Removing the dashes leaves a 32-character hex serial number.
        String reqSsn = UUID.randomUUID().toString().replace("-", "");
        SignBody signBody = new SignBody.Builder()
                .setRequest(requestJson)
                .setServiceId(serviceId)
                .setReqTime(reqTime)
                .setReqSsn(reqSsn)
                .setSign(sign(requestJson, serviceId, reqTime, reqSsn))
                .create();
        EPhoneBody body = new EPhoneBody();
        // The whole SignBody, signature included, is encrypted as JSON. body holds null if
        // encryption failed.
        body.setBody(AESUtils.encrypt(gson.toJson(signBody), AES_KEY));
        return body;
    }

    /**
     * 解密并验签，返回其中的 SignBody；无法解密或签名不符时返回 null
     */
    public SignBody openBody(EPhoneBody body) {
        // A null envelope, a null body field or a failed decryption all end here with null.
        String json = body == null || body.getBody() == null ? null : AESUtils.decrypt(body.getBody(), AES_KEY);
        if (json == null) {
            return null;
        }
        try {
            SignBody signBody = gson.fromJson(json, SignBody.class);
            // The HMAC is recomputed from the four received fields, so any change to one of them
            // gives a different value and the body is rejected. Because the received sign is the
            // argument of equals, a null sign fails the check without throwing.
            if (signBody != null && sign(signBody.getRequest(), signBody.getServiceId(),
                    signBody.getReqTime(), signBody.getReqSsn()).equals(signBody.getSign())) {
                return signBody;
            }
        } catch (JsonParseException e) {
            LogUtils.e(TAG, "body error: " + e.getMessage());
        }
        return null;
    }

    /**
     * 返回报文解密验签后交出业务 JSON；tag 只用于日志
     */
    public void requestJson(String tag, EPhoneBody responseBody, RequestCallBack<String> callBack) {
        SignBody signBody = openBody(responseBody);
        if (signBody == null) {
            LogUtils.e(TAG, tag + ": response cannot be decrypted or verified");
            // Failed decryption and a bad signature both reach the callback as error code 118002.
            callBack.onError(new ErrorInfo(118002, "数据校验失败"));
        } else {
            LogUtils.d(TAG, tag + ": " + signBody.getRequest());
            callBack.onSuccess(signBody.getRequest());
        }
    }

    /**
     * Joins the fields as request|serviceId|reqTime|reqSsn before the HMAC, so a null field enters
     * as the text "null". The 32-byte result becomes 64 hex characters.
     */
    private String sign(String request, String serviceId, String reqTime, String reqSsn) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGN_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String content = request + "|" + serviceId + "|" + reqTime + "|" + reqSsn;
            return AESUtils.toHex(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            // A missing HmacSHA256 algorithm is turned into an unchecked exception instead of
            // being returned as a value.
            throw new IllegalStateException(e);
        }
    }
}
