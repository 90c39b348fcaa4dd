/*
 * Pages horizontally through the file list held by FileUtils, with one child page per file: a
 * VideoFragment for videos and an ImageFragment for everything else. The arguments supply only the
 * starting index under KEY_PREVIEW_POSITION, which defaults to 0; the files themselves come from
 * FileUtils.getFileInfos. The toolbar title shows "current/total". loadData sets the first title,
 * and the page-change callback updates it as the user swipes.
 */
package com.quabezo.cabinet.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quabezo.cabinet.databinding.FragmentPreviewPictureBinding;
import com.quabezo.cabinet.ui.adapter.ImageFragmentPagerAdapter;
import com.quabezo.common.base.BasePresenterBindingFragment;
import com.quabezo.common.base.IBaseView;
import com.quabezo.common.base.Presenter;
import com.quabezo.common.bean.FileInfo;
import com.quabezo.common.util.FileUtils;
import com.quabezo.widget.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * 预览界面
 */
public class PreviewPictureFragment extends BasePresenterBindingFragment<Presenter, FragmentPreviewPictureBinding> implements IBaseView {
    private Bundle bundle;
    private ImageFragmentPagerAdapter imageFragmentPagerAdapter;//图片预览适配器
    private List<FileInfo> pathInfos;//路径数据详情
    /**
     * Zero-based index and shown as position + 1, so position 2 with count 5 gives the title
     * "3/5".
     */
    private int position = 0;//预览图片当前计数
    private int count;//预览图片总计数
    /**
     * Filled once by fragmentCreate in file order, so fragment index i shows the FileInfo at index
     * i.
     */
    private final List<Fragment> listFragment = new ArrayList<>();


    /**
     * @return 实例
     */
    public static PreviewPictureFragment newInstance(Bundle bundle) {
        PreviewPictureFragment previewPictureFragment = new PreviewPictureFragment();
        previewPictureFragment.setArguments(bundle);
        return previewPictureFragment;
    }

    @Override
    public FragmentPreviewPictureBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentPreviewPictureBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initPresenter() {
        // Stored before the presenter is initialised; init reads this field to find the start
        // index.
        bundle = getArguments();
        mPresenter = new Presenter(this);
        mPresenter.init();
    }

    @Override
    protected void loadData() {
        // position starts at 0 and changes only from the argument, so this skips the title only
        // when the caller passed -1.
        if (position != -1) {
            setTitle(position + 1 + "/" + count);
        }
    }


    @Override
    protected void destroy() {

    }


    @Override
    public void init() {
        imageFragmentPagerAdapter = new ImageFragmentPagerAdapter(requireActivity());
        // 水平滑动
        mBinding.vpPreview.setOrientation(0);
        if (bundle != null) {
            if (isPosition()) {
                // Read only when the key exists; otherwise position stays 0 and the first file
                // opens.
                position = bundle.getInt("KEY_PREVIEW_POSITION");
            }
            pathInfos = FileUtils.getInstance().getFileInfos();
            count = pathInfos.size();
            if (pathInfos != null && pathInfos.size() > 0) {
                fragmentCreate(pathInfos);
                mBinding.vpPreview.setAdapter(imageFragmentPagerAdapter);
                // false jumps straight to the chosen page without a scrolling animation.
                mBinding.vpPreview.setCurrentItem(position, false);
            }
        }
    }

    private void fragmentCreate(List<FileInfo> resList) {
        for (FileInfo fileInfo : resList) {
            if (fileInfo.isVideo()) {
                Bundle bundle = new Bundle();
                // Videos get an empty title, the file path and the thumbnail path; the orientation
                // toggle icon is hidden and setOrientation(false) is applied before the page is
                // added.
                bundle.putString("KEY_PREVIEW_TITLE", "");
                bundle.putString("KEY_VIDEO_PREVIEW_PATH", fileInfo.getFilePath());
                bundle.putString("KEY_VIDEO_PREVIEW_URL", fileInfo.getFileVideoThumbnailPath());
                VideoFragment videoFragment = VideoFragment.newInstance(bundle);
                videoFragment.setOrientationIconVisible(false);
                videoFragment.setOrientation(false);
                listFragment.add(videoFragment);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("KEY_PREVIEW_PIC_URL", fileInfo.getFilePath());
                ImageFragment imageFragment = ImageFragment.newInstance(bundle);
                listFragment.add(imageFragment);
            }
        }
        // The full list is handed to the adapter once, after every file has a page.
        imageFragmentPagerAdapter.setFragment(listFragment);
    }

    @Override
    public void initListener() {
        mBinding.ctbPreview.setBackListener(v -> {
            // Finishes only when the activity exists and is neither finishing nor destroyed, so
            // repeated taps do not call finish twice.
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (!getActivity().isDestroyed()) {
                    getActivity().finish();
                }
            }
        });
        mBinding.vpPreview.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(PreviewPictureFragment.this.position);
                // Uses the callback's own index, not the field, so selecting index 0 of 4 pages
                // shows "1/4".
                String i = position + 1 + "/" + PreviewPictureFragment.this.count;
                setTitle(i);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    private boolean isPosition() {
        // containsKey tells an absent key apart from a stored 0, which getInt alone would not.
        return bundle.containsKey("KEY_PREVIEW_POSITION");
    }


    private void setTitle(String title) {
        // Empty titles are ignored, so the toolbar keeps its previous text.
        if (!TextUtils.isEmpty(title)) {
            mBinding.ctbPreview.setTitleText(title);
        }
    }
}
