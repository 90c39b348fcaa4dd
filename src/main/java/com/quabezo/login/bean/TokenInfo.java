/*
 * Serializable holder for one token string, read and written through getiToken and setiToken;
 * toString prints it as TokenInfo{iToken='...'}.
 */
package com.quabezo.login.bean;

import java.io.Serializable;

public class TokenInfo implements Serializable {

    /**
     * token
     */
    private String iToken;

    public String getiToken() {
        return iToken;
    }

    public void setiToken(String iToken) {
        this.iToken = iToken;
    }

    @Override
    public String toString() {
        return "TokenInfo{" +
                "iToken='" + iToken + '\'' +
                '}';
    }
}
