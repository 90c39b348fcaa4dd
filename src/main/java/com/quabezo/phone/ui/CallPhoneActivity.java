/*
 * Shows an outgoing SIP call screen. It reads the number and account data from the intent, starts
 * the LinphoneManager singleton, logs in, and dials only after registration succeeds. Call-state
 * callbacks switch the screen between a waiting description and a running connection timer, and
 * close it when the call is released. The microphone, speaker/Bluetooth and hang-up buttons all
 * act on the same singleton, and destroy logs out and stops it.
 */
package com.quabezo.phone.ui;

import android.view.View;

import com.quabezo.common.base.BaseBindingActivity;
import com.quabezo.phone.databinding.ActivityCallPhoneBinding;
import com.quabezo.phone.linphone.callback.PhoneCallback;
import com.quabezo.phone.linphone.callback.RegistrationCallback;
import com.quabezo.phone.linphone.core.LinphoneManager;
import com.quabezo.widget.dialog.ToastView;

import org.linphone.core.Call;

/**
 * 通话页面
 */
public class CallPhoneActivity extends BaseBindingActivity<ActivityCallPhoneBinding> {
    private static final String TAG = CallPhoneActivity.class.getName();
    private String phone;
    private String account;
    private String password;
    private String domainName;
    @Override
    public ActivityCallPhoneBinding getViewBinding() {
        return ActivityCallPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void destroy() {
        // Logs out before stopping the singleton that initView started; callReleased has its own
        // logout before it finishes the screen.
        LinphoneManager.getInstance().loginOut();
        LinphoneManager.getInstance().stop();
    }

    @Override
    protected void initView() {
        bundle = this.getIntent().getExtras();
        // Without a PHONE_NUMBER extra nothing is started or dialled, yet the buttons below are
        // still wired to the manager.
        if (bundle != null && bundle.containsKey("PHONE_NUMBER")) {
            phone = bundle.getString("PHONE_NUMBER");
            // Account, password and domainName are passed on exactly as read, even if absent; only
            // the presence of PHONE_NUMBER is checked.
            account = bundle.getString("account");
            password = bundle.getString("password");
            domainName = bundle.getString("domainName");
            mViewBinding.tvCallPhone.setText(phone);
            LinphoneManager.getInstance().init(this).start();
            LinphoneManager.getInstance().Login(account, password, domainName);
            LinphoneManager.getInstance().registrationCallback(new RegistrationCallback() {
                @Override
                public void registrationOk() {
                    super.registrationOk();
                    // Dialling waits for successful registration. On failure only a toast is shown
                    // and the screen stays open.
                    //通话状态监听，在拨号前注册，才能收到 OutgoingInit
                    LinphoneManager.getInstance().registerPhoneCallback(new PhoneCallback() {
                        @Override
                        public void outgoingInit(Call call) {
                            super.outgoingInit(call);
                            // While dialling, the status text is shown and the timer is hidden;
                            // callConnected swaps the two.
                            mViewBinding.tvCallDesc.setVisibility(View.VISIBLE);
                            mViewBinding.callConnectTime.setVisibility(View.GONE);
                        }

                        @Override
                        public void callConnected(Call call) {
                            super.callConnected(call);
                            mViewBinding.tvCallDesc.setVisibility(View.GONE);
                            // The timer starts only once the call connects, so it measures talk
                            // time and not ringing time.
                            mViewBinding.callConnectTime.start();
                            mViewBinding.callConnectTime.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void callReleased(Call call) {
                            super.callReleased(call);
                            mViewBinding.callConnectTime.stop();
                            // The callback logs out and closes the screen itself, so a call ended
                            // by the other side needs no button press.
                            LinphoneManager.getInstance().loginOut();
                            finish();
                        }
                    });
                    LinphoneManager.getInstance().startCall(phone, false);
                }

                @Override
                public void registrationFailed() {
                    super.registrationFailed();
                    // The phone callback is registered only inside registrationOk, so after a
                    // failure no call-state updates reach this screen.
                    ToastView.showError("呼叫失败", 0);
                }
            });
        }

        // The mic icon starts selected; from the first click on, the icon and label follow the
        // manager's micEnabled state.
        mViewBinding.microEnable.setSelected(true);
        mViewBinding.llMicro.setOnClickListener(view -> {
            // The new state is the inverse of the manager's current one. For example, micEnabled
            // true gives mEnable false, so the icon is deselected, the label reads 麦克风已关, and only
            // then is the mic disabled.
            boolean mEnable = !LinphoneManager.getInstance().micEnabled();
            if (mEnable) {
                mViewBinding.microEnable.setSelected(true);
                mViewBinding.microEnableText.setText("麦克风");
            } else {
                mViewBinding.microEnable.setSelected(false);
                mViewBinding.microEnableText.setText("麦克风已关");
            }
            LinphoneManager.getInstance().enableMic(mEnable);

        });

        // Only the label is set at start. When audio already goes through Bluetooth it reads 蓝牙,
        // and the speaker icon keeps its initial state.
        if (LinphoneManager.getInstance().isBluetoothAudioRouteCurrentlyUsed()) {
            mViewBinding.speakerEnableText.setText("蓝牙");
        }
        mViewBinding.llSpeakerPhone.setOnClickListener(view -> {
            // This uses the same toggle scheme as the mic. For example, speakerEnabled false gives
            // mEnable true, which selects the icon before enableSpeaker(true) is called.
            boolean mEnable = !LinphoneManager.getInstance().speakerEnabled();
            if (mEnable)  {
                mViewBinding.speakerEnable.setSelected(true);
                mViewBinding.speakerEnableText.setText("扬声器已开");
            }
            else {
                // 关闭扬声器时如果蓝牙设备可用，显示蓝牙
                if (LinphoneManager.getInstance().isBluetoothAudioRouteAvailable()) {
                    mViewBinding.speakerEnable.setSelected(false);
                    mViewBinding.speakerEnableText.setText("蓝牙");
                } else {
                    mViewBinding.speakerEnable.setSelected(false);
                    mViewBinding.speakerEnableText.setText("扬声器");
                }
            }
            LinphoneManager.getInstance().enableSpeaker(mEnable);
        });
        // Hang-up always stops the timer and closes the screen; the current call, if any, is
        // looked up at click time and terminated.
        mViewBinding.llHangUp.setOnClickListener(view -> {
            mViewBinding.callConnectTime.stop();
            Call currentCall = LinphoneManager.getInstance().getCurrentCall();
            if (currentCall != null) {
                LinphoneManager.getInstance().terminateCall(currentCall);
            }
            finish();
        });
    }
}
