/*
 * Holds one page of call or SMS records as a list of nested RecordInfo items. The records list has
 * a getter but no setter and is never assigned here, so getRecords returns null until something
 * outside this class fills the field. Each item exposes read-only data fields plus two fields,
 * color and select, that code can change after the item exists.
 */
package com.quabezo.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 通话记录和短信记录的分页结果
 */
public class QueryInfo {
    private List<RecordInfo> records;

    public List<RecordInfo> getRecords() {
        return records;
    }

    /**
     * 一条通话或短信记录：status 00 发送中，02 成功，09 失败，其他为超时
     */
    public static class RecordInfo implements Serializable {
        private String id;
        private String telPhone;
        private String name;
        private String message;
        private String creationTime;
        private String durationFmt;
        private String status;
        /**
         * color and select are the only fields with setters. They start as 0 and false, and
         * nothing in this class derives them from the other fields.
         */
        private int color;
        private boolean select;

        public String getId() {
            return id;
        }

        public String getTelPhone() {
            return telPhone;
        }

        public String getName() {
            return name;
        }

        public String getMessage() {
            return message;
        }

        public String getCreationTime() {
            return creationTime;
        }

        public String getDurationFmt() {
            return durationFmt;
        }

        public String getStatus() {
            return status;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
