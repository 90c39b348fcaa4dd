/*
 * Declares the callbacks of the contact-details screen. The View receives call and delete
 * outcomes, and the Model starts a server call request or a local contact deletion. The Listener
 * carries each outcome from the Model back to the Presenter, and its four methods match the View's
 * four methods one to one.
 */
package com.quabezo.phonebook.mvp.contract;

import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.base.IBaseView;
import com.quabezo.common.bean.CallPhoneInfo;
import com.quabezo.common.net.body.CallPhoneBody;

public interface ContactsDetailsContract {

    //====================定义 view 的接口====================
    interface View extends IBaseView {

        void onCallPhoneSuccess(CallPhoneInfo info);

        void onCallPhoneFailure(ErrorInfo info);

        void onDeleteSuccess();

        void onDeleteFailure(ErrorInfo info);
    }

    //====================定义 Model 的接口====================
    interface Model {

        void requestCallPhone(CallPhoneBody body);

        //删除联系人
        void  deletedContact(String contactId);
    }

    //====================定义 Model 到 Presenter 的接口====================
    interface Listener {

        void onCallPhoneSuccess(CallPhoneInfo info);

        void onCallPhoneFailure(ErrorInfo info);

        void onDeleteSuccess();

        void onDeleteFailure(ErrorInfo info);
    }

}
