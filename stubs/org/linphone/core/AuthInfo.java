// Stand-in for the Linphone SDK (org.linphone.core, liblinphone 5.x), which no registry serves: see Core.
package org.linphone.core;

public class AuthInfo {
    final String username;
    final String password;
    final String domain;

    AuthInfo(String username, String password, String domain) {
        this.username = username;
        this.password = password;
        this.domain = domain;
    }

    /** The stand-in registrar's check: a password for this user at this domain. */
    boolean signs(Address identity) {
        return identity != null && password != null && !password.isEmpty()
                && identity.getUsername() != null && identity.getUsername().equals(username)
                && (domain == null || domain.equals(identity.getDomain()));
    }
}
