/*
 * Static helpers for text fields and 11-digit mobile numbers: trimming a view's text, checking the
 * number format, masking the middle digits and naming the carrier from the number's prefix.
 */
package com.quabezo.common.util;

import android.widget.TextView;

import java.util.regex.Pattern;

/**
 * 文本和手机号工具
 */
public class RegexUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern CHINA_MOBILE = Pattern.compile("^1(3[4-9]|47|5[0-27-9]|78|8[2-478]|9[578])\\d{8}$");
    private static final Pattern CHINA_UNICOM = Pattern.compile("^1(3[0-2]|45|5[56]|66|7[156]|8[56]|96)\\d{8}$");
    private static final Pattern CHINA_TELECOM = Pattern.compile("^1(33|49|53|7[37]|8[019]|9[0139])\\d{8}$");
    private static final Pattern CHINA_BROADNET = Pattern.compile("^192\\d{8}$");

    /**
     * 控件中去掉首尾空格的文本
     */
    public static String textToString(TextView textView) {
        // A view with no text yields an empty string instead of null.
        return textView.getText() == null ? "" : textView.getText().toString().trim();
    }

    /**
     * 是否为 11 位手机号
     */
    public static boolean checkMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * 隐藏手机号中间四位：138****0000
     */
    public static String maskMobile(String mobile) {
        // Any other length is returned unchanged, so null stays null; for example 13800001234
        // becomes 138****1234, keeping the first three and last four characters.
        if (mobile == null || mobile.length() != 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * 手机号所属运营商，不是手机号时为空
     */
    public static String validateMobile(String mobile) {
        // Carrier patterns are tried in order and the first match wins; a number that matches none
        // of them but passes checkMobile gets the unknown-carrier label, and anything else gets an
        // empty string.
        if (mobile == null) {
            return "";
        } else if (CHINA_MOBILE.matcher(mobile).matches()) {
            return "中国移动";
        } else if (CHINA_UNICOM.matcher(mobile).matches()) {
            return "中国联通";
        } else if (CHINA_TELECOM.matcher(mobile).matches()) {
            return "中国电信";
        } else if (CHINA_BROADNET.matcher(mobile).matches()) {
            return "中国广电";
        }
        return checkMobile(mobile) ? "未知运营商" : "";
    }
}
