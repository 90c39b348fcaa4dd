/*
 * String constants naming the login-or-register and send-login-verify-code operations.
 */
package com.quabezo.login.http;

public interface ILoginApi {

    /**
     * 登录或者注册
     */
    String LOGIN_OR_REGISTER = "loginOrRegister";

    /**
     * 发送登录验证码
     */
    String SEND_LOGIN_VERIFY_CODE = "sendLoginVerifyCode";
}
