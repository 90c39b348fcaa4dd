/*
 * Holds one security question as a list item: a numeric id, the question text, and a select flag
 * that the list toggles when the user picks this question.
 */
package com.quabezo.cabinet.bean;

/**
 * 密保问题（列表项，自定义问题以 JSON 存在本地）
 */
public class QuestionInfo {
    private int questionId;
    private String questionName;
    private boolean select;

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
