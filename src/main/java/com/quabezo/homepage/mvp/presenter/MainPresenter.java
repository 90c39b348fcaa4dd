/*
 * Sits between the view and the model. It implements the model calls by delegating to a MainImpl
 * it creates, and it implements the listener callbacks by forwarding each result to mView. Because
 * MainImpl is given this presenter as its listener, every reply returns through the Listener
 * methods here. Each forward checks mView for null, so results that arrive after removeView clears
 * it are dropped. For a download, the caller runs requestLastVersion, then startDownFileService,
 * then onBindService, and finally onUnbindService.
 */
package com.quabezo.homepage.mvp.presenter;

import android.content.Context;

import com.quabezo.common.base.BasePresenter;
import com.quabezo.common.base.ErrorInfo;
import com.quabezo.common.bean.CabinetInfo;
import com.quabezo.common.bean.HomeActiveInfo;
import com.quabezo.common.bean.UserInfo;
import com.quabezo.common.bean.VersionInfo;
import com.quabezo.homepage.mvp.contract.MainContract;
import com.quabezo.homepage.mvp.model.MainImpl;

import java.io.File;
import java.util.List;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Model, MainContract.Listener {

    private MainImpl model;

    public MainPresenter(MainContract.View view) {
        super(view);
        // Passing this as the listener routes all of MainImpl's results back to this presenter.
        model = new MainImpl(this);
    }

    @Override
    protected void removeView() {
        if (mView != null){
            mView = null;
        }
    }

    @Override
    public void getUserInfo() {
        if (model != null){
            model.getUserInfo();
        }
    }

    @Override
    public void querySafeBox() {
        if (model != null){
            model.querySafeBox();
        }
    }

    @Override
    public void onUserInfoSuccess(UserInfo info) {
        if (mView != null){
            mView.onUserInfoSuccess(info);
        }
    }

    @Override
    public void onQuerySafeBoxSuccess(List<CabinetInfo> data) {
        if (mView != null){
            mView.onQuerySafeBoxSuccess(data);
        }
    }

    @Override
    public void onQuerySafeBoxFailre(ErrorInfo error) {
        if (mView != null){
            mView.onQuerySafeBoxFailre(error);
        }
    }

    @Override
    public void requestLastVersion() {
        if (model != null){
            model.requestLastVersion();
        }
    }

    @Override
    public void startDownFileService() {
        // Only prepares the connection; onBindService performs the bind that starts the download.
        if (model != null){
            model.startDownFileService();
        }
    }

    @Override
    public void onBindService(Context context) {
        if (model != null){
            model.onBindService(context);
        }
    }

    @Override
    public void onUnbindService(Context context) {
        if (model != null){
            model.onUnbindService(context);
        }
    }

    @Override
    public void queryHomeActive() {
        if (model != null){
            model.queryHomeActive();
        }
    }

    @Override
    public void onProgress(int progress, String des) {
        if (mView != null){
            if (mView != null){
                mView.onProgress(progress,des);
            }
        }
    }

    @Override
    public void onComplete(File file) {
        if (mView != null){
            if (mView != null){
                mView.onComplete(file);
            }
        }
    }

    @Override
    public void onFail(String errorInfo) {
        // Carries both download failures and the message sent when the service connection is lost.
        if (mView != null){
            mView.onFail(errorInfo);
        }
    }

    @Override
    public void onVersionInfoSuccess(VersionInfo info) {
        if (mView != null){
            mView.onVersionInfoSuccess(info);
        }
    }

    @Override
    public void queryHomeActiveSuccess(HomeActiveInfo info) {
        if (mView != null){
            mView.queryHomeActiveSuccess(info);
        }
    }
}
