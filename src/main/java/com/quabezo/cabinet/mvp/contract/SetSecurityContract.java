/*
 * Defines Model, View and Listener for safe box security questions: installing with question data,
 * changing the questions and checking answers. Each Model call has a success and failure pair on
 * Listener and View. SetSecurityImpl reports install and modify success as fixed localized
 * messages and passes the answer check's server string through. Model also inherits BaseContract's
 * request, which SetSecurityImpl uses to load the question list.
 */
package com.quabezo.cabinet.mvp.contract;

import com.quabezo.cabinet.http.body.ResetSafePassBody;
import com.quabezo.cabinet.http.body.SafeBoxInstallBody;
import com.quabezo.common.base.BaseContract;
import com.quabezo.common.base.ErrorInfo;

import java.util.List;

public interface SetSecurityContract {

    interface Model extends BaseContract.Model {

        void safeBoxInstall(SafeBoxInstallBody safeBoxInstallBody);

        /**
         * Takes the same EncryptedInfo type used by the install body; SetSecurityImpl wraps it in
         * a ModifySafeBoxQuestionBody before sending.
         */
        void modifySafeBoxQuestion(List<SafeBoxInstallBody.EncryptedInfo> encryptedInfoList);

        void safeBoxQuestionCheck(List<ResetSafePassBody> resetSafePassBodies);

    }

    interface View extends BaseContract.View {

        void onSafeBoxInstallSuccess(String string);

        void onSafeBoxInstallFailure(ErrorInfo errorInfo);

        void onModifySafeBoxQuestionSuccess(String string);

        void onModifySafeBoxQuestionFailure(ErrorInfo errorInfo);

        void onSafeBoxQuestionCheckSuccess(String string);

        void onSafeBoxQuestionCheckFailure(ErrorInfo errorInfo);

    }

    interface Listener extends BaseContract.Listener {

        void onSafeBoxInstallSuccess(String string);

        void onSafeBoxInstallFailure(ErrorInfo errorInfo);

        void onModifySafeBoxQuestionSuccess(String string);

        void onModifySafeBoxQuestionFailure(ErrorInfo errorInfo);

        void onSafeBoxQuestionCheckSuccess(String string);

        void onSafeBoxQuestionCheckFailure(ErrorInfo errorInfo);

    }
}
