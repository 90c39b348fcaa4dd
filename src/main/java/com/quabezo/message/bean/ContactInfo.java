/*
 * Holder for an SMS contact's name, photo string and GradientDrawable background; values are
 * written only through setters and read back only through toString, which prints all three fields.
 */
package com.quabezo.message.bean;

import android.graphics.drawable.GradientDrawable;

/**
 * 短信联系人：名称、头像或颜色背景
 */
public class ContactInfo {

    private String name;
    private String photo;
    private GradientDrawable gradientDrawable;

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setGradientDrawable(GradientDrawable gradientDrawable) {
        this.gradientDrawable = gradientDrawable;
    }

    @Override
    public String toString() {
        return "ContactInfo{name='" + name + "', photo='" + photo + "', gradientDrawable=" + gradientDrawable + "}";
    }
}
