package com.quabezo.common.net;

import android.text.TextUtils;

import com.quabezo.common.base.BaseBean;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.net.body.EPhoneBody;
import com.quabezo.common.util.LogUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * RxJava观察者
 */
public abstract class RxObservable implements Observer<BaseBean<EPhoneBody>> {

	private static final String TAG = RxObservable.class.getCanonicalName();

	@Override
	public void onNext(BaseBean<EPhoneBody> value) {
		// Code 200 counts as success only if the body string is non-empty and is not a JSON object
		// with a "code" field.
		if (value != null) {
			if (value.getCode()==200) {
                StringBuffer response = new StringBuffer();
                response.append("Http success code:")
                        .append(value.getCode())
                        .append(",response:")
                        .append(value.getData()!=null?value.getData().toString():"返回无数据");
                LogUtils.d(TAG,response.toString());
				EPhoneBody body = value.getData();

                if (body != null && !TextUtils.isEmpty(body.getBody())){
					// Any body that is a JSON object with a "code" field is parsed as an error object
					// with an int code and a string msg. The result is reported through onFailure.
					if (hasCodeField(body.getBody())){
						LogUtils.d(TAG,"-------------code-------------");
						try {
							JSONObject object = new JSONObject(body.getBody());
							int code = object.getInt("code");
							String msg = object.getString("msg");
							LogUtils.e(TAG,"code="+code+",msg="+msg);
							onFailure(new ErrorInfo(code, msg));
						} catch (JSONException e) {
							LogUtils.e(TAG,"json error:"+e.getMessage());
							// 118000 means the body had a "code" field but no readable int code
							// or string msg.
							onFailure(new ErrorInfo(118000, "请求失败"));
						}
					} else {
						LogUtils.d(TAG,"--------------body-------------");
						onSuccess(value.getData(),value.getMsg());
					}
				} else {
					LogUtils.d(TAG,"--------------body is empty-------------");
					// 118001 means a 200 reply with null data or an empty body string.
					onFailure(new ErrorInfo(118001, "请求失败"));
				}
			} else {
                StringBuffer response = new StringBuffer();
                response.append("Http request error code：")
                        .append(value.getCode())
                        .append(",msg：")
                        .append(!TextUtils.isEmpty(value.getMsg())?value.getMsg():"未返回错误描述信息");
                LogUtils.e(TAG,response.toString());
                // The server's own code is passed on. msg may be null or empty here.
                onFailure(new ErrorInfo(value.getCode(), value.getMsg()));
			}
		} else {
            LogUtils.e(TAG,"Http request error code：-200,msg："+"自定义抛出错误-请求失败");
			onFailure(new ErrorInfo(-200, "请求失败"));
		}
	}

	@Override
	public void onError(Throwable e) {
        String response = "Http request error code：-200,msg：" + e.getMessage();
        LogUtils.e(TAG,response);
        // Stream errors share -200 with a null reply, so onFailure cannot tell them apart by code.
        onFailure(new ErrorInfo(-200, e.getMessage()));
    }

	@Override
	public void onSubscribe(Disposable d) {
		LogUtils.e(TAG,"Http onSubscribe------------");
	}

	@Override
	public void onComplete() {
        LogUtils.e(TAG,"Http onComplete--------------");
    }


	private static boolean hasCodeField(String text) {
		try {
			return new JSONObject(text).has("code");
		} catch (JSONException e) {
			return false;
		}
	}

	protected abstract void onSuccess(EPhoneBody respond, String msg);

	protected abstract void onFailure(ErrorInfo error);
}
