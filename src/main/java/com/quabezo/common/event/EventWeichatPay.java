/*
 * Event that carries a WeChat pay outcome code, 0 until set.
 */
package com.quabezo.common.event;

/**
 * 微信支付结果：payStatus 0 成功，1 取消，2 失败
 */
public class EventWeichatPay {
    private int payStatus;

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }
}
