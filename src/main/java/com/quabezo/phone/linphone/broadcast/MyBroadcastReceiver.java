/*
 * Listens for the app's call-state broadcast, reads the linphone call state sent as an int extra,
 * logs it, and then matches it against states from incoming through error.
 */
package com.quabezo.phone.linphone.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quabezo.common.util.LogUtils;

import org.linphone.core.Call;

public class MyBroadcastReceiver extends BroadcastReceiver {
    private final static String TAG = MyBroadcastReceiver.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {

        // Any other action is ignored. Calling equals on the constant also handles an intent whose
        // action is null.
        if ("com.quabezo.phone.CallState".equals(intent.getAction())) {
            int callState = intent.getIntExtra("CallState", -1);
            LogUtils.d(TAG, "callState:" + callState);
            // -1 is the fallback when the extra is absent, so such intents stop here after being
            // logged.
            if(callState == -1) return;
            if(callState == Call.State.IncomingReceived.toInt()) {

            } else if(callState == Call.State.OutgoingInit.toInt()){

            } else if(callState == Call.State.Connected.toInt()){

            } else if(callState == Call.State.End.toInt() || callState == Call.State.Released.toInt()) {

            }else if(callState == Call.State.Error.toInt()) {

            }
        }
    }
}
