/*
 * Wraps the raw result map of a payment call and keeps only its resultStatus entry.
 */
package com.quabezo.pay.alapi;

import java.util.Map;

/**
 * 支付宝 payV2 返回结果，resultStatus "9000" 为支付成功
 */
public class PayResult {
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves resultStatus null.
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
