package com.quabezo.login.http;

import com.quabezo.common.base.BaseBean;
import com.quabezo.common.net.body.EPhoneBody;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Both calls POST the same body type to the same relative path "api", which is resolved against
 * the client's base URL.
 */
public interface ILoginApiService {
    /**
     * 登录或者注册
     *
     * @param phoneBody 请求体
     * @return BaseBean
     */
    @POST("api")
    Observable<BaseBean<EPhoneBody>> requestLogin(@Body EPhoneBody phoneBody);

    /**
     * 发送验证码
     *
     * @param phoneBody 请求体
     * @return BaseBean
     */
    @POST("api")
    Observable<BaseBean<EPhoneBody>> requestSendCode(@Body EPhoneBody phoneBody);
}
