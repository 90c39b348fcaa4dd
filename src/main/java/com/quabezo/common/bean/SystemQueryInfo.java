/*
 * Holds the list of name/description parameter pairs returned by a system information query. The
 * list has no setter and is read through getParameters.
 */
package com.quabezo.common.bean;

import java.util.List;

/**
 * 系统信息查询的结果（拨号说明、联系我们）
 */
public class SystemQueryInfo {
    private List<ParametersBean> parameters;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public static class ParametersBean {
        private String parameterName;
        private String parameterDesc;

        public String getParameterName() {
            return parameterName;
        }

        public String getParameterDesc() {
            return parameterDesc;
        }
    }

    /**
     * Prints only the size of the list, so a list of 2 entries gives
     * SystemQueryInfo{parameters=2}. A null list prints 0.
     */
    @Override
    public String toString() {
        return "SystemQueryInfo{parameters=" + (parameters == null ? 0 : parameters.size()) + "}";
    }
}
