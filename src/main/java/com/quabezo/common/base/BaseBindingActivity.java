/*
 * Abstract AppCompatActivity base that builds the screen from a subclass-supplied view binding and
 * does shared setup before handing over to initView. onCreate keeps a fixed order: no-title window
 * and keep-screen-on flag, super.onCreate, content from getViewBinding, ARouter field injection,
 * restoreData when a saved bundle exists, immersive bar styling, a LoadingDialog, then initView.
 * On recreation restoreData is called from onCreate and again from onRestoreInstanceState, so
 * overrides should tolerate both calls. Screens are adapted to a 375dp design width through
 * CustomAdapt.
 */
package com.quabezo.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.quabezo.common.view.LoadingDialog;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Activity基类，采用了ViewBinding
 * 主要处理了沉浸式状态栏、屏幕适配
 *
 * @param <T> viewBinding
 */
public abstract class BaseBindingActivity<T extends ViewBinding> extends AppCompatActivity implements CustomAdapt {
    protected T mViewBinding;
    protected Context mContext;
    protected LoadingDialog loadingDialog;
    /**
     * Created empty in onCreate only when still null, so a value a subclass assigned earlier is
     * kept.
     */
    protected Bundle bundle;
    /**
     * The Bundle onCreate received; null on a fresh start, which is what skips restoreData there.
     */
    protected Bundle savedState;

    /**
     * 为子类提供一个当前View返回的函数 getViewBinding().getRoot()
     *
     * @return T
     */
    abstract public T getViewBinding();

    /**
     * Runs last in onCreate, so mViewBinding, injected fields, restored state, mContext and
     * loadingDialog are all set by then.
     */
    abstract protected void initView();

    protected void restoreData(Bundle savedState) {

    }

    protected void saveInstanceData(Bundle outState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this precedes
        // super.onCreate and setBaseContentView.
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
        // Fills ARouter-annotated fields from the launch extras; done before restoreData and
        // initView so both see the injected values.
        ARouter.getInstance().inject(this);
        mContext = this;
        if (savedState != null) {
            restoreData(savedState);
        }

        setImmersionBar();

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }

        initView();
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

    protected void setImmersionBarHideBar() {
        ImmersionBar.with(this)
                .transparentNavigationBar()
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                // 修复解决一些情况下，隐藏不成功的问题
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
     * Does nothing before onCreate creates the dialog or while it is already showing, so repeated
     * calls show it once.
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
        // Subclass cleanup runs first, before the framework's own teardown in super.onDestroy.
        destroy();
        super.onDestroy();
    }

    /**
     * getViewBinding is called once here and must return a non-null binding, since getRoot is
     * called on it directly.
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
        // Width-based adaptation using getSizeInDp as the design width: a 375dp-wide design
        // element spans the full screen width.
        return true;
    }

    @Override
    public float getSizeInDp() {
        //以设计图宽度，view大小 而定
        return 375;
    }
}
