/*
 * Serializable holder for a safe box password and a list of ResetSafePassBody entries.
 * SetCipherImpl turns it into JSON with Gson for the resetSafeBoxPassword request, so the field
 * names become the JSON keys.
 */
package com.quabezo.cabinet.http.body;

import java.io.Serializable;
import java.util.List;

public class ResetBody implements Serializable {
    private String safeBoxPassword;
    private List<ResetSafePassBody> safeBoxQuestionCheckRequests;

    public String getSafeBoxPassword() {
        return safeBoxPassword;
    }

    public void setSafeBoxPassword(String safeBoxPassword) {
        this.safeBoxPassword = safeBoxPassword;
    }

    public List<ResetSafePassBody> getSafeBoxQuestionCheckRequests() {
        return safeBoxQuestionCheckRequests;
    }

    public void setSafeBoxQuestionCheckRequests(List<ResetSafePassBody> safeBoxQuestionCheckRequests) {
        this.safeBoxQuestionCheckRequests = safeBoxQuestionCheckRequests;
    }
}
