/*
 * Serializable request body for placing a payment order, carrying activeId, seqNo and wayCode;
 * seqNo is a primitive int, so it is 0 when never set.
 */
package com.quabezo.mine.http.body;

import java.io.Serializable;

public class PayBody implements Serializable {
    private String activeId;
    private int seqNo;
    private String wayCode;

    public String getActiveId() {
        return activeId;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public String getWayCode() {
        return wayCode;
    }

    public void setWayCode(String wayCode) {
        this.wayCode = wayCode;
    }
}
