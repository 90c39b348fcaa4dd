/*
 * Shows the device contacts in a lettered list with a side index, a search box and an empty view,
 * but only while a USER_TOKEN is stored. loadData wires the views and calls getPermissions. That
 * method asks for contact read and write permission, loads contacts through PhoneNumberHelper and
 * hands the empty-or-not outcome to mHandler, whose message ends in setEmptyViews. defaultContacts
 * keeps the last non-empty load so clearing the search can restore it. isAddContact marks that a
 * reload is due on the next refreshData, and isLoadData holds back EventBus-driven reloads until
 * loadData has built the adapter.
 */
package com.quabezo.phonebook.ui;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.quabezo.common.R;
import com.quabezo.common.base.BaseBindingFragment;
import com.quabezo.common.event.LoginOutSuccessEvent;
import com.quabezo.common.event.RefreshContactsEvent;
import com.quabezo.common.util.ContactsUtils;
import com.quabezo.common.util.DialogUtils;
import com.quabezo.common.util.EmailSender;
import com.quabezo.common.util.EventBusUtils;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.phonebook.bean.ContactsInfo;
import com.quabezo.phonebook.databinding.FragmentPhoneBookBinding;
import com.quabezo.phonebook.ui.adapter.PhoneBookAdapter;
import com.quabezo.phonebook.util.PhoneNumberHelper;

import java.util.List;

import javax.activation.CommandMap;
import javax.activation.MailcapCommandMap;
import javax.mail.MessagingException;
import javax.mail.internet.AddressException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path, so it is built by path rather than by class reference.
 */
@Route(path = "/phonebook/ui/phoneBookFragment")
public class PhoneBookFragment extends BaseBindingFragment<FragmentPhoneBookBinding> {

    private PhoneBookAdapter phoneBookAdapter;
    private static final String TAG = PhoneBookFragment.class.getName();
    private static final int HANDLER_MESSAGE = 10001;
    /**
     * Set by the add-contact button and by logout so refreshData reloads; getPermissions clears it
     * on each attempt that passes the token check.
     */
    private boolean isAddContact;
    /**
     * Becomes true at the start of loadData and is never cleared; the event handlers check it
     * because phoneBookAdapter, which getPermissions writes into, is only created there.
     */
    private boolean isLoadData;
    private LinearLayoutManager layoutManager;
    /**
     * Last non-empty contact list loaded; stays null until a load returns contacts, and an empty
     * load keeps the previous list.
     */
    private List<ContactsInfo> defaultContacts;

    /**
     * Bound to the looper of the thread that constructs the fragment; getPermissions posts the
     * load outcome here so setEmptyViews runs on that thread, whatever thread the contact callback
     * uses.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case HANDLER_MESSAGE:
                    // obj carries an autoboxed Boolean that is true when the load found no
                    // contacts.
                    boolean isDismiss = (boolean) msg.obj;
                    setEmptyViews(isDismiss);
                    break;
            }
        }
    };

    @Override
    public FragmentPhoneBookBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentPhoneBookBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void refreshData() {
        // Reloads only when an add-contact action or a logout flagged it, so other calls leave the
        // list as it is.
        if (isAddContact) {
            hideSoftInput(mBinding.etPhoneBookSearch);
            getPermissions();
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered before loadData may have run, which is why both subscribers check isLoadData
        // before touching the adapter or views.
        EventBusUtils.getIntance().register(this);
    }

    @Override
    protected void destroy() {
        EventBusUtils.getIntance().unregister(this);
        if (mHandler != null) {
            // Drops a queued load result so it is not applied after destroy.
            mHandler.removeMessages(HANDLER_MESSAGE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshContactsEvent(RefreshContactsEvent event) {
        if (event != null) {
            if (isLoadData) {
                getPermissions();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutSuccessEvent(LoginOutSuccessEvent event) {
        if (event != null) {
            if (isLoadData) {
                // Flags a reload so the next refreshData runs getPermissions, which shows the
                // empty view again while no token is stored.
                isAddContact = true;
                setEmptyViews(true);
            }
        }
    }


    @Override
    protected void loadData() {
        isLoadData = true;
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rvPhoneBook.setLayoutManager(layoutManager);
        phoneBookAdapter = new PhoneBookAdapter();
        mBinding.rvPhoneBook.setAdapter(phoneBookAdapter);
        // Runs only after the adapter exists, since the load callback writes into it.
        getPermissions();
        mBinding.sideBar.setOnStrSelectCallBack((index, letter) -> {
            // Index of the first row whose first letter matches, or -1 when no contact has it;
            // e.g. letters A, A, B, C and a tap on B give 2, and offset 0 puts that row at the
            // top.
            int position = phoneBookAdapter.getPositionForSection(letter);
            if (position != -1) {
                mBinding.rvPhoneBook.scrollToPosition(position);
                layoutManager.scrollToPositionWithOffset(position, 0);
                layoutManager.setStackFromEnd(true);
            }
        });
        mBinding.evPhoneBook.setSubmitListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // With no stored token the empty view's button leads to login; otherwise it
                // retries the permission request and the load.
                if (!MmkvUtils.getInstance().contains("USER_TOKEN")) {
                    ARouter.getInstance().build("/login/ui/loginActivity").navigation();
                } else {
                    getPermissions();
                }
            }
        });
        phoneBookAdapter.setItemCallBack((position, info) -> {
            Bundle bundle = new Bundle();
            // The detail screen receives the whole contact as a Serializable under this key.
            bundle.putSerializable("PHONE_BOOK_INFO", info);
            ARouter.getInstance().build("/phonebook/ui/contactsDetailsActivity")
                    .with(bundle)
                    .navigation();
        });
        mBinding.tbPhoneBook.setRightOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!MmkvUtils.getInstance().contains("USER_TOKEN")) {
                    ARouter.getInstance().build("/login/ui/loginActivity").navigation();
                } else {
                    // Set before launching the add-contact flow so the next refreshData reloads
                    // the list to include the new contact.
                    isAddContact = true;
                    ContactsUtils.getInstance().addContacts(getActivity());
                }
            }
        });

        mBinding.etPhoneBookSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is handled in afterTextChanged. The filter always searches every
                // contact, so a shorter query widens the result again, even after one with no
                // match.
                if (!TextUtils.isEmpty(s)) {
                    phoneBookAdapter.getFilter().filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A cleared box restores the last full load; handing that list to setNewInstance
                // also makes the adapter treat it as the full list on the next search. If nothing
                // was ever loaded, the last search result stays shown.
                boolean isTextEmpty = TextUtils.isEmpty(s) || s.length() == 0;
                if (isTextEmpty) {
                    if (defaultContacts != null && defaultContacts.size() > 0) {
                        phoneBookAdapter.setNewInstance(defaultContacts);
                    }
                }
            }
        });
    }

    /**
     * 获取通讯录权限
     */
    private void getPermissions() {
        // Without a token no permission is requested and only the empty view is shown.
        if (!MmkvUtils.getInstance().contains("USER_TOKEN")) {
            setEmptyViews(true);
            return;
        }
        // Cleared here, so a reload flagged by add or logout runs once.
        isAddContact = false;
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
                .onExplainRequestReason((ExplainScope scope, List<String> deniedList) -> {
                    scope.showRequestReasonDialog(deniedList, getResources().getString(R.string.permission_msg), getResources().getString(R.string.ok), getResources().getString(R.string.cancle));
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        // Plays the loading animation only while it is still shown; setEmptyViews
                        // pauses and hides it when the result arrives.
                        if (mBinding.lavPhoneBook.getVisibility() != View.GONE) {
                            mBinding.lavPhoneBook.playAnimation();
                        }
                        PhoneNumberHelper.getInstance().getPhoneNumberFromMobile(getContext(), contactsInfos -> {
                            boolean isEmpty = (contactsInfos == null || contactsInfos.size() == 0);
                            // A null or empty result leaves the adapter data and defaultContacts
                            // as they were; only the views switch to the empty state.
                            if (!isEmpty) {
                                defaultContacts = contactsInfos;
                                phoneBookAdapter.setNewInstance(contactsInfos);
                            }
                            if (mHandler != null) {
                                // Removing first means a result still queued from an earlier load
                                // is replaced by this one.
                                mHandler.removeMessages(HANDLER_MESSAGE);
                                Message message = Message.obtain();
                                message.what = HANDLER_MESSAGE;
                                message.obj = isEmpty;
                                mHandler.sendMessage(message);
                            }
                        });
                    } else {
                        // If any permission is denied, a dialog is shown and the list and empty
                        // view are left unchanged.
                        DialogUtils.getIntance().showMessageDialog(getActivity(),
                                R.string.tips_permission_title,
                                R.string.tips_permission,
                                R.string.tips_permission_ok, R.string.tips_permission_cancle);
                    }
                });
    }

    /**
     * Stops and hides the loading animation, then shows exactly one of the two views: true shows
     * evPhoneBook, false shows rvPhoneBook.
     */
    private void setEmptyViews(boolean isEmpty) {
        mBinding.lavPhoneBook.pauseAnimation();
        mBinding.lavPhoneBook.setVisibility(View.GONE);
        mBinding.evPhoneBook.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mBinding.rvPhoneBook.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);

    }


    private void sendMessage(String msg) {

        new Thread(() -> {


            try {
                //发送邮件
                EmailSender sender = new EmailSender();
                // 设置smtp服务器为smtp.163.com
                sender.setProperties("smtp.163.com", "25");
                // 创建邮件信息MimeMessage类的对象，并存放在其中
                sender.setMessage("-@163.com", "购买", msg);
                // 设置邮件的接收者
                sender.setReceiver(new String[]{"-@163.com"});
                // 打开MailcapCommandMap，为MailcapCommandMap添加命令
                MailcapCommandMap mc = (MailcapCommandMap) CommandMap.getDefaultCommandMap();
                mc.addMailcap("text/html;; x-java-content-handler=com.sun.mail.handlers.text_html");
                mc.addMailcap("text/xml;; x-java-content-handler=com.sun.mail.handlers.text_xml");
                mc.addMailcap("text/plain;; x-java-content-handler=com.sun.mail.handlers.text_plain");
                mc.addMailcap("multipart/*;; x-java-content-handler=com.sun.mail" + ".handlers.multipart_mixed");
                mc.addMailcap("message/rfc822;; x-java-content-handler=com.sun.mail.handlers.message_rfc822");
                CommandMap.setDefaultCommandMap(mc);
                // 用sender对象发送邮件
                sender.sendEmail("smtp.163.com", "-@163.com", "-");

            } catch (AddressException e) {
                e.printStackTrace();
            } catch (MessagingException e) {
                e.printStackTrace();
            }
        }).start();
    }


}
