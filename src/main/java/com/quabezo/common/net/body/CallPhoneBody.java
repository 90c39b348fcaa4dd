/*
 * Request body that holds the number to call and an encryption type string, both plain get/set
 * fields.
 */
package com.quabezo.common.net.body;

/**
 * 拨打电话的请求体
 */
public class CallPhoneBody {
    private String telPhone;
    private String encryptionType;

    public String getTelPhone() {
        return telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    public String getEncryptionType() {
        return encryptionType;
    }

    public void setEncryptionType(String encryptionType) {
        this.encryptionType = encryptionType;
    }
}
