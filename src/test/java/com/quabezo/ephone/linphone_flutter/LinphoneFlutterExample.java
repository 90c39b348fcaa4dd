/*
 * Runs LinphoneFlutterPlugin on a FlutterEngine built on the Robolectric application and prints
 * each method call with its answer, plus every event on three channels. The listeners are attached
 * after getLinphoneVersion and before login, so events from login onward are printed. call idles
 * the main looper after each invoke, so answers and events posted there print under the call that
 * caused them. The engine is destroyed at the end.
 */
package com.quabezo.ephone.linphone_flutter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * Example, not a test: the engine's part only. It attaches LinphoneFlutterPlugin to the Flutter
 * stand-in, calls its methods as a Dart caller would and prints the answers and the events.
 * Run: mvn -B -q -o test -Dtest=LinphoneFlutterExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LinphoneFlutterExample {
    /**
     * Set in run before the first call; call uses it for every invoke.
     */
    private FlutterEngine engine;

    @Test
    public void run() {
        engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        engine.addPlugin(new LinphoneFlutterPlugin());
        call("getLinphoneVersion");
        for (String channel : new String[]{"linphone_flutter/core", "linphone_sdk/call_state", "linphone_flutter/message"}) {
            engine.listen(channel, event -> System.out.println("  event " + channel + " " + event));
        }
        // Arguments are given as alternating key and value strings, the way call pairs them.
        call("login", "username", "1001", "password", "secret", "domain", "127.0.0.1");
        call("outgoingCall", "remoteSipUri", "sip:1002@127.0.0.1");
        call("remoteAddressUri");
        call("toggleSpeaker");
        call("hangUp");
        call("sendMessage", "remoteSipUri", "sip:1002@127.0.0.1", "message", "hello", "localTime", "12:00:00");
        // A final outgoingCall whose address has no host part prints the answer the plugin gives
        // to it.
        call("outgoingCall", "remoteSipUri", "1002@");
        engine.destroy();
    }

    private void call(String method, String... args) {
        Map<String, Object> arguments = new HashMap<>();
        // Pairs the varargs as key and value, so ("a","1","b","2") gives {a=1, b=2}; an odd count
        // throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < args.length; i += 2) arguments.put(args[i], args[i + 1]);
        System.out.println(method + " " + arguments);
        engine.invokeMethod("linphone_flutter", method, arguments, new MethodChannel.Result() {
            public void success(Object result) {
                System.out.println("  -> " + result);
            }

            public void error(String errorCode, String errorMessage, Object errorDetails) {
                System.out.println("  -> error " + errorCode + ": " + errorMessage);
            }

            public void notImplemented() {
                System.out.println("  -> not implemented");
            }
        });
        // Runs the main-looper work queued by the invoke so its answer and events print before the
        // next call.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
