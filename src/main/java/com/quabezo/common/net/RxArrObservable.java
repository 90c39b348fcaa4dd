/*
 * Splits a BaseArray response into two callbacks: code 200 hands the list and message to
 * onSuccess, while any other code, a null response or a stream error goes to onFailure, with -200
 * for the last two.
 */
package com.quabezo.common.net;

import com.quabezo.common.base.BaseArray;

import io.reactivex.rxjava3.core.Observer;

import java.util.List;

public abstract class RxArrObservable<T> implements Observer<BaseArray<T>> {

	@Override
	public void onNext(BaseArray<T> bean) {
		if (bean != null) {
			if (bean.getCode()==200) {
				onSuccess(bean.getData(),bean.getMsg());
			} else {
				onFailure(bean.getCode(), bean.getMsg());
			}
		} else {
			onFailure(-200, "请求失败");
		}
	}

	@Override
	public void onError(Throwable e) {
		onFailure(-200, e.getMessage());
	}

	protected abstract void onSuccess(List<T> respond, String msg);

	protected abstract void onFailure(int code, String msg);
}
