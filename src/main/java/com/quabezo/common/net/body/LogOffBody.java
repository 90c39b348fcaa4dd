/*
 * Serializable bean for a user log-off notice, holding unCode and the user verification code; both
 * stay null until set.
 */
package com.quabezo.common.net.body;

import java.io.Serializable;

/**
 * 注销用户通知体
 */

public class LogOffBody implements Serializable {
    private String unCode;
    private String verifiCode;//用户校验码

    public String getUnCode() {
        return unCode;
    }
    public void setUnCode(String unCode) {
        this.unCode = unCode;
    }
    public String getVerifiCode() {
        return verifiCode;
    }
    public void setVerifiCode(String verifiCode) {
        this.verifiCode = verifiCode;
    }
}
