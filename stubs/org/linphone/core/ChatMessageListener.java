// Stand-in for the Linphone SDK (org.linphone.core, liblinphone 5.x), which no registry serves: see Core.
package org.linphone.core;

public interface ChatMessageListener {
    default void onMsgStateChanged(ChatMessage message, ChatMessage.State state) {
    }
}
