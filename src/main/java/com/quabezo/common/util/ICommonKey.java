/*
 * Constants for device information, read from Build.
 */
package com.quabezo.common.util;

import android.os.Build;

/**
 * 公共常量
 */
public interface ICommonKey {

    interface Value {
        /**
         * 系统版本
         */
        String PHONE_SYSTEM_VERSION = Build.VERSION.RELEASE;
        /**
         * 机型
         */
        String CLIENT_MODEL_VALUE = Build.MODEL;
    }
}
