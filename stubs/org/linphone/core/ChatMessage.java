// Stand-in for the Linphone SDK (org.linphone.core, liblinphone 5.x), which no registry serves: see Core.
package org.linphone.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatMessage {
    public enum State {
        Idle, InProgress, Delivered, NotDelivered, FileTransferError, FileTransferDone, DeliveredToUser, Displayed
    }

    private final ChatRoom room;
    private final Content content;
    private final List<ChatMessageListener> listeners = new CopyOnWriteArrayList<>();
    private Object userData;
    private State state = State.Idle;

    ChatMessage(ChatRoom room, String text) {
        this.room = room;
        this.content = new Content(text);
    }

    public void setUserData(Object data) {
        userData = data;
    }

    public Object getUserData() {
        return userData;
    }

    public void addListener(ChatMessageListener listener) {
        listeners.add(listener);
    }

    public Content[] getContents() {
        return new Content[]{content};
    }

    /** In progress at once; delivered on the main looper if the room's account is registered. */
    public void send() {
        if (state != State.Idle) return;
        setState(State.InProgress);
        room.core.post(() -> setState(room.core.registered(room.local) ? State.Delivered : State.NotDelivered));
    }

    private void setState(State state) {
        this.state = state;
        for (ChatMessageListener listener : listeners) listener.onMsgStateChanged(this, state);
    }
}
