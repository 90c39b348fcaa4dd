/*
 * Declares the Retrofit calls to the backend. Every method POSTs its EPhoneBody, converted to JSON
 * by Gson, to the same relative path API_BASE, resolved against the base URL in RetrofitClient,
 * and returns an Observable of BaseBean<EPhoneBody> that RxObservable can consume. Since path,
 * headers and types are the same across all the methods, the server can tell the operations apart
 * only by what the body carries; the method names never reach the wire.
 */
package com.quabezo.common.net.api;

import com.quabezo.common.base.BaseBean;
import com.quabezo.common.net.body.EPhoneBody;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * A call sends nothing until its Observable is subscribed, and each subscription sends its own
 * POST.
 */
public interface ApiService {

	/**
	 * 更新联系人信息（包含新增、修改、删除联系人）
	 */
	@POST(IBaseApi.API_BASE)
	Observable<BaseBean<EPhoneBody>> updateUserInfo(@Body EPhoneBody body);

	/**
	 * 查询用户资料
	 */
	@POST(IBaseApi.API_BASE)
	Observable<BaseBean<EPhoneBody>> requestQueryUserInfo(@Body EPhoneBody body);

	/**
	 * 发送验证码
	 */
	@POST(IBaseApi.API_BASE)
	Observable<BaseBean<EPhoneBody>> sendSmsVerifyCode(@Body EPhoneBody body);

	/**
	 * 发送短信
	 */
	@POST(IBaseApi.API_BASE)
	Observable<BaseBean<EPhoneBody>> requestSendMessage(@Body EPhoneBody body);

	/**
	 * 拨打电话
	 */
	@POST(IBaseApi.API_BASE)
	Observable<BaseBean<EPhoneBody>> requestCallPhone(@Body EPhoneBody body);

	/**
	 * 查询通话记录
	 */
	@POST(IBaseApi.API_BASE)
	Observable<BaseBean<EPhoneBody>> queryRecord(@Body EPhoneBody body);

	/**
	 * 删除通话记录
	 */
	@POST(IBaseApi.API_BASE)
	Observable<BaseBean<EPhoneBody>> deleteRecord(@Body EPhoneBody body);

	/**
	 * 转移流水
	 */
	@POST(IBaseApi.API_BASE)
	Observable<BaseBean<EPhoneBody>> queryTransList(@Body EPhoneBody body);

	/**
	 * 保险箱查询
	 */
	@POST(IBaseApi.API_BASE)
	Observable<BaseBean<EPhoneBody>> querySafeBox(@Body EPhoneBody body);

	/**
	 * 查询流量和分钟数流水
	 */
	@POST(IBaseApi.API_BASE)
	Observable<BaseBean<EPhoneBody>> queryHomeActive(@Body EPhoneBody body);

	/**
	 * 信息查询
	 */
	@POST(IBaseApi.API_BASE)
	Observable<BaseBean<EPhoneBody>> infoQuery(@Body EPhoneBody body);

	/**
	 * 查询商品
	 */
	@POST(IBaseApi.API_BASE)
	Observable<BaseBean<EPhoneBody>> queryCommodityList(@Body EPhoneBody body);

	/**
	 * 支付购买商品
	 */
	@POST(IBaseApi.API_BASE)
	Observable<BaseBean<EPhoneBody>> payCommodity(@Body EPhoneBody body);

	/**
	 * 注销账号
	 */
	@POST(IBaseApi.API_BASE)
	Observable<BaseBean<EPhoneBody>> accountCancellation(@Body EPhoneBody body);

	/**
	 * 查询通话映射表
	 */
	@POST(IBaseApi.API_BASE)
	Observable<BaseBean<EPhoneBody>> callMapList(@Body EPhoneBody body);

	/**
	 * 上报通话映射关系
	 */
	@POST(IBaseApi.API_BASE)
	Observable<BaseBean<EPhoneBody>> callMapUpdate(@Body EPhoneBody body);

	/**
	 * 获取最新版本信息
	 */
	@POST(IBaseApi.API_BASE)
	Observable<BaseBean<EPhoneBody>> getVersionInfo(@Body EPhoneBody body);
}
