/*
 * Activity base for presenter-driven screens with the same setup as the view-binding activity
 * base, but onCreate ends with initPresenter instead of initView. The fixed order is: no-title
 * window and keep-screen-on flag, super.onCreate, content from getViewBinding, ARouter injection,
 * restoreData when a saved bundle exists, immersive bars, a LoadingDialog, then initPresenter.
 * onDestroy calls removeView on the presenter before the subclass destroy hook runs. Screens are
 * adapted to a 375dp design width through CustomAdapt.
 */
package com.quabezo.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.quabezo.common.util.KeyBoardUtils;
import com.quabezo.common.view.LoadingDialog;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * @param <P> Presenter
 * @param <T> viewBinding
 */
public abstract class BasePresenterBindingActivity<P extends com.quabezo.common.base.BasePresenter, T extends ViewBinding> extends AppCompatActivity implements CustomAdapt {
    protected T mViewBinding;
    /**
     * Expected to be assigned by initPresenter; onDestroy skips removeView while it is null.
     */
    protected P mPresenter;
    protected Context mContext;
    protected LoadingDialog loadingDialog;
    protected Bundle bundle;
    protected Bundle savedState;

    /**
     * 为子类提供一个当前View返回的函数 getViewBinding().getRoot()
     *
     * @return T
     */
    abstract public T getViewBinding();

    /**
     * 初始化Presenter
     */
    protected abstract void initPresenter();

    /**
     * Called from onCreate and again from onRestoreInstanceState when state is restored, so it may
     * run twice per recreation.
     */
    protected void restoreData(Bundle savedState){
    }
    protected void saveInstanceData(Bundle outState){
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must precede super.onCreate and setContentView, since window features cannot be
        // requested after content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // 屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
        if (bundle == null) {
            bundle = new Bundle();
        }
        //简单起见，可以直接设置ContentView进行对应的屏幕适配，这里可以在父类BaseActivity中直接调用getViewBinding
        setBaseContentView();
        ARouter.getInstance().inject(this);
        mContext = this;
        if (savedState != null) {
            restoreData(savedState);
        }

        setImmersionBar();

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Runs last, so a presenter created here can use mViewBinding, mContext, injected fields
        // and the loading dialog.
        initPresenter();

    }

    private void setImmersionBar() {
        ImmersionBar.with(this)
                .transparentNavigationBar()
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
    }
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            saveInstanceData(outState);
        }
    }
    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            restoreData(savedInstanceState);
        }
    }

    /**
     * Focuses the field before toggling the keyboard so typed input goes to it.
     */
    protected void showSoftInput(EditText editText) {
        editText.requestFocus();
        KeyBoardUtils.toggleInput(this, editText);
    }

    protected void hideSoftInput(EditText editText) {
        KeyBoardUtils.hideInput(this, editText);
    }

    /**
     * Shows only when not already visible; dialogDismiss below dismisses only when visible.
     */
    protected void showLoadingDialog() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    protected void dialogDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 告诉Activity的销毁后的状况，如：移除View。
     */
    abstract protected void destroy();


    @Override
    protected void onDestroy() {
        // removeView runs before subclass cleanup and framework teardown; skipped when
        // initPresenter left mPresenter null.
        if (mPresenter != null) {
            mPresenter.removeView();
        }
        destroy();
        super.onDestroy();
    }

    /**
     * getViewBinding must return a non-null binding; its root becomes the content view.
     */
    protected void setBaseContentView() {
        mViewBinding = getViewBinding();
        setContentView(mViewBinding.getRoot());
    }

    /**
     * 想修改适配方式 修改返回值即可
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        //以设计图宽度，view大小 而定
        return 375;
    }


}
