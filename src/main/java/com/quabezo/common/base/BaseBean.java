/*
 * Single-object response wrapper holding a status code, a message and a payload; the no-argument
 * constructor leaves all three at their defaults, while the three-argument one builds a ready
 * response.
 */
package com.quabezo.common.base;

/**
 * 接口返回的外层结构：code 为 200 时 data 有效
 */
public class BaseBean<T> {
    private int code;
    private String msg;
    private T data;

    public BaseBean() {
    }

    public BaseBean(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
