/*
 * Application class that installs MultiDex once the base context is attached, so classes in
 * secondary dex files can load.
 */
package com.quabezo.ephone;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.quabezo.common.base.BaseApplication;

/**
 * 描述： 应用Application
 */
public class EPhoneApp extends BaseApplication {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        //64K分包
        MultiDex.install(this);
    }

}
