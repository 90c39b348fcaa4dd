// Stand-in for the Linphone SDK (org.linphone.core, liblinphone 5.x), which no registry serves: see Core.
package org.linphone.core;

/**
 * Keeps the three values as plain fields; both address setters always return 0 without checking
 * the address, where the SDK returns -1 on failure.
 */
public class AccountParams {
    private Address identity;
    private Address server;
    private boolean registerEnabled;

    public int setIdentityAddress(Address identity) {
        this.identity = identity;
        return 0;
    }

    public Address getIdentityAddress() {
        return identity;
    }

    public int setServerAddress(Address server) {
        this.server = server;
        return 0;
    }

    public void setRegisterEnabled(boolean enable) {
        registerEnabled = enable;
    }

    public boolean isRegisterEnabled() {
        return registerEnabled;
    }

    @Override
    public AccountParams clone() {
        AccountParams copy = new AccountParams();
        copy.identity = identity;
        copy.server = server;
        copy.registerEnabled = registerEnabled;
        return copy;
    }
}
