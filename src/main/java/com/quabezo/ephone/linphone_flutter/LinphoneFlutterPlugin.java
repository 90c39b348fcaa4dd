/*
 * Bridges a Flutter app to a Linphone core for SIP registration, audio calls and text chat.
 * onAttachedToEngine wires the "linphone_flutter" method channel and the "linphone_sdk/call_state"
 * event channel. The core is created lazily by ensureCoreInitialized and started by
 * ensureCoreStarted, which most handlers call first. A timer drives core.iterate on the main
 * looper, and listeners on the core push call-state events back to Flutter, with repeats filtered
 * through lastState. Chat is delegated to ChatMessageManager, while getCurrentCall and
 * getVosCallId share vosCallId as the last seen call ID.
 */
package com.quabezo.ephone.linphone_flutter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.Address;
import org.linphone.core.AudioDevice;
import org.linphone.core.AuthInfo;
import org.linphone.core.Call;
import org.linphone.core.CallLog;
import org.linphone.core.CallParams;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.Factory;
import org.linphone.core.MediaEncryption;
import org.linphone.core.TransportType;

public class LinphoneFlutterPlugin implements FlutterPlugin, MethodCallHandler {
    private Context context;
    private MethodChannel channel;
    /**
     * Set by the call-state stream handler while Flutter listens and null otherwise; while it is
     * null, call-state changes are dropped.
     */
    private EventChannel.EventSink callStateSink;
    private Core core;
    private Factory factory;
    private LinphoneListener coreListener;
    private ChatMessageManager chatMessageManager;
    private Timer coreIterateTimer;

    private BinaryMessenger messenger;
    /**
     * Guards core.start so that repeated handler calls do not start the core again.
     */
    private boolean isCoreStarted = false;
    /**
     * Last state sent on the call-state channel, so an identical state is not sent twice.
     * outgoingCall resets it to null so the first state of a new call is not taken for a repeat.
     */
    private Call.State lastState = null;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Call ID last seen by getCurrentCall. outgoingCall empties it, and getVosCallId returns it
     * when no live call log is available.
     */
    private String vosCallId = "";
    private CoreListenerStub callStateForwardListener;

    /**
     * Debug logging depends on the app's debuggable flag and is false until onAttachedToEngine
     * sets context.
     */
    private boolean isDebug() {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
        context = flutterPluginBinding.getApplicationContext();
        messenger = flutterPluginBinding.getBinaryMessenger();
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "linphone_flutter");
        channel.setMethodCallHandler(this);
        factory = Factory.instance();
        factory.setDebugMode(false, "");
        // The handler only keeps or drops the sink; events are pushed through emitCallStateEvent
        // by callStateForwardListener.
        EventChannel callStateChannel = new EventChannel(flutterPluginBinding.getBinaryMessenger(), "linphone_sdk/call_state");
        callStateChannel.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                callStateSink = events;
            }
            @Override
            public void onCancel(Object arguments) {
                callStateSink = null;
            }
        });
    }

    /**
     * Each piece is created only while it is still null, so every handler can call this
     * repeatedly. The core is built without config files and configured once, right after
     * creation.
     */
    private void ensureCoreInitialized() {
        if (factory == null) {
            factory = Factory.instance();
            factory.setDebugMode(false, "");
        }
        if (core == null) {
            core = factory.createCore(null, null, context);
            configureCore();
        }
        // Listeners that talk to Flutter need the messenger from onAttachedToEngine; if it is
        // missing they are skipped, and a later call retries because the field stays null.
        if (coreListener == null && messenger != null) {
            coreListener = new LinphoneListener(messenger);
            core.addListener(coreListener);
        }
        if (callStateForwardListener == null) {
            callStateForwardListener = new CoreListenerStub() {
                @Override
                public void onCallStateChanged(Core core, Call call,
                                               Call.State state, String message) {
                    if (isDebug()) {
                        Log.d("LinphoneFlutter", "Call state: " + state + " - " + message);
                    }
                    if (callStateSink != null) {
                        // Only changes are forwarded, e.g. two Connected callbacks in a row yield
                        // one event. lastState moves only while a sink is attached.
                        if (state != lastState) {
                            lastState = state;
                            Map<String, Object> event = new HashMap<>();
                            event.put("state", state.toString());
                            event.put("message", message);
                            emitCallStateEvent(event);
                        }
                    }
                }
            };
            core.addListener(callStateForwardListener);
        }

        // Built here, against the same core, so the sendMessage branch has a manager after its
        // ensureCoreInitialized call.
        if(chatMessageManager == null && messenger != null) {
            chatMessageManager = new ChatMessageManager(core,messenger);
        }
    }

    /**
     * Starts the core at most once. It then drives it by posting iterate() to the main looper every
     * 20 ms, 50 times a second, from the Timer's thread. Core listeners fire on the main thread.
     */
    private void ensureCoreStarted() {
        ensureCoreInitialized();
        if (core != null) {
            if (!isCoreStarted) {
                core.start();
                isCoreStarted = true;
            }
            // The timer is created once; onDetachedFromEngine cancels and nulls it, so a later
            // start schedules a fresh one.
            if (coreIterateTimer == null) {
                coreIterateTimer = new Timer();
                coreIterateTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mainHandler.post(() -> {
                            if (core != null) {
                                core.iterate();
                            }
                        });
                    }
                }, 0, 20);
            }
        }
    }

    private void configureCore() {
        // The mic starts enabled, so the first micEnabled call mutes it.
        core.setPushNotificationEnabled(true);
        core.setNativeRingingEnabled(true);
        core.setVibrationOnIncomingCallEnabled(true);
        // Echo cancellation
        core.setEchoCancellationEnabled(true);
        // Quality settings
        core.setAdaptiveRateControlEnabled(true);
        core.setMicEnabled(true);
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull Result result) {
        if(isDebug()) {
            Log.d("LinphoneFlutter", "call.method = " + call.method);
        }
        if (call.method.equals("getPlatformVersion")) {
            result.success("Android " + Build.VERSION.RELEASE);
        } else if (call.method.equals("getLinphoneVersion")) {
            // The core is created and started first because the version is read from the core
            // instance.
            ensureCoreStarted();
            result.success(core.getVersion());
        } else if (call.method.equals("login")) {
            login(call, result);
        } else if (call.method.equals("unregister")) {
            unregister(call, result);
        } else if (call.method.equals("delete")) {
            delete(call, result);
        } else if (call.method.equals("terminate")) {
            terminate(call, result);
        } else if (call.method.equals("accept")) {
            accept(call, result);
        } else if (call.method.equals("outgoingCall")) {
            outgoingCall(call, result);
        } else if (call.method.equals("hangUp")) {
            hangUp(call, result);
        } else if (call.method.equals("transferTo")) {
            transferTo(call, result);
        } else if (call.method.equals("pauseOrResume")) {
            pauseOrResume(call, result);
        } else if (call.method.equals("micEnabled")) {
            micEnabled(call, result);
        } else if (call.method.equals("toggleSpeaker")) {
            toggleSpeaker(call, result);
        } else if (call.method.equals("remoteAddressUri")) {
            remoteAddressUri(call, result);
        } else if (call.method.equals("sendMessage")) {
            // Relies on chatMessageManager from ensureCoreInitialized, which is called first.
            ensureCoreInitialized();
            chatMessageManager.sendMessage(call,result);
        } else if (call.method.equals("getVosCallId")) {
            result.success(getVosCallId());
        } else {
            result.notImplemented();
        }
    }

    /**
     * <p>
     * 注册
     * </p>
     *
     * @param call 必填参数（String username、String password、String domain）
     */
    public void login(@NonNull MethodCall call, @NonNull Result result) {
        ensureCoreStarted();
        String username = call.argument("username");
        String password = call.argument("password");
        String domain = call.argument("domain");
        // Credentials are keyed by username and domain; the userid, ha1, realm and algorithm
        // arguments are left null.
        AuthInfo authInfo = Factory.instance().createAuthInfo(username, null, password, null, null, domain, null);
        AccountParams accountParams = core.createAccountParams();
        Address identity = Factory.instance().createAddress("sip:" + username + "@" + domain);
        accountParams.setIdentityAddress(identity);
        Address address = Factory.instance().createAddress("sip:" + domain);
        address.setTransport(TransportType.Udp);
        accountParams.setServerAddress(address);
        accountParams.setRegisterEnabled(true);
        // Each login adds another account and auth entry rather than replacing earlier ones. The
        // new account becomes the default, which unregister and chat room creation read.
        Account account = core.createAccount(accountParams);
        core.addAuthInfo(authInfo);
        core.addAccount(account);
        core.setDefaultAccount(account);
        result.success(null);
    }

    /**
     * <p>
     * 注销
     * </p>
     *
     * @param call call
     */
    public void unregister(@NonNull MethodCall call, @NonNull Result result) {
        // Does not create the core; without one it does nothing. Params are cloned because account
        // params are applied only by passing a new set to setParams.
        if (core == null) {
            result.success(null);
            return;
        }
        Account account = core.getDefaultAccount();
        if (account != null) {
            AccountParams params = account.getParams().clone();
            params.setRegisterEnabled(false);
            account.setParams(params);
        }
        result.success(null);
    }

    /**
     * <p>
     * 删除
     * </p>
     *
     * @param call call
     */
    public void delete(@NonNull MethodCall call, @NonNull Result result) {
        // Unlike unregister, this creates the core if needed. It removes the default account, then
        // clears every account and credential, and drops the shared chat room so the next message
        // builds a new one.
        ensureCoreInitialized();
        Account account = core.getDefaultAccount();
        if(account != null) {
            core.removeAccount(account);
        }
        core.clearAccounts();
        core.clearAllAuthInfo();

        if(chatMessageManager != null) {
            chatMessageManager.destroy();
        }
        result.success(null);
    }

    /**
     * <p>
     * 结束通话
     * </p>
     *
     * @param call call
     */
    public void terminate(@NonNull MethodCall call, @NonNull Result result) {
        ensureCoreStarted();
        core.getCurrentCall().terminate();
        result.success(null);
    }

    /**
     * <p>
     * 接听
     * </p>
     *
     * @param call call
     */
    public void accept(@NonNull MethodCall call, @NonNull Result result) {
        ensureCoreStarted();
        core.getCurrentCall().accept();
        result.success(null);
    }


    /**
     * <p>
     * 呼出
     * </p>
     *
     * @param call call
     */
    public void outgoingCall(@NonNull MethodCall call, @NonNull Result result) {
        ensureCoreStarted();
        // Clearing lastState and vosCallId starts the new call's state stream and call ID from
        // scratch.
        lastState = null;
        vosCallId = "";
        String remoteSipUri = call.argument("remoteSipUri");
        if(isDebug()) {
            Log.d("LinphoneFlutter", "remoteSipUri=" + remoteSipUri);
        }
        Address remoteAddress = Factory.instance().createAddress(remoteSipUri);
        if (remoteAddress == null) {
            result.error("CALL_FAILED", "Could not place call to " + remoteSipUri, null);
            return;
        }
        // The call is audio only and unencrypted; a null result from inviteAddressWithParams is
        // reported as CALL_FAILED rather than success.
        CallParams params = core.createCallParams(null);
        params.setVideoEnabled(false);
        params.setMediaEncryption(MediaEncryption.None);
        Call newCall = core.inviteAddressWithParams(remoteAddress, params);
        if (newCall == null) {
            result.error("CALL_FAILED", "Could not place call to " + remoteSipUri, null);
            return;
        }
        result.success(null);
    }

    /**
     * <p>
     * 挂断
     * </p>
     *
     * @param call call
     */
    public void hangUp(@NonNull MethodCall call, @NonNull Result result) {
        // Does not create the core. With no current call it only logs a warning and still reports
        // success.
        if (core == null) {
            result.error("CORE_ERROR", "Linphone core not initialized", null);
            return;
        }
        Call currentCall = core.getCurrentCall();
        if (currentCall != null) {
            org.linphone.core.tools.Log.i("Linphone", "Terminating call id: " +
                    (currentCall.getCallLog() != null ? currentCall.getCallLog().getCallId() : "unknown"));
            currentCall.terminate();
        } else {
            org.linphone.core.tools.Log.w("Linphone", "No active call to hang up");
        }
        result.success(null);
    }

    /**
     * <p>
     * 转接
     * </p>
     *
     * @param call 必填参数（String remoteSipUri）
     */
    public void transferTo(@NonNull MethodCall call, @NonNull Result result) {
        ensureCoreStarted();
        String remoteSipUri = call.argument("remoteSipUri");
        Address remoteAddress = Factory.instance().createAddress(remoteSipUri);
        if (remoteAddress == null) {
            result.error("CALL_FAILED", "Could not transfer to " + remoteSipUri, null);
            return;
        }
        CallParams params = core.createCallParams(null);
        if (params == null) return;
        params.setMediaEncryption(MediaEncryption.None);
        core.getCurrentCall().transferTo(remoteAddress);
        result.success(null);
    }

    /**
     * <p>
     * 保持、或者恢复
     * </p>
     *
     * @param call call
     */
    public void pauseOrResume(@NonNull MethodCall call, @NonNull Result result) {
        ensureCoreStarted();
        Call currentCall = getCurrentCall();
        if (currentCall == null) {
            result.success(null);
            return;
        }
        // Paused or Pausing resumes the call and any other state pauses it, e.g. a call in
        // StreamsRunning is paused.
        if (currentCall.getState() == Call.State.Paused || currentCall.getState() == Call.State.Pausing) {
            if (currentCall.getState() != Call.State.Resuming) {
                currentCall.resume();
            }
        } else {
            currentCall.pause();
        }
        result.success(null);
    }

    /**
     * <p>
     * 静音或取消静音
     * </p>
     *
     * @param call call
     */
    public void micEnabled(@NonNull MethodCall call, @NonNull Result result) {
        ensureCoreStarted();
        // Flips the mic and returns its new state, where true means unmuted.
        core.setMicEnabled(!core.isMicEnabled());
        result.success(core.isMicEnabled());
    }

    /**
     * 切换扬声器
     */
    public void toggleSpeaker(@NonNull MethodCall call, @NonNull Result result) {
        ensureCoreStarted();
        Call currentCall = getCurrentCall();
        if (currentCall == null) {
            result.success(null);
            return;
        }

        // The direction comes from the call's current output: on speaker it switches to the first
        // earpiece found, otherwise to the first speaker. The result is true when the speaker is
        // now on. If no matching device exists, the unchanged state is returned.
        boolean speakerEnabled = false;
        if (currentCall.getOutputAudioDevice().getType() == AudioDevice.Type.Speaker) {
            speakerEnabled = true;
        }
        for (AudioDevice audioDevice : core.getAudioDevices()) {
            if (speakerEnabled && audioDevice.getType() == AudioDevice.Type.Earpiece) {
                currentCall.setOutputAudioDevice(audioDevice);
                result.success(false);
                return;
            } else if (!speakerEnabled && audioDevice.getType() == AudioDevice.Type.Speaker) {
                currentCall.setOutputAudioDevice(audioDevice);
                result.success(true);
                return;
            }
        }
        result.success(speakerEnabled);

    }


    /**
     * <p>
     * 获取当前通话对方的号码
     * </p>
     *
     * @param call call
     */
    public void remoteAddressUri(@NonNull MethodCall call, @NonNull Result result) {
        ensureCoreStarted();
        if(isDebug()) {
            Log.d("LinphoneFlutter", "core=" + core);
            Log.d("LinphoneFlutter", "currentCall=" + core.getCurrentCall());
            Log.d("LinphoneFlutter", "remoteAddress=" + core.getCurrentCall().getRemoteAddress());
        }
        String uri = core.getCurrentCall().getRemoteAddress().asStringUriOnly();
        if(isDebug()) {
            Log.d("LinphoneFlutter", "uri=" + uri);
        }

        result.success(uri);
    }

    /**
     * <p>
     * 切换摄像头
     * </p>
     *
     * @param call call
     */
    public void toggleCamera(@NonNull MethodCall call, @NonNull Result result) {

    }


    /**
     * <p>
     * 关闭或者打开摄像头
     * </p>
     *
     * @param call call
     */
    public void toggleVideo(@NonNull MethodCall call, @NonNull Result result) {

    }


    /**
     * Stops the iterate timer and unhooks the method channel; the core, its listeners and
     * isCoreStarted are left as they are.
     */
    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        if (coreIterateTimer != null) {
            coreIterateTimer.cancel();
            coreIterateTimer = null;
        }
        channel.setMethodCallHandler(null);
    }

    /**
     * Delivery is posted to the main looper and the sink is re-read there, since onCancel may
     * clear it before the task runs. Exceptions from the sink are logged, not thrown.
     */
    private void emitCallStateEvent(Map<String, Object> event) {
        if (callStateSink == null) {
            return;
        }
        mainHandler.post(() -> {
            EventChannel.EventSink sink = callStateSink;
            if (sink != null) {
                try {
                    sink.success(event);
                } catch (Exception e) {
                    org.linphone.core.tools.Log.e("Linphone", "Error sending call state event", e);
                }
            }
        });
    }

    /**
     * Prefers core.getCurrentCall and falls back to the first entry of getCalls when none is
     * current. As a side effect it stores the call ID in vosCallId, so getVosCallId can still
     * answer after the call is gone.
     */
    private Call getCurrentCall() {
        if(isDebug()) {
            Log.d("LinphoneFlutter", "getCurrentCall core=" + core);
        }
        // A call count of 0 returns null before the list is touched, so getCalls()[0] below has an
        // element to read.
        if (core.getCallsNb() == 0) return null;
        if(isDebug()) {
            Log.d("LinphoneFlutter", "getCurrentCall callsNb>0");
        }
        // 如果core.getCurrentCall()为null的话，将getCalls()[0]赋值给call
        Call call = core.getCurrentCall() != null ? core.getCurrentCall() : core.getCalls()[0];
        if (call == null) return null;

        CallLog log = call.getCallLog();
        if (log != null) {
            String callId = log.getCallId();
            if(isDebug()) {
                Log.d("LinphoneFlutter", "callId=" + callId);
            }
            vosCallId = callId;
        }
        return call;
    }

    /**
     * Resolves the call ID from the live call's log if there is one, or else from vosCallId, which
     * stays empty after outgoingCall until a call is seen. The address reads in the try block only
     * feed the debug logs.
     */
    private String getVosCallId() {
        Call call = getCurrentCall();
        if (call == null) return vosCallId;
        CallLog log = call.getCallLog();
        try {
            String calleeUser = call.getRemoteAddress().getUsername();  // 被叫号码（分机号）
            String calleeUri = call.getRemoteAddress().asString();      // 被叫完整地址
            String callerDisplay = call.getRemoteAddress().getDisplayName();  // 主叫显示名称
            if(isDebug()) {
                Log.d("LinphoneFlutter", "calleeUser=" + calleeUser);
                Log.d("LinphoneFlutter", "calleeUri=" + calleeUri);
                Log.d("LinphoneFlutter", "callerDisplay=" + callerDisplay);
            }
        } catch (Exception e) {
            if(isDebug()) {
                Log.d("LinphoneFlutter", "getVosCallId exception=" + e);
            }
        }

        if (log != null) {
            String callId = log.getCallId();
            if(isDebug()) {
                Log.d("LinphoneFlutter", "getVosCallId=" + callId);
            }
            return callId;
        }
        return vosCallId;
    }
}
