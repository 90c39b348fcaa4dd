/*
 * Gives a transformer that subscribes on the io scheduler and delivers results on the Android main
 * thread, used through compose.
 */
package com.quabezo.common.net;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 线程切换：在 io 线程请求，在主线程回调
 */
public class RxScheduler {

    public static <T> ObservableTransformer<T, T> Obs_io_main() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
