/*
 * Request body for listing or deleting records. It has only setters, and fields left unset stay
 * null, or 0 in Page.
 */
package com.quabezo.common.net.body;

/**
 * 查询或删除通话、短信记录的请求体：communicationType 00 通话，01 短信；id 为逗号分隔的记录 id
 */
public class QueryBody {
    private String id;
    private String communicationType;
    private String encryptionType;
    private Page page;

    public void setId(String id) {
        this.id = id;
    }

    public void setCommunicationType(String communicationType) {
        this.communicationType = communicationType;
    }

    public void setEncryptionType(String encryptionType) {
        this.encryptionType = encryptionType;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    /**
     * Page numbers and sizes start at 0 until set; no range is checked here.
     */
    public static class Page {
        private int pageNum;
        private int pageSize;

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
