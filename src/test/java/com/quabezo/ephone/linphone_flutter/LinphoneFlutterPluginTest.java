/*
 * Checks LinphoneFlutterPlugin through a FlutterEngine, with answers read by a synchronous call
 * helper and events collected per channel. Before each test the static ChatMessageManager.chatRoom
 * is cleared and a new engine gets the plugin. The version answer is then checked, and three
 * listeners record core results, call states and raw message events into lists. Each test asserts
 * on the exact sequences in those lists, and the engine is destroyed after each test.
 */
package com.quabezo.ephone.linphone_flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The plugin as the Flutter engine drives it: methods on "linphone_flutter", events on its streams. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LinphoneFlutterPluginTest {
    private FlutterEngine engine;
    /**
     * Core channel events reduced to their result entry: a boolean from login, then the name of
     * each call state.
     */
    private final List<Object> core = new ArrayList<>();
    /**
     * Only the state entry of each call_state event.
     */
    private final List<Object> callState = new ArrayList<>();
    /**
     * Whole message events; states() reads result and localTime from them.
     */
    private final List<Object> messages = new ArrayList<>();

    @Before
    public void attach() {
        // chatRoom is static, so a value left by an earlier test would carry into the message test
        // without this reset.
        ChatMessageManager.chatRoom = null;
        engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        engine.addPlugin(new LinphoneFlutterPlugin());
        assertEquals("5.2.0 (stand-in)", call("getLinphoneVersion"));
        // assertTrue on what listen returns makes setup fail as soon as a listener cannot be
        // attached.
        assertTrue(engine.listen("linphone_flutter/core", e -> core.add(((Map<?, ?>) e).get("result"))));
        assertTrue(engine.listen("linphone_sdk/call_state", e -> callState.add(((Map<?, ?>) e).get("state"))));
        assertTrue(engine.listen("linphone_flutter/message", messages::add));
    }

    @After
    public void detach() {
        engine.destroy();
    }

    /** Calls a method as Dart does and idles the main looper; an error answers "ERROR:" + its code. */
    private Object call(String method, String... args) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < args.length; i += 2) map.put(args[i], args[i + 1]);
        // The preset answer stays if no callback runs during the idle, so a method that never
        // answers shows as "NO ANSWER" rather than as null, which means success with no result.
        Object[] answer = {"NO ANSWER"};
        engine.invokeMethod("linphone_flutter", method, map, new MethodChannel.Result() {
            public void success(Object result) {
                answer[0] = result;
            }

            public void error(String errorCode, String errorMessage, Object errorDetails) {
                answer[0] = "ERROR:" + errorCode;
            }

            public void notImplemented() {
                answer[0] = "NOT IMPLEMENTED";
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return answer[0];
    }

    private void login() {
        // login answers with a null success; the registration result arrives separately as a core
        // event.
        assertEquals(null, call("login", "username", "1001", "password", "secret", "domain", "127.0.0.1"));
    }

    @Test
    public void loginRegistersAndACallRunsUntilHangUp() {
        login();
        assertEquals(Arrays.asList(true), core);

        assertEquals(null, call("outgoingCall", "remoteSipUri", "sip:1002@127.0.0.1"));
        // The core list holds the login's true followed by each call state in order, so the call
        // has to reach StreamsRunning within the single idle after outgoingCall.
        assertEquals(Arrays.asList(true, "OutgoingInit", "OutgoingProgress", "OutgoingRinging", "Connected",
                "StreamsRunning"), core);
        assertEquals("sip:1002@127.0.0.1", call("remoteAddressUri"));
        assertNotEquals("", call("getVosCallId"));
        // The mic reads as disabled during the call, and toggleSpeaker answers the new speaker
        // state, true on the first toggle.
        assertEquals(false, call("micEnabled"));
        assertEquals(true, call("toggleSpeaker"));

        assertEquals(null, call("hangUp"));
        assertEquals("Released", core.get(core.size() - 1));
        // call_state carries call states only, without the login result, and ends with End and
        // then Released after hangUp.
        assertEquals(Arrays.asList("OutgoingInit", "OutgoingProgress", "OutgoingRinging", "Connected",
                "StreamsRunning", "End", "Released"), callState);
    }

    @Test
    public void aLoginWithoutPasswordIsNotConnected() {
        assertEquals(null, call("login", "username", "1001", "password", "", "domain", "127.0.0.1"));
        // An empty password still answers null; the failure shows only as false on the core
        // channel.
        assertEquals(Arrays.asList(false), core);
    }

    @Test
    public void aCallToAnAddressThatCannotBePlacedAnswersCallFailed() {
        login();
        assertEquals("ERROR:CALL_FAILED", call("outgoingCall", "remoteSipUri", "not an address"));
        // The refused call adds no state after the login's true.
        assertEquals(Arrays.asList(true), core);
        assertEquals("ERROR:CALL_FAILED", call("transferTo", "remoteSipUri", "not an address"));
    }

    @Test
    public void aHeldCallStillSwitchesItsSpeakerAndWithoutACallTheMethodsStillAnswer() {
        // Before any login or call, these methods answer null rather than an error.
        assertEquals(null, call("pauseOrResume"));
        assertEquals(null, call("toggleSpeaker"));
        login();
        call("outgoingCall", "remoteSipUri", "sip:1002@127.0.0.1");
        assertEquals(null, call("pauseOrResume"));
        assertEquals("Paused", core.get(core.size() - 1));
        // While the call is paused, toggling still alternates the answer between true and false.
        assertEquals(true, call("toggleSpeaker"));
        assertEquals(false, call("toggleSpeaker"));
        assertEquals(null, call("pauseOrResume"));
        assertEquals("StreamsRunning", core.get(core.size() - 1));
    }

    @Test
    public void aMessageIsDeliveredToThePeerItIsSentTo() {
        login();
        assertEquals("t1", call("sendMessage", "remoteSipUri", "sip:1002@127.0.0.1", "message", "hi", "localTime", "t1"));
        // Each send moves chatRoom to the peer of its remote URI, checked here by username.
        assertEquals("1002", ChatMessageManager.chatRoom.getPeerAddress().getUsername());
        assertEquals("t2", call("sendMessage", "remoteSipUri", "sip:1003@127.0.0.1", "message", "ho", "localTime", "t2"));
        assertEquals("1003", ChatMessageManager.chatRoom.getPeerAddress().getUsername());
        // Each message yields InProgress and then Delivered, keyed by the localTime it was sent
        // with, which is also the call's answer.
        assertEquals(Arrays.asList("InProgress:t1", "Delivered:t1", "InProgress:t2", "Delivered:t2"), states(messages));
    }

    /**
     * Formats each event as result:localTime, so {result=Delivered, localTime=t1} gives
     * "Delivered:t1".
     */
    private static List<String> states(List<Object> events) {
        List<String> states = new ArrayList<>();
        for (Object e : events) states.add(((Map<?, ?>) e).get("result") + ":" + ((Map<?, ?>) e).get("localTime"));
        return states;
    }
}
