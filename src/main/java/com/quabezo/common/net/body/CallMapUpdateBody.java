/*
 * Carries the main and sub version strings of a map-set update notice as a serializable bean, each
 * read and written through its own getter and setter.
 */
package com.quabezo.common.net.body;

import java.io.Serializable;

/**
 * 地图集更新通知体
 */

public class CallMapUpdateBody implements Serializable {
    private String callMapMain;//地图主版本
    private String callMapSub;//地图从版本

    public String getCallMapMain() {
        return callMapMain;
    }

    public void setCallMapMain(String callMapMain) {
        this.callMapMain = callMapMain;
    }

    public String getCallMapSub() {
        return callMapSub;
    }

    public void setCallMapSub(String callMapSub) {
        this.callMapSub = callMapSub;
    }
}
