/*
 * Contract for sending a message. The presenter implements Model and Listener, MessageCreateImpl
 * sends the request and reports to Listener, and the presenter passes each result on to View.
 */
package com.quabezo.message.mvp.contract;

import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.base.IBaseView;
import com.quabezo.common.bean.SendSmsInfo;
import com.quabezo.common.net.body.SendMessageBody;

public interface MessageCreateContract {

    interface View extends IBaseView {
        /**
         * 消息
         *
         * @param sendSmsInfo
         */
        void onSendMessageSuccess(SendSmsInfo sendSmsInfo);

        void onSendMessageFailure(ErrorInfo errorInfo);
    }

    interface Model {

        /**
         * 消息
         *
         * @param sendMessageBody
         */
        void requestSendMessage(SendMessageBody sendMessageBody);
    }

    /**
     * Listener has the same two callbacks as View, one for success with the returned SendSmsInfo
     * and one for failure.
     */
    interface Listener {
        /**
         * 消息
         *
         * @param sendSmsInfo
         */
        void onSendMessageSuccess(SendSmsInfo sendSmsInfo);

        void onSendMessageFailure(ErrorInfo errorInfo);
    }
}
