package com.quabezo.phone.mvp.contract;

import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.base.IBaseView;
import com.quabezo.common.bean.QueryInfo;
import com.quabezo.common.net.body.QueryBody;

import java.util.List;

/**
 * One query method serves both refresh and load more. The loadmore flag decides which success and
 * failure pair reports the result.
 */
public interface PhoneRecordContract {
    interface Model{
        /**
         * 查询记录
         * @param bean
         * @param loadmore true加载更多，false刷新
         */
        void queryRecord(QueryBody bean,boolean loadmore);

        /**
         * 删除记录
         * @param bean
         */
        void deleteRecord(QueryBody bean);
    }

    /**
     * The callbacks match Listener one for one, so model results can be forwarded unchanged.
     */
    interface View extends IBaseView{
        /**
         * 刷新成功
         * @param recordList
         */
        void onRefreshSuccess(List<QueryInfo.RecordInfo> recordList);

        /**
         * 刷新失败
         * @param info
         */
        void onRefreshFailure(ErrorInfo info);

        /**
         * 加载更多成功
         * @param recordList
         */
        void onLoadMoreSuccess(List<QueryInfo.RecordInfo> recordList);

        /**
         * 加载更多失败
         * @param info
         */
        void onLoadMoreFailure(ErrorInfo info);

        /**
         * 删除成功
         * @param id
         */
        void onDeleteRecordSuccess(String id);

        /**
         * 删除失败
         * @param info
         */
        void onDeleteRecordFailure(ErrorInfo info);
    }

    /**
     * Failure callbacks carry the ErrorInfo as received from the request.
     */
    interface Listener{
        /**
         * 刷新成功
         * @param recordList
         */
        void onRefreshSuccess(List<QueryInfo.RecordInfo> recordList);

        /**
         * 刷新失败
         * @param info
         */
        void onRefreshFailure(ErrorInfo info);

        /**
         * 加载更多成功
         * @param recordList
         */
        void onLoadMoreSuccess(List<QueryInfo.RecordInfo> recordList);

        /**
         * 加载更多失败
         * @param info
         */
        void onLoadMoreFailure(ErrorInfo info);

        /**
         * 删除成功
         * @param id
         */
        void onDeleteRecordSuccess(String id);

        /**
         * 删除失败
         * @param info
         */
        void onDeleteRecordFailure(ErrorInfo info);
    }
}
