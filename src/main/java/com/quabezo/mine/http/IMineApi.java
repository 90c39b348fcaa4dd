/*
 * Action name constants that HttpUtlis passes to SignUtil.requestJson.
 */
package com.quabezo.mine.http;

public interface IMineApi {
    String QUERY_PACKAGE_LIST = "queryPackageList";
    String LOGOUT = "logout";

    String QUERY_PAYWAY = "queryPayWay";
    String PAY_ORDER = "payOrder";
    String QUERY_ORDER = "queryOrder";
}
