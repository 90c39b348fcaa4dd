// Stand-in for the Linphone SDK (org.linphone.core, liblinphone 5.x), which no registry serves: see Core.
package org.linphone.core;

public enum ChatRoomCapabilities {
    Basic(1);

    private final int value;

    ChatRoomCapabilities(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }
}
