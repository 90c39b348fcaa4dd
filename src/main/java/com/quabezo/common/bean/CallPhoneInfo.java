/*
 * Result of a call request, with getters only: a message code, a call type, the number to dial,
 * and SIP credentials in the nested Client.
 */
package com.quabezo.common.bean;

/**
 * 拨打电话的结果：messageCode 01 需开通会员，02 金币不足，03 合法使用提示；type 0 用系统电话拨打，
 * 否则用 client 中加密的 SIP 账号拨打
 */
public class CallPhoneInfo {
    private String messageCode;
    private int type;
    private String telPhone;
    private Client client;

    public String getMessageCode() {
        return messageCode;
    }

    public int getType() {
        return type;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public Client getClient() {
        return client;
    }

    /**
     * Account, password and domain for the SIP route; the outer toString prints none of these.
     */
    public static class Client {
        private String account;
        private String password;
        private String domainName;

        public String getAccount() {
            return account;
        }

        public String getPassword() {
            return password;
        }

        public String getDomainName() {
            return domainName;
        }
    }

    @Override
    public String toString() {
        return "CallPhoneInfo{messageCode='" + messageCode + "', type=" + type + ", telPhone='" + telPhone + "'}";
    }
}
