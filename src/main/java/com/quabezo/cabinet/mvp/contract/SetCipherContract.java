/*
 * Defines Model, View and Listener for resetting and changing the safe box password. Unlike the
 * other contracts here, they do not extend BaseContract, so Model has no generic request method.
 * SetCipherImpl calls the matching Listener method for each request's outcome.
 */
package com.quabezo.cabinet.mvp.contract;

import com.quabezo.cabinet.http.body.ResetBody;
import com.quabezo.cabinet.http.body.ResetPassBody;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.base.IBaseView;

public interface SetCipherContract {
    interface Model {
        void resetSafeBoxPassword(ResetBody resetBody);//重置密码

        void modifySafeBoxPassword(ResetPassBody resetPassBody);//修改密码
    }

    interface View extends IBaseView {
        void onResetSafeBoxPasswordSuccess(String string);

        void onResetSafeBoxPasswordFailure(ErrorInfo errorInfo);

        /**
         * SetCipherImpl passes a localized success message here rather than the server's string.
         */
        void onModifySafeBoxPasswordSuccess(String string);

        void onModifySafeBoxPasswordFailure(ErrorInfo errorInfo);
    }

    interface Listener {
        void onResetSafeBoxPasswordSuccess(String string);

        void onResetSafeBoxPasswordFailure(ErrorInfo errorInfo);

        void onModifySafeBoxPasswordSuccess(String string);

        void onModifySafeBoxPasswordFailure(ErrorInfo errorInfo);
    }
}
