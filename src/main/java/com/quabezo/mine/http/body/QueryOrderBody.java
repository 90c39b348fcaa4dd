package com.quabezo.mine.http.body;

import java.io.Serializable;

/**
 * Body for queryOrder: the merchant order number that payOrder returned.
 */
public class QueryOrderBody implements Serializable {
    private String mchOrderNo;

    public void setMchOrderNo(String mchOrderNo) {
        this.mchOrderNo = mchOrderNo;
    }
}
