// Stand-in for the Linphone SDK (org.linphone.core, liblinphone 5.x), which no registry serves: see Core.
package org.linphone.core;

import android.content.Context;

import org.linphone.core.tools.Log;

public class Factory {
    private static final Factory INSTANCE = new Factory();

    public static Factory instance() {
        return INSTANCE;
    }

    public void setDebugMode(boolean enable, String tag) {
        Log.debug = enable;
    }

    /** No log files are written here: the logs go to logcat only. */
    public void enableLogCollection(LogCollectionState state) {
    }

    public void enableLogcatLogs(boolean enable) {
        Log.logcat = enable;
    }

    public Config createConfigWithFactory(String path, String factoryPath) {
        return new Config(path, factoryPath);
    }

    public Core createCoreWithConfig(Config config, Context context) {
        return new Core();
    }

    public Core createCore(String configPath, String factoryConfigPath, Context context) {
        return createCoreWithConfig(createConfigWithFactory(configPath, factoryConfigPath), context);
    }

    public AuthInfo createAuthInfo(String username, String userid, String passwd, String ha1,
                                   String realm, String domain, String algorithm) {
        return new AuthInfo(username, passwd, domain);
    }

    /** Null when the text is not a SIP address. */
    public Address createAddress(String address) {
        return Address.parse(address);
    }
}
