/*
 * Request body carrying the safe-box password to be checked; it has a setter but no getter.
 */
package com.quabezo.cabinet.http.body;

/**
 * 校验保险箱密码
 */
public class PassWordBody {
    private String password;

    public void setPassword(String password) {
        this.password = password;
    }
}
