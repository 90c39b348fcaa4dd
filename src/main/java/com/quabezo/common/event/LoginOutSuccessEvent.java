/*
 * Logout event with one boolean, isTokenError, read and set through its getter and setter.
 */
package com.quabezo.common.event;

import java.io.Serializable;

/**
 * 登出
 */
public class LoginOutSuccessEvent implements Serializable {
    private boolean isTokenError;

    public boolean isTokenError() {
        return isTokenError;
    }

    public void setTokenError(boolean tokenError) {
        isTokenError = tokenError;
    }
}
