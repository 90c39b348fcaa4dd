/*
 * Holds four request strings, reqTime, reqSsn, serviceId and request, set once through the nested
 * Builder and read back only through getters. The builder's setters return the builder so calls
 * chain, and create copies its current values into a new PublicBody. Changing the builder
 * afterwards does not touch bodies already built, and any value never set stays null.
 */
package com.quabezo.common.net.body;

import java.io.Serializable;

public class PublicBody implements Serializable {
    private String reqTime;
    private String reqSsn;
    private String serviceId;
    private String request;


    /**
     * Reads the builder's fields only at this moment, so one builder can go on to create further
     * bodies with different values.
     */
    public PublicBody(Builder builder) {
        reqTime = builder.reqTime;
        reqSsn = builder.reqSsn;
        serviceId = builder.serviceId;
        request = builder.request;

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

    public String getRequest() {
        return request;
    }

    public static class Builder {
        private String request;
        private String reqTime;
        private String reqSsn;
        private String serviceId;

        public Builder setRequest(String request) {
            this.request = request;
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

        public PublicBody create() {
            return new PublicBody(this);
        }
    }
}
