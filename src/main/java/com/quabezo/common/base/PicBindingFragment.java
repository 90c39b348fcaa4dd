/*
 * Base fragment that inflates a view binding and loads data either right after the view is created
 * or once, when the page first becomes visible. setUserVisibleHint and onResume both lead to
 * lazyLoadLogic, which calls loadData the first time the fragment is both resumed and visible.
 * mIsFirstVisibleToUser gates that first load, and onDestroyView resets it so a recreated view
 * loads again. Subclasses supply loadData and destroy, may override needLazyLoad and
 * isParentNeedRemoveView, and get width-based screen adaptation by default.
 */
package com.quabezo.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.quabezo.common.util.LogUtils;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 建议采用懒加载模式，只有真正对用户可见，才进行加载数据，适合那种多页面加入缓存池的页面
 * 1.不强制要求子类有mPresenter变量(基类没对有<P extends BasePresenter> 泛型)
 * 2.基类默认按宽度适配，子类可通过重写 CustomAdapt 接口的方法进行其他适配方式
 */
public abstract class PicBindingFragment<B extends ViewBinding> extends Fragment implements CustomAdapt, IFragmentViewBinding<B> {
    private static final String TAG = PicBindingFragment.class.getName();
    private View view;
    protected B mBinding;
    /**
     * Raw savedInstanceState from onCreateView, null on a fresh start; bundle below is the copy
     * that is never left null.
     */
    protected Bundle savedState;
    protected Bundle bundle;
    private boolean mIsFirstVisibleToUser = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bundle = savedInstanceState;
        savedState = savedInstanceState;
        if (null == bundle) {
            bundle = new Bundle();
        }
        // When isParentNeedRemoveView allows it and a view from an earlier onCreateView is still
        // held, that view is detached from its old parent and reused. A view can have only one
        // parent, and adding it again while attached would throw.
        if (isParentNeedRemoveView()) {
            if (null != view) {
                ViewGroup parent = (ViewGroup) view.getParent();
                if (null != parent) {
                    parent.removeView(view);
                }
                return view;
            }
        }
        mBinding = inflateViewBinding(inflater, container, false);
        view = mBinding.getRoot();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.d(TAG, "fragment------onDestroyView----mIsFirstVisibleToUser=" + mIsFirstVisibleToUser);
        // Reset so the next created view goes through the first-visible load again; view is
        // dropped so onCreateView inflates a fresh binding.
        mIsFirstVisibleToUser = true;
        view = null;
        destroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bundle = savedInstanceState;
        if (null == bundle) {
            bundle = new Bundle();
        }
        onViewCreatedInitSomething();
        LogUtils.d(TAG, "fragment------onViewCreated===" + this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint()) {
            Fragment parentFragment = getParentFragment();
            if (null != parentFragment) {
                if (!parentFragment.getUserVisibleHint()) {
                    // Calls super directly so the override below does not run: a child of a hidden
                    // parent fragment is marked invisible without triggering lazyLoadLogic.
                    super.setUserVisibleHint(false);
                }
            }
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.d(TAG, "lazyLoadFragment---setUserVisibleHint=" + isVisibleToUser);
        // Before the fragment is resumed the hint is only recorded; onResume performs the check
        // later.
        if (isResumed()) {
            lazyLoadLogic();
        }
    }

    private void lazyLoadLogic() {
        if (getUserVisibleHint()) {
            if (mIsFirstVisibleToUser) {
                if (needLazyLoad()) {
                    loadData();
                }
                // Cleared even when needLazyLoad is false, because onViewCreatedInitSomething has
                // then already loaded the data. Later visibility changes do nothing until
                // onDestroyView resets it.
                mIsFirstVisibleToUser = false;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint())
            lazyLoadLogic();

    }

    /**
     * Eager path: runs from onViewCreated, so when needLazyLoad returns false, loadData fires once
     * per created view, whatever the visibility.
     */
    protected void onViewCreatedInitSomething() {
        if (!needLazyLoad()) {
            loadData();
        }
    }


    /**
     * 加载数据
     */
    protected abstract void loadData();

    protected abstract void destroy();


    protected boolean needLazyLoad() {
        return true;
    }

    protected boolean isParentNeedRemoveView() {
        return true;
    }


    /**
     * With isBaseOnWidth true, the adaptation library scales layouts as if the screen were 375 dp
     * wide.
     */
    @Override
    public float getSizeInDp() {
        return 375f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
