/*
 * Immutable error value made of a code and a message; toString prints both, so code 404 with msg x
 * gives ErrorInfo{code=404, msg='x'}.
 */
package com.quabezo.common.base;

/**
 * 错误信息：错误码和描述
 */
public class ErrorInfo {
    private int code;
    private String msg;

    public ErrorInfo(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "ErrorInfo{code=" + code + ", msg='" + msg + "'}";
    }
}
