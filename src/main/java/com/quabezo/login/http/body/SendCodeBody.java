/*
 * Serializable request body carrying the phone number that a login verification code is sent to.
 */
package com.quabezo.login.http.body;

import java.io.Serializable;

/**
 * 描述：发送登录验证码请求体
 */
public class SendCodeBody implements Serializable {

    //手机号
    private String phoneNo;

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }
}
