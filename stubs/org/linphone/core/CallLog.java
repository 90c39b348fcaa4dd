// Stand-in for the Linphone SDK (org.linphone.core, liblinphone 5.x), which no registry serves: see Core.
package org.linphone.core;

import java.util.UUID;

public class CallLog {
    private final String callId = UUID.randomUUID().toString();

    /** The SIP Call-ID of the call. */
    public String getCallId() {
        return callId;
    }
}
