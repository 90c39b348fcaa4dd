/*
 * Sends a message request over the network. The body is serialized to JSON with Gson, wrapped by
 * SignUtil under the "sendSmsMessage" action and handed to HttpManager, and the callback result
 * goes to the listener given at construction.
 */
package com.quabezo.message.mvp.model;

import com.google.gson.Gson;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.SendSmsInfo;
import com.quabezo.common.encryption.SignUtil;
import com.quabezo.common.net.HttpManager;
import com.quabezo.common.net.RequestCallBack;
import com.quabezo.common.net.body.EPhoneBody;
import com.quabezo.common.net.body.SendMessageBody;
import com.quabezo.message.mvp.contract.MessageCreateContract;

public class MessageCreateImpl implements MessageCreateContract.Model {

    /**
     * Receives the outcome of each send. The constructor accepts null here, and the callbacks then
     * drop the reply.
     */
    private MessageCreateContract.Listener listener;

    public MessageCreateImpl(MessageCreateContract.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void requestSendMessage(SendMessageBody sendMessageBody) {
        String body = new Gson().toJson(sendMessageBody);
        EPhoneBody requestBody = SignUtil.getInstance().requestBody(body, "sendSmsMessage");
        HttpManager.getInstance().requestSendMessage(requestBody, new RequestCallBack<SendSmsInfo>() {
            @Override
            public void onSuccess(SendSmsInfo sendSmsInfo) {
                // Without a listener the request is still sent, but both its success and its
                // failure are silently discarded.
                if (listener != null) {
                    listener.onSendMessageSuccess(sendSmsInfo);
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                if (listener != null) {
                    listener.onSendMessageFailure(error);
                }
            }
        });
    }
}
