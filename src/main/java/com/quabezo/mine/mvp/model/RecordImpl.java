/*
 * Loads a page of the transaction list and turns it into sectioned list data for a refresh or a
 * load-more. An empty or null record list is reported as failure code 118003. Otherwise the
 * records are grouped by trading year and day on a background pool task, which builds a header
 * section per day followed by its records and sorts them with RecordComparator. The result then
 * goes back to the listener's refresh or load-more method together with the record count.
 */
package com.quabezo.mine.mvp.model;

import android.os.Build;

import com.google.gson.Gson;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.RecordInfo;
import com.quabezo.common.encryption.SignUtil;
import com.quabezo.common.net.AsyncCallBack;
import com.quabezo.common.net.HttpManager;
import com.quabezo.common.net.RequestCallBack;
import com.quabezo.common.net.body.EPhoneBody;
import com.quabezo.common.net.body.QueryTransBody;
import com.quabezo.common.util.AsyncThreadPoolUtils;
import com.quabezo.mine.bean.RecordComparator;
import com.quabezo.mine.bean.RecordSection;
import com.quabezo.mine.mvp.contract.RecordContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 身份：Model（模型层）
 * 作用：表示能操作业务逻辑的一切对象，业务逻辑相关的数据对象(Bean)，数据库操作，I/O操作，网络操作等。
 *      Model 并不知道 Presenter 的存在，它通过事件somethingListener 来与 Presenter 联系。
 *      RecordImpl 实现MVP中的M 模型层，作为业务逻辑处理者
 */
public class RecordImpl implements RecordContract.Model{

    private RecordContract.Listener listener;

    public RecordImpl(RecordContract.Listener listener) {
        this.listener = listener;
    }

    /**
     * Model层具体处理业务
     * @param queryTransBody QueryTransBody
     * @param isLoadMore 是否加载更多
     */
    @Override
    public void queryRecord(QueryTransBody queryTransBody, final boolean isLoadMore) {
        String requestBody = new Gson().toJson(queryTransBody);
        EPhoneBody ePhoneBody = SignUtil.getInstance().requestBody(requestBody, "queryTransList");
        HttpManager.getInstance().queryTransList(ePhoneBody, new RequestCallBack<RecordInfo>() {
            @Override
            public void onSuccess(RecordInfo recordInfo) {
                if(null != listener){
                    // A null record list and an empty one are treated the same way, as "no data".
                    boolean isEpmty = (recordInfo.getRecords() == null || recordInfo.getRecords().size() == 0);
                    if(isEpmty){
                        if(isLoadMore){
                            listener.onLoadMoreFailure(new ErrorInfo(118003, "无数据"));
                        }else {
                            listener.onRefreshFailure(new ErrorInfo(118003, "无数据"));
                        }
                    }else {
                        //按账单日分组处理
                        recordDateGroup(recordInfo.getRecords(), map -> {
                            // These keys match the ones written into resultMap; KEY_COUNT holds
                            // the number of records only, without headers.
                            List<RecordSection> recordSectionList = (List<RecordSection>) map.get("KEY_BODY");
                            int total = (int)map.get("KEY_COUNT");
                            if(isLoadMore){
                                listener.onLoadMoreSuccess(recordSectionList, total);
                            }else {
                                listener.onRefreshSuccess(recordSectionList, total);
                            }
                        });

                    }
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if(null != listener){
                    if(isLoadMore){
                        listener.onLoadMoreFailure(errorInfo);
                    }else {
                        listener.onRefreshFailure(errorInfo);
                    }
                }
            }
        });
    }

    /**
     * 对交易账单按账单日分组并排序
     * @param recordList 请求得到的交易账单数据
     * @param callBack 回调，返回处理后的账单数据
     */
    private void recordDateGroup(List<RecordInfo.Record> recordList, AsyncCallBack<Map<String, Object>> callBack){
        // getTaskResult does the grouping work on the pool, and onTaskComplete hands its result to
        // the callback.
        AsyncThreadPoolUtils.getInstance().execAsyncTask(new AsyncThreadPoolUtils.AsyncThreadTask() {
            @Override
            public Object getTaskResult() {
                Map<String, List<RecordInfo.Record>> map;
                List<RecordSection> recordSectionList = new ArrayList<>();
                int total = 0;
                // Streams need API level N (24) or later; older devices build the same
                // date-to-records map with a plain loop.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    // The group key is tradingYear + "-" + tradingDay, so records with the same
                    // year and day land in one list.
                    map = recordList.stream().collect(Collectors.groupingBy(record -> record.getTradingYear() + "-" + record.getTradingDay()));
                }else {
                    List<RecordInfo.Record> records = recordList;
                    map = new HashMap();
                    for (RecordInfo.Record record : records) {
                        String strDate = record.getTradingYear() + "-" + record.getTradingDay();
                        if (map.containsKey(strDate)) {
                            List<RecordInfo.Record> recordsList = map.get(strDate);
                            recordsList.add(record);
                            map.put(strDate, recordsList);
                        } else {
                            List<RecordInfo.Record> recordsList = new ArrayList<>();
                            recordsList.add(record);
                            map.put(strDate, recordsList);
                        }
                    }
                }

                // Neither grouping path promises a key order, so sections are added in whatever
                // order the map gives and are put in order only by the later sort.
                if(map != null && map.size() > 0){
                    for (String groupName : map.keySet()) {
                        // The header section uses the group key as both its title and its group
                        // name.
                        RecordSection headerRecordSection = new RecordSection(true, groupName, groupName);
                        recordSectionList.add(headerRecordSection);
                        List<RecordInfo.Record> recordList = map.get(groupName);
                        // Example: in a group of three records, index 0 is first, index 2 is last
                        // and index 1 is neither; a group of one record is marked only-data, and
                        // its first and last flags are left untouched.
                        for (int i = 0; i < recordList.size(); i++) {
                            RecordInfo.Record record = recordList.get(i);
                            //判断是否标记上下资料
                            if (recordList.size() == 1) {
                                //当数组中只有一个的时候不需要设置首尾标记了
                                record.setOnlyDatas(true);
                            } else {
                                record.setOnlyDatas(false);
                                record.setFirst(i == 0);
                                record.setLast(i == recordList.size() - 1);
                            }
                            // Counts data rows only: groups of 1 and 3 records give 6 sections and
                            // a total of 4.
                            total ++;
                            RecordSection recordSection = new RecordSection(false, record, groupName);
                            recordSectionList.add(recordSection);
                        }
                    }
                }
                // 对分组后的数据进行排序
                Collections.sort(recordSectionList, new RecordComparator());
                Map<String, Object> resultMap = new HashMap<>();
                resultMap.put("KEY_BODY", recordSectionList);
                resultMap.put("KEY_COUNT", total);
                return resultMap;
            }

            @Override
            public void onTaskComplete(Object result) {
                // The cast holds because getTaskResult always returns the map built above.
                Map<String, Object> map = (Map<String, Object>) result;
                if(null != callBack){
                    callBack.onSuccess(map);
                }

            }
        });
    }
}
