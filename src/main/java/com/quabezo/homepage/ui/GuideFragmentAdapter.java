/*
 * FragmentPagerAdapter backed by a list supplied by the caller: the page count is the list size,
 * and each position returns the fragment at that index.
 */
package com.quabezo.homepage.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 引导页和首页共用的Fragment适配器
 */
public class GuideFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public GuideFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is kept by reference, not copied.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
