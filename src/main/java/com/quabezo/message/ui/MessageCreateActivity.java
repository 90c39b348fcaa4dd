/*
 * Composes and sends one text message, taking the recipient from a "PHONE_NUMBER" intent extra, a
 * PhoneNumberEvent from the event bus, or typing, with the first two both passing through
 * setPhoneNumber. Two text watchers keep the send button enabled only while both fields hold text.
 * A send click checks the number format, a non-empty body and the locally stored SMS balance, then
 * hands a SendMessageBody to the presenter. The presenter answers through onSendMessageSuccess,
 * which posts the result, lowers the stored balance and closes the screen, or
 * onSendMessageFailure. Bus registration in init is paired with unregistration in destroy.
 */
package com.quabezo.message.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.common.R;
import com.quabezo.common.base.BasePresenterBindingActivity;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.SendSmsInfo;
import com.quabezo.common.event.PhoneNumberEvent;
import com.quabezo.common.net.body.SendMessageBody;
import com.quabezo.common.util.EventBusUtils;
import com.quabezo.common.util.LogUtils;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.common.util.RegexUtil;
import com.quabezo.message.databinding.ActivityMessageCreateBinding;
import com.quabezo.message.mvp.contract.MessageCreateContract;
import com.quabezo.message.mvp.presenter.MessageCreatePresenter;
import com.quabezo.widget.dialog.CallMaxTodayDialog;
import com.quabezo.widget.dialog.MessageCreateDialog;
import com.quabezo.widget.dialog.ToastView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发送短信界面
 */
@Route(path = "/message/ui/messageCreateActivity")
public class MessageCreateActivity extends BasePresenterBindingActivity<MessageCreatePresenter, ActivityMessageCreateBinding> implements MessageCreateContract.View {

    private final static String TAG = MessageCreateActivity.class.getName();

    /**
     * 收件人号码
     */
    private String phoneNumber;

    @Override
    public ActivityMessageCreateBinding getViewBinding() {
        return ActivityMessageCreateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        // The presenter gets this activity as its view so it can report back through
        // onSendMessageSuccess and onSendMessageFailure.
        mPresenter = new MessageCreatePresenter(this);
        mPresenter.init();
    }

    /**
     * 接收通讯录数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhoneNumberEvent(PhoneNumberEvent event) {
        // A null event is dropped here, and an empty number is dropped inside setPhoneNumber, so
        // neither clears an existing recipient.
        if (event != null) {
            setPhoneNumber(event.getPhoneNumber());
        }
    }

    @Override
    protected void destroy() {
        // Pairs with the register call in init; EventBus holds registered subscribers, so leaving
        // this out would keep delivering events to a finished screen.
        EventBusUtils.getIntance().unregister(this);
    }

    @Override
    public void init() {
        // Registration comes first so a PhoneNumberEvent posted while this screen is alive fills
        // the recipient field.
        EventBusUtils.getIntance().register(this);
        // bundle is an inherited field; an absent bundle or missing key leaves the recipient
        // empty.
        bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("PHONE_NUMBER")) {
            // 收件人号码
            String number = bundle.getString("PHONE_NUMBER");
            setPhoneNumber(number);
        }
    }

    @Override
    public void initListener() {
        // 返回
        mViewBinding.tbMessageCreate.setBackListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // 通讯录
        mViewBinding.ivPhoneBook.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ARouter.getInstance().build("/phonebook/ui/phoneBookActivity").navigation();
                // This only recomputes the button from the current fields; a number picked later
                // arrives through onPhoneNumberEvent, whose setText fires the recipient watcher
                // and refreshes the button again.
                mViewBinding.tvSend.setEnabled(submitEnabled());
            }
        });
        // 发送短信
        mViewBinding.tvSend.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // 收件人号码
                phoneNumber = RegexUtil.textToString(mViewBinding.etAddressee);
                // 验证手机号
                if (!RegexUtil.checkMobile(phoneNumber)) {
                    ToastView.showShort(getResources().getString(R.string.phone_error_msg), Toast.LENGTH_SHORT);
                    return;
                }
                // 输入内容
                String message = RegexUtil.textToString(mViewBinding.etInput);
                if (TextUtils.isEmpty(message)) {
                    ToastView.showShort(getResources().getString(R.string.message_error), Toast.LENGTH_SHORT);
                    return;
                }
                // 获取短信剩余条数
                double count = MmkvUtils.getInstance().getSmsCount();
                LogUtils.d(TAG, "当前可用短信次数：" + count);
                if (count > 0) {
                    // 执行短信发送接口
                    showLoadingDialog();
                    SendMessageBody body = new SendMessageBody();
                    body.setEncryptSms(true);
                    body.setPhoneNo(phoneNumber);
                    body.setSmsMessage(message);
                    mPresenter.requestSendMessage(body);
                } else {
                    // 弹出短信次数不足提示框
                    MessageCreateDialog dialog = new MessageCreateDialog(MessageCreateActivity.this,
                            getResources().getString(com.quabezo.widget.R.string.dialog_msg_count));
                    // Runs when the user confirms the dialog and opens the plan screen; this
                    // screen stays open underneath.
                    dialog.setCallBack(() -> {
                        // 升级套餐
                        ARouter.getInstance().build("/message/ui/messageSetMealActivity").navigation();
                    });
                    dialog.show();
                }
            }
        });
        // 输入内容监听
        mViewBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty or null input shows "0/70"; with five characters the format gives "5/70".
                // The counter only displays a length and does not limit input.
                String number = "0/70";
                if (editable != null && editable.length() > 0) {
                    number = String.format("%d/70", editable.length());
                }
                // 刷新发送按钮的有效性
                mViewBinding.tvSend.setEnabled(submitEnabled());
                // 当前已输入字数
                mViewBinding.tvInputNumber.setText(number);
            }
        });
        // 收件人输入监听
        mViewBinding.etAddressee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 刷新发送按钮的有效性
                mViewBinding.tvSend.setEnabled(submitEnabled());
            }
        });
    }

    /**
     * 设置收件人号码
     *
     * @param number 手机号码
     */
    private void setPhoneNumber(String number) {
        // Empty or null numbers are ignored, keeping whatever the field already holds.
        if (!TextUtils.isEmpty(number)) {
            phoneNumber = number;
            mViewBinding.etAddressee.setText(number);
            // Puts the caret after the last character; an 11-digit number leaves the selection at
            // index 11.
            mViewBinding.etAddressee.setSelection(mViewBinding.etAddressee.getText().toString().length());
        }
    }

    /**
     * 判断发送按钮是否可编辑
     *
     * @return true可编辑，false不可编辑
     */
    private boolean submitEnabled() {
        // Shadows the field of the same name; only emptiness is checked here, while the number
        // format is checked on the send click.
        String phoneNumber = RegexUtil.textToString(mViewBinding.etAddressee);
        String content = RegexUtil.textToString(mViewBinding.etInput);
        // True only when both the recipient and the body hold text.
        return !(TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(content));
    }

    @Override
    public void onSendMessageSuccess(SendSmsInfo info) {
        dialogDismiss();
        // 通知短信发送成功
        EventBusUtils.getIntance().eventSendMsg(info);
        // 1.提示发送成功
        ToastView.showShort(getResources().getString(com.quabezo.message.R.string.item_message_send_success), Toast.LENGTH_SHORT);
        // 2.刷新短信剩余条数
        double number = MmkvUtils.getInstance().getSmsCount();
        // The balance is lowered locally by one and saved as text, for example 3.0 becomes "2.0";
        // a balance that is already zero or below is left unchanged.
        if (number > 0) {
            MmkvUtils.getInstance().saveSmsBalance(String.valueOf(number - 1));
            LogUtils.d(TAG, "发送成功之后的短信剩余次数：" + MmkvUtils.getInstance().getSmsCount());
        }
        // 3.关闭页面
        finish();
    }

    @Override
    public void onSendMessageFailure(ErrorInfo errorInfo) {
        dialogDismiss();
        // Code 9999 opens a dialog built from a map of content and button strings; any other code
        // shows the server message as a toast.
        if (errorInfo.getCode() == 9999) {
            // 短信次数已用完
            LogUtils.d(TAG, "onSendMessageFailure-" + errorInfo.getCode());
            Map<String, String> content = new HashMap<>();
            content.put("KEY_DIALOG_CONTENT", getResources().getString(com.quabezo.widget.R.string.dialog_msg_use_up));
            content.put("KEY_DIALOG_SUBMIT", getResources().getString(com.quabezo.widget.R.string.dialog_msg_i_know));
            CallMaxTodayDialog dialog = new CallMaxTodayDialog(this, content);
            dialog.show();
        } else {
            ToastView.showShort(errorInfo.getMsg(), Toast.LENGTH_SHORT);
        }
    }
}
