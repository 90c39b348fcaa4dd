/*
 * Serializable holder for three strings: an unCode value, a message text and a phone number,
 * stored and printed as given.
 */
package com.quabezo.common.bean;

import java.io.Serializable;

public class SmsInfo implements Serializable {

    private String unCode;
    private String smsMessage;
    private String phoneNo;

    public String getUnCode() {
        return unCode;
    }

    public void setUnCode(String unCode) {
        this.unCode = unCode;
    }

    public String getSmsMessage() {
        return smsMessage;
    }

    public void setSmsMessage(String smsMessage) {
        this.smsMessage = smsMessage;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    /**
     * Prints all three fields in full, so any log line built from it contains the phone number and
     * the message text.
     */
    @Override
    public String toString() {
        return "SmsInfo{" +
                "unCode='" + unCode + '\'' +
                ", smsMessage='" + smsMessage + '\'' +
                ", phoneNo='" + phoneNo + '\'' +
                '}';
    }
}
