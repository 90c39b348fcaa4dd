/*
 * Defines the contract for the message record list. The presenter implements Model and Listener,
 * the model implementation calls Listener when a request ends, and the presenter relays each
 * callback to View. Listener repeats View's six callbacks one for one, so each model result can be
 * forwarded unchanged. Each of the three operations has a success callback and a failure callback.
 */
package com.quabezo.message.mvp.contract;

import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.base.IBaseView;
import com.quabezo.common.bean.QueryInfo;
import com.quabezo.common.net.body.QueryBody;

import java.util.List;

public interface MessageContract {

    interface View extends IBaseView {
        /**
         * 消息
         *
         * @param recordInfoList
         */
        void onRefreshSuccess(List<QueryInfo.RecordInfo> recordInfoList);

        void onRefreshFailure(ErrorInfo errorInfo);

        /**
         * 消息
         *
         * @param recordInfoList
         */
        void onLoadMoreSuccess(List<QueryInfo.RecordInfo> recordInfoList);

        void onLoadMoreFailure(ErrorInfo errorInfo);

        /**
         * 删除 记录
         *
         * @param result
         */
        void onDeleteRecordSuccess(String result);

        void onDeleteRecordFailure(ErrorInfo errorInfo);
    }

    /**
     * The isLoadMore flag of queryRecord picks which callback pair reports the result: true
     * reaches onLoadMoreSuccess or onLoadMoreFailure, and false reaches onRefreshSuccess or
     * onRefreshFailure.
     */
    interface Model {

        /**
         * 消息
         *
         * @param queryBody
         */
        void queryRecord(QueryBody queryBody, boolean isLoadMore);

        /**
         * 删除 记录
         *
         * @param queryBody
         */
        void deleteRecord(QueryBody queryBody);
    }

    interface Listener {
        /**
         * 消息
         *
         * @param recordInfoList
         */
        void onRefreshSuccess(List<QueryInfo.RecordInfo> recordInfoList);

        void onRefreshFailure(ErrorInfo errorInfo);

        /**
         * 消息
         *
         * @param recordInfoList
         */
        void onLoadMoreSuccess(List<QueryInfo.RecordInfo> recordInfoList);

        void onLoadMoreFailure(ErrorInfo errorInfo);

        /**
         * 删除 记录
         *
         * @param result
         */
        void onDeleteRecordSuccess(String result);

        void onDeleteRecordFailure(ErrorInfo errorInfo);
    }
}
