/*
 * Event that carries a contact's name and phone number as two independent strings, each null until
 * set.
 */
package com.quabezo.common.event;

/**
 * 从通讯录选中的联系人
 */
public class PhoneNumberEvent {
    private String name;
    private String phoneNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
