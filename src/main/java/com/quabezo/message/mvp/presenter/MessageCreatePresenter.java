/*
 * Presenter for sending a message. The view calls requestSendMessage, the presenter passes it to
 * the MessageCreateImpl it owns, and that model calls back here as Listener, from where the result
 * goes to the view.
 */
package com.quabezo.message.mvp.presenter;

import com.quabezo.common.base.BasePresenter;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.SendSmsInfo;
import com.quabezo.common.net.body.SendMessageBody;
import com.quabezo.message.mvp.contract.MessageCreateContract;
import com.quabezo.message.mvp.model.MessageCreateImpl;

public class MessageCreatePresenter extends BasePresenter<MessageCreateContract.View> implements MessageCreateContract.Model, MessageCreateContract.Listener {

    private MessageCreateImpl model;

    public MessageCreatePresenter(MessageCreateContract.View view) {
        super(view);
        model = new MessageCreateImpl(this);
    }

    /**
     * Clearing mView means any reply that arrives later is dropped by the null checks below
     * instead of reaching a detached view.
     */
    @Override
    protected void removeView() {
        if (mView != null) {
            mView = null;
        }
    }

    @Override
    public void requestSendMessage(SendMessageBody sendMessageBody) {
        if (model != null) {
            model.requestSendMessage(sendMessageBody);
        }
    }

    @Override
    public void onSendMessageSuccess(SendSmsInfo sendSmsInfo) {
        if (mView != null) {
            mView.onSendMessageSuccess(sendSmsInfo);
        }
    }

    @Override
    public void onSendMessageFailure(ErrorInfo errorInfo) {
        if (mView != null) {
            mView.onSendMessageFailure(errorInfo);
        }
    }
}
