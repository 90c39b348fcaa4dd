package com.quabezo.ephone;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host side of ARouter under Robolectric, with ShadowDexFile: each test gets a new
 * Application, while ARouter, a library class, keeps its "initialised" flag for the whole run and
 * would go on starting screens on the first test's Application. Before each test's Application
 * is set up, the flag is cleared, so the app's own ARouter.init runs again as at a real start.
 * Registered in META-INF/services.
 */
public class ARouterReset implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
    }
}
