/*
 * Sorts ContactsInfo entries by pinyin, ignoring case; entries that are null or have an empty
 * pinyin are placed before entries that have one.
 */
package com.quabezo.phonebook.bean;

import android.text.TextUtils;

import java.util.Comparator;

/**
 * 比较类，按拼音排序联系人
 */
public class CustomerComparator implements Comparator<ContactsInfo> {

    @Override
    public int compare(ContactsInfo o1, ContactsInfo o2) {
        if (o1 != null && o2 != null && !TextUtils.isEmpty(o1.getPinyin()) && !TextUtils.isEmpty(o2.getPinyin())) {
            return o1.getPinyin().compareToIgnoreCase(o2.getPinyin());
        } else {
            // Example: if o1 is null and o2 has a pinyin, the result is 0 - 1 = -1, so o1 sorts
            // first; if neither has a pinyin, the result is 0.
            int m1 = (o1 == null || TextUtils.isEmpty(o1.getPinyin())) ? 0 : 1;
            int m2 = (o2 == null || TextUtils.isEmpty(o2.getPinyin())) ? 0 : 1;
            return m1 - m2;
        }
    }

}
