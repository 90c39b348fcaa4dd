/*
 * Bottom sheet offering edit, delete and cancel for a contact. Edit and delete each call the
 * matching callback method and then dismiss; cancel only dismisses. Placement and window setup
 * come from BaseBottomDialog rather than this class.
 */
package com.quabezo.widget.dialog;

import android.content.Context;
import android.view.View;

import com.quabezo.common.base.BaseBottomDialog;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.widget.databinding.DialogContactsEditBinding;

/**
 * 名称：ContactsEditDialog
 */
public class ContactsEditDialog extends BaseBottomDialog<DialogContactsEditBinding> {
    public ContactsEditDialog(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        mViewBinding.tvDialogContactsEdit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // With no callback set, this tap does nothing and the sheet stays open; the delete
                // button behaves the same way.
                if (callBack != null) {
                    callBack.onContactsEdit();
                    dismiss();
                }
            }
        });
        mViewBinding.tvDialogContactsDelete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (callBack != null) {
                    callBack.onContactsDelete();
                    dismiss();
                }
            }
        });
        mViewBinding.tvDialogContactsCancle.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }

    private CameraAlbumCallBack callBack;

    public void setCallBack(CameraAlbumCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Only edit and delete are reported; cancel is silent.
     */
    public interface CameraAlbumCallBack {
        void onContactsEdit();
        void onContactsDelete();
    }
}
