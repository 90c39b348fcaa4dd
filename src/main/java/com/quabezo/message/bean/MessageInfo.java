/*
 * Holder for one SMS record together with its contact's id, photo and name. Every field, including
 * date, status and read, is stored as a String with no parsing; values are set through setters and
 * read back only through toString.
 */
package com.quabezo.message.bean;

/**
 * 系统短信
 */
public class MessageInfo {

    private String smsId;
    private String contactId;
    private String photo;
    private String name;
    private String phoneNumber;
    private String smsbody;
    private String date;
    private String status;
    private String read;

    public void setSmsId(String smsId) {
        this.smsId = smsId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSmsbody(String smsbody) {
        this.smsbody = smsbody;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRead(String read) {
        this.read = read;
    }

    @Override
    public String toString() {
        // Prints every field, including the full message body, in name='value' form; fields that
        // were never set appear as null.
        return "MessageInfo{smsId='" + smsId + "', contactId='" + contactId + "', photo='" + photo
                + "', name='" + name + "', phoneNumber='" + phoneNumber + "', smsbody='" + smsbody
                + "', date='" + date + "', status='" + status + "', read='" + read + "'}";
    }
}
