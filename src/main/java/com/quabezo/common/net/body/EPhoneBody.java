/*
 * Wire wrapper with one body string. toString prints the full body, encrypted or plain.
 */
package com.quabezo.common.net.body;

/**
 * 请求和返回的报文：body 为加密后的 SignBody（十六进制），出错时为明文的 {"code":..,"msg":..}
 */
public class EPhoneBody {
    private String body;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "EPhoneBody{body='" + body + "'}";
    }
}
