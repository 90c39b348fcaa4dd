/*
 * Feeds a prebuilt list of page fragments to a ViewPager2: createFragment returns the instance at
 * that position, and the page count follows the list size.
 */
package com.quabezo.cabinet.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 预览页的适配器，一页一个图片或视频 Fragment
 */
public class ImageFragmentPagerAdapter extends FragmentStateAdapter {
    private List<Fragment> fragments = new ArrayList<>();

    public ImageFragmentPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public void setFragment(List<Fragment> fragments) {
        // Replaces the list by reference, not by copy, and rebinds all pages, so later changes to
        // the caller's list show through.
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
