/*
 * Holds one page of coin transaction entries as a list of nested Record items. The list has no
 * setter and is never assigned here, so getRecords returns null until it is filled from outside.
 * Each Record has read-only transaction data plus three boolean flags that callers set afterwards.
 */
package com.quabezo.common.bean;

import java.util.List;

/**
 * 金币流水的分页结果
 */
public class RecordInfo {
    private List<Record> records;

    public List<Record> getRecords() {
        return records;
    }

    /**
     * 一条流水：tradingYear-tradingDay 为 yyyy-MM-dd；dealType 00 收入，01 支出
     */
    public static class Record {
        private String tradingYear;
        private String tradingDay;
        private String remark;
        private String dealClass;
        private String dealType;
        private double virtualAmt;
        /**
         * first, last and onlyDatas start as false and change only through their setters. Nothing
         * here computes them from tradingYear or tradingDay, so whoever groups the entries must
         * set them.
         */
        private boolean first;
        private boolean last;
        private boolean onlyDatas;

        public String getTradingYear() {
            return tradingYear;
        }

        public String getTradingDay() {
            return tradingDay;
        }

        public String getRemark() {
            return remark;
        }

        public String getDealClass() {
            return dealClass;
        }

        public String getDealType() {
            return dealType;
        }

        public double getVirtualAmt() {
            return virtualAmt;
        }

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        public boolean isLast() {
            return last;
        }

        public void setLast(boolean last) {
            this.last = last;
        }

        public boolean isOnlyDatas() {
            return onlyDatas;
        }

        public void setOnlyDatas(boolean onlyDatas) {
            this.onlyDatas = onlyDatas;
        }
    }
}
