/*
 * Shows one contact passed in through the intent and offers calling, messaging, editing and
 * deleting it. Calling and deleting first ask PermissionX for runtime permissions. A call goes
 * through the presenter to the server, and a delete through the presenter to the contacts
 * provider. Both results return to the View callbacks, which close the loading dialog. Editing
 * sets a flag so that onResume rereads the contact and posts a refresh event. init must create the
 * dialogs before initListener runs, because initListener uses editDialog and deleteDialog without
 * null checks.
 */
package com.quabezo.phonebook.ui;

import android.Manifest;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.permissionx.guolindev.PermissionX;
import com.quabezo.common.base.BaseApplication;
import com.quabezo.common.base.BasePresenterBindingActivity;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.CallPhoneInfo;
import com.quabezo.common.event.RefreshContactsEvent;
import com.quabezo.common.net.body.CallPhoneBody;
import com.quabezo.common.picture_select.GlideEngine;
import com.quabezo.common.util.ContactsUtils;
import com.quabezo.common.util.DialogUtils;
import com.quabezo.common.util.EventBusUtils;
import com.quabezo.common.util.LogUtils;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.common.util.RegexUtil;
import com.quabezo.phonebook.bean.ContactsInfo;
import com.quabezo.phonebook.databinding.ActivityContactsDetailsBinding;
import com.quabezo.phonebook.mvp.contract.ContactsDetailsContract;
import com.quabezo.phonebook.mvp.presenter.ContactsDetailsPresenter;
import com.quabezo.phonebook.util.PhoneNumberHelper;
import com.quabezo.widget.R;
import com.quabezo.widget.dialog.CallPhoneDialog;
import com.quabezo.widget.dialog.ContactsDeleteDialog;
import com.quabezo.widget.dialog.ContactsEditDialog;
import com.quabezo.widget.dialog.GoldDialog;
import com.quabezo.widget.dialog.LegalUseDialog;
import com.quabezo.widget.dialog.MessageCreateDialog;
import com.quabezo.widget.dialog.ToastView;
import com.quabezo.widget.dialog.VipOpenDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/phonebook/ui/contactsDetailsActivity")
public class ContactsDetailsActivity extends BasePresenterBindingActivity<ContactsDetailsPresenter, ActivityContactsDetailsBinding>
        implements ContactsDetailsContract.View {

    private static final String TAG = ContactsDetailsActivity.class.getName();

    /**
     * Read from the PHONE_BOOK_INFO extra; it stays null when that extra is missing, and the
     * action handlers then skip their work.
     */
    private ContactsInfo info;

    private ContactsEditDialog editDialog;
    private ContactsDeleteDialog deleteDialog;
    private VipOpenDialog vipOpenDialog;
    private GoldDialog goldDialog;
    /**
     * Set just before the editor opens, and cleared only once onResume rereads the contact, so a
     * failed reread is tried again on the next resume.
     */
    private boolean isEditContacts;

    @Override
    public ActivityContactsDetailsBinding getViewBinding() {
        return ActivityContactsDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ContactsDetailsPresenter(this);
        mPresenter.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only after an edit started: the contact is reread by id and copied field by field into
        // info, so later call, message and delete actions use the edited values.
        if (isEditContacts) {
            ContactsInfo contactsInfo = PhoneNumberHelper.getInstance().getInstanceContacts(this, info.getContactId());
            if (contactsInfo != null) {
                setContactsName(contactsInfo.getName());
                setContactHeader(contactsInfo);
                setContactsPhoneNumber(contactsInfo.getPhone());
                isEditContacts = false;
                info.setContactId(contactsInfo.getContactId());
                info.setName(contactsInfo.getName());
                info.setPhone(contactsInfo.getPhone());
                info.setNote(contactsInfo.getNote());
                info.setColor(contactsInfo.getColor());
                info.setPhoto(contactsInfo.getPhoto());
                refreshContactsEvent();
            }
        }
    }

    @Override
    public void init() {
        // Each dialog is built once and reused; the null checks keep a repeated init from
        // replacing dialogs that already have callbacks.
        if (vipOpenDialog == null) {
            vipOpenDialog = new VipOpenDialog(this);
        }
        if (goldDialog == null) {
            goldDialog = new GoldDialog(this);
        }
        if (editDialog == null) {
            editDialog = new ContactsEditDialog(this);
        }
        if (deleteDialog == null) {
            deleteDialog = new ContactsDeleteDialog(this);
        }
        // bundle is an inherited field; only a ContactsInfo stored under PHONE_BOOK_INFO fills the
        // views, otherwise they keep the layout's defaults.
        bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("PHONE_BOOK_INFO")) {
            info = (ContactsInfo) bundle.getSerializable("PHONE_BOOK_INFO");
            if (info != null) {
                setContactsName(info.getName());
                setContactHeader(info);
                setContactsPhoneNumber(info.getPhone());
            }
        }
    }

    @Override
    public void initListener() {
        mViewBinding.tbContacts.setBackListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        mViewBinding.tbContacts.setRightOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (editDialog != null && !editDialog.isShowing()) {
                    editDialog.show();
                }
            }
        });
        mViewBinding.ivContactsPhone.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                getPermissions(true);
            }
        });
        mViewBinding.ivContactsMessage.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A count of zero or below goes to the purchase dialog; with a positive count but
                // no phone number, the tap does nothing.
                double smsCount = MmkvUtils.getInstance().getSmsCount();
                LogUtils.d(TAG, "当前可用短信次数：" + smsCount);
                if (smsCount > 0) {  //有可用短信次数时开启短信编辑界面
                    if (info != null && !TextUtils.isEmpty(info.getPhone())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("PHONE_NUMBER", info.getPhone());
                        ARouter.getInstance().build("/message/ui/messageCreateActivity").with(bundle).navigation();
                    }
                } else {
                    //提示用户购买短信套餐
                    MessageCreateDialog dialog = new MessageCreateDialog(ContactsDetailsActivity.this, getResources().getString(R.string.dialog_msg_count));
                    dialog.setCallBack(() -> ARouter.getInstance().build("/message/ui/messageSetMealActivity").navigation());
                    dialog.show();
                }
            }
        });
        // Editing needs a non-empty contact id. Deleting first asks for read and write contacts
        // permission, and the confirmation dialog opens only when both are granted.
        editDialog.setCallBack(new ContactsEditDialog.CameraAlbumCallBack() {
            @Override
            public void onContactsEdit() {
                if (info != null && !TextUtils.isEmpty(info.getContactId())) {
                    isEditContacts = true;
                    ContactsUtils.getInstance().editContacts(ContactsDetailsActivity.this, info.getContactId());
                }
            }

            @Override
            public void onContactsDelete() {
                getPermissions(false);
            }
        });
        // The model deletes on this same thread, so onDeleteSuccess or onDeleteFailure closes the
        // loading dialog before this lambda returns.
        deleteDialog.setCallBack(() -> {
            if (info != null) {
                showLoadingDialog();
                mPresenter.deletedContact(info.getContactId());
            }
        });
    }

    private void setContactsName(String name) {
        if (!TextUtils.isEmpty(name)) {
            mViewBinding.tvContactsUserName.setText(name);
        }
    }

    /**
     * 优先设置为联系人头像如果没有则设置为首字母头像
     *
     * @param info
     */
    private void setContactHeader(ContactsInfo info) {
        // Falls back to a cached drawable keyed by phone and contact id joined together, e.g.
        // phone 5551234 and id 42 give key 555123442. A cache miss leaves the view's current
        // image, but the letter overlay is still shown.
        if (!TextUtils.isEmpty(info.getPhoto())) {
            GlideEngine.getInstance().loadImage(this, info.getPhoto(), mViewBinding.rivContacts);
            mViewBinding.tvContactsLetter.setVisibility(View.GONE);
        } else {
            Map<String, GradientDrawable> picMaps = PhoneNumberHelper.getInstance().getPicMaps();
            String mapKey = info.getPhone() + info.getContactId();
            if (picMaps != null && picMaps.containsKey(mapKey)) {
                GradientDrawable gradientDrawable = picMaps.get(mapKey);
                if (gradientDrawable != null) {
                    mViewBinding.rivContacts.setImageDrawable(gradientDrawable);
                }
            }
            if (!TextUtils.isEmpty(info.getFirstLetter())) {
                mViewBinding.tvContactsLetter.setText(info.getFirstLetter());
            }
            mViewBinding.tvContactsLetter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置联系人电话号码和号码类型
     *
     * @param number
     */
    private void setContactsPhoneNumber(String number) {
        // An empty number leaves both the number text and the type text untouched.
        if (!TextUtils.isEmpty(number)) {
            mViewBinding.tvContactsPhone.setText(number);
            mViewBinding.tvContactsPhoneType.setText(RegexUtil.validateMobile(number));
        }
    }

    private void refreshContactsEvent() {
        EventBusUtils.getIntance().eventSendMsg(new RefreshContactsEvent());
    }

    /**
     * 获取权限
     *
     * @param isCallPhone 是否拨打电话
     */
    private void getPermissions(boolean isCallPhone) {
        // The flag picks both the permissions and the granted action. True requests CALL_PHONE and
        // then the server call; false requests READ_CONTACTS plus WRITE_CONTACTS and then the
        // delete confirmation. Any denial shows the same permission tips dialog.
        List<String> result = new ArrayList<>();
        if (isCallPhone) {
            result.add(Manifest.permission.CALL_PHONE);
        } else {
            result.add(Manifest.permission.READ_CONTACTS);
            result.add(Manifest.permission.WRITE_CONTACTS);
        }
        PermissionX.init(this).permissions(result)
                .onExplainRequestReason((scope, deniedList) ->
                        scope.showRequestReasonDialog(deniedList, getResources().getString(com.quabezo.common.R.string.permission_msg), getResources().getString(com.quabezo.common.R.string.ok), getResources().getString(com.quabezo.common.R.string.cancle)))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        if (isCallPhone) {
                            // A null contact means no request is sent and no loading dialog is
                            // shown.
                            if (info == null) {
                                return;
                            }
                            showLoadingDialog();
                            // Only the contact's number and a fixed encryption type are sent; both
                            // reply callbacks close the loading dialog.
                            CallPhoneBody body = new CallPhoneBody();
                            body.setTelPhone(info.getPhone());
                            body.setEncryptionType("03");
                            mPresenter.requestCallPhone(body);
                        } else {
                            if (deleteDialog != null && !deleteDialog.isShowing()) {
                                deleteDialog.show();
                            }
                        }
                    } else {
                        DialogUtils.getIntance().showMessageDialog(this,
                                com.quabezo.common.R.string.tips_permission_title,
                                com.quabezo.common.R.string.tips_permission,
                                com.quabezo.common.R.string.tips_permission_ok,
                                com.quabezo.common.R.string.tips_permission_cancle);
                    }
                });
    }

    @Override
    public void onCallPhoneSuccess(CallPhoneInfo info) {
        // A non-empty message code takes priority over the number and picks a dialog. "01" opens
        // the VIP dialog, "02" the gold dialog, and "03" a legal-use dialog built with the
        // application's msg field. Any other code shows nothing.
        dialogDismiss();
        if (!TextUtils.isEmpty(info.getMessageCode())) {
            switch (info.getMessageCode()) {
                case "01":
                    if (vipOpenDialog != null && !vipOpenDialog.isShowing()) {
                        vipOpenDialog.show();
                    }
                    break;
                case "02":
                    if (goldDialog != null && !goldDialog.isShowing()) {
                        goldDialog.show();
                    }
                    break;
                case "03":
                    new LegalUseDialog(this, BaseApplication.getInstance().msg).show();
                    break;
            }
        } else if (!TextUtils.isEmpty(info.getTelPhone()) && info.getTelPhone().length() == 11) {
            StringBuilder builder = new StringBuilder(info.getTelPhone());
            builder.insert(3, "-");
            builder.insert(8, "-");
            CallPhoneDialog dialog = new CallPhoneDialog(this, builder.toString());
            // Dialing uses the undashed number from the server reply, not the contact's stored
            // number.
            dialog.setCallBack(() -> ContactsUtils.getInstance().callPhone(this, info.getTelPhone()));
            dialog.show();
        }
    }

    @Override
    public void onCallPhoneFailure(ErrorInfo info) {
        dialogDismiss();
        ToastView.showShort(info.getMsg(), 0);
    }


    @Override
    public void onDeleteSuccess() {
        dialogDismiss();
        // Other screens are told to refresh, and this screen closes because the contact it showed
        // is gone.
        ToastView.showShort(getResources().getString(com.quabezo.common.R.string.delete_success), 0);
        refreshContactsEvent();
        finish();
    }

    @Override
    public void onDeleteFailure(ErrorInfo info) {
        dialogDismiss();
        // A fixed failure text is shown; the passed error, including the model's code -200, is not
        // displayed.
        ToastView.showShort(getResources().getString(com.quabezo.common.R.string.delete_failure), 0);
    }

    @Override
    protected void destroy() {

    }
}
