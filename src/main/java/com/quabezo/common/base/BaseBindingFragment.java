/*
 * Abstract fragment base that inflates its view binding through inflateViewBinding and runs
 * loadData lazily, once per view lifetime, the first time the fragment is both resumed and
 * visible. Three flags track this: onResume marks the resume and, unless setUserVisibleHint has
 * been used, takes visibility from isHidden; onHiddenChanged and setUserVisibleHint set visibility
 * directly; each then calls judgeLazyInit. onDestroyView clears every flag and the held root, so a
 * recreated view loads again, and then calls destroy.
 */
package com.quabezo.common.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.quabezo.common.util.KeyBoardUtils;

import me.jessyan.autosize.internal.CustomAdapt;

public abstract class BaseBindingFragment<T extends ViewBinding> extends Fragment implements IFragmentViewBinding<T>, CustomAdapt {
    protected boolean isLoaded = false;
    private boolean isVisibleToUser = false;
    private boolean isCallResume = false;
    private boolean isCallUserVisibleHint = false;
    private View view;
    protected T mBinding;
    protected Bundle savedState;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        savedState = savedInstanceState;
        // A still-held root (onDestroyView clears it) is detached from its old parent and returned
        // without inflating again, because a view cannot be added to two parents.
        if (isParentNeedRemoveView() && view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }
        view = (mBinding = inflateViewBinding(inflater, container, false)).getRoot();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        isCallResume = true;
        // Once setUserVisibleHint has been called, its value owns visibility; otherwise a resumed
        // fragment counts as visible unless hidden.
        if (!isCallUserVisibleHint) {
            isVisibleToUser = !isHidden();
        }
        Log.d("BaseBindingFragment", "onResume---");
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
        Log.d("BaseBindingFragment", "onHiddenChanged---");
        judgeLazyInit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        isCallUserVisibleHint = true;
        Log.d("BaseBindingFragment", "setUserVisibleHint---");
        judgeLazyInit();
    }

    private void judgeLazyInit() {
        StringBuffer sb = new StringBuffer();
        sb.append("isLoaded:").append(isLoaded)
                .append(",isVisibleToUser:").append(isVisibleToUser)
                .append(",isCallResume:").append(isCallResume);
        Log.d("BaseBindingFragment", "judgeLazyInit---" + sb);
        // Example: setUserVisibleHint(false) before resume sets the hint flag, so onResume keeps
        // visibility false and refreshData runs; a later setUserVisibleHint(true) finds
        // isCallResume true and calls loadData once.
        if (!isLoaded && isVisibleToUser && isCallResume) {
            loadData();
            isLoaded = true;
        } else {
            // Also runs before the first load, e.g. when the hint arrives ahead of onCreateView,
            // so overrides should not assume mBinding exists.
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

    /**
     * True only while an attached activity exists and is neither finishing nor destroyed.
     */
    protected boolean isNotActivityNull() {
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
}
