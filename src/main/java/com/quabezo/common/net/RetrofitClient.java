/*
 * Builds the app's shared HTTP stack: one lazily created OkHttpClient with a header interceptor, a
 * logging interceptor and a TokenInterceptor, wrapped in Retrofit instances that parse JSON with
 * Gson and return RxJava 3 types. Callers get the singleton from getInstance, then take the cached
 * ApiService or ask getApiServerInterface for any other interface.
 */
package com.quabezo.common.net;

import android.text.TextUtils;
import android.util.Log;

import com.quabezo.common.net.api.ApiService;
import com.quabezo.common.util.ICommonKey;
import com.quabezo.common.util.LogUtils;
import com.quabezo.common.util.MmkvUtils;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

	/**
	 * Volatile so that the unlocked first check in getInstance never sees a partly built instance.
	 */
	private static volatile RetrofitClient instance = null;

	private OkHttpClient okHttpClient;
	private ApiService apiService;
	
	private RetrofitClient() {
		
	}

	/**
	 * 单例模式
	 */
	public static RetrofitClient getInstance() {
		// Double-checked locking: the lock is taken only while instance is still null, and the
		// second check inside it stops two racing threads from each creating a client.
		if (instance == null) {
			synchronized (RetrofitClient.class) {
				if (instance == null)
					instance = new RetrofitClient();
			}
		}
		return instance;
	}

	/**
	 * 配置Retrofit Rxjava使用
	 */
	public Retrofit initRxjava() {
		// Retrofit resolves relative paths against this base, which must end in "/". So the path
		// "api" becomes .../common/service/api. The system property ephone.api.url replaces the
		// base, e.g. with the stand-in server on this machine.
		return new Retrofit.Builder().baseUrl(System.getProperty("ephone.api.url", "https://api.service.example/userCenter/common/service/"))
				.addConverterFactory(GsonConverterFactory.create())
				.addCallAdapterFactory(RxJava3CallAdapterFactory.create())
				.client(getOkHttpClient()).build();
	}

	/**
	 * 请求头拦截
	 */
	private Interceptor getHeaderInterceptor() {
		// Added first, so the logging interceptor logs the request with these headers already on
		// it; header() replaces any value of the same name the request already had.
		return chain -> {
			String userToken = MmkvUtils.getInstance().findString("USER_TOKEN");
			Request request = chain.request();
			Request.Builder builder = request.newBuilder();
			// The ipv6 header is sent only once the AGREEMENT_SAVE key exists in storage and a
			// non-loopback IPv6 address is found.
			if (MmkvUtils.getInstance().contains("AGREEMENT_SAVE") && !TextUtils.isEmpty(ipv6String())) {
				builder.header("ipv6", ipv6String());
			}
			builder.header("appId","YOUR_APP_ID")
					.header("appVersion", "2.0.1")
					.header("clientOsVersion",ICommonKey.Value.PHONE_SYSTEM_VERSION)
					.header("channel","M12700001")
					.header("clientModel",ICommonKey.Value.CLIENT_MODEL_VALUE)
					.header("clientOs","01");
			//如果token不为空，则添加到请求头中
			if (!TextUtils.isEmpty(userToken)) {
				// With no stored token the request goes out without an iToken header rather than
				// with an empty one.
				builder.header("iToken", userToken);
			}
			return chain.proceed(builder.build());
		};
	}

	/**
	 * 拦截器
	 */
	private Interceptor getInterceptor() {
		HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
		// BASIC logs only the request and response lines. BODY, with headers and full bodies, is
		// used only when DEBUG logging is turned on for the tag "RetrofitClient".
		interceptor.setLevel(Log.isLoggable("RetrofitClient", Log.DEBUG)
				? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.BASIC);
		//日志中隐藏token
		interceptor.redactHeader("iToken");
		return interceptor;
	}

	public OkHttpClient getOkHttpClient() {
		if (okHttpClient == null) {
			// Built once on the first call and then shared by every Retrofit that initRxjava
			// makes; interceptors run in the order added, so TokenInterceptor sees the request
			// only after logging has recorded it.
			OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
			builder
					.addInterceptor(getHeaderInterceptor())
					.connectTimeout(30, TimeUnit.SECONDS)
					.readTimeout(30, TimeUnit.SECONDS)
					.writeTimeout(30, TimeUnit.SECONDS)
					//允许重连
					.retryOnConnectionFailure(true)
					.addInterceptor(getInterceptor())
					.addInterceptor(new TokenInterceptor());
			okHttpClient = builder.build();
		}
		return okHttpClient;
	}
	
	/**
	 * 获取接口类
	 */
	public ApiService getApiService(){
		if(apiService == null){
			// Cached after the first call, while getApiServerInterface builds a fresh Retrofit
			// each time; both use the same OkHttpClient.
			apiService = initRxjava().create(ApiService.class);
		}
		return apiService;
	}

	public<T> T getApiServerInterface(Class<T> cls){
		return initRxjava().create(cls);
	}

	/**
	 * Walks every address of every network interface and keeps the last non-loopback IPv6 one it
	 * meets, so with two such addresses the later one wins; returns empty when none is found or
	 * listing the interfaces throws SocketException.
	 */
	private String ipv6String() {
		String ipv6Address = "";
		try {
			Enumeration<NetworkInterface> networkInterfaceEnumeration = NetworkInterface.getNetworkInterfaces();
			while (networkInterfaceEnumeration.hasMoreElements()) {
				NetworkInterface networkInterface = networkInterfaceEnumeration.nextElement();
				Enumeration<InetAddress> inetAddressEnumeration = networkInterface.getInetAddresses();
				while (inetAddressEnumeration.hasMoreElements()) {
					InetAddress inetAddress = inetAddressEnumeration.nextElement();
					if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet6Address)) {
						ipv6Address = inetAddress.getHostAddress();
					}
				}
			}
		} catch (SocketException e) {
			LogUtils.e("RetrofitClient","Get ipv6String error："+e.getMessage());
		}
		LogUtils.d("RetrofitClient","ipv6String："+ipv6Address);
		return ipv6Address;
	}
}
