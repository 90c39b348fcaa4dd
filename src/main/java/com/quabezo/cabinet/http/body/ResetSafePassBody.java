/*
 * Request body pairing a question id, kept as a string, with the user's answer to that question;
 * being Serializable lets it be put into a Bundle.
 */
package com.quabezo.cabinet.http.body;

import java.io.Serializable;

/**
 * 密保问题的答案（id 为服务器返回的问题 id）
 */
public class ResetSafePassBody implements Serializable {
    private String id;
    private String questionAnswer;

    public void setId(String id) {
        this.id = id;
    }

    public void setQuestionAnswer(String questionAnswer) {
        this.questionAnswer = questionAnswer;
    }
}
