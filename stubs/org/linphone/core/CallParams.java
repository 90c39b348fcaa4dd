// Stand-in for the Linphone SDK (org.linphone.core, liblinphone 5.x), which no registry serves: see Core.
package org.linphone.core;

/**
 * Only stores the flags; low bandwidth and encryption have no getter here, unlike the SDK.
 */
public class CallParams {
    private boolean video;
    private boolean lowBandwidth;
    private MediaEncryption encryption = MediaEncryption.None;

    CallParams copy() {
        CallParams copy = new CallParams();
        copy.video = video;
        copy.lowBandwidth = lowBandwidth;
        copy.encryption = encryption;
        return copy;
    }

    public void setVideoEnabled(boolean enable) {
        video = enable;
    }

    public void enableVideo(boolean enable) {
        video = enable;
    }

    public boolean videoEnabled() {
        return video;
    }

    public void enableLowBandwidth(boolean enable) {
        lowBandwidth = enable;
    }

    public void setMediaEncryption(MediaEncryption encryption) {
        this.encryption = encryption;
    }
}
