/*
 * Serializable bean naming a commodity number and a payment method for a purchase request; both
 * fields stay null until set.
 */
package com.quabezo.common.net.body;

import java.io.Serializable;

public class PayCommodityBody implements Serializable {
    private String commodityNo;//商品编号
    private String payment;//支付方式

    public String getCommodityNo() {
        return commodityNo;
    }

    public void setCommodityNo(String commodityNo) {
        this.commodityNo = commodityNo;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }
}
