/*
 * Full-screen host that hides the system bars and places a PreviewPictureFragment, built from the
 * launching intent's extras, into the fl_preview_picture container.
 */
package com.quabezo.cabinet.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quabezo.cabinet.R;
import com.quabezo.cabinet.databinding.ActivityPreviewPictureBinding;
import com.quabezo.common.base.BaseBindingActivity;

@Route(path = "/cabinet/ui/previewPictureActivity")
public class PreviewPictureActivity extends BaseBindingActivity<ActivityPreviewPictureBinding> {
    @Override
    public ActivityPreviewPictureBinding getViewBinding() {
        return ActivityPreviewPictureBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        setImmersionBarHideBar();
        bundle = getIntent().getExtras();
        PreviewPictureFragment previewPictureFragment = PreviewPictureFragment.newInstance(bundle);
        // commitAllowingStateLoss lets the transaction go through even after the activity's state
        // has been saved, accepting that it may be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_preview_picture, previewPictureFragment).commitAllowingStateLoss();
    }

    /**
     * Empty because this activity registers nothing that needs releasing.
     */
    @Override
    protected void destroy() {

    }
}
