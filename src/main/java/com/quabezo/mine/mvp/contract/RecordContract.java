/*
 * MVP contract for a record list loaded by refresh or load-more: Model.queryRecord runs the query,
 * and its isRefresh flag marks which of the two pairs of result methods applies. Listener mirrors
 * View exactly, and both success methods deliver the RecordSection list together with a total
 * count.
 */
package com.quabezo.mine.mvp.contract;

import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.base.IBaseView;
import com.quabezo.common.net.body.QueryTransBody;
import com.quabezo.mine.bean.RecordSection;

import java.util.List;

public interface RecordContract {

    interface View extends IBaseView {
        void onRefreshFailure(ErrorInfo errorInfo);

        void onLoadMoreFailure(ErrorInfo errorInfo);

        void onRefreshSuccess(List<RecordSection> recordTransList, int total);

        void onLoadMoreSuccess(List<RecordSection> recordTransList, int total);
    }


    interface Model {
        void queryRecord(QueryTransBody queryTransBody, boolean isRefresh);
    }


    interface Listener {
        void onRefreshFailure(ErrorInfo errorInfo);

        void onLoadMoreFailure(ErrorInfo errorInfo);

        void onRefreshSuccess(List<RecordSection> recordTransList, int total);

        void onLoadMoreSuccess(List<RecordSection> recordTransList, int total);
    }
}
