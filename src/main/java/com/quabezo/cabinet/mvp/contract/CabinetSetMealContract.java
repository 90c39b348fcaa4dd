/*
 * Defines the roles for querying and paying for set meal packages: Model issues the requests,
 * Listener receives their results, and View is told of them, with one success and one failure
 * callback per request. CabinetSetMealImpl implements Model and reports to a Listener, marking the
 * first package as selected before it calls onQueryCommoditySuccess.
 */
package com.quabezo.cabinet.mvp.contract;

import com.quabezo.common.base.BaseContract;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.SetMealInfo;
import com.quabezo.common.net.body.CommodityBody;
import com.quabezo.common.net.body.PayCommodityBody;

import java.util.List;

public interface CabinetSetMealContract {
    interface Model extends BaseContract.Model {
        void queryCommodityList(CommodityBody commodityBody);

        void payCommodity(PayCommodityBody payCommodityBody);
    }

    interface View extends BaseContract.View {
        void onQueryCommoditySuccess(List<SetMealInfo> setMealInfoList);

        void onQueryCommodityFailure(ErrorInfo errorInfo);

        void onPayCommoditySuccess(String string);

        void onPayCommodityFailure(ErrorInfo errorInfo);
    }

    interface Listener extends BaseContract.Listener {
        void onQueryCommoditySuccess(List<SetMealInfo> setMealInfoList);

        void onQueryCommodityFailure(ErrorInfo errorInfo);

        void onPayCommoditySuccess(String string);

        void onPayCommodityFailure(ErrorInfo errorInfo);
    }
}
