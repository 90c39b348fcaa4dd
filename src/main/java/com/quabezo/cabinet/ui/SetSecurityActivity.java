/*
 * Screen where the user sets, replaces or answers two security questions for the cabinet safe. The
 * mode comes from intent extras: PASS_FORGET means answer the stored questions, RESETTING_QUESTION
 * means choose new ones, and otherwise a PASS_WORD extra drives first-time setup. Question picks
 * and typed answers are collected into two parallel pairs of request bodies: EncryptedInfo for
 * install or modify, and ResetSafePassBody for the forgot-password check. Pressing the finish
 * button sends the matching presenter call. The presenter reports back through the
 * SetSecurityContract.View callbacks at the bottom, which dismiss the loading dialog, persist
 * results and close the screen.
 */
package com.quabezo.cabinet.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.quabezo.cabinet.bean.QuestionInfo;
import com.quabezo.cabinet.databinding.ActivitySetSecurityBinding;
import com.quabezo.cabinet.http.HttpUtlis;
import com.quabezo.cabinet.http.body.ResetBody;
import com.quabezo.cabinet.http.body.ResetSafePassBody;
import com.quabezo.cabinet.http.body.SafeBoxInstallBody;
import com.quabezo.cabinet.mvp.contract.SetSecurityContract;
import com.quabezo.cabinet.mvp.presenter.SetSecurityPresenter;
import com.quabezo.cabinet.ui.adapter.QuestionAdapter;
import com.quabezo.common.R;
import com.quabezo.common.base.BasePresenterBindingActivity;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.CabinetInfo;
import com.quabezo.common.event.SetSecuritySuccessEvent;
import com.quabezo.common.util.EventBusUtils;
import com.quabezo.common.util.LogUtils;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.common.util.RegexUtil;
import com.quabezo.widget.dialog.QuesionDialog;
import com.quabezo.widget.dialog.ToastView;

import java.util.ArrayList;
import java.util.List;

/**
 * Reachable through ARouter at this path. The three modes share one layout and differ only in
 * which bundle keys are present, checked fresh on each call through isForgetComeIn and
 * isResttingQuestion.
 */
@Route(path = "/cabinet/ui/setSecurityActivity")
public class SetSecurityActivity extends BasePresenterBindingActivity<SetSecurityPresenter, ActivitySetSecurityBinding> implements SetSecurityContract.View {
    /**
     * One adapter per dropdown list, each holding its own list, so a custom question inserted into
     * one does not appear in the other.
     */
    private QuestionAdapter questionFirstAdapter, questionSecondAdapter;
    /**
     * Question text, seqId and answer for each slot. These are sent as the encrypted info list by
     * install and modify, and persisted by saveQuestions after either succeeds.
     */
    private SafeBoxInstallBody.EncryptedInfo infoFirst, infoSecond;
    private static final String TAG = SetSecurityActivity.class.getName();
    /**
     * Cabinet password handed over in PASS_WORD. First-time setup only submits when it is
     * non-empty, and it is saved locally once install succeeds.
     */
    private String passWord;
    //自定义的问题添加的位置
    private int firstPosition = -1;
    /**
     * Index chosen for a custom question in the second list; as with firstPosition, -1 means none,
     * and the dialog callback refuses to insert while it is -1.
     */
    private int secondPosition = -1;


    //密保的问题答案
    private ResetSafePassBody safePassBodyFirst, safePassBodySecond;

    @Override
    public ActivitySetSecurityBinding getViewBinding() {
        return ActivitySetSecurityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SetSecurityPresenter(this);
        mPresenter.init();
    }

    @Override
    public void init() {
        // Stored in the inherited bundle field, which every mode check reads later. A null bundle
        // means first-time setup with no password, so pressing finish sends nothing.
        bundle = getIntent().getExtras();
        // Each body is created only if still null, so a repeated init keeps the choices already
        // made.
        if (null == infoFirst) {
            infoFirst = new SafeBoxInstallBody.EncryptedInfo();
        }
        if (null == infoSecond) {
            infoSecond = new SafeBoxInstallBody.EncryptedInfo();
        }
        if (null == safePassBodyFirst) {
            safePassBodyFirst = new ResetSafePassBody();
        }
        if (null == safePassBodySecond) {
            safePassBodySecond = new ResetSafePassBody();
        }
        if (null != bundle) {
            if (bundle.containsKey("PASS_WORD")) {
                passWord = bundle.getString("PASS_WORD");
            }
            if (isForgetComeIn()) {//忘记密码的入口，修改标题，隐藏问题列表下拉控件，请求服务器数据返回值填充到问题
                mViewBinding.tbSetSecurity.setTitleText(getResources().getString(com.quabezo.cabinet.R.string.cabinet_cipher_forget));
                // Arrows are hidden because the stored questions are fixed; the title click
                // handlers also return early in this mode.
                mViewBinding.ivQuestionFirst.setVisibility(View.INVISIBLE);
                mViewBinding.ivQuestionSecond.setVisibility(View.INVISIBLE);
                // The stored questions come back in onSuccess, which fills in the titles and the
                // server ids needed for the answer check.
                mPresenter.request(null);
            }
            if (isResttingQuestion()) {//重置密保问题界面
                // Fetches the current questions too, so onSuccess shows them until the user picks
                // replacements.
                mPresenter.request(null);
            }
        }

        questionFirstAdapter = new QuestionAdapter();
        questionSecondAdapter = new QuestionAdapter();
        mViewBinding.rvQuestionFirst.setAdapter(questionFirstAdapter);
        mViewBinding.rvQuestionSecond.setAdapter(questionSecondAdapter);
        // Question catalogue load. The callback skips forgot-password mode entirely, so those
        // dropdown adapters stay empty.
        HttpUtlis.getInstance().getQuestions(list -> {
            if (!isForgetComeIn()) {
                if (!isResttingQuestion()) {//首次进入页面
                    // First-time entry preselects the first two catalogue entries, so the list
                    // must hold at least two. In resetting mode the titles from onSuccess are kept
                    // instead.
                    setText(true, list.get(0));
                    setText(false, list.get(1));
                }
                questionFirstAdapter.setNewInstance(list);
                // The second adapter gets its own copy of the list, so the two adapters do not
                // share one list object when a custom question is inserted.
                questionSecondAdapter.setNewInstance(new ArrayList<>(list));
            }
        });
    }

    @Override
    public void initListener() {
        mViewBinding.tbSetSecurity.setBackListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        mViewBinding.tvQuestionFirst.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Question slots are fixed in forgot-password mode, so the dropdown never opens.
                if (isForgetComeIn()) {
                    return;
                }
                if (mViewBinding.cvQuestionFirst.getVisibility() == View.GONE) {
                    // Opening one dropdown closes the other; see setQuestionViewVisible.
                    setQuestionViewVisible(true);
                } else {
                    setViewGone(true);
                }
            }
        });
        mViewBinding.tvQuestionSecond.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (isForgetComeIn()) {
                    return;
                }
                if (mViewBinding.cvQuestionSecond.getVisibility() == View.GONE) {
                    setQuestionViewVisible(false);
                } else {
                    setViewGone(false);
                }
            }
        });
        questionFirstAdapter.setCallBack(new QuestionAdapter.CallBack() {
            @Override
            public void onAdapterItemClick(int position, QuestionInfo info) {
                // A catalogue pick overwrites the slot's question and seqId but leaves any typed
                // answer in place.
                setText(true, info);
                setViewGone(true);
            }

            @Override
            public void onCustomQuestions(int position) {
                setViewGone(true);
                // Remembered for the dialog callback, which inserts the typed question at this
                // index.
                firstPosition = position;
                showQuestionDialog(true);
            }
        });
        questionSecondAdapter.setCallBack(new QuestionAdapter.CallBack() {
            @Override
            public void onAdapterItemClick(int position, QuestionInfo info) {
                setText(false, info);
                setViewGone(false);
            }

            @Override
            public void onCustomQuestions(int position) {
                setViewGone(false);
                secondPosition = position;
                showQuestionDialog(false);
            }
        });
        mViewBinding.tvAccomplish.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Answers are copied into both body pairs before branching, so whichever request
                // is sent carries the current text.
                String textFirst = RegexUtil.textToString(mViewBinding.etAnswerFirst);
                String textSecond = RegexUtil.textToString(mViewBinding.etAnswerSecond);
                infoFirst.setQuestionAnswer(textFirst);
                infoSecond.setQuestionAnswer(textSecond);
                safePassBodyFirst.setQuestionAnswer(textFirst);
                safePassBodySecond.setQuestionAnswer(textSecond);
                if (isForgetComeIn()) {//忘记密码流程
                    String saveFirstAnswer = HttpUtlis.getInstance().getQuestionAnswer(true);
                    String saveSecondAnswer = HttpUtlis.getInstance().getQuestionAnswer(false);
                    // Only whether each answer exists is logged, not the answers themselves.
                    LogUtils.d(TAG, "hasFirstAnswer:" + !TextUtils.isEmpty(saveFirstAnswer) + ",hasSecondAnswer:" + !TextUtils.isEmpty(saveSecondAnswer));
                    if (TextUtils.isEmpty(saveFirstAnswer) || TextUtils.isEmpty(saveSecondAnswer)) {//本地没有保存的答案，交给服务器校验
                        showLoadingDialog();
                        ((SetSecurityPresenter) mPresenter).safeBoxQuestionCheck(resetSafePassBodyList());
                    } else if (!textFirst.equals(saveFirstAnswer)) {
                        // Only the first wrong answer is marked red. The second answer is compared
                        // only once the first matches, and the text watcher resets both lines to
                        // grey on the next non-empty edit.
                        mViewBinding.vAnswerFirstLine.setBackgroundColor(ContextCompat.getColor(SetSecurityActivity.this, R.color.c_E84931));
                        ToastView.showShort(getResources().getString(com.quabezo.cabinet.R.string.answer_error), Toast.LENGTH_SHORT);
                    } else if (!textSecond.equals(saveSecondAnswer)) {
                        mViewBinding.vAnswerSecondLine.setBackgroundColor(ContextCompat.getColor(SetSecurityActivity.this, R.color.c_E84931));
                        ToastView.showShort(getResources().getString(com.quabezo.cabinet.R.string.answer_error), Toast.LENGTH_SHORT);
                    } else {
                        // Both answers match the locally stored ones, so no server check is sent.
                        jumpToSetCipher();
                    }
                } else if (isResttingQuestion()) {
                    // Resetting sends the new questions and answers; saveQuestions runs only after
                    // the presenter reports success.
                    showLoadingDialog();
                    ((SetSecurityPresenter) mPresenter).modifySafeBoxQuestion(encryptedInfoList());
                } else if (!TextUtils.isEmpty(passWord)) {
                    // The loading dialog is shown only when a request will actually go out. With
                    // an empty password, nothing is sent and nothing is shown.
                    showLoadingDialog();
                    SafeBoxInstallBody safeBoxInstallBody = new SafeBoxInstallBody();
                    safeBoxInstallBody.setPassword(passWord);
                    safeBoxInstallBody.setEncryptedInfoList(encryptedInfoList());
                    ((SetSecurityPresenter) mPresenter).safeBoxInstall(safeBoxInstallBody);
                }
            }
        });
        // One watcher serves both fields, since it resets both underlines and rechecks both
        // answers.
        mViewBinding.etAnswerFirst.addTextChangedListener(textWatcher);
        mViewBinding.etAnswerSecond.addTextChangedListener(textWatcher);
    }

    /**
     * 跳转到设置柜机密码的界面
     */
    private void jumpToSetCipher() {
        // The next screen gets the PASS_FORGET marker plus a ResetBody holding both answers and
        // their server ids from onSuccess. This screen then finishes, so going back does not
        // return here.
        Bundle bundle = new Bundle();
        bundle.putString("PASS_FORGET", "PASS_FORGET");
        ResetBody resetBody = new ResetBody();
        resetBody.setSafeBoxQuestionCheckRequests(resetSafePassBodyList());
        bundle.putSerializable("RESET_BODY", resetBody);
        ARouter.getInstance().build("/cabinet/ui/setCipherActivity").with(bundle).navigation();
        finish();
    }

    /**
     * Shared by both answer fields.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any non-empty edit in either field clears the red error marking on both lines, while
            // deleting a field down to empty leaves the marking as it is.
            if (!TextUtils.isEmpty(s) && s.length() > 0) {
                mViewBinding.vAnswerFirstLine.setBackgroundColor(ContextCompat.getColor(SetSecurityActivity.this, R.color.c_D8D8D8));
                mViewBinding.vAnswerSecondLine.setBackgroundColor(ContextCompat.getColor(SetSecurityActivity.this, R.color.c_D8D8D8));
            }
            // Runs on every change, including deletions, so the button turns off as soon as either
            // field is empty.
            setAccomplishEnabled();
        }
    };

    private List<ResetSafePassBody> resetSafePassBodyList() {
        // Fixed order: first slot, then second. The list holds the same body objects rather than
        // copies, so their current ids and answers are what gets sent.
        List<ResetSafePassBody> resetSafePassBodyList = new ArrayList<>();
        resetSafePassBodyList.add(safePassBodyFirst);
        resetSafePassBodyList.add(safePassBodySecond);
        return resetSafePassBodyList;
    }

    //从首次进入柜机跳过密保的标记
    private boolean isJumpStatus() {
        return null != bundle && bundle.containsKey("JUMP_STATUS");
    }

    /**
     * 隐藏下拉控件的View
     */
    private void setViewGone(boolean isFirst) {
        if (isFirst) {
            mViewBinding.cvQuestionFirst.setVisibility(View.GONE);
        } else {
            mViewBinding.cvQuestionSecond.setVisibility(View.GONE);
        }
        // Must follow the visibility change, because the arrow icons are chosen by reading the
        // current visibility.
        setImagePic();
    }

    //设置问题到控件上
    private void setText(boolean isFirst, QuestionInfo questionsBean) {
        // Keeps the request body and the shown title in step; the seqId set here is sent along
        // with the question text.
        if (isFirst) {
            infoFirst.setQuestion(questionsBean.getQuestionName());
            infoFirst.setSeqId(questionsBean.getQuestionId());
            mViewBinding.tvQuestionFirst.setText(questionsBean.getQuestionName());
        } else {
            infoSecond.setQuestion(questionsBean.getQuestionName());
            infoSecond.setSeqId(questionsBean.getQuestionId());
            mViewBinding.tvQuestionSecond.setText(questionsBean.getQuestionName());
        }
    }

    private void setQuestionViewVisible(boolean isVisibleFirst) {
        // After this call exactly one dropdown is visible.
        mViewBinding.cvQuestionFirst.setVisibility(isVisibleFirst ? View.VISIBLE : View.GONE);
        mViewBinding.cvQuestionSecond.setVisibility(isVisibleFirst ? View.GONE : View.VISIBLE);
        setImagePic();
    }

    /**
     * 改变箭头图标状态
     */
    private void setImagePic() {
        // Each arrow points up when its list is open and down otherwise.
        mViewBinding.ivQuestionFirst.setImageResource(mViewBinding.cvQuestionFirst.getVisibility() == View.VISIBLE ? com.quabezo.cabinet.R.drawable.ic_pull_up : com.quabezo.cabinet.R.drawable.ic_pull_dwon);
        mViewBinding.ivQuestionSecond.setImageResource(mViewBinding.cvQuestionSecond.getVisibility() == View.VISIBLE ? com.quabezo.cabinet.R.drawable.ic_pull_up : com.quabezo.cabinet.R.drawable.ic_pull_dwon);
    }

    private void showQuestionDialog(boolean isFirst) {
        QuesionDialog quesionDialog = new QuesionDialog(this);
        quesionDialog.setCallBack(questionName -> {
            if (isFirst) {
                // The stored index must fall inside the current list, and an index equal to the
                // size is rejected, so nothing is inserted or selected. For example, with five
                // entries, index 4 inserts before the old fifth entry, while index 5 is ignored.
                if (firstPosition != -1 && firstPosition < questionFirstAdapter.getData().size()) {
                    QuestionInfo questionInfo = new QuestionInfo();
                    questionInfo.setSelect(true);
                    // The list index doubles as the question id, and through setText it becomes
                    // the slot's seqId.
                    questionInfo.setQuestionId(firstPosition);
                    questionInfo.setQuestionName(questionName);
                    questionFirstAdapter.addData(firstPosition, questionInfo);
                    setText(true, questionInfo);
                    // Each custom question is also written to local storage as JSON.
                    saveQuestion(questionInfo);
                }
            } else {
                if (secondPosition != -1 && secondPosition < questionSecondAdapter.getData().size()) {
                    QuestionInfo questionInfo = new QuestionInfo();
                    questionInfo.setSelect(true);
                    questionInfo.setQuestionId(secondPosition);
                    questionInfo.setQuestionName(questionName);
                    questionSecondAdapter.addData(secondPosition, questionInfo);
                    setText(false, questionInfo);
                    saveQuestion(questionInfo);
                }

            }
            // Runs even when nothing was inserted, refreshing the arrows after the dialog.
            setImagePic();
        });
        quesionDialog.show();
    }

    /**
     * 保存自定义问题
     */
    private void saveQuestion(QuestionInfo questionInfo) {
        // Serialised with Gson; each call hands MMKV one JSON string for this single question.
        Gson gson = new Gson();
        String questionStr = gson.toJson(questionInfo);
        MmkvUtils.getInstance().saveCustomerQuesttion(questionStr);
    }

    private List<SafeBoxInstallBody.EncryptedInfo> encryptedInfoList() {
        // Same first-then-second order as resetSafePassBodyList, holding the live info objects.
        List<SafeBoxInstallBody.EncryptedInfo> encryptedInfoList = new ArrayList<>();
        encryptedInfoList.add(infoFirst);
        encryptedInfoList.add(infoSecond);
        return encryptedInfoList;
    }

    private void setAccomplishEnabled() {
        // Both answers must be non-empty after RegexUtil conversion for the finish button to be
        // enabled.
        boolean isEnabled = !TextUtils.isEmpty(RegexUtil.textToString(mViewBinding.etAnswerFirst))
                && !TextUtils.isEmpty(RegexUtil.textToString(mViewBinding.etAnswerSecond));
        mViewBinding.tvAccomplish.setEnabled(isEnabled);
    }

    private boolean isForgetComeIn() {
        // Mode flags test only whether the key is present; its value is never read.
        return null != bundle && bundle.containsKey("PASS_FORGET");
    }

    //是否是重置密保问题进入
    private boolean isResttingQuestion() {
        return null != bundle && bundle.containsKey("RESETTING_QUESTION");
    }


    private void saveQuestions() {
        // Both slots' ids, titles and answers are saved through HttpUtlis, the same helper whose
        // getQuestionAnswer the forgot-password branch reads answers from.
        HttpUtlis.getInstance().saveQuestionId(true, infoFirst.getSeqId());
        HttpUtlis.getInstance().saveQuestionTitle(true, infoFirst.getQuestion());
        HttpUtlis.getInstance().saveQuestionAnswer(true, infoFirst.getQuestionAnswer());
        HttpUtlis.getInstance().saveQuestionId(false, infoSecond.getSeqId());
        HttpUtlis.getInstance().saveQuestionTitle(false, infoSecond.getQuestion());
        HttpUtlis.getInstance().saveQuestionAnswer(false, infoSecond.getQuestionAnswer());
    }

    @Override
    public void onSuccess(Object object) {
        // The cast expects the presenter's request result to be a List of CabinetInfo; an empty
        // list changes nothing.
        List<CabinetInfo> cabinetQuestions = (List<CabinetInfo>) object;
        if (cabinetQuestions.size() > 0) {
            QuestionInfo info = new QuestionInfo();
            // Entries fill the slots in order. The seqId and question go into the encrypted info
            // through setText, while the server id goes into the check body. With a single entry,
            // only the first slot is filled.
            info.setQuestionId(cabinetQuestions.get(0).getSeqId());
            info.setQuestionName(cabinetQuestions.get(0).getQuestion());
            setText(true, info);
            safePassBodyFirst.setId(cabinetQuestions.get(0).getId());
        }
        if (cabinetQuestions.size() > 1) {
            QuestionInfo info = new QuestionInfo();
            info.setQuestionId(cabinetQuestions.get(1).getSeqId());
            info.setQuestionName(cabinetQuestions.get(1).getQuestion());
            setText(false, info);
            safePassBodySecond.setId(cabinetQuestions.get(1).getId());
        }
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        // Outside forgot-password mode, a failed question load shows no message.
        if (isForgetComeIn()) {//忘记密码界面
            ToastView.showShort(errorInfo.getMsg(), Toast.LENGTH_SHORT);
        }

    }

    @Override
    public void onSafeBoxInstallSuccess(String data) {
        // Order: close the loading dialog, flag the safe as opened, persist the questions and
        // password, broadcast SetSecuritySuccessEvent, show the server message, then close the
        // screen.
        dialogDismiss();
        MmkvUtils.getInstance().saveUserOpenSafe(true);
        saveQuestions();
        HttpUtlis.getInstance().saveCabinetPass(passWord);
        EventBusUtils.getIntance().eventSendMsg(new SetSecuritySuccessEvent());
        ToastView.showShort(data, Toast.LENGTH_SHORT);
        finish();
    }


    @Override
    public void onSafeBoxInstallFailure(ErrorInfo errorInfo) {
        dialogDismiss();
        ToastView.showShort(errorInfo.getMsg(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onModifySafeBoxQuestionSuccess(String data) {
        dialogDismiss();
        ToastView.showShort(data, Toast.LENGTH_SHORT);
        // Saving happens only here on success, so a failed modify leaves the stored questions and
        // answers unchanged.
        saveQuestions();
        finish();
    }

    @Override
    public void onModifySafeBoxQuestionFailure(ErrorInfo errorInfo) {
        dialogDismiss();
        ToastView.showShort(errorInfo.getMsg(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onSafeBoxQuestionCheckSuccess(String data) {//柜机密保问题的校验成功
        // The server accepted the answers, so this takes the same path as a local match.
        dialogDismiss();
        jumpToSetCipher();
    }

    @Override
    public void onSafeBoxQuestionCheckFailure(ErrorInfo errorInfo) {
        // The screen stays open, so the user can edit the answers and try again.
        dialogDismiss();
        ToastView.showShort(errorInfo.getMsg(), Toast.LENGTH_SHORT);
    }

    @Override
    protected void destroy() {
    }
}
