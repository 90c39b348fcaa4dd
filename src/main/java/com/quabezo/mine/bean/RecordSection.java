/*
 * A row in a sectioned list, either a header or an item, that holds a payload of any type and the
 * date string RecordComparator sorts by.
 */
package com.quabezo.mine.bean;

import com.chad.library.adapter.base.entity.JSectionEntity;

import java.io.Serializable;

public class RecordSection extends JSectionEntity implements Serializable {
    private boolean isHeader;
    private Object object;
    private String date;

    public RecordSection(boolean isHeader, Object object, String date) {
        this.isHeader = isHeader;
        this.object = object;
        this.date = date;
    }

    public Object getObject() {
        return object;
    }

    /**
     * Hands the constructor's header flag to the adapter base class.
     */
    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public String getDate() {
        return date;
    }
}
