// Stand-in for the Linphone SDK (org.linphone.core, liblinphone 5.x), which no registry serves: see Core.
package org.linphone.core;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A SIP address: ["Display name"] <sip:[user@]host[:port][;transport=x]>. */
public class Address {
    /**
     * Parses only sip or sips URIs whose sole parameter is transport. Anything else gives null,
     * including extra parameters or bracketed IPv6 hosts, which the SDK accepts.
     */
    private static final Pattern SIP = Pattern.compile(
            "(?:\"?([^\"<]*?)\"?\\s*<)?sips?:(?:([\\w.!~*'()&=+$,;?/%-]+)@)?([A-Za-z0-9][A-Za-z0-9.-]*)"
                    + "(?::(\\d+))?(?:;transport=(\\w+))?>?");

    private String displayName;
    private String username;
    private String domain;
    private int port;
    private TransportType transport;

    static Address parse(String text) {
        Matcher m = text == null ? null : SIP.matcher(text.trim());
        if (m == null || !m.matches()) return null;
        Address address = new Address();
        address.displayName = m.group(1) == null || m.group(1).isEmpty() ? null : m.group(1);
        address.username = m.group(2);
        address.domain = m.group(3);
        address.port = m.group(4) == null ? 0 : Integer.parseInt(m.group(4));
        for (TransportType t : TransportType.values()) {
            if (t.name().equalsIgnoreCase(m.group(5))) address.transport = t;
        }
        return address;
    }

    public String getUsername() {
        return username;
    }

    public String getDomain() {
        return domain;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int setDisplayName(String displayName) {
        this.displayName = displayName;
        return 0;
    }

    public void setTransport(TransportType transport) {
        this.transport = transport;
    }

    public String asStringUriOnly() {
        // Always writes "sip:", so a parsed sips address loses its scheme here, unlike the SDK.
        return "sip:" + (username == null ? "" : username + "@") + domain + (port == 0 ? "" : ":" + port)
                + (transport == null ? "" : ";transport=" + transport.name().toLowerCase());
    }

    public String asString() {
        return displayName == null ? asStringUriOnly() : "\"" + displayName + "\" <" + asStringUriOnly() + ">";
    }

    /** Same user, host and port. */
    public boolean weakEqual(Address other) {
        return other != null && domain.equalsIgnoreCase(other.domain) && port == other.port
                && (username == null ? other.username == null : username.equals(other.username));
    }

    @Override
    public String toString() {
        return asString();
    }
}
