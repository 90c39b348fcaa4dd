// Stand-in for the Linphone SDK (org.linphone.core, liblinphone 5.x), which no registry serves: see Core.
package org.linphone.core;

public class Account {
    final Core core;
    final ProxyConfig proxyConfig = new ProxyConfig(this);
    AccountParams params;
    RegistrationState state = RegistrationState.None;

    Account(Core core, AccountParams params) {
        this.core = core;
        this.params = params;
    }

    public AccountParams getParams() {
        return params;
    }

    /** New params take effect at once: registering, or unregistering when turned off. */
    public void setParams(AccountParams params) {
        this.params = params;
        core.register(this);
    }

    public RegistrationState getState() {
        return state;
    }
}
