/*
 * Declares Retrofit calls whose names match those HttpUtlis invokes on CabinetHttpManager's API
 * server. All seven post an EPhoneBody to the same relative path "api" and emit a BaseBean
 * wrapping an EPhoneBody, so the path alone does not tell the calls apart.
 */
package com.quabezo.cabinet.http;

import com.quabezo.common.base.BaseBean;
import com.quabezo.common.net.body.EPhoneBody;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ICabinetApiService {

    /**
     * Retrofit resolves "api" against its base URL, and with the RxJava adapter the Observable is
     * cold, so nothing is sent until it is subscribed.
     */
    @POST("api")
    Observable<BaseBean<EPhoneBody>> querySafeBox(@Body EPhoneBody phVerfiyRQ);

    @POST("api")
    Observable<BaseBean<EPhoneBody>> safeBoxInstall(@Body EPhoneBody phVerfiyRQ);

    @POST("api")
    Observable<BaseBean<EPhoneBody>> resetSafeBoxPassword(@Body EPhoneBody phVerfiyRQ);

    @POST("api")
    Observable<BaseBean<EPhoneBody>> modifySafeBoxPassword(@Body EPhoneBody phVerfiyRQ);

    @POST("api")
    Observable<BaseBean<EPhoneBody>> modifySafeBoxQuestion(@Body EPhoneBody phVerfiyRQ);

    @POST("api")
    Observable<BaseBean<EPhoneBody>> checkSafeBoxPassword(@Body EPhoneBody phVerfiyRQ);

    @POST("api")
    Observable<BaseBean<EPhoneBody>> safeBoxQuestionCheck(@Body EPhoneBody phVerfiyRQ);

}
