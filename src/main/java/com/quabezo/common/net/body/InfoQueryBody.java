/*
 * Request body with one parameterType string that selects which information to query.
 */
package com.quabezo.common.net.body;

/**
 * 信息查询的请求体：03 拨号说明，04 联系我们
 */
public class InfoQueryBody {
    private String parameterType;

    public String getParameterType() {
        return parameterType;
    }

    public void setParameterType(String parameterType) {
        this.parameterType = parameterType;
    }
}
