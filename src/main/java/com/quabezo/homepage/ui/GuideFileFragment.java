/*
 * Static guide page that only inflates its layout binding and does nothing in its data or teardown
 * hooks. SplashActivity shows it as the third and last guide page, where the proceed button
 * becomes active.
 */
package com.quabezo.homepage.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quabezo.common.base.BaseBindingFragment;
import com.quabezo.homepage.databinding.FragmentGuideFileBinding;

public class GuideFileFragment extends BaseBindingFragment<FragmentGuideFileBinding> {
    public static GuideFileFragment newInstance(){
        return new GuideFileFragment();
    }

    @Override
    public FragmentGuideFileBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentGuideFileBinding.inflate(inflater,container,attachToRoot);
    }


    @Override
    protected void loadData() {

    }

    @Override
    protected void destroy() {

    }
}
