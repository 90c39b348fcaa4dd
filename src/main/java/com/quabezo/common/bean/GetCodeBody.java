/*
 * Carries the phone number and SMS type for a verification-code request as plain get/set pairs,
 * with no checks, so null or unknown values pass through unchanged.
 */
package com.quabezo.common.bean;

/**
 * 发送短信验证码的请求体：smsType 03 更换手机号，04 注销账号
 */
public class GetCodeBody {
    private String phoneNo;
    private String smsType;

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getSmsType() {
        return smsType;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }
}
