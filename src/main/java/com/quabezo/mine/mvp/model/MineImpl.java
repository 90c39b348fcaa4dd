/*
 * Fetches the current user's info by signing an empty body under "queryUserInfo", sending it
 * through HttpManager, and passing the UserInfo or ErrorInfo to the BaseContract listener.
 */
package com.quabezo.mine.mvp.model;

import com.quabezo.common.base.BaseContract;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.UserInfo;
import com.quabezo.common.encryption.SignUtil;
import com.quabezo.common.net.HttpManager;
import com.quabezo.common.net.RequestCallBack;
import com.quabezo.common.net.body.EPhoneBody;

/**
 * 身份：Model（模型层）
 * 作用：表示能操作业务逻辑的一切对象，业务逻辑相关的数据对象(Bean)，数据库操作，I/O操作，网络操作等。
 *      Model 并不知道 Presenter 的存在，它通过事件somethingListener 来与 Presenter 联系。
 *      implements BaseContract.Model 实现MVP中的M 模型层，作为业务逻辑处理者
 */
public class MineImpl implements BaseContract.Model {

    private BaseContract.Listener listener;//Model通过这个接口与Presenter通信

    public MineImpl(BaseContract.Listener listener) {
        this.listener = listener;
    }

    /**
     * Model层处理业务逻辑，查询用户信息
     * @param params
     */
    @Override
    public void request(Object params) {
        // The params argument is not used; the request always goes out with an empty body.
        String requestBody = "";
        EPhoneBody ePhoneBody = SignUtil.getInstance().requestBody(requestBody, "queryUserInfo");
        HttpManager.getInstance().requestQueryUserInfo(ePhoneBody, new RequestCallBack<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                if(null != listener){
                    //成功后通知Presenter
                    listener.onSuccess(userInfo);
                }

            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if(null != listener){
                    //失败后通知Presenter
                    listener.onFailure(errorInfo);
                }

            }
        });
    }
}
