/*
 * Implements the model by building each request body through SignUtil, sending it with
 * HttpManager, and handing the reply to the listener given at construction. Errors reach the
 * listener only from querySafeBox. queryHomeActive logs its errors, and the other two requests
 * drop theirs. requestLastVersion stores the download address from the version reply.
 * startDownFileService then builds the ServiceConnection, and onBindService binds DownFileService
 * with it. On connect, the service loads that address, and its progress, completion and failure go
 * to the listener. onUnbindService releases the binding and drops the connection, so the next
 * download builds a new one.
 */
package com.quabezo.homepage.mvp.model;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.CabinetInfo;
import com.quabezo.common.bean.HomeActiveInfo;
import com.quabezo.common.bean.UserInfo;
import com.quabezo.common.bean.VersionInfo;
import com.quabezo.common.encryption.SignUtil;
import com.quabezo.common.net.HttpManager;
import com.quabezo.common.net.RequestCallBack;
import com.quabezo.common.net.body.EPhoneBody;
import com.quabezo.common.util.LogUtils;
import com.quabezo.homepage.down.DownFileService;
import com.quabezo.homepage.mvp.contract.MainContract;

import java.io.File;
import java.util.List;

public class MainImpl implements MainContract.Model {

    private final static String TAG = MainImpl.class.getName();
    private MainContract.Listener listener;
    /**
     * Set only in requestLastVersion's success path and read when the service connects; if binding
     * happens before a version reply, loadFile gets null.
     */
    private String apkUrl;//文件下载地址

    //服务的绑定
    private boolean isUpBound = false;//是否绑定过service
    /**
     * Built lazily by initService, reused while non-null, and reset to null after unbinding.
     */
    private ServiceConnection downLoadFileConn;

    public MainImpl(MainContract.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void getUserInfo() {
        EPhoneBody body = SignUtil.getInstance().requestBody("","queryUserInfo");
        HttpManager.getInstance().requestQueryUserInfo(body, new RequestCallBack<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                if (listener != null){
                    listener.onUserInfoSuccess(userInfo);
                }
            }

            @Override
            public void onError(ErrorInfo error) {

            }
        });
    }

    @Override
    public void querySafeBox() {
        EPhoneBody body = SignUtil.getInstance().requestBody("","querySafeBoxList");
        HttpManager.getInstance().querySafeBox(body, new RequestCallBack<List<CabinetInfo>>() {
            @Override
            public void onSuccess(List<CabinetInfo> cabinetInfoList) {
                if (listener != null){
                    listener.onQuerySafeBoxSuccess(cabinetInfoList);
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                if (listener != null){
                    listener.onQuerySafeBoxFailre(error);
                }
            }
        });
    }

    @Override
    public void requestLastVersion() {
        EPhoneBody body = SignUtil.getInstance().requestBody("","getVersionInfo");
        HttpManager.getInstance().getVersionInfo(body, new RequestCallBack<VersionInfo>() {
            @Override
            public void onSuccess(VersionInfo versionInfo) {
                // Type 3 takes getBateUrl() and any other type takes getUrl(); for example, type 1
                // uses getUrl(). The address is stored before the listener hears about the
                // version, so a download started from that callback already sees it.
                if (versionInfo.getUpdateType() == 3){//灰度更新
                    apkUrl = versionInfo.getBateUrl();
                }else {
                    apkUrl = versionInfo.getUrl();
                }
                if (listener != null){
                    listener.onVersionInfoSuccess(versionInfo);
                }
            }

            @Override
            public void onError(ErrorInfo error) {

            }
        });
    }

    @Override
    public void startDownFileService() {
        LogUtils.d(TAG,"startDownFileService---");
        initService();
    }

    @Override
    public void onBindService(Context context) {
        // Needs downLoadFileConn from startDownFileService first. The boolean returned by
        // bindService records whether the binding was made, and onUnbindService checks it.
        isUpBound = context.bindService(new Intent(context, DownFileService.class),downLoadFileConn, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onUnbindService(Context context) {
        // Skipping unbind when nothing is bound avoids calling unbindService with a connection
        // that was never registered, for example after a failed bind or a second call.
        if (isUpBound) {
            context.unbindService(downLoadFileConn);
            isUpBound = false;
            // Clearing the connection makes the next initService create a fresh one instead of
            // reusing this one.
            downLoadFileConn = null;
        }
    }

    @Override
    public void queryHomeActive() {
        EPhoneBody body = SignUtil.getInstance().requestBody("","queryHomeActive");
        HttpManager.getInstance().queryHomeActive(body, new RequestCallBack<HomeActiveInfo>() {
            @Override
            public void onSuccess(HomeActiveInfo homeActiveInfo) {
                if (listener != null){
                    listener.queryHomeActiveSuccess(homeActiveInfo);
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                LogUtils.e(TAG,"queryHomeActive error:"+error.getMsg());
            }
        });

    }

    private void initService(){
        // Repeated calls before an unbind keep the same connection object, so only one exists per
        // bind cycle.
        if (downLoadFileConn == null) {
            downLoadFileConn = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                    LogUtils.d(TAG,"onServiceConnected--"+apkUrl);
                    // The binder is cast to DownFileService.DownloadBinder, so this connection
                    // works only with that service.
                    DownFileService service = ((DownFileService.DownloadBinder) iBinder).getService();
                    service.loadFile(apkUrl, new DownFileService.DownloadCallback() {
                        @Override
                        public void onPrepare() {
                            LogUtils.d(TAG,"onPrepare--");
                        }

                        @Override
                        public void onProgress(int progress) {
                            // A progress of 0 is not reported. For example, 37 becomes the text
                            // 更新进度：37% and is passed on with the number.
                            if (progress > 0) {
                                String progressInfo = "更新进度：" + progress + "%";
                                LogUtils.d(TAG,progressInfo);
                                if (listener != null){
                                    listener.onProgress(progress,progressInfo);
                                }
                            }
                        }

                        @Override
                        public void onComplete(File file) {
                            if (listener != null){
                                listener.onComplete(file);
                            }
                        }

                        @Override
                        public void onFail(String message) {
                            if (listener != null){
                                listener.onFail(message);
                            }
                        }
                    });
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {
                    // Losing the service connection is reported through onFail with a fixed
                    // message, just like a failed download.
                    if (listener != null){
                        listener.onFail("抱歉,下载意外中断,请您重新下载");
                    }
                }
            };

        }
    }

}
