/*
 * Serializable wrapper around a list of home entries, each an image value paired with a link
 * value; it only stores and prints them.
 */
package com.quabezo.common.bean;

import java.io.Serializable;
import java.util.List;

public class HomeActiveInfo implements Serializable {
    /**
     * Null until set; toString prints null in that case.
     */
    private List<QueryHomeActiveVo> queryHomeActiveVo;

    public List<QueryHomeActiveVo> getQueryHomeActiveVo() {
        return queryHomeActiveVo;
    }

    public void setQueryHomeActiveVo(List<QueryHomeActiveVo> queryHomeActiveVo) {
        this.queryHomeActiveVo = queryHomeActiveVo;
    }

    @Override
    public String toString() {
        return "HomeActiveInfo{" +
                "queryHomeActiveVo=" + queryHomeActiveVo +
                '}';
    }

    /**
     * Its two fields have package access, so code in this package can read or write them without
     * the getters and setters.
     */
    public static class QueryHomeActiveVo implements Serializable {
        String homeImg;
        String homeImgLink;
        public String getHomeImg() {
            return homeImg;
        }

        public void setHomeImg(String homeImg) {
            this.homeImg = homeImg;
        }

        public String getHomeImgLink() {
            return homeImgLink;
        }

        public void setHomeImgLink(String homeImgLink) {
            this.homeImgLink = homeImgLink;
        }

        @Override
        public String toString() {
            return "QueryHomeActiveVo{" +
                    "homeImg='" + homeImg + '\'' +
                    ", homeImgLink='" + homeImgLink + '\'' +
                    '}';
        }
    }
}
