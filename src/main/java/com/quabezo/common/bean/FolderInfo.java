/*
 * One folder or note in the safe box; being Serializable lets VideoFolderActivity pass it to the
 * video grid as the FOLDER_INFO extra.
 */
package com.quabezo.common.bean;

import java.io.Serializable;

/**
 * 保险箱里的一个文件夹或便签
 */
public class FolderInfo implements Serializable {
    /**
     * Acts as the folder's identity across screens: it titles the grid, chooses which videos load,
     * names the copy target, and is the key for deletion and rename.
     */
    private String folderName;
    private String folderPath;
    private String folderCreateDate;
    private String folderNoteContent;

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public String getFolderCreateDate() {
        return folderCreateDate;
    }

    public void setFolderCreateDate(String folderCreateDate) {
        this.folderCreateDate = folderCreateDate;
    }

    public String getFolderNoteContent() {
        return folderNoteContent;
    }

    public void setFolderNoteContent(String folderNoteContent) {
        this.folderNoteContent = folderNoteContent;
    }
}
