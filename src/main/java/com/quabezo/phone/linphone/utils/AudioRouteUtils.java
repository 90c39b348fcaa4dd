/*
 * Static helpers over a Linphone Core that pick an audio device by type, report which device types
 * exist and tell whether the core's output device is Bluetooth. Each routeAudioTo method goes
 * through route, which finds the first matching device and applies it either to a call or to the
 * core.
 */
package com.quabezo.phone.linphone.utils;

import org.linphone.core.AudioDevice;
import org.linphone.core.Call;
import org.linphone.core.Core;

/**
 * 音频路由：听筒、扬声器、蓝牙、有线耳机。有通话时切换当前通话的输出设备，否则切换 core 的默认输出
 */
public class AudioRouteUtils {

    public static void routeAudioToEarpiece(Core core) {
        route(core, AudioDevice.Type.Earpiece);
    }

    public static void routeAudioToSpeaker(Core core) {
        route(core, AudioDevice.Type.Speaker);
    }

    public static void routeAudioToBluetooth(Core core) {
        route(core, AudioDevice.Type.Bluetooth);
    }

    public static void routeAudioToHeadset(Core core) {
        route(core, AudioDevice.Type.Headset, AudioDevice.Type.Headphone);
    }

    public static boolean isHeadsetAudioRouteAvailable(Core core) {
        return find(core, AudioDevice.Type.Headset, AudioDevice.Type.Headphone) != null;
    }

    public static boolean isBluetoothAudioRouteAvailable(Core core) {
        return find(core, AudioDevice.Type.Bluetooth) != null;
    }

    public static boolean isBluetoothAudioRouteCurrentlyUsed(Core core) {
        // Checks the core's output device, not the output device of a call.
        AudioDevice device = core.getOutputAudioDevice();
        return device != null && device.getType() == AudioDevice.Type.Bluetooth;
    }

    private static AudioDevice find(Core core, AudioDevice.Type... types) {
        // Device order decides the result, not type order: for the headset route, whichever of
        // Headset or Headphone comes first in the core's list is chosen.
        for (AudioDevice device : core.getAudioDevices()) {
            for (AudioDevice.Type type : types) {
                if (device.getType() == type) {
                    return device;
                }
            }
        }
        return null;
    }

    private static void route(Core core, AudioDevice.Type... types) {
        AudioDevice device = find(core, types);
        // When no device of the wanted type exists, the request is ignored and the current output
        // stays as it was.
        if (device == null) {
            return;
        }
        // 暂停中的通话不是当前通话，取第一个通话
        Call call = core.getCurrentCall() != null ? core.getCurrentCall()
                : core.getCallsNb() > 0 ? core.getCalls()[0] : null;
        if (call != null) {
            call.setOutputAudioDevice(device);
        } else {
            core.setOutputAudioDevice(device);
        }
    }
}
