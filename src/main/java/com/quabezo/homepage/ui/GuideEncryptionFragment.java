/*
 * Static guide page that only inflates its generated layout binding, passing the container and
 * attach flag straight through; its data and teardown hooks are empty, so all content comes from
 * the layout. SplashActivity places it first in its guide pager through newInstance.
 */
package com.quabezo.homepage.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quabezo.common.base.BaseBindingFragment;
import com.quabezo.homepage.databinding.FragmentGuideEncryptionBinding;

public class GuideEncryptionFragment extends BaseBindingFragment<FragmentGuideEncryptionBinding> {
    public static GuideEncryptionFragment newInstance() {
        return new GuideEncryptionFragment();
    }

    @Override
    public FragmentGuideEncryptionBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentGuideEncryptionBinding.inflate(inflater,container,attachToRoot);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void destroy() {

    }
}
