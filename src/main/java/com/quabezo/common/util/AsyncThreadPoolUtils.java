/*
 * Runs work off the main thread and, when asked, reports back on the Android main thread. A lazily
 * created singleton owns three things: a cached pool for concurrent work, a single-thread executor
 * for work that must run one at a time in submission order, and a Handler bound to the main
 * Looper. The exec overloads take a Runnable with an optional completion callback. The
 * execAsyncTask overloads split a task into getTaskResult on a worker and onTaskComplete on the
 * main thread. Each overload with an isSynchronize flag uses the single-thread executor when it is
 * true, and otherwise delegates to its concurrent counterpart.
 */
package com.quabezo.common.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @ClassName: AsyncThreadPoolUtils
 * @Description: 异步线程池、可实现异步操作数据，并在主线程更新UI
 */
public class AsyncThreadPoolUtils {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile AsyncThreadPoolUtils mInstance;
    // 异步任务完成后，需要拿到对应线程来更新界面
    private Handler handler;
    // 并发执行的线程池
    private ExecutorService executorService;
    // 创建同步有序执行的线程池
    private ExecutorService executorSingleThreadService;

    private AsyncThreadPoolUtils() {
        // Bound to the main Looper, so everything posted through it runs on the UI thread
        // whichever thread posts it.
        handler = new Handler(Looper.getMainLooper());
        // Starts a new thread when no idle one is free and reuses idle ones, so concurrently
        // submitted tasks do not wait on each other.
        executorService = Executors.newCachedThreadPool();//缓冲线程池
        // One worker takes tasks in FIFO order, so a task starts only after the previous one has
        // returned.
        executorSingleThreadService = Executors.newSingleThreadExecutor();

    }

    public static AsyncThreadPoolUtils getInstance() {
        if (mInstance == null) {
            synchronized (AsyncThreadPoolUtils.class) {
                if (mInstance == null) {
                    mInstance = new AsyncThreadPoolUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * @param runnable 自定义线程
     * @Description: 执行异步线程
     */
    public void exec(Runnable runnable) {
        if (executorService != null) {
            executorService.execute(runnable);
        }
    }

    /**
     * @Description: 执行异步线程，并回调完成回调函数。由主线程中返回
     */
    public void exec(final Runnable runnable, final OnExecuteCompleteCallback callback) {
        if (executorService != null) {
            executorService.execute(() -> {
                if (runnable != null) {
                    runnable.run();
                }
                // The callback is posted only after runnable returns normally; if runnable throws,
                // nothing is posted.
                if (callback != null) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (callback != null) {
                            callback.onComplete();
                        }
                    });
                }
            });
        }
    }

    /**
     * @param task 异步任务
     * @Title: execAsyncTask
     * @Description: 异步执行任务，并更新UI的任务
     */
    public void execAsyncTask(final AsyncThreadTask task) {
        if (executorService != null) {
            executorService.execute(() -> {
                if (task != null) {
                    // getTaskResult runs on the pool thread; its value is captured and handed to
                    // onTaskComplete on the main thread, so only the callback should touch views.
                    final Object t = task.getTaskResult();
                    handler.post(() -> task.onTaskComplete(t));
                }
            });
        }
    }

    //-----------------有序线程-------------------
    public void exec(Runnable runnable, boolean isSynchronize) {
        if (isSynchronize) {
            if (executorSingleThreadService != null) {
                executorSingleThreadService.execute(runnable);
            }
        } else {
            exec(runnable);
        }
    }

    /**
     * @param isSynchronize 同步：FIFO  异步：并发
     * @Title: exec
     */
    public void exec(final Runnable runnable, boolean isSynchronize, OnExecuteCompleteCallback callback) {
        if (isSynchronize) {
            if (executorSingleThreadService != null) {
                executorSingleThreadService.execute(
                        () -> {
                            if (runnable != null) {
                                runnable.run();
                            }
                            if (callback != null) {
                                // Posting does not block the worker, so the next queued task can
                                // start before this callback runs on the main thread.
                                handler.post(() -> {
                                    if (callback != null) {
                                        callback.onComplete();
                                    }
                                });
                            }
                        }
                );
            }
        } else {
            exec(runnable, callback);
        }
    }

    /**
     * @Title: execAsyncTask
     * @Description: 同步时按顺序执行任务，否则并发执行，并在主线程回调结果
     **/
    public void execAsyncTask(boolean isSynchronize, final AsyncThreadTask task) {
        if (isSynchronize) {
            if (executorSingleThreadService != null) {
                executorSingleThreadService.execute(() -> {
                    if (task != null) {
                        final Object t = task.getTaskResult();
                        // Results are posted in submission order to the same main Looper, so for
                        // tasks A then B, onTaskComplete(A) runs before onTaskComplete(B); the
                        // concurrent path gives no such order.
                        handler.post(() -> {
                            task.onTaskComplete(t);
                        });
                    }
                });
            }
        } else {
            execAsyncTask(task);
        }
    }

    // 执行完成回调函数
    public interface OnExecuteCompleteCallback {
        void onComplete();
    }

    /**
     * @Description 异步任务接口，其中泛型为返回参数类型
     */
    public interface AsyncThreadTask<T> {
        public T getTaskResult();

        public void onTaskComplete(T result);
    }
}
