/*
 * Serializable account snapshot: balances and end dates kept as strings, boolean flags per
 * service, a login IP, and a nested SysUserBean with profile and account fields. Each EndDate
 * string pairs with an EndLong flag of the same prefix (vip, sms, safe, privacyPhone). There are
 * no checks, conversions or toString. Each getter returns exactly what was set, and unset strings
 * and the nested bean stay null.
 */
package com.quabezo.common.bean;

import java.io.Serializable;

public class UserInfo implements Serializable {
    /**
     * Balances are strings, so any arithmetic or comparison has to parse them first, and the
     * caller must handle a null or non-numeric value.
     */
    private String smsBalance;
    private String privacyPhoneEndDate;
    private boolean vip;
    private boolean smsEndLong;
    private String  loginIp;
    private String accountBalance;
    private String vipEndDate;
    private String smsEndDate;
    private boolean isOpenSafe;
    private String safeEndDate;
    private boolean safeEndLong;
    private boolean privacyPhoneEndLong;

    public String getSafeEndDate() {
        return safeEndDate;
    }

    public void setSafeEndDate(String safeEndDate) {
        this.safeEndDate = safeEndDate;
    }

    public String getLoginIp() {
        return loginIp;
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

    public String getPrivacyPhoneEndDate() {
        return privacyPhoneEndDate;
    }

    public void setPrivacyPhoneEndDate(String privacyPhoneEndDate) {
        this.privacyPhoneEndDate = privacyPhoneEndDate;
    }

    public String getVipEndDate() {
        return vipEndDate;
    }

    public void setVipEndDate(String vipEndDate) {
        this.vipEndDate = vipEndDate;
    }

    public String getSmsEndDate() {
        return smsEndDate;
    }

    public void setSmsEndDate(String smsEndDate) {
        this.smsEndDate = smsEndDate;
    }

    /**
     * The accessors for isOpenSafe are isIsOpenSafe and setIsOpenSafe, unlike the isX and setX
     * pairs of the other flags in this class.
     */
    public boolean isIsOpenSafe() {
        return isOpenSafe;
    }

    public void setIsOpenSafe(boolean isOpenSafe) {
        this.isOpenSafe = isOpenSafe;
    }

    public boolean isSafeEndLong() {
        return safeEndLong;
    }

    public void setSafeEndLong(boolean safeEndLong) {
        this.safeEndLong = safeEndLong;
    }

    public boolean isPrivacyPhoneEndLong() {
        return privacyPhoneEndLong;
    }

    public void setPrivacyPhoneEndLong(boolean privacyPhoneEndLong) {
        this.privacyPhoneEndLong = privacyPhoneEndLong;
    }

    public String getSmsBalance() {
        return smsBalance;
    }

    public void setSmsBalance(String smsBalance) {
        this.smsBalance = smsBalance;
    }

    /**
     * Declared here between methods; Java has no rule on member order, so its position has no
     * effect. Null until setSysUser is called.
     */
    private SysUserBean sysUser;

    public SysUserBean getSysUser() {
        return sysUser;
    }

    public void setSysUser(SysUserBean sysUser) {
        this.sysUser = sysUser;
    }
    public String getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
    /**
     * Reads vipEndLong, which is declared further down; field order does not matter inside method
     * bodies.
     */
    public boolean isVipEndLong() {
        return vipEndLong;
    }

    public void setVipEndLong(boolean vipEndLong) {
        this.vipEndLong = vipEndLong;
    }

    public boolean isSmsEndLong() {
        return smsEndLong;
    }

    public void setSmsEndLong(boolean smsEndLong) {
        this.smsEndLong = smsEndLong;
    }

    /**
     * Vip end flag, paired with vipEndDate like the other EndLong and EndDate pairs; false when
     * never set.
     */
    private boolean vipEndLong;

    /**
     * Nested profile record. It must stay Serializable for a UserInfo holding it to serialize,
     * since a non-serializable field value makes writing fail.
     */
    public static class SysUserBean implements Serializable {

        /**
         * createdAt and updatedAt are kept as strings and never parsed here.
         */
        private String createdAt;
        private String loginUsername;
        private String sysType;
        private String appId;
        /**
         * sex, isAdmin and state are plain ints with no constants or checks here; each defaults to
         * 0 when absent.
         */
        private int sex;
        private String telphone;
        private int isAdmin;
        private int state;
        /**
         * Numeric id held as an int, unlike userNo and belongInfoId, which are strings.
         */
        private int sysUserId;
        private String belongInfoId;
        private String realname;
        private String updatedAt;
        private String avatarUrl;
        private String userNo;

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getLoginUsername() {
            return loginUsername;
        }

        public void setLoginUsername(String loginUsername) {
            this.loginUsername = loginUsername;
        }

        public String getSysType() {
            return sysType;
        }

        public void setSysType(String sysType) {
            this.sysType = sysType;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public int getIsAdmin() {
            return isAdmin;
        }

        public void setIsAdmin(int isAdmin) {
            this.isAdmin = isAdmin;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getSysUserId() {
            return sysUserId;
        }

        public void setSysUserId(int sysUserId) {
            this.sysUserId = sysUserId;
        }

        public String getBelongInfoId() {
            return belongInfoId;
        }

        public void setBelongInfoId(String belongInfoId) {
            this.belongInfoId = belongInfoId;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }
    }
}
