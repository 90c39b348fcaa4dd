/*
 * Request body for opening the safe box: a password plus a list of question entries, each carrying
 * the question text, a sequence number and the answer.
 */
package com.quabezo.cabinet.http.body;

import java.io.Serializable;
import java.util.List;

/**
 * 开通保险箱：密码和两个密保问题
 */
public class SafeBoxInstallBody {
    private String password;
    /**
     * Each entry pairs one question with its answer; the list size is not checked here.
     */
    private List<EncryptedInfo> encryptedInfoList;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setEncryptedInfoList(List<EncryptedInfo> encryptedInfoList) {
        this.encryptedInfoList = encryptedInfoList;
    }

    /**
     * Static nested entry, built on its own and then passed as a list to setEncryptedInfoList; it
     * is Serializable while the outer body is not.
     */
    public static class EncryptedInfo implements Serializable {
        private String question;
        private int seqId;
        private String questionAnswer;

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public int getSeqId() {
            return seqId;
        }

        public void setSeqId(int seqId) {
            this.seqId = seqId;
        }

        public String getQuestionAnswer() {
            return questionAnswer;
        }

        public void setQuestionAnswer(String questionAnswer) {
            this.questionAnswer = questionAnswer;
        }
    }
}
