/*
 * Pairs a merchant order number with the WeChat Open SDK PayReq built for it, so both can be
 * passed around together as one Serializable object.
 */
package com.quabezo.mine.bean;

import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.Serializable;

public class WeichatPayInfo implements Serializable {
    private String mchOrderNo;
    private PayReq payReq;

    public String getMchOrderNo() {
        return mchOrderNo;
    }

    public void setMchOrderNo(String mchOrderNo) {
        this.mchOrderNo = mchOrderNo;
    }

    public PayReq getPayReq() {
        return payReq;
    }

    public void setPayReq(PayReq payReq) {
        this.payReq = payReq;
    }
}
