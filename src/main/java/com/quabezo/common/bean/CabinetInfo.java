/*
 * One security question record: a string id, an integer sequence number and the question text,
 * each with a getter and a setter.
 */
package com.quabezo.common.bean;

/**
 * 保险箱密保问题
 */
public class CabinetInfo {
    private String id;
    private int seqId;
    private String question;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSeqId() {
        return seqId;
    }

    public void setSeqId(int seqId) {
        this.seqId = seqId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
