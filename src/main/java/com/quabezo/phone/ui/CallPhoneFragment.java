/*
 * Drives the dial pad screen, where a three-column grid of keys edits a space-grouped number in
 * tvPhone. The call key checks login, asks for call and microphone permissions, validates the
 * digits and, once only, asks the user to pick a call category before PhonePresenter sends the
 * call request. The presenter answers through the PhoneContract.View callbacks: onCallPhoneSuccess
 * shows a membership, gold or legal-use dialog, offers a system call for an 11-digit number, or
 * opens CallPhoneActivity with decrypted client fields. The MMKV keys USER_TOKEN and
 * IS_SELECT_CALL_PHONE_CATEGORIZE gate login and the category prompt, and the info query fills the
 * explanation dialog text.
 */
package com.quabezo.phone.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.permissionx.guolindev.PermissionX;
import com.quabezo.common.base.BaseApplication;
import com.quabezo.common.base.BasePresenterBindingFragment;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.CallMapInfo;
import com.quabezo.common.bean.CallPhoneInfo;
import com.quabezo.common.bean.SystemQueryInfo;
import com.quabezo.common.encryption.AESUtils;
import com.quabezo.common.event.LoginSuccessEvent;
import com.quabezo.common.net.body.CallPhoneBody;
import com.quabezo.common.util.ContactsUtils;
import com.quabezo.common.util.DialogUtils;
import com.quabezo.common.util.EventBusUtils;
import com.quabezo.common.util.LogUtils;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.common.util.RegexUtil;
import com.quabezo.phone.R;
import com.quabezo.phone.bean.PhoneInfo;
import com.quabezo.phone.databinding.FragmentCallPhoneBinding;
import com.quabezo.phone.mvp.contract.PhoneContract;
import com.quabezo.phone.mvp.presenter.PhonePresenter;
import com.quabezo.phone.ui.adapter.PhoneAdapter;
import com.quabezo.widget.dialog.CallPhoneDialog;
import com.quabezo.widget.dialog.CategorizeDialog;
import com.quabezo.widget.dialog.ExplainDialog;
import com.quabezo.widget.dialog.GoldDialog;
import com.quabezo.widget.dialog.LegalUseDialog;
import com.quabezo.widget.dialog.ToastView;
import com.quabezo.widget.dialog.VipOpenDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CallPhoneFragment extends BasePresenterBindingFragment<PhonePresenter,
        FragmentCallPhoneBinding> implements PhoneContract.View {

    private static final String TAG = CallPhoneFragment.class.getName();
    private PhoneAdapter phoneAdapter;
    /**
     * Set once loadData has run, so a login event refreshes the category list only after the first
     * load.
     */
    private boolean isLoadData;
    /**
     * Created once in init and reused; onRequestInfoQuerySuccess replaces its text and the explain
     * key shows it.
     */
    private ExplainDialog explainDialog;
    private VipOpenDialog vipOpenDialog;
    private GoldDialog goldDialog;
    /**
     * Built only when onCallMapListSuccess gets a non-empty list marked to show; while it is null,
     * selectCategorizeCallPhone dials directly.
     */
    private CategorizeDialog categorizeDialog;

    public static CallPhoneFragment newInstance(){
        return new CallPhoneFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered here and unregistered in destroy, so onLoginSuccessEvent can arrive while the
        // fragment is attached.
        EventBusUtils.getIntance().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        // Before loadData has run, the event is ignored because the first load calls callMapList
        // itself.
        if (event != null && isLoadData){
            callMapList();
        }
    }

    @Override
    public FragmentCallPhoneBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container, boolean b) {
        return FragmentCallPhoneBinding.inflate(inflater,container,b);
    }

    @Override
    protected void destroy() {
        EventBusUtils.getIntance().unregister(this);
    }

    @Override
    protected void initPresenter() {
        // The presenter gets this view so it can report back through the PhoneContract.View
        // callbacks.
        mPresenter = new PhonePresenter(CallPhoneFragment.this);
        mPresenter.init();
    }

    @Override
    public void init() {
        phoneAdapter = new PhoneAdapter();
        // Three columns lay the fifteen entries of phoneInfos out as five rows of keys.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),3);
        mBinding.rvPhone.setLayoutManager(gridLayoutManager);
        phoneAdapter.setNewInstance(phoneInfos());
        mBinding.rvPhone.setAdapter(phoneAdapter);

        // The null guards make a repeated init reuse the existing dialogs.
        if (explainDialog == null){
            explainDialog = new ExplainDialog(getActivity());
        }

        if (vipOpenDialog == null){
            vipOpenDialog = new VipOpenDialog(getActivity());
        }

        if (goldDialog == null){
            goldDialog = new GoldDialog(getActivity());
        }
    }

    @Override
    protected void loadData() {
        isLoadData = true;
        callMapList();
        // The query result fills the explanation dialog text.
        mPresenter.requestInfoQuery();
    }

    //拨号入口记录
    private void callMapList(){
        // Asks for the category list only for a logged-in user who has not yet picked a category;
        // once IS_SELECT_CALL_PHONE_CATEGORIZE is stored, this never requests again.
        if (MmkvUtils.getInstance().contains("USER_TOKEN") && !MmkvUtils.getInstance().contains("IS_SELECT_CALL_PHONE_CATEGORIZE")){
            mPresenter.callMapList();
        }
    }

    @Override
    public void initListener() {
        phoneAdapter.setCallBack((position, info) -> {
            if (info.isCall()){ //拨打电话
                // Without a stored USER_TOKEN the call key opens the login screen instead of
                // dialing.
                if (MmkvUtils.getInstance().contains("USER_TOKEN")){
                    getPermissions();
                }else {
                    ARouter.getInstance().build("/login/ui/loginActivity").navigation();
                }
            }else if (info.isDel()){
                String phone = mBinding.tvPhone.getText().toString();
                if (phone.length() > 0){
                    // Removes the last character, and if that leaves a trailing separator space,
                    // removes it too; for example "138 1234 5" becomes "138 1234 " (length 9) and
                    // then "138 1234".
                    String trimPhone = phone.substring(0, phone.length() - 1);
                    if (trimPhone.length() == 9 || trimPhone.length() == 4){
                        trimPhone = trimPhone.substring(0, trimPhone.length() - 1);
                    }
                    // When the last digit is gone, the number panel is swapped back for the
                    // notice.
                    if (!TextUtils.isEmpty(trimPhone)){
                        mBinding.tvPhone.setText(trimPhone);
                    }else {
                        mBinding.tvPhone.setText("");
                        setViewHide(false);
                    }
                    LogUtils.d(TAG,"phone length " + trimPhone.length());
                }else {
                    mBinding.tvPhone.setText("");
                    setViewHide(false);
                }
            }else if (info.isText()){
                if (!explainDialog.isShowing() && explainDialog != null && !explainDialog.isShowing()){
                    explainDialog.show();
                }
            }else if (!info.isText() && !info.isCall() && !info.isDel()){
                String phone = mBinding.tvPhone.getText().toString();
                // At 14 characters further digits are ignored, though the text is still set again
                // below.
                if (phone.length() < 14){
                    // A space goes before the 4th and 8th digit, so 11 digits take 13 characters
                    // and 12 digits take 14, the most the pad accepts.
                    if (phone.length() == 3 || phone.length() == 8){
                        phone = phone + " ";
                    }
                    phone = phone + info.getNumber();
                }
                LogUtils.d(TAG,"phone length " + phone.length());
                if (!TextUtils.isEmpty(phone)){
                    mBinding.tvPhone.setText(phone);
                    setViewHide(true);
                }

                // Once the number reaches 11 digits (13 characters) or 12 digits (14), the spaces
                // are stripped and the text RegexUtil.validateMobile returns for those digits is
                // shown in tvPhoneUnknown.
                int phoneNumberLength = mBinding.tvPhone.getText().toString().length();
                if (phoneNumberLength == 13 || phoneNumberLength == 14){
                    String phoneNumber = RegexUtil.textToString(mBinding.tvPhone).replaceAll(" ", "");
                    String location = RegexUtil.validateMobile(phoneNumber);
                    mBinding.tvPhoneUnknown.setText(location);
                }
            }
        });

        // Both upsell dialogs send the user to the member centre.
        if (vipOpenDialog != null){
            vipOpenDialog.setCallBack(() -> {
                ARouter.getInstance().build("/mine/ui/memberCenterActivity").navigation();
            });
        }

        if(goldDialog != null){
            goldDialog.setCallBack(() -> {
                ARouter.getInstance().build("/mine/ui/memberCenterActivity").navigation();
            });
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each panel's layout space while it is hidden.
     */
    private void setViewHide(boolean isShowNumber){
        mBinding.clPhoneNumber.setVisibility(isShowNumber ? View.VISIBLE : View.INVISIBLE);
        mBinding.clPhoneNotice.setVisibility(isShowNumber ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Key data in grid order, three per row: digits 1 to 9, then a row of the explain entry, 0 and
     * a flagged key, then a flagged middle key between two blank cells. The letters are display
     * text, and entries with an empty number and no flag are fillers.
     */
    private List<PhoneInfo> phoneInfos(){
        List<PhoneInfo> data = new ArrayList<>();
        data.add(new PhoneInfo(String.valueOf(1),"",false,false,false, ""));
        data.add(new PhoneInfo(String.valueOf(2),"ABC",false,false,false, ""));
        data.add(new PhoneInfo(String.valueOf(3),"DEF",false,false,false, ""));
        data.add(new PhoneInfo(String.valueOf(4),"GHI",false,false,false, ""));
        data.add(new PhoneInfo(String.valueOf(5),"JKL",false,false,false, ""));
        data.add(new PhoneInfo(String.valueOf(6),"MNO",false,false,false, ""));
        data.add(new PhoneInfo(String.valueOf(7),"PQRS",false,false,false, ""));
        data.add(new PhoneInfo(String.valueOf(8),"TUV",false,false,false, ""));
        data.add(new PhoneInfo(String.valueOf(9),"WXYZ",false,false,false, ""));
        data.add(new PhoneInfo("","",true,false,false, getResources().getString(R.string.phone_explain)));
        data.add(new PhoneInfo(String.valueOf(0),"",false,false,false, ""));
        data.add(new PhoneInfo("","",false,false,true, ""));
        data.add(new PhoneInfo("","",false,false,false, ""));
        data.add(new PhoneInfo("","",false,true,false, ""));
        data.add(new PhoneInfo("","",false,false,false, ""));
        return data;
    }

    /**
     * 拨号成功
     *
     * @param callPhoneInfo callPhoneInfo
     */
    @Override
    public void onCallPhoneSuccess(CallPhoneInfo callPhoneInfo) {
        // A non-empty message code starts no call and picks a dialog instead: 01 membership, 02
        // gold, 03 legal use; any other code shows nothing.
        if (!TextUtils.isEmpty(callPhoneInfo.getMessageCode())){
            String messageCode = callPhoneInfo.getMessageCode();
            switch (messageCode){
                case "01":
                    if(vipOpenDialog != null && !vipOpenDialog.isShowing()){
                        vipOpenDialog.show();
                    }
                    break;
                case "02":
                    if(goldDialog != null && !goldDialog.isShowing()){
                        goldDialog.show();
                        // The right button text is set after show, on the dialog created in init.
                        goldDialog.setRightText(getContext().getResources().getString(com.quabezo.widget.R.string.dialog_go));
                    }
                    break;
                case "03":
                    // A new dialog is made each time, fed with the message held by
                    // BaseApplication.
                    LegalUseDialog legalUseDialog = new LegalUseDialog(getActivity(), BaseApplication.getInstance().msg);
                    legalUseDialog.show();
                    break;
                default:
                    break;
            }

        }else {
            // Type 0 hands the number to a system call after confirmation; any other type starts
            // CallPhoneActivity.
            if (callPhoneInfo.getType() == 0){
                // Only an 11-digit number is offered; other lengths just close the loading dialog.
                if (isNotActivityNull() && !TextUtils.isEmpty(callPhoneInfo.getTelPhone()) && callPhoneInfo.getTelPhone().length() == 11){
                    StringBuilder stringBuilder = new StringBuilder(callPhoneInfo.getTelPhone());
                    // The second insert index counts the first dash: "13812345678" becomes
                    // "138-12345678" and then "138-1234-5678".
                    stringBuilder.insert(3,"-");
                    stringBuilder.insert(8,"-");
                    CallPhoneDialog callPhoneDialog = new CallPhoneDialog(getActivity(), stringBuilder.toString());
                    // The confirmed call uses the undashed number from the response.
                    callPhoneDialog.setCallBack(() -> ContactsUtils.getInstance().callPhone(getActivity(), callPhoneInfo.getTelPhone()));
                    callPhoneDialog.show();
                }
            }else {
                // The client account, password and domain arrive encrypted and are decrypted
                // before being passed on with the pad's digits, not the response number.
                String account = AESUtils.decrypt(callPhoneInfo.getClient().getAccount(), "AES_KEY_PLACEHOLDER");
                String password = AESUtils.decrypt(callPhoneInfo.getClient().getPassword(), "AES_KEY_PLACEHOLDER");
                String domainName = AESUtils.decrypt(callPhoneInfo.getClient().getDomainName(), "AES_KEY_PLACEHOLDER");
                Intent intent = new Intent(getActivity(),CallPhoneActivity.class);
                String phoneNumber = RegexUtil.textToString(mBinding.tvPhone).replaceAll(" ", "");
                Bundle bundle = new Bundle();
                bundle.putString("PHONE_NUMBER",phoneNumber);
                bundle.putString("account",account);
                bundle.putString("password",password);
                bundle.putString("domainName",domainName);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
        // Closes the loading dialog opened in call, on every success path.
        dialogDismiss();
    }

    /**
     * 拨号失败
     *
     * @param errorInfo errorInfo
     */
    @Override
    public void onCallPhoneFailure(ErrorInfo errorInfo) {
        // The loading dialog is closed before the server's message is toasted.
        dialogDismiss();
        ToastView.showShort(errorInfo.getMsg(),Toast.LENGTH_SHORT);
    }

    @Override
    public void onCallMapListSuccess(CallMapInfo callMapInfo) {
        // If the list is hidden or empty, categorizeDialog keeps its previous value.
        if (callMapInfo.isShow()){
            if (callMapInfo.getCallMapMainList() != null && callMapInfo.getCallMapMainList().size() > 0){
                categorizeDialog = new CategorizeDialog(getActivity(),callMapInfo.getCallMapMainList());
            }

        }
    }

    @Override
    public void onCallMapListFailure(ErrorInfo errorInfo) {

    }

    @Override
    public void onRequestInfoQuerySuccess(List<SystemQueryInfo.ParametersBean> list) {
        if (explainDialog != null){
            // Each non-empty description is appended and followed by a blank line, and empty ones
            // are skipped. A list with no text leaves the dialog's existing content.
            StringBuffer string = new StringBuffer();
            for (int i = 0;i < list.size();i++){
                String parameterDesc = list.get(i).getParameterDesc();
                if (i != list.size()){
                    if (!TextUtils.isEmpty(parameterDesc)){
                        string.append(parameterDesc).append("\n\n");
                    }
                }else {
                    if (!TextUtils.isEmpty(parameterDesc)){
                        string.append(parameterDesc);
                    }
                }
            }
            if (!TextUtils.isEmpty(string.toString())) {
                explainDialog.setContentString(string.toString());
            }
            
        }
    }

    private void getPermissions() {
        // Both CALL_PHONE and RECORD_AUDIO must be granted; on a denial PermissionX shows the
        // reason dialog so the user can grant them again.
        PermissionX.init(CallPhoneFragment.this)
                .permissions(Manifest.permission.CALL_PHONE,
                        Manifest.permission.RECORD_AUDIO)
                .onExplainRequestReason(((scope, deniedList) -> {
                    String message = getResources().getString(com.quabezo.common.R.string.permission_msg);
                    String ok = getResources().getString(com.quabezo.common.R.string.ok);
                    String cancle = getResources().getString(com.quabezo.common.R.string.cancle);
                    scope.showRequestReasonDialog(deniedList,message,ok,cancle);
                }))
                .request(((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        String phoneNumber = RegexUtil.textToString(mBinding.tvPhone).replaceAll(" ", "");
                        // An 11-digit number starting with 0 is dialed as is, and one starting
                        // with any other digit must pass RegexUtil.checkMobile; for example
                        // "13812345678" is checked while "01012345678" is dialed.
                        if (phoneNumber.length() == 11 ){
                            boolean arePhones = Integer.parseInt(phoneNumber.substring(0,1)) > 0;
                            if (!arePhones || RegexUtil.checkMobile(phoneNumber)){

                                selectCategorizeCallPhone(phoneNumber);

                            }else {
                                String errorPhone = getResources().getString(com.quabezo.common.R.string.phone_error);
                                ToastView.showShort(errorPhone,Toast.LENGTH_SHORT);
                            }
                        }else if (phoneNumber.length() == 12){
                            boolean arePhone = Integer.parseInt(phoneNumber.substring(0,1)) > 0;
                            if (arePhone){
                                String errorPhone = getResources().getString(com.quabezo.common.R.string.phone_number_error_msg);
                                ToastView.showShort(errorPhone,Toast.LENGTH_SHORT);
                            }else {

                                selectCategorizeCallPhone(phoneNumber);

                            }
                        }else {
                            String errorPhone = getResources().getString(com.quabezo.common.R.string.phone_number_error_msg);
                            ToastView.showShort(errorPhone,Toast.LENGTH_SHORT);
                        }
                    } else {
                        // Shown when any of the two permissions is refused.
                        DialogUtils.getIntance().showMessageDialog(getActivity(),
                                com.quabezo.common.R.string.tips_permission_title, com.quabezo.common.R.string.tips_permission,
                                com.quabezo.common.R.string.tips_permission_ok, com.quabezo.common.R.string.tips_permission_cancle);
                    }
                }));
    }

    private void selectCategorizeCallPhone(String phoneNumber){
        // The category dialog appears only once: choosing a type stores the flag, dials and
        // reports the type through callMapUpdate. Without the dialog, or after a choice, the
        // number is dialed directly.
        if (categorizeDialog != null && !MmkvUtils.getInstance().contains("IS_SELECT_CALL_PHONE_CATEGORIZE")){
            categorizeDialog.show();
            categorizeDialog.setCallBack((type) -> {
                MmkvUtils.getInstance().insert("IS_SELECT_CALL_PHONE_CATEGORIZE","IS_SELECT_CALL_PHONE_CATEGORIZE");
                callPhone(phoneNumber);
                mPresenter.callMapUpdate(type);
            });
        }else {
            callPhone(phoneNumber);
        }
    }

    private void callPhone(String phoneNumber){
        call(phoneNumber);
    }

    private void call(String phoneNumber){
        // The loading dialog is closed when the presenter replies through onCallPhoneSuccess or
        // onCallPhoneFailure.
        showLoadingDialog();
        CallPhoneBody callPhoneBody = new CallPhoneBody();
        callPhoneBody.setTelPhone(phoneNumber);
        callPhoneBody.setEncryptionType("03");
        mPresenter.requestCallPhone(callPhoneBody);
    }
}
