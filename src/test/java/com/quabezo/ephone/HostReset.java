package com.quabezo.ephone;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.common.net.RetrofitClient;
import com.quabezo.common.util.MmkvUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host side under Robolectric, with ShadowDexFile: each test is a new start of the app with a
 * new Application, while classes outside Android keep their statics for the whole run. Before each
 * test's Application is set up, ARouter's "initialised" flag (else it goes on starting screens on
 * the first test's Application), the store singleton (else it keeps the first test's data), the
 * event bus (else earlier tests' screens go on receiving events) and the HTTP client (else it keeps
 * the server address of the first run) are cleared, as a new process would have them. Registered in META-INF/services.
 */
public class HostReset implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.setStaticField(MmkvUtils.class, "instance", null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(RetrofitClient.class, "instance", null);
    }
}
