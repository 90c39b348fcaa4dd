/*
 * Sits between the details screen and its model. Screen requests pass to a model created with this
 * presenter as its listener, and model results are relayed to the bound view. The view reference
 * comes from the base class. Once removeView clears it, results that arrive later, such as a slow
 * HTTP reply, are dropped instead of reaching a finished screen.
 */
package com.quabezo.phonebook.mvp.presenter;

import com.quabezo.common.base.BasePresenter;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.CallPhoneInfo;
import com.quabezo.common.net.body.CallPhoneBody;
import com.quabezo.phonebook.mvp.contract.ContactsDetailsContract;
import com.quabezo.phonebook.mvp.model.ContactsDetailsImpl;

public class ContactsDetailsPresenter extends BasePresenter<ContactsDetailsContract.View>
        implements ContactsDetailsContract.Model, ContactsDetailsContract.Listener {

    private ContactsDetailsImpl model;

    public ContactsDetailsPresenter(ContactsDetailsContract.View view) {
        super(view);
        // Passing this as the listener closes the loop, so model outcomes return through the four
        // Listener methods below.
        this.model = new ContactsDetailsImpl(this);
    }

    @Override
    protected void removeView() {
        if (mView != null) {
            mView = null;
        }
    }

    @Override
    public void requestCallPhone(CallPhoneBody body) {
        if (this.model != null) {
            this.model.requestCallPhone(body);
        }
    }

    @Override
    public void deletedContact(String contactId) {
        if (this.model != null) {
            this.model.deletedContact(contactId);
        }
    }

    @Override
    public void onCallPhoneSuccess(CallPhoneInfo info) {
        if (mView != null) {
            mView.onCallPhoneSuccess(info);
        }
    }

    @Override
    public void onCallPhoneFailure(ErrorInfo info) {
        if (mView != null) {
            mView.onCallPhoneFailure(info);
        }
    }

    @Override
    public void onDeleteSuccess() {
        if (mView != null) {
            mView.onDeleteSuccess();
        }
    }

    @Override
    public void onDeleteFailure(ErrorInfo info) {
        if (mView != null) {
            mView.onDeleteFailure(info);
        }
    }
}
