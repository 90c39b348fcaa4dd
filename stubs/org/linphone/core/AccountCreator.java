// Stand-in for the Linphone SDK (org.linphone.core, liblinphone 5.x), which no registry serves: see Core.
package org.linphone.core;

public class AccountCreator {
    private final Core core;
    private String username, password, displayName, domain;
    private TransportType transport = TransportType.Udp;

    AccountCreator(Core core) {
        this.core = core;
    }

    /** Only the language of a provisioning server's replies: there is none here. */
    public void setLanguage(String lang) {
    }

    public void reset() {
        username = password = displayName = domain = null;
        transport = TransportType.Udp;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setTransport(TransportType transport) {
        this.transport = transport;
    }

    /** Adds the credentials and the account to the core, as the default one; it then registers. */
    public ProxyConfig createProxyConfig() {
        Address identity = Address.parse("sip:" + username + "@" + domain);
        Address server = Address.parse("sip:" + domain);
        if (identity == null || server == null) return null;
        identity.setDisplayName(displayName);
        server.setTransport(transport);
        core.addAuthInfo(new AuthInfo(username, password, domain));
        AccountParams params = core.createAccountParams();
        params.setIdentityAddress(identity);
        params.setServerAddress(server);
        params.setRegisterEnabled(true);
        Account account = core.createAccount(params);
        core.addAccount(account);
        core.setDefaultAccount(account);
        return account.proxyConfig;
    }
}
