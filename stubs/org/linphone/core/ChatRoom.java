// Stand-in for the Linphone SDK (org.linphone.core, liblinphone 5.x), which no registry serves: see Core.
package org.linphone.core;

public class ChatRoom {
    final Core core;
    final Address local;
    private final Address peer;

    ChatRoom(Core core, Address local, Address peer) {
        this.core = core;
        this.local = local;
        this.peer = peer;
    }

    public Address getPeerAddress() {
        return peer;
    }

    public boolean hasCapability(int mask) {
        return (ChatRoomCapabilities.Basic.toInt() & mask) != 0;
    }

    public ChatMessage createMessageFromUtf8(String text) {
        return new ChatMessage(this, text);
    }

    /** Only received messages are unread, and none arrive without a far end. */
    public void markAsRead() {
    }
}
