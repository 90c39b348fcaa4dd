package com.quabezo.mine.bean;

import java.io.Serializable;

/**
 * queryPayWay 返回的支付方式：wayCode "WX_APP" 或 "ALI_APP"
 */
public class PayWay implements Serializable {
    private String wayCode;

    public String getWayCode() {
        return wayCode;
    }
}
