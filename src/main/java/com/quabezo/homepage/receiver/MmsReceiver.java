/*
 * Receives a broadcast and only logs that it arrived; the intent itself is never read.
 */
package com.quabezo.homepage.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quabezo.common.util.LogUtils;

public class MmsReceiver extends BroadcastReceiver{

    private final static String TAG = MmsReceiver.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.d(TAG,"onReceive");

    }
}
