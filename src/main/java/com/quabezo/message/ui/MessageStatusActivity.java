/*
 * Shows one sent message record passed in the intent extras and lets the user delete it. initView
 * fills the title, text, time and delivery status from the record. It then wires the back button,
 * the toolbar's right button that opens the delete dialog, and the dialog's confirm action.
 * Confirming serializes the record id into a signed request body and sends it through HttpManager;
 * success posts a SendSmsInfo event and shows the server's reply text.
 */
package com.quabezo.message.ui;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.quabezo.common.base.BaseBindingActivity;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.QueryInfo;
import com.quabezo.common.bean.SendSmsInfo;
import com.quabezo.common.encryption.SignUtil;
import com.quabezo.common.net.HttpManager;
import com.quabezo.common.net.RequestCallBack;
import com.quabezo.common.net.body.EPhoneBody;
import com.quabezo.common.net.body.QueryBody;
import com.quabezo.common.util.EventBusUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.message.R;
import com.quabezo.message.databinding.ActivityMessageStatusBinding;
import com.quabezo.widget.dialog.MessageDeleteDialog;
import com.quabezo.widget.dialog.ToastView;

@Route(path = "/message/ui/messageStatusActivity")
public class MessageStatusActivity extends BaseBindingActivity<ActivityMessageStatusBinding> {

    private MessageDeleteDialog deleteDialog;

    /**
     * Record from the "MESSAGE_ADAPTER_ITEM" extra. It stays null when the extra is missing, in
     * which case the screen keeps its layout defaults and confirming delete does nothing.
     */
    private QueryInfo.RecordInfo recordInfo;

    @Override
    public ActivityMessageStatusBinding getViewBinding() {
        return ActivityMessageStatusBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void destroy() {

    }

    @Override
    protected void initView() {

        if (deleteDialog == null) deleteDialog = new MessageDeleteDialog(this);

        bundle = getIntent().getExtras();

        if (bundle != null && bundle.containsKey("MESSAGE_ADAPTER_ITEM")) {
            recordInfo = (QueryInfo.RecordInfo) bundle.getSerializable("MESSAGE_ADAPTER_ITEM");

            if (recordInfo != null) {
                // The title prefers the contact name and falls back to the phone number; with both
                // empty the toolbar title is left unchanged.
                if (!TextUtils.isEmpty(recordInfo.getName())) {
                    mViewBinding.tbMessageStatus.setTitleText(recordInfo.getName());
                } else if (!TextUtils.isEmpty(recordInfo.getTelPhone())) {
                    mViewBinding.tbMessageStatus.setTitleText(recordInfo.getTelPhone());
                }

                if (!TextUtils.isEmpty(recordInfo.getMessage())) {
                    mViewBinding.includedStatus.tvItemContent.setText(recordInfo.getMessage());
                }

                if (!TextUtils.isEmpty(recordInfo.getCreationTime())) {
                    mViewBinding.includedStatus.tvItemTime.setText(recordInfo.getCreationTime());
                }

                if (!TextUtils.isEmpty(recordInfo.getStatus())) {
                    String statusText = "";
                    // Status codes map to resource texts: "02" sent, "09" timed out, "00" sending,
                    // and any other code failed. The error icon is visible only for the timed-out
                    // and failed cases.
                    switch (recordInfo.getStatus()) {
                        case "02":
                            mViewBinding.includedStatus.ivItemError.setVisibility(View.INVISIBLE);
                            statusText = getResources().getString(R.string.item_message_send_success);
                            break;
                        case "09":
                            mViewBinding.includedStatus.ivItemError.setVisibility(View.VISIBLE);
                            statusText = getResources().getString(R.string.item_message_send_over_time);
                            break;
                        case "00":
                            mViewBinding.includedStatus.ivItemError.setVisibility(View.INVISIBLE);
                            statusText = getResources().getString(R.string.item_message_sending);
                            break;
                        default:
                            mViewBinding.includedStatus.ivItemError.setVisibility(View.VISIBLE);
                            statusText = getResources().getString(R.string.item_message_send_failure);
                            break;
                    }
                    mViewBinding.includedStatus.tvItemError.setText(statusText);
                }
            }
        }

        mViewBinding.tbMessageStatus.setBackListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        mViewBinding.tbMessageStatus.setRightOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (deleteDialog != null && !deleteDialog.isShowing()) {
                    deleteDialog.show();
                }
            }
        });

        // The callback is registered after the first line of initView has guaranteed that
        // deleteDialog is non-null.
        deleteDialog.setCallBack(() -> {
            if (recordInfo != null) {
                QueryBody queryBody = new QueryBody();
                queryBody.setId(recordInfo.getId());
                // The id is the only record field sent. The two type codes and the "deleteMessage"
                // name go into the signed body that SignUtil builds from the Gson JSON.
                queryBody.setCommunicationType("01");
                queryBody.setEncryptionType("10");
                Gson gson = new Gson();
                String str = gson.toJson(queryBody);
                EPhoneBody body = SignUtil.getInstance().requestBody(str, "deleteMessage");
                HttpManager.getInstance().deleteRecord(body, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // Success broadcasts a SendSmsInfo event for any subscriber and shows the
                        // returned string; this screen stays open.
                        EventBusUtils.getIntance().eventSendMsg(new SendSmsInfo());
                        ToastView.showShort(result, 0);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // Any error shows a fixed failure text rather than the server's message.
                        ToastView.showShort(getResources().getString(com.quabezo.common.R.string.delete_failure), 0);
                    }
                });
            }
        });
    }
}
