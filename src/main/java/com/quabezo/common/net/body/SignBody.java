/*
 * Holds a signed request: the request payload string, its sign, reqTime, reqSsn and serviceId, all
 * set once through the nested Builder and exposed only by getters. The builder's setters return
 * the builder so calls chain. create snapshots the builder's current values into a new SignBody,
 * so one builder can produce several bodies, and any value never set stays null.
 */
package com.quabezo.common.net.body;

import java.io.Serializable;

public class SignBody implements Serializable {
    private String request;
    private String sign;
    private String reqTime;
    private String reqSsn;
    private String serviceId;


    /**
     * Public, so a body can also be built directly from a Builder; later changes to that builder
     * do not reach this body.
     */
    public SignBody(Builder builder) {
        request = builder.request;
        reqTime = builder.reqTime;
        reqSsn = builder.reqSsn;
        serviceId = builder.serviceId;
        sign = builder.sign;
    }

    public String getRequest() {
        return request;
    }


    public String getReqTime() {
        return reqTime;
    }

    public String getReqSsn() {
        return reqSsn;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getSign() {
        return sign;
    }

    @Override
    public String toString() {
        // Lists all five fields, sign included. request is printed without quotes while the others
        // are single-quoted, and a null field prints as null.
        return "加密Body{" +
                "request=" + request +
                ", sign='" + sign + '\'' +
                ", reqTime='" + reqTime + '\'' +
                ", reqSsn='" + reqSsn + '\'' +
                ", serviceId='" + serviceId + '\'' +
                '}';
    }

    /**
     * Mutable collector of the five values; setting the same field twice keeps only the last
     * value.
     */
    public static class Builder {
        private String request;
        private String sign;
        private String reqTime;
        private String reqSsn;
        private String serviceId;

        public Builder setRequest(String request) {
            this.request = request;
            return this;
        }

        public Builder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        public Builder setReqTime(String reqTime) {
            this.reqTime = reqTime;
            return this;
        }

        public Builder setReqSsn(String reqSsn) {
            this.reqSsn = reqSsn;
            return this;
        }

        public Builder setServiceId(String serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        public SignBody create() {
            return new SignBody(this);
        }
    }
}
