/*
 * Bridges Linphone core callbacks to a Flutter event stream on the channel
 * "linphone_flutter/core". The constructor registers this object as the channel's stream handler,
 * and onListen and onCancel set and clear the shared eventSink. Registration, call-state and
 * incoming-message callbacks each build a map with "type" and "result" keys and pass it to emit,
 * which posts it to the main thread. The audio-device callbacks do nothing.
 */
package com.quabezo.ephone.linphone_flutter;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;

import java.util.HashMap;
import java.util.Map;

import org.linphone.core.Account;
import org.linphone.core.AudioDevice;
import org.linphone.core.Call;
import org.linphone.core.ChatMessage;
import org.linphone.core.ChatRoom;
import org.linphone.core.ChatRoomCapabilities;
import org.linphone.core.Content;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.RegistrationState;

public class LinphoneListener extends CoreListenerStub implements EventChannel.StreamHandler {

    private EventChannel eventChannel;

    /**
     * Set by onListen and cleared by onCancel; callbacks and emit test it, so events raised while
     * no Dart listener is attached are dropped, not queued.
     */
    private EventChannel.EventSink eventSink;

    /**
     * Bound to the main looper so emit hands events to Flutter on the Android main thread,
     * whatever thread Linphone calls back on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());


    public LinphoneListener(BinaryMessenger messenger) {
        // The Dart side must listen on this exact channel name; registering this object as handler
        // is what makes onListen and onCancel deliver the sink.
        eventChannel = new EventChannel(messenger, "linphone_flutter/core");
        eventChannel.setStreamHandler(this);

    }

    @Override
    public void onAudioDeviceChanged(Core core, AudioDevice audioDevice) {
    }

    @Override
    public void onAudioDevicesListUpdated(Core core) {
    }


    @Override
    public void onAccountRegistrationStateChanged(Core core, Account account, RegistrationState state, String message) {

        if (eventSink != null) {
            final Map<String, Object> map = new HashMap<>();
            map.put("type", "connected");
            // Failed or Cleared wipes all auth info and accounts from the core before reporting
            // false, so a later registration starts without stored credentials. Progress and other
            // states emit nothing, and the wipe only runs while a listener is attached, because it
            // sits inside the sink check.
            if (state == RegistrationState.Failed || state == RegistrationState.Cleared) {//注册失败
                core.clearAllAuthInfo();
                core.clearAccounts();
                map.put("result", false);
                emit(map);
            } else if (state == RegistrationState.Ok) {//注册成功
                map.put("result", true);
                emit(map);
            }
        }

    }

    @Override
    public void onCallStateChanged(Core core, Call call, Call.State state, String message) {

        // Listed states are sent by their enum name under type "CallState"; any state not in this
        // chain sends nothing.
        if (eventSink != null) {

            if (state == Call.State.IncomingReceived) {//来电
                CallStateChange("IncomingReceived");
            } else if (state == Call.State.Connected) {//接通
                CallStateChange("Connected");
            } else if (state == Call.State.Released) {//结束
                CallStateChange("Released");
            } else if (state == Call.State.OutgoingInit) {//去电
                CallStateChange("OutgoingInit");
            } else if (state == Call.State.OutgoingProgress) {
                CallStateChange("OutgoingProgress");
            } else if (state == Call.State.OutgoingRinging) {
                CallStateChange("OutgoingRinging");
            } else if (state == Call.State.StreamsRunning) {
                CallStateChange("StreamsRunning");
            } else if (state == Call.State.Paused) {
                CallStateChange("Paused");
            } else if (state == Call.State.PausedByRemote) {
                CallStateChange("PausedByRemote");
            } else if (state == Call.State.Updating) {
                CallStateChange("Updating");
            } else if (state == Call.State.UpdatedByRemote) {
                CallStateChange("UpdatedByRemote");
            } else if (state == Call.State.Error) {
                CallStateChange("Error");
            }

        }

    }

    public void CallStateChange(String result) {
        final Map<String, Object> map = new HashMap<>();
        map.put("type", "CallState");
        map.put("result", result);
        emit(map);
    }

    @Override
    public void onMessageReceived(Core core, ChatRoom cr, ChatMessage message) {
        // The first received room with the Basic capability becomes the shared
        // ChatMessageManager.chatRoom, and later rooms never replace it. Each message is then
        // marked read and its text parts are forwarded.
        if (ChatMessageManager.chatRoom == null && cr.hasCapability(ChatRoomCapabilities.Basic.toInt())) {
            ChatMessageManager.chatRoom = cr;
        }
        cr.markAsRead();
        addMessageToHistory(message);
    }

    public void addMessageToHistory(ChatMessage chatMessage) {
        // A message with several text parts yields one "onMessageReceived" event per part;
        // non-text parts are skipped.
        for (Content c : chatMessage.getContents()) {
            if (c.isText()) {
                addTextMessageToHistory(chatMessage, c);
            }
        }
    }

    public void addTextMessageToHistory(ChatMessage message, Content c) {
        final Map<String, Object> map = new HashMap<>();
        map.put("type", "onMessageReceived");
        map.put("result", c.getUtf8Text());
        emit(map);
    }

    public void addDownloadButtonToHistory(final ChatMessage chatMessage, Content c) {
    }

    public void addImageMessageToHistory(final ChatMessage message, final Content c) {
    }


    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        eventSink = events;
    }

    @Override
    public void onCancel(Object arguments) {
        eventSink = null;
    }


    private void emit(final Map<String, Object> map) {
        if (eventSink == null) {
            return;
        }
        // The sink is checked again inside the posted task because onCancel may clear it between
        // posting and running.
        mainHandler.post(() -> {
            if (eventSink == null) {
                return;
            }
            eventSink.success(map);
        });
    }
}
