/*
 * Orders RecordSection items by their yyyy-MM-dd date string, later dates first, for use with a
 * list sort.
 */
package com.quabezo.mine.bean;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

/**
 * 按日期倒序排列记录
 */
public class RecordComparator implements Comparator<RecordSection> {
    /**
     * Parses both dates with a new formatter on each call; if either fails to parse, the pair
     * compares as equal rather than throwing.
     */
    @Override
    public int compare(RecordSection t0, RecordSection t1) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date0 = format.parse(t0.getDate());
            Date date1 = format.parse(t1.getDate());
            if (date0.getTime() > date1.getTime()) {
                return -1;
            } else if (date0.getTime() < date1.getTime()) {
                return 1;
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

}
