/*
 * Handles the SMS_RECEIVED broadcast by rebuilding each message from the intent's pdus extra and
 * logging its sender, displayed sender, body and timestamp. Every broadcast is logged on arrival,
 * but only that action gets past the check.
 */
package com.quabezo.homepage.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;

import com.quabezo.common.util.LogUtils;

public class SmsReceiver extends BroadcastReceiver {

    //指定短信的intent-action
    public static final String SMS_RECEIVED_ACTION = "android.provider.Telephony.SMS_RECEIVED";
    private final static String TAG = SmsReceiver.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.d(TAG,"onReceive");
        //验证广播动作
        if(intent.getAction().equals(SMS_RECEIVED_ACTION))
        {
            SmsMessage[] messages = getMessagesFromIntent(intent);
            // Each PDU becomes its own SmsMessage, so a text split into several parts is logged as
            // several lines.
            for(SmsMessage message : messages)
            {
                LogUtils.d(TAG,message.getOriginatingAddress() + " : "
                                + message.getDisplayOriginatingAddress() + " : "
                                + message.getDisplayMessageBody() + " : "
                                + message.getTimestampMillis());
            }
        }
    }

    //获取短信的内容
    public final SmsMessage[] getMessagesFromIntent(Intent intent)
    {
        // Expects the pdus extra to be an array with one byte array per message part.
        Object[] messages = (Object[]) intent.getSerializableExtra("pdus");
        byte[][] pduObjs = new byte[messages.length][];

        for (int i = 0; i < messages.length; i++) {
            pduObjs[i] = (byte[]) messages[i];
        }
        // The second array holds the same byte arrays in the same order, so msgs[i] comes from the
        // i-th entry of the extra.
        byte[][] pdus = new byte[pduObjs.length][];
        int pduCount = pdus.length;
        SmsMessage[] msgs = new SmsMessage[pduCount];
        for (int i = 0; i < pduCount; i++) {
            pdus[i] = pduObjs[i];
            msgs[i] = SmsMessage.createFromPdu(pdus[i]);
        }
        return msgs;
    }

}
