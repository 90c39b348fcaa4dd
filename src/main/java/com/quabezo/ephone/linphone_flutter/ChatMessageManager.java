/*
 * Sends plain-text chat messages through a Linphone core and reports their delivery states through
 * a ChatMessageListener that each manager creates. sendMessage reuses the static chat room while
 * its peer matches the target address. Otherwise it builds a basic, unencrypted one-to-one room
 * through createBasicChatRoom, then attaches the listener and sends. The caller's localTime
 * travels as message user data and comes back both in the method result and in later state events.
 */
package com.quabezo.ephone.linphone_flutter;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.linphone.core.Address;
import org.linphone.core.ChatMessage;
import org.linphone.core.ChatRoom;
import org.linphone.core.ChatRoomBackend;
import org.linphone.core.ChatRoomParams;
import org.linphone.core.Core;
import org.linphone.core.Factory;

// 即时消息
public class ChatMessageManager {
    private Core core;
    /**
     * Static, so one room is shared by every manager instance. It is rebuilt when a message goes
     * to another peer, and dropped by destroy().
     */
    public static ChatRoom chatRoom;
    private ChatMessageListener chatMessageListener;
    private BinaryMessenger messenger;

    public ChatMessageManager(Core core,BinaryMessenger messenger) {
        this.core = core;
        this.messenger = messenger;
        this.chatMessageListener = new ChatMessageListener(messenger);
    }

    // 创建聊天
    public void createBasicChatRoom(String remoteSipUri) {
        ChatRoomParams params = core.createDefaultChatRoomParams();
        params.setBackend(ChatRoomBackend.Basic);
        params.setEncryptionEnabled(false);
        params.setGroupEnabled(false);
        if (params.isValid()) {
            Address remoteAddress = Factory.instance().createAddress(remoteSipUri);
            if (remoteAddress == null) return;
            // The sender identity is taken from the default account, so an account must have been
            // set as default (as login does) before a room can be built.
            Address localAddress = core.getDefaultAccount().getParams().getIdentityAddress();
            Address[] addrs = {remoteAddress};
            ChatRoom chatRoom = core.createChatRoom(params, localAddress, addrs);
            if(chatRoom == null) return;
            ChatMessageManager.chatRoom = chatRoom;
        }
    }

    // 发送消息
    public String sendMessage(MethodCall call, MethodChannel.Result result) {
        String remoteSipUri = call.argument("remoteSipUri");
        String message = call.argument("message");
        String localTime = call.argument("localTime");

        // The room is built when none exists or when it belongs to another peer.
        Address remoteAddress = Factory.instance().createAddress(remoteSipUri);
        // An unparsable URI also clears the room, so createBasicChatRoom then returns without a
        // room and nothing is sent.
        if(chatRoom != null && (remoteAddress == null || !remoteAddress.weakEqual(chatRoom.getPeerAddress()))) {
            chatRoom = null;
        }
        if(chatRoom == null) {
            createBasicChatRoom(remoteSipUri);
        }
        if(chatRoom != null) {
            ChatMessage msg = chatRoom.createMessageFromUtf8(message);
            msg.setUserData(localTime);
            msg.addListener(chatMessageListener);
            msg.send();
        }
        // Success with localTime is reported even when no room could be built and no message was
        // sent, so delivery outcomes arrive only as listener events.
        result.success(localTime);
        return "";
    }

    // 发送图片消息
    public void sendImage() {

    }

    public void copy(String imgPath, String myPath) {}

    public void destroy() {
        chatRoom = null;
    }
}
