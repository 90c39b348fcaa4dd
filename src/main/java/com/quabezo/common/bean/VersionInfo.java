/*
 * Serializable result of an update check: current, newest and test-build version strings, download
 * links, an update time, announcement titles and an update type. The UPDATE_TYPE constants name
 * the four update types, but nothing here checks that updateType is one of them.
 */
package com.quabezo.common.bean;

import java.io.Serializable;

public class VersionInfo implements Serializable {

    /**
     * Values 0 to 3 are the only update types defined. setUpdateType accepts any int, and an unset
     * field reads 0, the same as UPDATE_TYPE_NOT.
     */
    public static final int UPDATE_TYPE_NOT = 0;  //不需要更新

    public static final int UPDATE_TYPE_SELECT = 1;  //选择性更新

    public static final int UPDATE_TYPE_FORCE = 2;  //强制更新

    public static final int UPDATE_TYPE_BATE = 3;  //测试版更新

    /**
     * Version strings are stored as given; nothing here compares or parses them.
     */
    private String version; // 当前版本
    private String url;
    private int updateType;
    private String updateTime;
    private String newVersion;
    /**
     * The bate fields form a second set next to newVersion, url and updateTitle, each with its own
     * getter and setter.
     */
    private String bateVersion; // 公测最新版
    private String bateUrl; // 公测版下载地址
    private String updateTitle;//升级公告
    private String bateUpdateTitle;//公测版本升级公告

    public String getBateUpdateTitle() {
        return bateUpdateTitle;
    }

    public void setBateUpdateTitle(String bateUpdateTitle) {
        this.bateUpdateTitle = bateUpdateTitle;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public String getBateUrl() {
        return bateUrl;
    }

    public void setBateUrl(String bateUrl) {
        this.bateUrl = bateUrl;
    }

    public String getBateVersion() {
        return bateVersion;
    }

    public void setBateVersion(String bateVersion) {
        this.bateVersion = bateVersion;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
