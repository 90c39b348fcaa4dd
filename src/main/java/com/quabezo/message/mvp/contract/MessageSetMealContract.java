/*
 * Contract for the plan purchase screen, which lists commodities and pays for one. These calls sit
 * on top of the generic request, success and failure callbacks that the View, Model and Listener
 * types of BaseContract carry. The presenter implements Model and Listener, MessageSetMealImpl
 * reports to Listener, and the presenter forwards each result to View.
 */
package com.quabezo.message.mvp.contract;

import com.quabezo.common.base.BaseContract;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.SetMealInfo;
import com.quabezo.common.net.body.CommodityBody;
import com.quabezo.common.net.body.PayCommodityBody;

import java.util.List;

public interface MessageSetMealContract {

    interface View extends BaseContract.View {
        /**
         * 执行操作
         * 消息
         *
         * @param setMealInfoList
         */
        void onQueryCommoditySuccess(List<SetMealInfo> setMealInfoList);

        void onQueryCommodityFailure(ErrorInfo errorInfo);

        /**
         * 执行操作
         * 消息
         */
        void onPayCommoditySuccess();

        void onPayCommodityFailure(ErrorInfo errorInfo);
    }

    interface Model extends BaseContract.Model {

        /**
         * 商品列表
         *
         * @param commodityBody
         */
        void queryCommodityList(CommodityBody commodityBody);

        /**
         * 购买商品
         *
         * @param payCommodityBody
         */
        void payCommodity(PayCommodityBody payCommodityBody);
    }

    /**
     * The four callbacks of Listener match those of View, so the presenter can forward them
     * unchanged. onPayCommoditySuccess carries no data.
     */
    interface Listener extends BaseContract.Listener {
        /**
         * 执行操作
         * 消息
         *
         * @param setMealInfoList
         */
        void onQueryCommoditySuccess(List<SetMealInfo> setMealInfoList);

        void onQueryCommodityFailure(ErrorInfo errorInfo);

        /**
         * 执行操作
         * 消息
         */
        void onPayCommoditySuccess();

        void onPayCommodityFailure(ErrorInfo errorInfo);
    }
}
