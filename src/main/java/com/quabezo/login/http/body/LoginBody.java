/*
 * Carries the fields of a login request: the account (phone number or email), the login method,
 * the code sent by the server and a second SMS code. CodeImpl.requestLogin turns it into JSON with
 * Gson, whose default naming uses these field names as the JSON keys, so renaming a field changes
 * the request.
 */
package com.quabezo.login.http.body;

import java.io.Serializable;

/**
 * 描述：登录请求体封装
 */
public class LoginBody implements Serializable {

    //手机号、邮箱
    private String account;
    //验证方式
    private String loginWay;
    //后台发送的验证码
    private String messagesCode;
    //二次短信验证code
    private String unCode;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getLoginWay() {
        return loginWay;
    }

    public void setLoginWay(String loginWay) {
        this.loginWay = loginWay;
    }

    public String getMessagesCode() {
        return messagesCode;
    }

    public void setMessagesCode(String messagesCode) {
        this.messagesCode = messagesCode;
    }

    public String getUnCode() {
        return unCode;
    }

    public void setUnCode(String unCode) {
        this.unCode = unCode;
    }

    @Override
    public String toString() {
        // Quotes every field, and a null field prints as 'null' inside the quotes, e.g.
        // account='null'.
        return "LoginBody{" +
                "account='" + account + '\'' +
                ", loginWay='" + loginWay + '\'' +
                ", messagesCode='" + messagesCode + '\'' +
                ", unCode='" + unCode + '\'' +
                '}';
    }

}
