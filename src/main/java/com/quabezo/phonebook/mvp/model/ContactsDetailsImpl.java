/*
 * Performs the two contact-details actions and reports each result to the one Listener given at
 * construction. A call request is turned into JSON with Gson, wrapped by SignUtil into a body
 * under the "callPhone" tag, and sent asynchronously, with the HTTP callback forwarding success or
 * error. Contact deletion runs as one ContentResolver batch on the caller's thread. Its outcome is
 * therefore reported before deletedContact returns.
 */
package com.quabezo.phonebook.mvp.model;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.provider.ContactsContract;

import com.google.gson.Gson;
import com.quabezo.common.base.BaseApplication;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.CallPhoneInfo;
import com.quabezo.common.encryption.SignUtil;
import com.quabezo.common.net.HttpManager;
import com.quabezo.common.net.RequestCallBack;
import com.quabezo.common.net.body.CallPhoneBody;
import com.quabezo.common.net.body.EPhoneBody;
import com.quabezo.phonebook.mvp.contract.ContactsDetailsContract;

import java.util.ArrayList;

public class ContactsDetailsImpl implements ContactsDetailsContract.Model {

    /**
     * May be null; each callback checks it first, so a model built with null simply drops its
     * results.
     */
    private ContactsDetailsContract.Listener listener;

    public ContactsDetailsImpl(ContactsDetailsContract.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void requestCallPhone(CallPhoneBody body) {
        String jsonBody = new Gson().toJson(body);
        EPhoneBody ePhoneBody = SignUtil.getInstance().requestBody(jsonBody, "callPhone");
        HttpManager.getInstance().requestCallPhone(ePhoneBody, new RequestCallBack<CallPhoneInfo>() {
            @Override
            public void onSuccess(CallPhoneInfo info) {
                if (listener != null) {
                    listener.onCallPhoneSuccess(info);
                }
            }

            @Override
            public void onError(ErrorInfo info) {
                if (listener != null) {
                    listener.onCallPhoneFailure(info);
                }
            }
        });
    }
    @Override
    public  void  deletedContact(String contactId){
        // Three deletes share the same contact id: the aggregate contact row, its data rows and
        // its raw contacts, applied in this order within a single applyBatch call.
        ArrayList<ContentProviderOperation> operations =new ArrayList<ContentProviderOperation>();
        operations.add(ContentProviderOperation.newDelete(ContactsContract.Contacts.CONTENT_URI)
                .withSelection(ContactsContract.Contacts._ID + "=?", new String[]{contactId})
                .build());
        operations.add(ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                .withSelection(ContactsContract.Data.CONTACT_ID + "=?", new String[]{contactId})
                .build());
        operations.add(ContentProviderOperation.newDelete(ContactsContract.RawContacts.CONTENT_URI)
                .withSelection(ContactsContract.RawContacts.CONTACT_ID + "=?", new String[]{contactId})
                .build());
       try {
           ContentResolver resolver= BaseApplication.getInstance().getContext().getContentResolver();
           resolver.applyBatch(ContactsContract.AUTHORITY, operations);
           if (listener != null) {
               listener.onDeleteSuccess();
           }
       }catch (Exception e){
           if (listener != null) {
               listener.onDeleteFailure(new ErrorInfo(-200,"删除失败"));
           }
       }
    }
}
