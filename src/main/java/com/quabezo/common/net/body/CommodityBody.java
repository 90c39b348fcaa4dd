/*
 * Serializable request bean holding one commodity class string, which stays null until its setter
 * is called.
 */
package com.quabezo.common.net.body;

import java.io.Serializable;

/**
 * 请求获取商品列表
 */

public class CommodityBody implements Serializable {
    private String commodityClass;//商品分类
    public String getCommodityClass() {
        return commodityClass;
    }
    public void setCommodityClass(String commodityClass) {
        this.commodityClass = commodityClass;
    }
}
