/*
 * Forwards delivery-state changes of outgoing chat messages to Flutter over the
 * "linphone_flutter/message" event channel. The constructor registers the instance as the stream
 * handler, so onListen and onCancel set and clear the sink. Each handled state callback becomes a
 * map of type, result and localTime, posted to the main looper before being sent. States other
 * than the six listed produce no event.
 */
package com.quabezo.ephone.linphone_flutter;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;

import java.util.HashMap;
import java.util.Map;

import org.linphone.core.ChatMessage;
import org.linphone.core.ChatMessageListenerStub;

public class ChatMessageListener extends ChatMessageListenerStub implements EventChannel.StreamHandler {
    private EventChannel eventChannel;
    private EventChannel.EventSink eventSink;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ChatMessageListener(BinaryMessenger binaryMessenger) {
        eventChannel = new EventChannel(binaryMessenger, "linphone_flutter/message");
        eventChannel.setStreamHandler(this);
    }

    @Override
    public void onMsgStateChanged(ChatMessage msg, ChatMessage.State state) {
        if(eventSink == null) {
            return;
        }
        // localTime is the string ChatMessageManager stored with setUserData before sending, so
        // Flutter can match each event to its own message.
        String localTime = msg.getUserData().toString();
        if(state == ChatMessage.State.InProgress) {
            msgStateChange("InProgress",localTime);
        } else if(state == ChatMessage.State.Delivered) {
            msgStateChange("Delivered",localTime);
        } else if(state == ChatMessage.State.DeliveredToUser) {
            msgStateChange("DeliveredToUser",localTime);
        } else if(state == ChatMessage.State.Displayed) {
            msgStateChange("Displayed",localTime);
        } else if(state == ChatMessage.State.NotDelivered) {
            msgStateChange("NotDelivered",localTime);
        } else if(state == ChatMessage.State.FileTransferDone) {
            msgStateChange("FileTransferDone",localTime);
        }
    }

    //发送结果监听
    public void msgStateChange(String result,String localTime) {
        Map<String, Object> payload = new HashMap<>();
        payload.put("type", "messageState");
        payload.put("result", result);
        payload.put("localTime", localTime);
        emit(payload);
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        this.eventSink = events;
    }

    @Override
    public void onCancel(Object arguments) {
        this.eventSink = null;
    }
    private void emit(Map<String, Object> data) {
        if (eventSink == null) {
            return;
        }
        // The sink is read again inside the posted task because onCancel may clear it between the
        // check above and the task running on the main thread.
        mainHandler.post(() -> {
            EventChannel.EventSink sink = eventSink;
            if(sink == null) {
                return;
            }
            sink.success(data);
        });
    }
}
