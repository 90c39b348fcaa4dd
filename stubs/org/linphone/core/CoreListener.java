// Stand-in for the Linphone SDK (org.linphone.core, liblinphone 5.x), which no registry serves: see Core.
package org.linphone.core;

public interface CoreListener {
    default void onAudioDeviceChanged(Core core, AudioDevice audioDevice) {
    }

    default void onAudioDevicesListUpdated(Core core) {
    }

    default void onAccountRegistrationStateChanged(Core core, Account account, RegistrationState state, String message) {
    }

    default void onRegistrationStateChanged(Core core, ProxyConfig proxyConfig, RegistrationState state, String message) {
    }

    default void onCallStateChanged(Core core, Call call, Call.State state, String message) {
    }

    default void onMessageReceived(Core core, ChatRoom chatRoom, ChatMessage message) {
    }
}
