// Stand-in for the Linphone SDK's logger (org.linphone.core.tools.Log), which no registry serves.
package org.linphone.core.tools;

import android.text.TextUtils;

public class Log {
    public static boolean debug;
    public static boolean logcat = true;

    public static void i(Object... objects) {
        // This stub always logs under the fixed tag "Linphone", whereas the real SDK logs under
        // the tag passed to Factory.setDebugMode.
        if (debug && logcat) android.util.Log.i("Linphone", TextUtils.join(" ", objects));
    }

    public static void w(Object... objects) {
        if (logcat) android.util.Log.w("Linphone", TextUtils.join(" ", objects));
    }

    public static void e(Object... objects) {
        if (logcat) android.util.Log.e("Linphone", TextUtils.join(" ", objects));
    }
}
