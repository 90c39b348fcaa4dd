// Stand-in for the Linphone SDK (org.linphone.core, liblinphone 5.x), which no registry serves.
// A plain engine without SIP or media: the registrar and the far end are played in-process. An
// account registers (Progress, then Ok) when the core holds a password for its identity, else it
// fails; an outgoing call to a parseable address rings and is answered (OutgoingInit at once, then
// OutgoingProgress, OutgoingRinging, Connected, StreamsRunning); terminate ends it (End, Released);
// a text message is delivered when its account is registered. As the SDK does on Android, the
// core runs on the main looper: the listeners are called back there, one step per message.
package org.linphone.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Core {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<CoreListener> listeners = new CopyOnWriteArrayList<>();
    private final List<Account> accounts = new ArrayList<>();
    private final List<AuthInfo> authInfos = new ArrayList<>();
    final List<Call> calls = new ArrayList<>();
    private final AudioDevice[] audioDevices = {
            new AudioDevice(AudioDevice.Type.Earpiece), new AudioDevice(AudioDevice.Type.Speaker)};
    AudioDevice defaultOutput = audioDevices[0];
    private Account defaultAccount;
    private boolean started;
    private boolean micEnabled = true;

    public String getVersion() {
        return "5.2.0 (stand-in)";
    }

    public void addListener(CoreListener listener) {
        listeners.add(listener);
    }

    public void removeListener(CoreListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        for (Account account : new ArrayList<>(accounts)) register(account);
    }

    /** Ends the calls and unregisters the accounts. */
    public void stop() {
        for (Call call : new ArrayList<>(calls)) call.terminate();
        for (Account account : new ArrayList<>(accounts)) unregister(account);
        started = false;
    }

    /** The core's work runs on the main looper; nothing is left for an outside loop to drive. */
    public void iterate() {
    }

    // Media settings: there is no audio or video engine behind this stand-in.
    public void setPushNotificationEnabled(boolean enable) {
    }

    public void setNativeRingingEnabled(boolean enable) {
    }

    public void setVibrationOnIncomingCallEnabled(boolean enable) {
    }

    public void setEchoCancellationEnabled(boolean enable) {
    }

    public void enableEchoCancellation(boolean enable) {
    }

    public void setAdaptiveRateControlEnabled(boolean enable) {
    }

    public void enableAdaptiveRateControl(boolean enable) {
    }

    public void enableVideoCapture(boolean enable) {
    }

    public void enableVideoDisplay(boolean enable) {
    }

    public void setNativeVideoWindowId(Object view) {
    }

    public void setNativePreviewWindowId(Object view) {
    }

    public void setMicEnabled(boolean enable) {
        micEnabled = enable;
    }

    public void enableMic(boolean enable) {
        micEnabled = enable;
    }

    public boolean isMicEnabled() {
        return micEnabled;
    }

    public boolean micEnabled() {
        return micEnabled;
    }

    // Accounts and registration

    public AccountCreator createAccountCreator(String xmlrpcUrl) {
        return new AccountCreator(this);
    }

    public AccountParams createAccountParams() {
        return new AccountParams();
    }

    public Account createAccount(AccountParams params) {
        return new Account(this, params);
    }

    public void addAuthInfo(AuthInfo info) {
        authInfos.add(info);
    }

    public void clearAllAuthInfo() {
        authInfos.clear();
    }

    public int addAccount(Account account) {
        if (!accounts.contains(account)) accounts.add(account);
        register(account);
        return 0;
    }

    public void setDefaultAccount(Account account) {
        defaultAccount = account;
    }

    public Account getDefaultAccount() {
        return defaultAccount;
    }

    public void removeAccount(Account account) {
        accounts.remove(account);
        if (account == defaultAccount) defaultAccount = null;
        unregister(account);
    }

    public void clearAccounts() {
        for (Account account : new ArrayList<>(accounts)) removeAccount(account);
    }

    public void clearProxyConfig() {
        clearAccounts();
    }

    /** The registrar: an account of a started core registers when it is on and signed for. */
    void register(Account account) {
        if (!started || !accounts.contains(account)) return;
        if (!account.params.isRegisterEnabled()) {
            unregister(account);
        } else if (account.state != RegistrationState.Progress && account.state != RegistrationState.Ok) {
            registration(account, RegistrationState.Progress, "Registration in progress");
            boolean signed = false;
            for (AuthInfo info : authInfos) signed |= info.signs(account.params.getIdentityAddress());
            registration(account, signed ? RegistrationState.Ok : RegistrationState.Failed,
                    signed ? "Registration successful" : "Unauthorized");
        }
    }

    private void unregister(Account account) {
        if (account.state == RegistrationState.Progress || account.state == RegistrationState.Ok) {
            registration(account, RegistrationState.Cleared, "Unregistration done");
        }
    }

    private void registration(Account account, RegistrationState state, String message) {
        account.state = state;
        handler.post(() -> {
            for (CoreListener listener : listeners) {
                listener.onAccountRegistrationStateChanged(this, account, state, message);
                listener.onRegistrationStateChanged(this, account.proxyConfig, state, message);
            }
        });
    }

    boolean registered(Address identity) {
        for (Account account : accounts) {
            if (account.state == RegistrationState.Ok && account.params.getIdentityAddress().weakEqual(identity)) {
                return true;
            }
        }
        return false;
    }

    // Calls

    /** A SIP address, or a user name or phone number at the default account's domain. */
    public Address interpretUrl(String url) {
        if (url == null) return null;
        Address address = Address.parse(url.contains("@") && !url.startsWith("sip") ? "sip:" + url : url);
        if (address != null || defaultAccount == null) return address;
        String user = url.matches("[+\\d\\s()-]+") ? url.replaceAll("[\\s()-]", "") : url.trim();
        return Address.parse("sip:" + user + "@" + defaultAccount.params.getIdentityAddress().getDomain());
    }

    public CallParams createCallParams(Call call) {
        return call == null ? new CallParams() : call.getCurrentParams().copy();
    }

    public Call inviteAddress(Address address) {
        return inviteAddressWithParams(address, new CallParams());
    }

    /** Null when no call can be placed: no address, or a core that is not started. */
    public Call inviteAddressWithParams(Address address, CallParams params) {
        if (address == null || params == null || !started) return null;
        Call call = new Call(this, address, params.copy());
        calls.add(call);
        call.setState(Call.State.OutgoingInit, "Starting outgoing call");
        after(call, Call.State.OutgoingInit, Call.State.OutgoingProgress, "Outgoing call in progress");
        after(call, Call.State.OutgoingProgress, Call.State.OutgoingRinging, "Remote ringing");
        after(call, Call.State.OutgoingRinging, Call.State.Connected, "Connected");
        after(call, Call.State.Connected, Call.State.StreamsRunning, "Streams running");
        return call;
    }

    /** The next step of a call, on the main looper, taken only if nothing moved the call meanwhile. */
    void after(Call call, Call.State from, Call.State to, String message) {
        handler.post(() -> {
            if (call.getState() == from) call.setState(to, message);
        });
    }

    void callStateChanged(Call call, Call.State state, String message) {
        for (CoreListener listener : listeners) listener.onCallStateChanged(this, call, state, message);
    }

    /** The call in progress; a paused call is not current. */
    public Call getCurrentCall() {
        for (Call call : calls) {
            if (call.getState() != Call.State.Paused && call.getState() != Call.State.Pausing) return call;
        }
        return null;
    }

    public Call[] getCalls() {
        return calls.toArray(new Call[0]);
    }

    public int getCallsNb() {
        return calls.size();
    }

    // Audio devices: the earpiece and the speaker

    public AudioDevice[] getAudioDevices() {
        return audioDevices.clone();
    }

    /** The current call's output, else the one the next call gets. */
    public AudioDevice getOutputAudioDevice() {
        Call call = getCurrentCall();
        return call != null ? call.getOutputAudioDevice() : defaultOutput;
    }

    public void setOutputAudioDevice(AudioDevice device) {
        defaultOutput = device;
        audioDeviceChanged(device);
    }

    void audioDeviceChanged(AudioDevice device) {
        for (CoreListener listener : listeners) listener.onAudioDeviceChanged(this, device);
    }

    // Chat

    public ChatRoomParams createDefaultChatRoomParams() {
        return new ChatRoomParams();
    }

    /** A one-to-one basic room; null when the params or the addresses do not make one. */
    public ChatRoom createChatRoom(ChatRoomParams params, Address localAddr, Address[] participants) {
        if (!params.isValid() || localAddr == null || participants == null || participants.length != 1
                || participants[0] == null) {
            return null;
        }
        return new ChatRoom(this, localAddr, participants[0]);
    }

    void post(Runnable step) {
        handler.post(step);
    }
}
