// Stand-in for the Linphone SDK (org.linphone.core, liblinphone 5.x), which no registry serves: see Core.
package org.linphone.core;

public class ChatRoomParams {
    private ChatRoomBackend backend = ChatRoomBackend.Basic;
    private boolean encryption;
    private boolean group;

    public void setBackend(ChatRoomBackend backend) {
        this.backend = backend;
    }

    public void setEncryptionEnabled(boolean enable) {
        encryption = enable;
    }

    public void setGroupEnabled(boolean enable) {
        group = enable;
    }

    /** A basic room is one-to-one and plain. */
    public boolean isValid() {
        return backend == ChatRoomBackend.Basic && !encryption && !group;
    }
}
