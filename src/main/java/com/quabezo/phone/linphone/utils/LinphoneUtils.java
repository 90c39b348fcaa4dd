/*
 * Classifies the active network as low bandwidth only when it is a connected mobile connection
 * with a 2G-class subtype.
 */
package com.quabezo.phone.linphone.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class LinphoneUtils {

    /**
     * 当前是 2G 移动网络（GPRS、EDGE、CDMA、1xRTT、iDEN）时为低带宽
     */
    public static boolean checkIfNetworkHasLowBandwidth(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network, a disconnected network, or any non-mobile type such as Wi-Fi counts
        // as not low bandwidth.
        if (networkInfo == null || !networkInfo.isConnected()
                || networkInfo.getType() != ConnectivityManager.TYPE_MOBILE) {
            return false;
        }
        switch (networkInfo.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return true;
            // Every other mobile subtype, including 3G and 4G ones, returns false.
            default:
                return false;
        }
    }
}
