/*
 * Declares the three roles of one screen's MVP setup: Model starts the network requests and the
 * download-service steps, View receives their results, and Listener repeats View's callbacks one
 * for one so a model can report to a presenter without holding the view. For the download,
 * startDownFileService must come before onBindService, and onUnbindService ends it.
 */
package com.quabezo.homepage.mvp.contract;

import android.content.Context;

import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.base.IBaseView;
import com.quabezo.common.bean.CabinetInfo;
import com.quabezo.common.bean.HomeActiveInfo;
import com.quabezo.common.bean.UserInfo;
import com.quabezo.common.bean.VersionInfo;

import java.io.File;
import java.util.List;

public interface MainContract {

    interface Model{
        void getUserInfo();//获取用户信息

        void querySafeBox();//查询寄存柜信息

        void requestLastVersion();//请求最新的APK版本信息

        /**
         * Only prepares the service connection; the download begins once onBindService binds.
         */
        void startDownFileService();

        void onBindService(Context context);

        void onUnbindService(Context context);

        void queryHomeActive();
    }

    interface View extends IBaseView{

        void onUserInfoSuccess(UserInfo info);

        void onQuerySafeBoxSuccess(List<CabinetInfo> data);

        void onQuerySafeBoxFailre(ErrorInfo error);

        void onVersionInfoSuccess(VersionInfo info);

        void onProgress(int progress,String des);

        void onComplete(File file);

        void onFail(String errorInfo);

        void queryHomeActiveSuccess(HomeActiveInfo info);
    }

    /**
     * The model calls these, and the presenter that implements them passes each one on to the
     * matching View method.
     */
    interface Listener{
        void onUserInfoSuccess(UserInfo info);

        void onQuerySafeBoxSuccess(List<CabinetInfo> data);

        void onQuerySafeBoxFailre(ErrorInfo error);

        void onVersionInfoSuccess(VersionInfo info);

        void onProgress(int progress,String des);

        void onComplete(File file);

        void onFail(String errorInfo);

        void queryHomeActiveSuccess(HomeActiveInfo info);
    }

}
