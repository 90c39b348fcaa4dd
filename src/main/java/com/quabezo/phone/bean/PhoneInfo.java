/*
 * Holds one phone entry: a number, a name string, a message text and three flags for text on, call
 * on and deleted. The constructor sets every value once, and the getters only read them back.
 * Serializable lets instances be passed in serialized form.
 */
package com.quabezo.phone.bean;

import java.io.Serializable;

public class PhoneInfo implements Serializable {

    //手机号码
    private String number;

    //姓名字符
    private String letter;

    //信息状态：true：已开启
    private boolean isText;

    //通话状态：true：已开启
    private boolean isCall;

    //是否删除：true：已删除
    private boolean isDel;

    //信息内容
    private String text;

    public PhoneInfo(String number, String letter, boolean isText, boolean isCall, boolean isDel, String text) {
        this.number = number;
        this.letter = letter;
        this.isText = isText;
        this.isCall = isCall;
        this.isDel = isDel;
        this.text = text;
    }

    public String getNumber() {
        return number;
    }

    public String getLetter() {
        return letter;
    }

    public boolean isText() {
        return isText;
    }

    public boolean isCall() {
        return isCall;
    }

    public String getText() {
        return text;
    }

    public boolean isDel() {
        return isDel;
    }
}
