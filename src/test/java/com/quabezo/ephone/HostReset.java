package com.quabezo.ephone;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.utils.DoubleUtils;
import com.quabezo.common.net.RetrofitClient;
import com.quabezo.common.util.MmkvUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/**
 * The host side under Robolectric, with ShadowDexFile: each test is a new start of the app with a
 * new Application, while classes outside Android keep their statics for the whole run. Before each
 * test's Application is set up, ARouter's "initialised" flag (else it goes on starting screens on
 * the first test's Application), the store singleton (else it keeps the first test's data), the
 * event bus (else earlier tests' screens go on receiving events), the HTTP client (else it keeps
 * the server address of the first run), FileProvider's path cache (else it keeps the roots of an
 * earlier test's files folder) and PictureSelector's last tap time (else, with the clock started
 * anew, the gallery takes the first tap for a double tap) are cleared, as a new process would have them. Registered in META-INF/services.
 */
public class HostReset implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.setStaticField(MmkvUtils.class, "instance", null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(RetrofitClient.class, "instance", null);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
    }
}
