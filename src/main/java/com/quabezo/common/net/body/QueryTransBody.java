/*
 * Request body for coin transactions, with a class filter string and a Page. It has only setters,
 * and unset fields stay null or 0.
 */
package com.quabezo.common.net.body;

/**
 * 查询金币流水的请求体
 */
public class QueryTransBody {
    private String dealBigClass;
    private Page page;

    public void setDealBigClass(String dealBigClass) {
        this.dealBigClass = dealBigClass;
    }

    public void setPage(Page page) {
        this.page = page;
    }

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
