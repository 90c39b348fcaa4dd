/*
 * MVP contract for the member center: View receives results for display, Model starts the five
 * requests with their body types, and Listener carries outcomes back from the model with the same
 * eleven methods and signatures as View. Model methods return nothing, so every result arrives
 * through a callback. Each query has a success and failure pair. The exception is payOrder, which
 * succeeds through onAliPay with a PayOrderInfo or onWeichatPay with a WeichatPayInfo and shares a
 * single onPayOrderFailure.
 */
package com.quabezo.mine.mvp.contract;

import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.base.IBaseView;
import com.quabezo.mine.bean.PayOrderInfo;
import com.quabezo.mine.bean.PayWay;
import com.quabezo.mine.bean.SubscribeInfo;
import com.quabezo.mine.bean.WeichatPayInfo;
import com.quabezo.mine.http.body.AppIdBody;
import com.quabezo.mine.http.body.PayBody;
import com.quabezo.mine.http.body.QueryOrderBody;
import com.quabezo.mine.http.body.QueryPackageBody;

import java.util.List;

public interface MemberCenterContract {

    interface View extends IBaseView {
        void onQuerySubscribeSuccess(List<SubscribeInfo> subscribeList);

        void onQuerySubscribeFailure(ErrorInfo errorInfo);

        void onQueryGoldSuccess(List<SubscribeInfo> list);

        void onQueryGoldFailure(ErrorInfo errorInfo);

        void onQueryPayWaySuccess(List<PayWay> payWayList);

        void onQueryPayWayFailure(ErrorInfo errorInfo);

        void onPayOrderFailure(ErrorInfo errorInfo);

        void onAliPay(PayOrderInfo payOrderInfo);

        void onWeichatPay(WeichatPayInfo weichatPayInfo);

        /**
         * Carries no payload; only the fact of success reaches the view.
         */
        void onQueryOrderSuccess();

        void onQueryOrderFailure(ErrorInfo errorInfo);
    }

    interface Model {

        void querySubscribe(QueryPackageBody queryPackageBody);

        void queryGold(QueryPackageBody queryPackageBody);

        void queryPayWay(AppIdBody appIdBody);

        void payOrder(PayBody payBody);

        void queryOrder(QueryOrderBody queryOrderBody);
    }


    interface Listener {
        void onQuerySubscribeSuccess(List<SubscribeInfo> subscribeList);

        void onQuerySubscribeFailure(ErrorInfo errorInfo);

        void onQueryGoldSuccess(List<SubscribeInfo> list);

        void onQueryGoldFailure(ErrorInfo errorInfo);

        void onQueryPayWaySuccess(List<PayWay> payWayList);

        void onQueryPayWayFailure(ErrorInfo errorInfo);

        void onPayOrderFailure(ErrorInfo errorInfo);

        void onAliPay(PayOrderInfo payOrderInfo);

        void onWeichatPay(WeichatPayInfo weichatPayInfo);

        void onQueryOrderSuccess();

        void onQueryOrderFailure(ErrorInfo errorInfo);
    }
}
