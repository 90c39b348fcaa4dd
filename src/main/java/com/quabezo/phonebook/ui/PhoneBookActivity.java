/*
 * Lists the device's contacts in a RecyclerView with a letter side bar, and returns a picked
 * contact to whichever screen listens for PhoneNumberEvent. Loading starts in initView and again
 * from the empty view's submit button, each time behind a CALL_PHONE and READ_CONTACTS permission
 * request. Both load paths end in setAdapterData, which chooses between the list and the empty
 * view.
 */
package com.quabezo.phonebook.ui;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.permissionx.guolindev.PermissionX;
import com.quabezo.common.R;
import com.quabezo.common.base.BaseBindingActivity;
import com.quabezo.common.event.PhoneNumberEvent;
import com.quabezo.common.util.DialogUtils;
import com.quabezo.common.util.EventBusUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.phonebook.bean.ContactsInfo;
import com.quabezo.phonebook.databinding.ActivityPhoneBookBinding;
import com.quabezo.phonebook.ui.adapter.PhoneBookAdapter;
import com.quabezo.phonebook.util.PhoneNumberHelper;

import java.util.List;

@Route(path = "/phonebook/ui/phoneBookActivity")
public class PhoneBookActivity extends BaseBindingActivity<ActivityPhoneBookBinding> {

    private static final String TAG = PhoneBookActivity.class.getName();
    private PhoneBookAdapter phoneBookAdapter;
    private LinearLayoutManager layoutManager;

    @Override
    public ActivityPhoneBookBinding getViewBinding() {
        return ActivityPhoneBookBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mViewBinding.rvPhoneBook.setLayoutManager(layoutManager);
        phoneBookAdapter = new PhoneBookAdapter();
        mViewBinding.rvPhoneBook.setAdapter(phoneBookAdapter);

        getPermissions();

        // A side-bar letter scrolls to the first item of its section; -1 means no section matches,
        // and the list does not move.
        mViewBinding.sideBar.setOnStrSelectCallBack((index, selectStr) -> {
            //查找输入字母的item位置下标
            int position = phoneBookAdapter.getPositionForSection(selectStr);
            if (position != -1) {
                // 方式一：
                // 直接跳转到指定位置，不带滚动动画。其参数是要跳转到的列表所在位置
                mViewBinding.rvPhoneBook.scrollToPosition(position);
                // 方式二：滚动到指定位置后当前指定项置顶
                // 滚动到指定位置，Ps：第一个参数指的是要跳转到的列表的位置；第二个参数指的是列表项的偏移量
                // 当前列表的位置置顶
                layoutManager.scrollToPositionWithOffset(position, 0);
                // 向后偏移
                layoutManager.setStackFromEnd(true);
            }
        });
        mViewBinding.evPhoneBook.setSubmitListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                getPermissions();
            }
        });

        // Picking a row posts the number and name as an event and closes this screen, so the
        // choice reaches the caller only through the event bus.
        phoneBookAdapter.setItemCallBack((position, phone) -> {
            PhoneNumberEvent event = new PhoneNumberEvent();
            event.setPhoneNumber(phone.getPhone());
            event.setName(phone.getName());
            EventBusUtils.getIntance().eventSendMsg(event);
            finish();
        });
    }

    @Override
    protected void destroy() {

    }

    /**
     * 请求联系人权限
     */
    private void getPermissions() {
        PermissionX.init(this).permissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS)
                .onExplainRequestReason((scope, deniedList) ->
                        scope.showRequestReasonDialog(deniedList, getResources().getString(R.string.permission_msg), getResources().getString(R.string.ok), getResources().getString(R.string.cancle)))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        // When isPhoneBookString passes, getSavePhoneNumber supplies the list with
                        // the animation hidden. Otherwise getPhoneNumberFromMobile loads it while
                        // the animation plays, and setEmptyViews stops the animation either way.
                        if (PhoneNumberHelper.getInstance().isPhoneBookString()) {
                            mViewBinding.lavPhoneBook.setVisibility(View.GONE);
                            PhoneNumberHelper.getInstance().getSavePhoneNumber(this::setAdapterData);
                        } else {
                            mViewBinding.lavPhoneBook.playAnimation();
                            PhoneNumberHelper.getInstance().getPhoneNumberFromMobile(this, this::setAdapterData);
                        }
                    } else {
                        DialogUtils.getIntance().showMessageDialog(this,
                                R.string.tips_permission_title,
                                R.string.tips_permission,
                                R.string.tips_permission_ok,
                                R.string.tips_permission_cancle);
                    }
                });
    }

    /**
     * 设置联系人数据源
     *
     * @param list
     */
    private void setAdapterData(List<ContactsInfo> list) {
        // A null or empty list keeps the adapter's current data, so an empty reload still shows
        // earlier contacts; the empty view appears only when the adapter holds nothing.
        boolean isData = false;
        if (list != null && list.size() > 0) {
            isData = true;
        }
        if (isData) {
            phoneBookAdapter.setNewInstance(list);
        }
        setEmptyViews(phoneBookAdapter.getData().size() == 0);
    }

    /**
     * 设置空页面显示或联系人列表显示
     *
     * @param isShow
     */
    private void setEmptyViews(boolean isShow) {
        // Ends the loading state in every case; the argument only swaps the list for the empty
        // view, whose submit button reloads.
        mViewBinding.lavPhoneBook.cancelAnimation();
        mViewBinding.lavPhoneBook.setVisibility(View.GONE);
        mViewBinding.rvPhoneBook.setVisibility(isShow ? View.GONE : View.VISIBLE);
        mViewBinding.evPhoneBook.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

}
