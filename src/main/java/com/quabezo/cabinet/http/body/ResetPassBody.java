/*
 * Request body for changing the safe-box password, holding the old password and the new one; each
 * is set separately and neither has a getter.
 */
package com.quabezo.cabinet.http.body;

/**
 * 修改保险箱密码
 */
public class ResetPassBody {
    private String oldPassword;
    private String newPassword;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
