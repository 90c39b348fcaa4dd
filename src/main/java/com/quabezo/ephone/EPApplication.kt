/*
 * On process start, turns the Umeng SDK's logging on only when the app is built debuggable.
 */
package com.quabezo.ephone

import android.app.Application
import android.content.pm.ApplicationInfo
import com.umeng.commonsdk.UMConfigure

class EPApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        UMConfigure.setLogEnabled(isDebugBuild())
    }

    private fun isDebugBuild(): Boolean {
        // The flag is set when the manifest marks the app debuggable.
        return (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }
}
