/*
 * Defines the phone feature's contract. Model starts requests, and its results come back through
 * Listener. View repeats the Listener callbacks on top of IBaseView, so a Listener implementer can
 * pass each result on to a View. Model's callMapUpdate has no matching callback in either
 * interface.
 */
package com.quabezo.phone.mvp.contract;

import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.base.IBaseView;
import com.quabezo.common.bean.CallMapInfo;
import com.quabezo.common.bean.CallPhoneInfo;
import com.quabezo.common.bean.SystemQueryInfo;
import com.quabezo.common.net.body.CallMapUpdateBody;
import com.quabezo.common.net.body.CallPhoneBody;

import java.util.List;

public interface PhoneContract {

    //Model层定义接口，外部只需要关心model返回的数据，
    //无需关心内部细节
    interface Model{
    /**
     * 请求打电话
     * @param callPhoneBody
     */
    void requestCallPhone(CallPhoneBody callPhoneBody);

    /**
     * 获取主呼号码列表
     */
    void callMapList();

    /**
     * Submits a changed caller-number mapping; no success or failure callback is defined for it.
     */
    void callMapUpdate(CallMapUpdateBody callMapUpdateBody);
    //请求参数类型为 03 的信息
    void requestInfoQuery();
}

    /**
     * UI side; each result callback matches a Listener method with the same name and argument.
     */
    interface View extends IBaseView{
        /**
         * 打电话成功
         * @param info
         */
        void onCallPhoneSuccess(CallPhoneInfo info);

        /**
         * 打电话失败
         * @param error
         */
        void onCallPhoneFailure(ErrorInfo error);
        /**
         * 获取主叫号码列表请求成功
         * @param info
         */
        void onCallMapListSuccess(CallMapInfo info);

        /**
         * 请求主叫号码列表失败
         * @param error
         */
        void onCallMapListFailure(ErrorInfo error);

        /**
         * Receives the parameter list from the info query; there is no matching failure callback.
         */
        void onRequestInfoQuerySuccess(List<SystemQueryInfo.ParametersBean> parametersBeanList);
    }

    /**
     * Implemented by the receiver passed to PhoneImpl, which calls these methods from its HTTP
     * callbacks.
     */
    interface Listener{
        /**
         * 打电话成功
         * @param info
         */
        void onCallPhoneSuccess(CallPhoneInfo info);

        /**
         * 打电话失败
         * @param error
         */
        void onCallPhoneFailure(ErrorInfo error);
        /**
         * 获取主叫号码列表请求成功
         * @param info
         */
        void onCallMapListSuccess(CallMapInfo info);

        /**
         * 请求主叫号码列表失败
         * @param error
         */
        void onCallMapListFailure(ErrorInfo error);

        /**
         * Reached only with a non-empty parameter list.
         */
        void onRequestInfoQuerySuccess(List<SystemQueryInfo.ParametersBean> parametersBeanList);
    }
}
