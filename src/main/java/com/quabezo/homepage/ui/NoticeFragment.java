/*
 * Notice page whose text view reports a tap to whichever CallBack the host set; SplashActivity
 * uses that tap to record that the notice was read and to move on. The click listener is attached
 * in loadData and reads callBack at click time, so the host may set it after the fragment is
 * added.
 */
package com.quabezo.homepage.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quabezo.common.base.BaseBindingFragment;
import com.quabezo.common.util.NoDoubleClickListener;
import com.quabezo.homepage.databinding.FragmentNoticeBinding;

public class NoticeFragment extends BaseBindingFragment<FragmentNoticeBinding> {
    public static NoticeFragment newInstance() {
        return new NoticeFragment();
    }

    @Override
    protected void loadData() {
        mBinding.tvNotice.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // With no callback set, a tap is ignored.
                if (callBack != null)
                    callBack.onSubmit();
            }
        });
    }

    @Override
    public FragmentNoticeBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentNoticeBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void destroy() {

    }

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onSubmit();
    }
}
