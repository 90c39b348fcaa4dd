/*
 * Retrofit service whose methods all POST their EPhoneBody as the request body to the same
 * relative path "api", so the URL alone does not tell the requests apart. Each returns an
 * Observable of BaseBean wrapping an EPhoneBody, which HttpUtlis subscribes to.
 */
package com.quabezo.mine.http;

import com.quabezo.common.base.BaseBean;
import com.quabezo.common.net.body.EPhoneBody;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IMineApiService {
    @POST("api")
    Observable<BaseBean<EPhoneBody>> accountCancellation(@Body EPhoneBody ePhoneBody);

    @POST("api")
    Observable<BaseBean<EPhoneBody>> queryPackageList(@Body EPhoneBody ePhoneBody);

    @POST("api")
    Observable<BaseBean<EPhoneBody>> queryGold(@Body EPhoneBody ePhoneBody);

    @POST("api")
    Observable<BaseBean<EPhoneBody>> logout(@Body EPhoneBody ePhoneBody);

    @POST("api")
    Observable<BaseBean<EPhoneBody>> queryPayWay(@Body EPhoneBody ePhoneBody);

    @POST("api")
    Observable<BaseBean<EPhoneBody>> payOrder(@Body EPhoneBody ePhoneBody);

    @POST("api")
    Observable<BaseBean<EPhoneBody>> queryOrder(@Body EPhoneBody ePhoneBody);
}
