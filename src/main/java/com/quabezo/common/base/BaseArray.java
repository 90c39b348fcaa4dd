/*
 * Response wrapper with a code, a message and a list payload; it has only getters.
 */
package com.quabezo.common.base;

import java.util.List;

/**
 * 接口返回的外层结构，data 为列表
 */
public class BaseArray<T> {
    private int code;
    private String msg;
    private List<T> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }
}
