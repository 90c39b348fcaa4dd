/*
 * Handles safe box security questions on the server and in local storage. request first builds a
 * list from up to two questions cached in MMKV under keys made from the user's phone plus a
 * suffix, and reports it at once if any exist. It then also queries the server list, so the
 * listener can get onSuccess twice. The other three methods serialize their input with Gson, sign
 * it under the operation name and post it through HttpUtlis. Install and modify report success as
 * fixed localized strings, while the answer check passes the server's string through.
 */
package com.quabezo.cabinet.mvp.model;

import com.google.gson.Gson;
import com.quabezo.cabinet.bean.ModifySafeBoxQuestionBody;
import com.quabezo.cabinet.http.HttpUtlis;
import com.quabezo.cabinet.http.body.ResetSafePassBody;
import com.quabezo.cabinet.http.body.SafeBoxInstallBody;
import com.quabezo.cabinet.mvp.contract.SetSecurityContract;
import com.quabezo.common.R;
import com.quabezo.common.base.BaseApplication;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.CabinetInfo;
import com.quabezo.common.encryption.SignUtil;
import com.quabezo.common.net.HttpManager;
import com.quabezo.common.net.RequestCallBack;
import com.quabezo.common.net.body.EPhoneBody;
import com.quabezo.common.util.MmkvUtils;

import java.util.ArrayList;
import java.util.List;

public class SetSecurityImpl implements SetSecurityContract.Model {
    /**
     * Optional; each callback checks for null.
     */
    private SetSecurityContract.Listener listener;

    public SetSecurityImpl(SetSecurityContract.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void request(Object object) {
        // Filled only from cached questions; the method argument is ignored.
        List<CabinetInfo> cabinetInfoList = new ArrayList<>();
        // The key is the stored phone followed by QUESTION_FIRST_TITLE, so each user's cached
        // questions are kept apart; its presence decides whether the first question is read.
        if (MmkvUtils.getInstance().contains(MmkvUtils.getInstance().getUserPhone() + "QUESTION_FIRST_TITLE")) {
            // true asks HttpUtlis for the first question's id and title.
            int seqId = HttpUtlis.getInstance().getQuestionId(true);
            String questionTitle = HttpUtlis.getInstance().getQuestionTitle(true);
            // CabinetInfo serves as a question holder here, with only seqId and question set.
            CabinetInfo cabinetInfo = new CabinetInfo();
            cabinetInfo.setSeqId(seqId);
            cabinetInfo.setQuestion(questionTitle);
            cabinetInfoList.add(cabinetInfo);
        }
        if (MmkvUtils.getInstance().contains(MmkvUtils.getInstance().getUserPhone() + "QUESTION_SECOND_TITLE")) {
            // false selects the second question, which is checked on its own, so the list can hold
            // the second question without the first.
            int seqId = HttpUtlis.getInstance().getQuestionId(false);
            String questionTitle = HttpUtlis.getInstance().getQuestionTitle(false);
            CabinetInfo cabinetInfo = new CabinetInfo();
            cabinetInfo.setSeqId(seqId);
            cabinetInfo.setQuestion(questionTitle);
            cabinetInfoList.add(cabinetInfo);
        }
        // With nothing cached, no early result is sent and the view waits for the server. For
        // example, one cached question gives a one-item list here, and the server list follows.
        if (cabinetInfoList.size() > 0) {
            if (listener != null) {
                listener.onSuccess(cabinetInfoList);
            }
        }
        // This query runs even after a cached result was delivered, so the listener then receives
        // a second onSuccess carrying the server's List<CabinetInfo>.
        EPhoneBody ePhoneBody = SignUtil.getInstance().requestBody("", "querySafeBoxList");
        HttpManager.getInstance().querySafeBox(ePhoneBody, new RequestCallBack<List<CabinetInfo>>() {
            @Override
            public void onSuccess(List<CabinetInfo> cabinetInfos) {
                if (listener != null) {
                    listener.onSuccess(cabinetInfos);
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (listener != null) {
                    // A server failure is reported even if cached questions were already
                    // delivered.
                    listener.onFailure(errorInfo);
                }
            }
        });
    }

    @Override
    public void safeBoxInstall(SafeBoxInstallBody safeBoxInstallBody) {
        Gson gson = new Gson();
        String requestData = gson.toJson(safeBoxInstallBody);
        EPhoneBody ePhoneBody = SignUtil.getInstance().requestBody(requestData, "safeBoxInstall");
        HttpUtlis.getInstance().safeBoxInstall(ePhoneBody, new RequestCallBack<String>() {
            @Override
            public void onSuccess(String string) {
                if (listener != null) {
                    // The server's string is dropped; the view gets the set_security_success text
                    // from the common module's resources.
                    listener.onSafeBoxInstallSuccess(BaseApplication.getInstance().getContext().getResources().getString(R.string.set_security_success));
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (listener != null) {
                    listener.onSafeBoxInstallFailure(errorInfo);
                }
            }
        });
    }

    @Override
    public void modifySafeBoxQuestion(List<SafeBoxInstallBody.EncryptedInfo> encryptedInfoList) {
        Gson gson = new Gson();
        // The list is wrapped so the JSON is an object holding it, not a bare array as in
        // safeBoxQuestionCheck.
        ModifySafeBoxQuestionBody modifySafeBoxQuestionBody = new ModifySafeBoxQuestionBody();
        modifySafeBoxQuestionBody.setEncryptedInfoList(encryptedInfoList);
        String requestData = gson.toJson(modifySafeBoxQuestionBody);
        EPhoneBody ePhoneBody = SignUtil.getInstance().requestBody(requestData, "modifySafeBoxQuestion");
        HttpUtlis.getInstance().modifySafeBoxQuestion(ePhoneBody, new RequestCallBack<String>() {
            @Override
            public void onSuccess(String string) {
                if (listener != null) {
                    // Success reports the replace_phone_success string rather than the server
                    // response.
                    listener.onModifySafeBoxQuestionSuccess(BaseApplication.getInstance().getContext().getResources().getString(R.string.replace_phone_success));
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (listener != null) {
                    listener.onModifySafeBoxQuestionFailure(errorInfo);
                }
            }
        });
    }

    @Override
    public void safeBoxQuestionCheck(List<ResetSafePassBody> resetSafePassBodyList) {
        Gson gson = new Gson();
        // Serialized as a top-level JSON array of answer entries; an empty list becomes [].
        String requestData = gson.toJson(resetSafePassBodyList);
        EPhoneBody ePhoneBody = SignUtil.getInstance().requestBody(requestData, "safeBoxQuestionCheck");
        HttpUtlis.getInstance().safeBoxQuestionCheck(ePhoneBody, new RequestCallBack<String>() {
            @Override
            public void onSuccess(String string) {
                if (listener != null) {
                    // The server's string is passed to the listener unchanged.
                    listener.onSafeBoxQuestionCheckSuccess(string);
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (listener != null) {
                    listener.onSafeBoxQuestionCheckFailure(errorInfo);
                }
            }
        });
    }
}
