/*
 * Lazy-loading fragment base for presenter-driven screens. It inflates its binding through
 * inflateViewBinding, and the first time the fragment is both resumed and visible judgeLazyInit
 * calls initPresenter and then loadData, so mPresenter stays unset until then; other evaluations
 * call refreshData. onResume, onHiddenChanged and setUserVisibleHint update the resume and
 * visibility flags and each re-evaluate; onDestroyView resets the flags and held root, so a
 * recreated view repeats initPresenter and loadData, and then calls destroy.
 */
package com.quabezo.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.quabezo.common.util.KeyBoardUtils;
import com.quabezo.common.util.LogUtils;
import com.quabezo.common.view.LoadingDialog;

import me.jessyan.autosize.internal.CustomAdapt;

public abstract class BasePresenterBindingFragment<P extends BasePresenter, T extends ViewBinding> extends Fragment
        implements IFragmentViewBinding<T>, CustomAdapt {
    private static final String TAG = BasePresenterBindingFragment.class.getName();
    protected boolean isLoaded = false;
    private boolean isVisibleToUser = false;
    private boolean isCallResume = false;
    private boolean isCallUserVisibleHint = false;
    private View view;
    protected T mBinding;
    protected P mPresenter;
    protected LoadingDialog loadingDialog;
    protected Bundle savedState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        savedState = savedInstanceState;
        // A still-held root (cleared in onDestroyView) is detached from its old parent and reused,
        // skipping both the dialog creation and the inflation below.
        if (isParentNeedRemoveView() && view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }
        if (loadingDialog == null) {
            // Created once, on the first inflation, from the fragment's current context.
            loadingDialog = new LoadingDialog(getContext());
        }
        view = (mBinding = inflateViewBinding(inflater, container, false)).getRoot();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        isCallResume = true;
        // Visibility from setUserVisibleHint wins; without it, being resumed and not hidden counts
        // as visible.
        if (!isCallUserVisibleHint) {
            isVisibleToUser = !isHidden();
        }
        LogUtils.d(TAG, "onResume---");
        judgeLazyInit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoaded = false;
        isVisibleToUser = false;
        isCallUserVisibleHint = false;
        isCallResume = false;
        view = null;
        destroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisibleToUser = !hidden;
        LogUtils.d(TAG, "onHiddenChanged---");
        judgeLazyInit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        isCallUserVisibleHint = true;
        LogUtils.d(TAG, "setUserVisibleHint---");
        judgeLazyInit();
    }

    private void judgeLazyInit() {
        StringBuffer sb = new StringBuffer();
        sb.append("isLoaded:").append(isLoaded)
                .append(",isVisibleToUser:").append(isVisibleToUser)
                .append(",isCallResume:").append(isCallResume);
        LogUtils.d(TAG, "judgeLazyInit---" + sb);
        // Example: hidden when resumed gives refreshData; a later onHiddenChanged(false) sets
        // visibility, finds the resume flag set, and runs initPresenter then loadData once.
        if (!isLoaded && isVisibleToUser && isCallResume) {
            initPresenter();
            loadData();
            isLoaded = true;
        } else {
            // Can run before initPresenter, so overrides must allow mPresenter and mBinding to be
            // null.
            refreshData();
        }
    }

    /**
     * 是否需要缓存View
     *
     * @return 默认需要进行缓存
     */
    protected boolean isParentNeedRemoveView() {
        return true;
    }

    protected void showSoftInput(EditText editText) {
        editText.requestFocus();
        KeyBoardUtils.toggleInput(getContext(), editText);
    }

    protected void hideSoftInput(EditText editText) {
        KeyBoardUtils.hideInput(getContext(), editText);
    }

    protected boolean isNotActivityNull() {
        // True only while an attached activity exists and is neither finishing nor destroyed.
        return getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed();
    }


    /**
     * 已加载过或当前不可见时回调
     */
    protected void refreshData() {
    }

    protected abstract void loadData();

    protected abstract void destroy();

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

    protected abstract void initPresenter();

    /**
     * Does nothing before onCreateView creates the dialog or while it is already showing.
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
}
