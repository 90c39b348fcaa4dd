/*
 * Splits the code-login screen into a Model that issues requests, a Listener that gets their
 * results from the Model, and a View that gets the same results from CodePresenter, which plays
 * both Model and Listener.
 */
package com.quabezo.login.mvp.contract;

import com.quabezo.common.base.BaseContract;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.GetCodeBody;
import com.quabezo.common.net.body.LogOffBody;
import com.quabezo.common.net.body.UpUserBody;
import com.quabezo.login.bean.TokenInfo;
import com.quabezo.login.http.body.LoginBody;

public interface CodeContract {

    /**
     * The login code send uses the request(Object) inherited from the base Model.
     */
    interface Model extends BaseContract.Model {
        //登录接口
        void requestLogin(LoginBody body);
        //完善用户信息
        void updateUserInfo(UpUserBody body);
        //发送验证信息
        void sendSmsVerifyCode(GetCodeBody body);
        //注销账号
        void accountCancellation(LogOffBody body);
    }

    interface View extends BaseContract.View {
        //登录接口
        void onLoginSuccess(TokenInfo t);
        void onLoginFailure(ErrorInfo error);

        //完善用户信息
        void onUpdateUserInfoSuccess(String data);
        void onUpdateUserInfoFailure(ErrorInfo error);

        //注销账号
        void onAccountCancellationSuccess();
        void onAccountCancellationFailure(ErrorInfo error);
    }

    /**
     * Must match View method for method, because CodePresenter hands each call straight on to the
     * same View call.
     */
    interface Listener extends BaseContract.Listener {
        //登录接口
        void onLoginSuccess(TokenInfo t);
        void onLoginFailure(ErrorInfo error);

        //完善用户信息
        void onUpdateUserInfoSuccess(String data);
        void onUpdateUserInfoFailure(ErrorInfo error);

        //注销账号
        void onAccountCancellationSuccess();
        void onAccountCancellationFailure(ErrorInfo error);
    }

}
