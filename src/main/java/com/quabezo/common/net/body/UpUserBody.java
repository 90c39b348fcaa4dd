/*
 * Serializable bean for a user upload notice carrying the registered phone number, unCode and the
 * user verification code, each with a plain getter and setter and null until set.
 */
package com.quabezo.common.net.body;

import java.io.Serializable;

/**
 * 上传用户通知体
 */

public class UpUserBody implements Serializable {
    private String telphone;   //用户登记手机号
    private String unCode;
    private String verifiCode;//用户校验码

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getUnCode() {
        return unCode;
    }

    public void setUnCode(String unCode) {
        this.unCode = unCode;
    }
    public String getVerifiCode() {
        return verifiCode;
    }
    public void setVerifiCode(String verifiCode) {
        this.verifiCode = verifiCode;
    }
}
