// Stand-in for the Linphone SDK (org.linphone.core, liblinphone 5.x), which no registry serves: see Core.
// The older name of an account, as the registration callbacks of the 4.x API hand it over.
package org.linphone.core;

public class ProxyConfig {
    final Account account;

    ProxyConfig(Account account) {
        this.account = account;
    }
}
