/*
 * Runs the first-launch flow: a three-page guide pager with an indicator, then a notice panel in
 * fl_splash whose confirmation stores a flag and opens the main screen. The notice fragment is
 * added on every launch. When the flag is already stored, all splash views are hidden and the
 * activity routes straight to MainActivity and finishes. The proceed button appears only on the
 * last guide page and reveals the notice panel, and back hides that panel before it can leave the
 * screen.
 */
package com.quabezo.homepage.ui;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quabezo.common.base.BaseBindingActivity;
import com.quabezo.common.util.MmkvUtils;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.homepage.R;
import com.quabezo.homepage.databinding.ActivitySplashBinding;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseBindingActivity<ActivitySplashBinding> {
    private NoticeFragment noticeFragment;
    private List<Fragment> fragments;
    private GuideFragmentAdapter fragmentAdapter;
    private FragmentManager fragmentManager;

    @Override
    public ActivitySplashBinding getViewBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void destroy() {
        // Removes the notice fragment added in initView; commitAllowingStateLoss lets this run
        // even after state has been saved.
        if (fragmentManager != null && noticeFragment != null) {
            fragmentManager.beginTransaction().remove(noticeFragment).commitAllowingStateLoss();
        }
    }

    @Override
    protected void initView() {
        fragmentManager = getSupportFragmentManager();
        fragments = new ArrayList<>();
        fragments.add(GuideEncryptionFragment.newInstance());
        fragments.add(GuideNetFragment.newInstance());
        fragments.add(GuideFileFragment.newInstance());
        fragmentAdapter = new GuideFragmentAdapter(getSupportFragmentManager(), fragments);
        mViewBinding.vpSplash.setAdapter(fragmentAdapter);
        // Page 0 is the encryption guide; after setupWithViewPager the indicator follows the
        // pager.
        mViewBinding.vpSplash.setCurrentItem(0, false);
        mViewBinding.ciSplash.setupWithViewPager(mViewBinding.vpSplash);

        // Reuses an existing instance and adds it to fl_splash before the flag check, so it is
        // attached even when the activity is about to skip to the main screen.
        if (noticeFragment == null)
            noticeFragment = NoticeFragment.newInstance();
        fragmentManager.beginTransaction().add(R.id.fl_splash, noticeFragment).commitAllowingStateLoss();

        // The flag is set by a notice confirmation; when it is present the guide is never shown.
        if (MmkvUtils.getInstance().contains("READER_TO_MAIN_ACTIVITY")) {
            mViewBinding.flSplash.setVisibility(View.GONE);
            mViewBinding.tvSplash.setVisibility(View.GONE);
            mViewBinding.vpSplash.setVisibility(View.GONE);
            mViewBinding.ciSplash.setVisibility(View.GONE);
            toMainActivity();
        } else {
            mViewBinding.vpSplash.setVisibility(View.VISIBLE);
            mViewBinding.ciSplash.setVisibility(View.VISIBLE);
        }

        initListener();
    }

    private void initListener() {
        mViewBinding.vpSplash.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three guide pages, isLast is true only at position 2, where the button
                // becomes visible and clickable; on earlier pages it is invisible and disabled.
                boolean isLast = position == (fragments.size() - 1);
                mViewBinding.tvSplash.setVisibility(isLast ? View.VISIBLE : View.INVISIBLE);
                mViewBinding.tvSplash.setEnabled(isLast);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mViewBinding.tvSplash.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The notice panel is only made visible here; the back key hides it again.
                if (mViewBinding.flSplash.getVisibility() == View.GONE)
                    mViewBinding.flSplash.setVisibility(View.VISIBLE);
            }
        });

        if (noticeFragment != null)
            noticeFragment.setCallBack(new NoticeFragment.CallBack() {
                @Override
                public void onSubmit() {
                    // Storing the flag makes later launches skip the guide.
                    MmkvUtils.getInstance().insert("READER_TO_MAIN_ACTIVITY", "READER_TO_MAIN_ACTIVITY");
                    toMainActivity();
                }
            });
    }

    private void toMainActivity() {
        ARouter.getInstance()
                .build("/homepage/ui/mainActivity")
                .navigation();
        // Finishing removes the splash from the back stack, so back from the main screen does not
        // return here.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // While the notice panel shows, back only hides it and is consumed; otherwise default
            // handling applies.
            if (mViewBinding.flSplash.getVisibility() == View.VISIBLE) {
                mViewBinding.flSplash.setVisibility(View.GONE);
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
