/*
 * Static guide page that inflates its layout binding and does nothing else; SplashActivity puts it
 * second in the guide pager, between the encryption and file pages, through newInstance.
 */
package com.quabezo.homepage.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quabezo.common.base.BaseBindingFragment;
import com.quabezo.homepage.databinding.FragmentGuideNetBinding;

public class GuideNetFragment extends BaseBindingFragment<FragmentGuideNetBinding> {
    public static GuideNetFragment newInstance() {
        return new GuideNetFragment();
    }

    @Override
    public FragmentGuideNetBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentGuideNetBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void destroy() {

    }
}
