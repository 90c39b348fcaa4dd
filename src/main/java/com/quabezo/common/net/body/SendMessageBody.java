/*
 * Bean for an SMS request with a phone number, message text and an encryptSms flag. The flag
 * starts false and the strings null until set. Unlike the other body classes it does not implement
 * Serializable.
 */
package com.quabezo.common.net.body;

public class SendMessageBody {
    private boolean encryptSms;
    private String phoneNo;
    private String smsMessage;


    public boolean isEncryptSms() {
        return encryptSms;
    }

    public void setEncryptSms(boolean encryptSms) {
        this.encryptSms = encryptSms;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getSmsMessage() {
        return smsMessage;
    }

    public void setSmsMessage(String smsMessage) {
        this.smsMessage = smsMessage;
    }
}
