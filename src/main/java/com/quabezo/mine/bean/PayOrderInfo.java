/*
 * Serializable result of a payOrder request: payDataType tells how payData must be read, and
 * mchOrderNo is the merchant order number that is later sent in a queryOrder body. The class
 * exposes only getters, with no setters.
 */
package com.quabezo.mine.bean;

import java.io.Serializable;

/**
 * payOrder 返回：payDataType "wxapp" 时 payData 为微信参数 JSON，"aliapp" 时为支付宝订单串
 */
public class PayOrderInfo implements Serializable {
    private String payDataType;
    private String payData;
    private String mchOrderNo;

    public String getPayDataType() {
        return payDataType;
    }

    public String getPayData() {
        return payData;
    }

    public String getMchOrderNo() {
        return mchOrderNo;
    }

    @Override
    public String toString() {
        return "PayOrderInfo{" +
                "payDataType='" + payDataType + '\'' +
                ", payData='" + payData + '\'' +
                ", mchOrderNo='" + mchOrderNo + '\'' +
                '}';
    }
}
