// Stand-in for the Linphone SDK (org.linphone.core, liblinphone 5.x), which no registry serves: see Core.
package org.linphone.core;

/**
 * Runs a call with no media or far end: each state change comes from the core's queued steps or
 * from these methods, and states move at once where the SDK waits on the network.
 */
public class Call {
    public enum State {
        Idle(0), IncomingReceived(1), OutgoingInit(3), OutgoingProgress(4), OutgoingRinging(5),
        Connected(7), StreamsRunning(8), Pausing(9), Paused(10), Resuming(11), Error(13), End(14),
        PausedByRemote(15), UpdatedByRemote(16), IncomingEarlyMedia(17), Updating(18), Released(19);

        private final int value;

        State(int value) {
            this.value = value;
        }

        public int toInt() {
            return value;
        }
    }

    private final Core core;
    private final Address remote;
    private final CallParams params;
    private final CallLog callLog = new CallLog();
    private final ErrorInfo errorInfo = new ErrorInfo();
    private State state = State.Idle;
    private AudioDevice output;
    private boolean answered;

    Call(Core core, Address remote, CallParams params) {
        this.core = core;
        this.remote = remote;
        this.params = params;
        this.output = core.defaultOutput;
    }

    /** Moves to a state and tells the core's listeners; an ended call leaves the core's list. */
    void setState(State state, String message) {
        this.state = state;
        answered |= state == State.Connected;
        if (state == State.End || state == State.Error) {
            core.calls.remove(this);
            core.after(this, state, State.Released, "Call released");
        }
        core.callStateChanged(this, state, message);
    }

    private boolean ended() {
        return state == State.End || state == State.Error || state == State.Released;
    }

    public State getState() {
        return state;
    }

    public Address getRemoteAddress() {
        return remote;
    }

    public CallLog getCallLog() {
        return callLog;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public CallParams getCurrentParams() {
        return params;
    }

    /** What the remote party answered with: the same media, once it has answered. */
    public CallParams getRemoteParams() {
        // Returns a copy of this call's own params, not the far end's offer as the SDK reports it.
        return answered ? params.copy() : null;
    }

    public int terminate() {
        if (ended()) return -1;
        setState(State.End, "Call terminated");
        return 0;
    }

    /** The remote party takes the transfer and the call ends here. */
    public int transferTo(Address address) {
        if (address == null || ended()) return -1;
        setState(State.End, "Call transferred to " + address.asStringUriOnly());
        return 0;
    }

    public int accept() {
        return acceptWithParams(params);
    }

    /**
     * The params argument is ignored: the call keeps the params it was created with, whereas the
     * SDK answers with the given ones.
     */
    public int acceptWithParams(CallParams params) {
        if (state != State.IncomingReceived && state != State.IncomingEarlyMedia) return -1;
        setState(State.Connected, "Connected");
        core.after(this, State.Connected, State.StreamsRunning, "Streams running");
        return 0;
    }

    public int decline(Reason reason) {
        if (state != State.IncomingReceived && state != State.IncomingEarlyMedia) return -1;
        errorInfo.reason = reason;
        setState(State.End, "Call declined");
        return 0;
    }

    public int redirectTo(Address address) {
        return address == null ? -1 : decline(Reason.None);
    }

    public int pause() {
        if (state != State.StreamsRunning) return -1;
        setState(State.Pausing, "Pausing call");
        core.after(this, State.Pausing, State.Paused, "Call paused");
        return 0;
    }

    public int resume() {
        if (state != State.Paused) return -1;
        setState(State.Resuming, "Resuming");
        core.after(this, State.Resuming, State.StreamsRunning, "Streams running");
        return 0;
    }

    public AudioDevice getOutputAudioDevice() {
        return output;
    }

    public void setOutputAudioDevice(AudioDevice device) {
        output = device;
        core.audioDeviceChanged(device);
    }
}
