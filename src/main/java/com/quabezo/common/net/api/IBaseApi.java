/*
 * Holds the string constants for the backend API. API_BASE is the single relative path that every
 * ApiService method posts to, joined to the base URL set in RetrofitClient. The other constants
 * hold operation names and are not part of any request path.
 */
package com.quabezo.common.net.api;

public interface IBaseApi {

	/**
	 * 基本请求接口
	 */
	String API_BASE = "api";

	/**
	 * 获取用户信息
	 */
	String QUERY_USER_INFO = "queryUserInfo";

	/**
	 * 用户信息修改
	 */
	String UPDATE_USER_INFO = "updateUserInfo";

	/**
	 * 短信消息列表
	 */
	String QUERY_MESSAGE_LIST = "queryMessageList";

	/**
	 * 删除短信消息
	 */
	String DELETE_MESSAGE = "deleteMessage";

	/**
	 * 短信消息发送
	 */
	String SEND_MESSAGE = "sendSmsMessage";

	/***拨打电话逻辑***/
	/**
	 * 拨打电话
	 */
	String CALL_PHONE = "callPhone";

	/**
	 * 保险箱列表
	 */
	String QUERY_SAFE_BOX_LIST = "querySafeBoxList";

	/**
	 * 转移流水
	 */
	String QUERY_TRANS_LIST = "queryTransList";

	/**
	 * 流量查询
	 */
	String QUERY_HOME_ACTIVE = "queryHomeActive";

	/**
	 * 信息查询
	 */
	String INFO_QUERY = "infoQuery";

	/**
	 * 查询商品
	 */
	String QUERY_COMMODITY_LIST = "queryCommodityList";

	/**
	 * 支付购买商品
	 */
	String PAY_COMMODITY = "payCommodity";

	/**
	 * 账号注销
	 */
	String ACCOUNT_CANCELLATION = "accountCancellation";

	/**
	 * 查询通话映射表
	 */
	String CALL_MAP_LIST = "callMapList";

	/**
	 * 上报通话映射关系
	 */
	String CALL_MAP_UPDATE = "callMapUpdate";

	/**
	 * 获取版本信息
	 */
	String GET_VERSION_INFO = "getVersionInfo";

	/**
	 * 发送短信验证码
	 */
	String SEND_SMS_VERIFY_CODE = "sendSmsVerifyCode";
}
