package com.quabezo.common.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * The fragment base classes call this with attach false, because the fragment manager adds the
 * returned root to the container itself.
 */
public interface IFragmentViewBinding<T extends ViewBinding> {
    /**
     * 通过inflate的方式获取对应的ViewBinding
     *
     * @param inflater  inflater
     * @param container container
     * @param attach    attach
     * @return T extend ViewBinding
     */
    T inflateViewBinding(LayoutInflater inflater, ViewGroup container, boolean attach);
}
