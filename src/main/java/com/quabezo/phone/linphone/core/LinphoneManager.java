/*
 * Wraps a single Linphone Core as a process-wide singleton that handles SIP login, placing,
 * answering and ending calls, and audio routing. Callers first run getInstance().init(context) to
 * build the core from the copied config, then start() to attach the core listener and the
 * phone-state listener and start the core, and stop() to undo this. Core events come back through
 * mCoreListener, which forwards them to the optional RegistrationCallback and PhoneCallback. The
 * core listener and phoneStateListener share the gsmCallActive flag and currentCall, which decide
 * whether a new incoming call is offered to the app or declined as busy.
 */
package com.quabezo.phone.linphone.core;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.TextureView;

import androidx.core.content.ContextCompat;

import com.quabezo.common.R;
import com.quabezo.common.util.LogUtils;
import com.quabezo.phone.linphone.callback.PhoneCallback;
import com.quabezo.phone.linphone.callback.RegistrationCallback;
import com.quabezo.phone.linphone.utils.AudioRouteUtils;
import com.quabezo.phone.linphone.utils.LinphoneUtils;
import com.quabezo.widget.dialog.ToastView;

import java.util.Locale;

import org.linphone.core.AccountCreator;
import org.linphone.core.Address;
import org.linphone.core.AudioDevice;
import org.linphone.core.Call;
import org.linphone.core.CallParams;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.Factory;
import org.linphone.core.LogCollectionState;
import org.linphone.core.ProxyConfig;
import org.linphone.core.Reason;
import org.linphone.core.RegistrationState;
import org.linphone.core.TransportType;

public class LinphoneManager {

    private static final String TAG = LinphoneManager.class.getName();

    /**
     * Holds the application context, not the one passed in, so the long-lived singleton does not
     * keep an Activity alive.
     */
    private Context mContext;

    /**
     * Null until init() runs; the public methods that use core without a null check need init() to
     * have run first.
     */
    private Core core;
    private static LinphoneManager INSTANCE;
    private CorePreferences corePreferences;

    /**
     * The state from the previous call event, so StreamsRunning can tell its first entry after
     * Connected from later renegotiations.
     */
    private Call.State previousCallState = Call.State.Idle;
    private Call currentCall;
    private PhoneCallback phoneCallback;
    private RegistrationCallback registrationCallback;
    /**
     * Set by an incoming SIP call, the first outgoing call, or a ringing or off-hook cellular
     * call; cleared on End, Released or Error once no calls remain, when the cellular line goes
     * idle, and on loginOut. While it is set, currentCall is frozen and other incoming calls are
     * refused.
     */
    private boolean gsmCallActive = false;
    /**
     * Stops start() from registering the listeners twice and starting the core twice; stop()
     * clears it.
     */
    private boolean coreIsStart = false;

    /**
     * Creates the instance lazily; the lock is taken only while INSTANCE is still null, and the
     * second check stops two threads that both saw null from each creating one.
     */
    public static LinphoneManager getInstance() {
        if (INSTANCE == null) {
            synchronized (LinphoneUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LinphoneManager();
                }
            }
        }
        return INSTANCE;

    }

    /**
     * Log collection and logcat output are turned on before the core exists, so the core's own
     * startup is logged. The asset config must be copied before createCoreWithConfig reads it.
     * Returns this so start() or the callback setters can be chained.
     */
    public LinphoneManager init(Context context) {
        this.mContext = context.getApplicationContext();

        Factory.instance().enableLogCollection(LogCollectionState.Enabled);
        Factory.instance().enableLogcatLogs(true);

        // 拷贝linphone配置文件
        corePreferences = new CorePreferences(mContext);
        corePreferences.copyAssetsFromPackage();

        // 创建core
        core = Factory.instance().createCoreWithConfig(corePreferences.getConfig(), mContext);

        return this;
    }

    /**
     * Removes every existing proxy config first, so only the new account is left to register. The
     * account creator builds a UDP proxy config from the user id, password and domain, with the
     * user id also used as display name. Whether registration succeeds is reported later through
     * onRegistrationStateChanged.
     */
    public void Login(String userId, String pwd, String serverDomain) {
        core.clearProxyConfig();
        AccountCreator accountCreator = core.createAccountCreator(corePreferences.getXmlrpcUrl());
        accountCreator.reset();
        accountCreator.setLanguage(Locale.getDefault().getLanguage());
        accountCreator.setUsername(userId);
        accountCreator.setPassword(pwd);
        accountCreator.setDisplayName(userId);
        accountCreator.setDomain(serverDomain);
        accountCreator.setTransport(TransportType.Udp);
        LogUtils.e("22222222", "[LinphoneManager]账号 " + userId + " 域名 " + serverDomain);
        accountCreator.createProxyConfig();

    }

    public LinphoneManager registrationCallback(RegistrationCallback registrationCallback) {
        this.registrationCallback = registrationCallback;
        return this;
    }

    public LinphoneManager registerPhoneCallback(PhoneCallback phoneCallback) {
        this.phoneCallback = phoneCallback;
        return this;
    }

    /**
     * Forwards core events to the callbacks; runs on whatever thread the core delivers events on.
     */
    CoreListenerStub mCoreListener = new CoreListenerStub() {

        @Override
        public void onRegistrationStateChanged(
                Core core,
                ProxyConfig proxyConfig,
                RegistrationState state,
                String message) {
            super.onRegistrationStateChanged(core, proxyConfig, state, message);
            LogUtils.d(TAG, "mCoreListener-state:" + state);
            // Each registration state is forwarded to the matching callback method only when a
            // callback is set; states not listed here are only logged.
            switch (state) {
                case None:
                    if (registrationCallback != null) {
                        registrationCallback.registrationNone();
                    }
                    break;
                case Cleared:
                    if (registrationCallback != null) {
                        registrationCallback.registrationClear();
                    }
                    break;
                case Failed:
                    if (registrationCallback != null) {
                        registrationCallback.registrationFailed();
                    }
                    break;
                case Ok:
                    if (registrationCallback != null) {
                        registrationCallback.registrationOk();
                    }
                    break;
                case Progress:
                    if (registrationCallback != null) {
                        registrationCallback.registrationProgress();
                    }
                    break;
            }
        }

        @Override
        public void onCallStateChanged(Core core, Call call, Call.State state, String message) {
            super.onCallStateChanged(core, call, state, message);
            LogUtils.e(
                    TAG,
                    "[LinphoneManager] Call state changed " + state + "     " + core.getCallsNb());
            // currentCall follows each event's call only while no call is active; once a call is
            // active it stays pinned to that call.
            if (!gsmCallActive) {
                currentCall = call;
            }
            switch (state) {
                case IncomingReceived:
                case IncomingEarlyMedia:
                    // 通话中的其他电话被拒绝
                    if (gsmCallActive && call == currentCall) {
                        break;
                    }
                    if (gsmCallActive) {
                        LogUtils.d(
                                TAG,
                                "[LinphoneManager] Refusing the call with reason busy because a"
                                        + " GSM call is active");
                        call.decline(Reason.Busy);
                        // Returns instead of breaking, so previousCallState keeps the active
                        // call's state and is not overwritten by the refused call.
                        return;
                    }
                    if (phoneCallback != null) {
                        phoneCallback.incomingCall(currentCall);
                    }
                    gsmCallActive = true;
                    // 是否启用自动接听
                    if (corePreferences.isAutoAnswerEnabled()) {
                        // A delay of 0 answers at once; any other value is posted on the main
                        // looper that many milliseconds later.
                        int delay = corePreferences.getAutoAnswerTime();
                        if (delay == 0) {
                            LogUtils.d(TAG, "[LinphoneManager] 立即自动接听来电");
                            answerCall(currentCall);
                        } else {
                            LogUtils.d(TAG, "[LinphoneManager] " + delay + "ms后自动接听来电");
                            new Handler(Looper.getMainLooper())
                                    .postDelayed(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    LogUtils.d(
                                                            TAG,
                                                            "[LinphoneManager] Auto answering call");
                                                    // Answers whatever currentCall holds when the delay
                                                    // ends.
                                                    answerCall(currentCall);
                                                }
                                            },
                                            delay);
                        }
                    }
                    break;
                case OutgoingInit:
                    // 第一次out going
                    if (core.getCallsNb() == 1 && !gsmCallActive) {
                        if (phoneCallback != null) {
                            phoneCallback.outgoingInit(currentCall);
                        }
                        gsmCallActive = true;
                    }
                    break;
                case OutgoingProgress:
                    //  出去电话，如果蓝牙耳机可用，则切换到蓝牙耳机
                    if (core.getCallsNb() == 1
                            && corePreferences.isRouteAudioToBluetoothIfAvailable()) {
                        AudioRouteUtils.routeAudioToBluetooth(core);
                    }
                    break;
                case Connected:
                    break;
                case StreamsRunning:
                    // 初次处于StreamRunning状态时,切换音频到耳机/蓝牙
                    if (core.getCallsNb() == 1 && previousCallState == Call.State.Connected) {
                        if (phoneCallback != null) {
                            phoneCallback.callConnected(currentCall);
                        }
                        LogUtils.d(
                                TAG,
                                "[LinphoneManager] 第一次进入StreamsRunning状态，尝试将音频路由到可用的耳机或蓝牙设备");
                        // A speaker the user already chose is kept; otherwise a wired headset
                        // comes before Bluetooth, and Bluetooth also needs the preference.
                        if (!getInstance().speakerEnabled()) {
                            if (AudioRouteUtils.isHeadsetAudioRouteAvailable(core)) {
                                AudioRouteUtils.routeAudioToHeadset(core);
                            } else if (corePreferences.isRouteAudioToBluetoothIfAvailable()
                                    && AudioRouteUtils.isBluetoothAudioRouteAvailable(core)) {
                                AudioRouteUtils.routeAudioToBluetooth(core);
                            }
                        }
                    }
                    // 切换到扬声器进行视频通话
                    if (corePreferences.isRouteAudioToSpeakerWhenVideoIsEnabled()
                            && currentCall.getCurrentParams().videoEnabled()) {
                        if (!AudioRouteUtils.isHeadsetAudioRouteAvailable(core)
                                && !AudioRouteUtils.isBluetoothAudioRouteCurrentlyUsed(core)) {
                            LogUtils.d(
                                    TAG,
                                    "[LinphoneManager]" + " 视频通话，没有有线耳机，没有使用蓝牙，音频路由到扬声器");
                            AudioRouteUtils.routeAudioToSpeaker(core);
                        }
                    }
                    break;
                case End:
                    // End is reported only when no calls remain, so ending one of several calls
                    // does not clear the flag.
                    if (core.getCallsNb() == 0) {
                        if (phoneCallback != null) {
                            phoneCallback.callEnd(currentCall);
                        }
                        gsmCallActive = false;
                    }
                    break;
                case Released:
                    // Same rule as End: the callback and the flag reset only happen once the call
                    // count reaches zero.
                    if (core.getCallsNb() == 0) {
                        if (phoneCallback != null) {
                            phoneCallback.callReleased(currentCall);
                        }
                        gsmCallActive = false;
                    }
                    break;
                case Error:
                    if (core.getCallsNb() == 0) {

                        int messageId;
                        // Maps the error reason of currentCall, not of the call in this event, to
                        // a string resource; any reason not listed falls back to the unknown-error
                        // message.
                        switch (currentCall.getErrorInfo().getReason()) {
                            case IOError:
                                messageId = R.string.call_error_io_error;
                                break;
                            case NotFound:
                                messageId = R.string.call_error_user_not_found;
                                break;
                            case Forbidden:
                                messageId = R.string.call_error_forbidden;
                                break;
                            case Busy:
                                messageId = R.string.call_error_user_busy;
                                break;
                            case NotAcceptable:
                                messageId = R.string.call_error_incompatible_media_params;
                                break;
                            default:
                                messageId = R.string.call_error_unknown;
                                break;
                        }

                        if (phoneCallback != null) {
                            phoneCallback.error(mContext.getString(messageId));
                        }
                        gsmCallActive = false;
                    }
                    break;
            }
            previousCallState = state;
        }
    };

    /**
     * Does nothing when already started.
     */
    public void start() {
        if (coreIsStart) {
            return;
        }
        LogUtils.d(TAG, "[LinphoneManager] starting Linphone");
        coreIsStart = true;
        // From Android 12 on, call-state events need READ_PHONE_STATE; without it the listener
        // is left out and a SIP call is not refused during a cellular call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephonyManager =
                    (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        // Core settings are applied and the listener attached before core.start(), so the events
        // sent during startup reach mCoreListener.
        initLinphone();
        core.addListener(mCoreListener);
        core.start();
    }

    private void initLinphone() {

        configureCore();
    }

    private void configureCore() {
        // Native ringing and vibration leave incoming-call alerts to the core; echo cancellation,
        // adaptive rate control and the microphone are turned on for every call.
        core.setNativeRingingEnabled(true);
        core.setVibrationOnIncomingCallEnabled(true);
        core.enableEchoCancellation(true);
        core.enableAdaptiveRateControl(true);
        core.enableMic(true);
    }

    /**
     * Blank or whitespace-only input, or an address the core cannot interpret, shows a toast and
     * places no call. Call params are made for a new call by passing null. Video capture and
     * display on the core are only switched on when video is asked for, never switched off here.
     * Any exception is reported through phoneCallback as an unknown error.
     */
    public void startCall(String addressToCall, boolean videoEnabled) {
        if (addressToCall.trim().isEmpty()) {
            ToastView.showError("请输入正确的呼叫号码", 0);
            return;
        }

        try {
            Address address = core.interpretUrl(addressToCall);
            if (address != null) {
                address.setDisplayName(addressToCall);
            } else {
                ToastView.showError("请输入正确的呼叫号码", 0);
                return;
            }

            CallParams params = core.createCallParams(null);
            if (params != null) {
                if (LinphoneUtils.checkIfNetworkHasLowBandwidth(mContext)) {
                    LogUtils.d(
                            TAG,
                            "[LinphoneManager]"
                                    + " Enabling low bandwidth mode!");
                    params.enableLowBandwidth(true);
                }

                if (videoEnabled) {
                    params.enableVideo(true);
                    core.enableVideoCapture(true);
                    core.enableVideoDisplay(true);
                } else {
                    params.enableVideo(false);
                }

                core.inviteAddressWithParams(address, params);
            } else {
                // Without params, the invite goes out with the core's default settings.
                core.inviteAddress(address);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (phoneCallback != null) {
                phoneCallback.error(mContext.getString(R.string.call_error_unknown));
            }
        }
    }

    /**
     * Accepts with video on only if the remote side offered it, and with low bandwidth on a weak
     * network. Returns the core's result, or -1 when no params could be made for the call.
     */
    public int answerCall(Call call) {
        LogUtils.d(TAG, "[LinphoneManager] 接听来电 " + call);
        CallParams params = core.createCallParams(call);

        if (params != null) {
            if (LinphoneUtils.checkIfNetworkHasLowBandwidth(mContext)) {
                LogUtils.d(TAG, "[LinphoneManager] 启用低带宽模式!");
                params.enableLowBandwidth(true);
            }
            boolean isVideoEnabled = isVideoCall(call);
            params.enableVideo(isVideoEnabled);

            return call.acceptWithParams(params);
        } else {
            return -1;
        }
    }

    /**
     * When a voicemail URI is set and redirect is enabled, the call is redirected there instead of
     * declined; a URI the core cannot parse returns -1 without declining. Otherwise the call is
     * declined with reason Declined.
     */
    public int declineCall(Call call) {
        String voiceMailUri = corePreferences.getVoiceMailUri();
        if (voiceMailUri != null && corePreferences.isRedirectDeclinedCallToVoiceMail()) {
            Address voiceMailAddress = core.interpretUrl(voiceMailUri);
            if (voiceMailAddress != null) {
                LogUtils.d(
                        TAG,
                        "[LinphoneManager] 重定向 call "
                                + call
                                + " 语音信箱URI: "
                                + voiceMailUri);
                return call.redirectTo(voiceMailAddress);
            } else {
                return -1;
            }
        } else {

            LogUtils.d(TAG, "[LinphoneManager] 拒接电话" + call);
            return call.decline(Reason.Declined);
        }
    }

    public int terminateCall(Call call) {
        LogUtils.d(TAG, "[LinphoneManager] 挂断电话 " + call);
        return call.terminate();
    }

    public boolean micEnabled() {
        return core.micEnabled();
    }

    /**
     * True only when the current output device exists and its type is Speaker.
     */
    public boolean speakerEnabled() {
        return core.getOutputAudioDevice() != null
                        && core.getOutputAudioDevice().getType() != null
                        && core.getOutputAudioDevice().getType() == AudioDevice.Type.Speaker
                ? true
                : false;
    }

    public boolean isBluetoothAudioRouteAvailable() {
        return AudioRouteUtils.isBluetoothAudioRouteAvailable(core);
    }

    public boolean isBluetoothAudioRouteCurrentlyUsed() {
        return AudioRouteUtils.isBluetoothAudioRouteCurrentlyUsed(core);
    }

    /**
     * Does nothing until init() has created the core.
     */
    public void enableMic(Boolean enable) {
        if (core != null) {
            core.enableMic(enable);
        }
    }

    /**
     * Turning the speaker off prefers Bluetooth when it is available, else the earpiece; a wired
     * headset is not checked here.
     */
    public void enableSpeaker(boolean enable) {
        if (core != null) {
            if (enable) {
                AudioRouteUtils.routeAudioToSpeaker(core);
            } else if (AudioRouteUtils.isBluetoothAudioRouteAvailable(core)) {
                AudioRouteUtils.routeAudioToBluetooth(core);
            } else {
                AudioRouteUtils.routeAudioToEarpiece(core);
            }
        }
    }

    /**
     * Judges video from the remote side's params, so a call whose remote params are not known yet
     * counts as audio-only.
     */
    public boolean isVideoCall(Call call) {
        CallParams params = call.getRemoteParams();
        if (params != null) {
            return params.videoEnabled();
        } else {
            return false;
        }
    }

    /**
     * The remote view receives the far-end video and the local view shows the camera preview;
     * ignored before init().
     */
    public void setVideoWindowId(TextureView remoteVideoTV, TextureView localVideoTV) {
        if (core != null) {
            core.setNativeVideoWindowId(remoteVideoTV);
            core.setNativePreviewWindowId(localVideoTV);
        }
    }

    /**
     * Clears the started flag first so a later start() runs in full. LISTEN_NONE removes the
     * phone-state listener even when start() skipped it for lack of permission.
     */
    public void stop() {
        coreIsStart = false;
        TelephonyManager telephonyManager =
                (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        LogUtils.d(TAG, "[LinphoneManager] 注销 phone state listener");
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        core.removeListener(mCoreListener);
        core.stop();
    }

    /**
     * Clears the proxy configs and the active-call flag but leaves the core running and the
     * listeners attached.
     */
    public void loginOut() {
        gsmCallActive = false;
        if (core != null) {
            core.clearProxyConfig();
        }
    }

    public Call getCurrentCall() {
        return currentCall == null ? null : currentCall;
    }

    PhoneStateListener phoneStateListener =
            new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String number) {
                    super.onCallStateChanged(state, number);

                    LogUtils.d(TAG, "[LinphoneManager] 手机状态 " + state);
                    // Ringing and off-hook both count as an active cellular call, so a SIP call
                    // arriving while the phone only rings is also refused; any other state clears
                    // the flag.
                    if (state == TelephonyManager.CALL_STATE_RINGING
                            || state == TelephonyManager.CALL_STATE_OFFHOOK) {
                        gsmCallActive = true;
                    } else {
                        gsmCallActive = false;
                    }
                }
            };

    /**
     * Broadcasts the default account's registration state as an int under the LoginState extra;
     * nothing is sent when the core or default account is missing.
     */
    public void getLoginState() {
        if (core != null) {
            if (core.getDefaultAccount() != null) {
                Intent intent = new Intent("com.quabezo.phone.LoginState");
                intent.putExtra("LoginState", core.getDefaultAccount().getState().toInt());
                mContext.sendBroadcast(intent);
            }
        }
    }
}
