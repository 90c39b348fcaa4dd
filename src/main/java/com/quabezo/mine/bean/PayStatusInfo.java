package com.quabezo.mine.bean;

import java.io.Serializable;

/**
 * queryOrder 返回：state 1 待支付，2 已支付，3 支付失败，4 已撤销，5 已退款，6 订单关闭
 */
public class PayStatusInfo implements Serializable {
    private int state;

    public int getState() {
        return state;
    }
}
