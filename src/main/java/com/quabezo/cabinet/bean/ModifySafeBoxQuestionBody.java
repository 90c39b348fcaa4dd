/*
 * Serializable holder for a list of SafeBoxInstallBody.EncryptedInfo entries, read and written
 * only through its getter and setter.
 */
package com.quabezo.cabinet.bean;

import com.quabezo.cabinet.http.body.SafeBoxInstallBody;

import java.io.Serializable;
import java.util.List;

public class ModifySafeBoxQuestionBody implements Serializable {

    private List<SafeBoxInstallBody.EncryptedInfo> encryptedInfoList;

    public List<SafeBoxInstallBody.EncryptedInfo> getEncryptedInfoList() {
        return encryptedInfoList;
    }

    /**
     * Stores the caller's list reference as given, including null.
     */
    public void setEncryptedInfoList(List<SafeBoxInstallBody.EncryptedInfo> encryptedInfoList) {
        this.encryptedInfoList = encryptedInfoList;
    }
}
