/*
 * Stores user and app data as key/value pairs in one private SharedPreferences file, created once
 * through a lazy singleton. Typed save methods write named keys, and a null value deletes the key.
 * Getters return "", 0 or false when a key is absent. remove clears only the keys in USER_KEYS.
 * All writes use apply, so they are queued to disk asynchronously.
 */
package com.quabezo.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.quabezo.common.base.BaseApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 本地键值存储（登录信息、用户资料、保险箱和文件的本地数据）。MMKV 的 native 库在部分运行环境中
 * 无法加载，这里存放在 SharedPreferences 中。
 */
public class MmkvUtils {

    private static final String USER_TOKEN = "USER_TOKEN";
    private static final String USER_PHONE = "USER_PHONE";
    private static final String USER_NAME = "USER_NAME";
    private static final String USER_AVATAR_URL = "USER_AVATAR_URL";
    private static final String LOGIN_USERNAME = "LOGIN_USERNAME";
    private static final String ACCOUNT_BALANCE = "ACCOUNT_BALANCE";
    private static final String USER_VIP = "USER_VIP";
    private static final String USER_VIP_END_DATE = "USER_VIP_END_DATE";
    private static final String USER_OPEN_SAFE = "USER_OPEN_SAFE";
    private static final String USER_OPEN_SAFE_END_DATE = "USER_OPEN_SAFE_END_DATE";
    private static final String SMS_BALANCE = "SMS_BALANCE";
    private static final String SMS_END_DATE = "SMS_END_DATE";
    private static final String CUSTOMER_QUESTION = "CUSTOMER_QUESTION";
    /**
     * 退出登录或注销时清除的登录信息和用户资料
     */
    private static final String[] USER_KEYS = {USER_TOKEN, USER_PHONE, USER_NAME, USER_AVATAR_URL,
            LOGIN_USERNAME, ACCOUNT_BALANCE, USER_VIP, USER_VIP_END_DATE, USER_OPEN_SAFE,
            USER_OPEN_SAFE_END_DATE, SMS_BALANCE, SMS_END_DATE, CUSTOMER_QUESTION};

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile MmkvUtils instance;
    private final SharedPreferences preferences;

    private MmkvUtils() {
        // Requires BaseApplication to have its context ready before getInstance is first called.
        preferences = BaseApplication.getInstance().getContext()
                .getSharedPreferences("ephone_mmkv", Context.MODE_PRIVATE);
    }

    public static MmkvUtils getInstance() {
        if (instance == null) {
            synchronized (MmkvUtils.class) {
                if (instance == null) {
                    instance = new MmkvUtils();
                }
            }
        }
        return instance;
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public String findString(String key) {
        // An absent key reads as an empty string, never null.
        return preferences.getString(key, "");
    }

    public int findInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void insert(String key, String value) {
        // apply writes memory at once and disk later, so a value can be read back immediately.
        preferences.edit().putString(key, value).apply();
    }

    public void insert(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * 清除登录信息和用户资料，保留协议同意等设备上的设置
     */
    public void remove() {
        // All removals share one editor and are applied together.
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : USER_KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }

    private void save(String key, String value) {
        // Saving null deletes the key, so the matching getter then returns "".
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            insert(key, value);
        }
    }

    public void saveUserPhone(String phone) {
        save(USER_PHONE, phone);
    }

    public String getUserPhone() {
        return findString(USER_PHONE);
    }

    public void saveUserName(String name) {
        save(USER_NAME, name);
    }

    public String getUserName() {
        return findString(USER_NAME);
    }

    public void saveUserAvatarUrl(String url) {
        save(USER_AVATAR_URL, url);
    }

    public void saveLoginUsername(String loginUsername) {
        save(LOGIN_USERNAME, loginUsername);
    }

    public String getLoginUserName() {
        return findString(LOGIN_USERNAME);
    }

    public void saveAccountBalance(String balance) {
        save(ACCOUNT_BALANCE, balance);
    }

    public String getAccountBalance() {
        return findString(ACCOUNT_BALANCE);
    }

    public void saveVip(boolean vip) {
        // Booleans are written directly; they default to false when absent.
        preferences.edit().putBoolean(USER_VIP, vip).apply();
    }

    public boolean getVip() {
        return preferences.getBoolean(USER_VIP, false);
    }

    public void saveVipEndDate(String endDate) {
        save(USER_VIP_END_DATE, endDate);
    }

    public void saveUserOpenSafe(boolean openSafe) {
        preferences.edit().putBoolean(USER_OPEN_SAFE, openSafe).apply();
    }

    public boolean isOpenSafe() {
        return preferences.getBoolean(USER_OPEN_SAFE, false);
    }

    public void saveUserOpenSafeEndDate(String endDate) {
        save(USER_OPEN_SAFE_END_DATE, endDate);
    }

    public String getOpenSafeEndDate() {
        return findString(USER_OPEN_SAFE_END_DATE);
    }

    public void saveSmsBalance(String balance) {
        save(SMS_BALANCE, balance);
    }

    public String getSmsBalance() {
        return findString(SMS_BALANCE);
    }

    /**
     * 剩余短信条数，没有或无法识别时为 0
     */
    public double getSmsCount() {
        // For example, "12.5" gives 12.5, while "" or "abc" gives 0.
        String balance = getSmsBalance();
        if (TextUtils.isEmpty(balance)) {
            return 0;
        }
        try {
            return Double.parseDouble(balance);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void saveSmsEndDate(String endDate) {
        save(SMS_END_DATE, endDate);
    }

    public String getSmsEndDate() {
        return findString(SMS_END_DATE);
    }

    public void saveCustomerQuesttion(String question) {
        save(CUSTOMER_QUESTION, question);
    }

    public String getCustomerQuestion() {
        return findString(CUSTOMER_QUESTION);
    }

    /**
     * 以当前时间记下文件夹的创建日期
     */
    public void saveCreateFolderNameDate(String key) {
        // The key is supplied by the caller and is not in USER_KEYS, so it survives logout.
        insert(key, createFolderDate());
    }

    public String getCreateFolderNameDate(String key) {
        return findString(key);
    }

    public String createFolderDate() {
        // Formats the current time as yyyy-MM-dd HH:mm in the default locale.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
    }

    public String getVideoThumbnailPath(String key) {
        // Reads a path stored under a caller's own key, giving "" when none was saved.
        return findString(key);
    }
}
