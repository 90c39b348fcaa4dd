/*
 * One image or video entry in a safe-box folder: name, path, size, a video flag with a thumbnail
 * path, and the select flag the grid uses for multi-select.
 */
package com.quabezo.common.bean;

/**
 * 保险箱里的一个文件（图片或视频）
 */
public class FileInfo {
    private String fileName;
    private String filePath;
    /**
     * When a video is added from the gallery, VideoActivity fills this from the picker's reported
     * size.
     */
    private long fileSize;
    private boolean video;
    /**
     * Left as an empty string by VideoActivity.copyVideo when the first frame could not be saved
     * as a cover.
     */
    private String fileVideoThumbnailPath;
    /**
     * Set by select all or by taps in edit mode; delete and export act on every entry with this
     * flag true.
     */
    private boolean select;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public String getFileVideoThumbnailPath() {
        return fileVideoThumbnailPath;
    }

    public void setFileVideoThumbnailPath(String fileVideoThumbnailPath) {
        this.fileVideoThumbnailPath = fileVideoThumbnailPath;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
