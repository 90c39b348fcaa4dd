/*
 * Runs the content page of a document OCR flow. onCreateView binds each layout view that
 * implements an IDTOCRContentFragment view interface (stage guide, card photo, info form, bottom
 * button, photo source chooser) and sends user actions to the IOCRCallback given through
 * setOCRCallback. A card tap opens a source chooser or a take-photo fragment in an overlay
 * container. The captured photo is cropped and passed to startOCRIdentify, and the result returns
 * through onIdentityResult, which fills the info form, enables the bottom button and shows the
 * card image. The bottom button moves the flow forward through nextStage and updateStateUI.
 * setOCRCallback must run before onCreateView for the starting stage to come from the callback;
 * otherwise the front stage is used.
 */
package com.veldavan.face.ocr.ui.Fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.camera.utils.DisplayUtil;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.ITakePhotoPresenter;
import com.veldavan.face.ocr.OCRConst;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;
import com.veldavan.face.ocr.api.IDTOCRTakePhotoFragment;
import com.veldavan.face.ocr.api.IOCRCallback;
import com.veldavan.face.ocr.entify.ErrorModel;
import com.veldavan.face.ocr.ui.overlay.OcrCommonOverlay;
import com.veldavan.face.ocr.ui.overlay.OcrLoadingOverlay;
import com.veldavan.face.ocr.ui.overlay.OcrPhotoRequiredOverlay;
import com.veldavan.face.ocr.ui.widget.PhotoSourceChooseOverlay;
import com.veldavan.face.ocr.verify.DTFOcrFacade;
import com.veldavan.face.utils.ClientConfigUtil;
import com.veldavan.face.utils.CustomConfigUtil;
import com.veldavan.face.utils.MiscUtil;
import com.veldavan.face.utils.MultiLangUtils;
import com.veldavan.face.verify.IOcrResultCallback;

import elnedor.CommonAlertOverlayListener;

/**
 * Each interface-typed view field below stays null when the matching layout view does not
 * implement the interface, so every use of them is null-guarded.
 */
public class OCRContentFragment extends OCRBaseFragment implements IDTOCRContentFragment {

    private View ocrContainer;

    /**
     * Set only through setOCRCallback. Every use checks it for null except showTakePhotoFragment,
     * which requires it.
     */
    private IOCRCallback iOCRCallback;
    private IDTOCRContentFragment.IBottomBtnView iBottomBtnView;
    private IDTOCRContentFragment.ICardPhotoView iCardPhotoView;
    private IDTOCRContentFragment.IGuideStageView iGuideStageView;
    private IDTOCRContentFragment.IInfoView iOCRInfoView;
    /**
     * View caches filled lazily by the getters below. commonDialog is the exception:
     * getCommonDialog looks it up again on every call.
     */
    private View bottomView;
    private View photoSourceChooseOverlay;
    private View loadingView;
    private View livenessGuide;
    private View infoView;
    private View takeRequiredDialog;
    private View commonDialog;
    /**
     * Screen width in pixels, read in onCreateView; finishTakePhotoPage slides the take-photo
     * container right by this distance.
     */
    private int screenWidth;
    private FrameLayout takePhotoFragmentContainer;
    /**
     * Non-null while the take-photo page is shown. onBackPressed uses it to decide whether back
     * closes that page, and closeTakePhotoFragment clears it.
     */
    private Fragment ocrTakePhotoFragment;

    /**
     * Shared 1000 ms debounce window; card taps and bottom-button clicks each keep their own
     * timestamp against it.
     */
    private final long minDoubleClickInterval = 1000;
    /**
     * Starting at -1 makes the first click always pass, because any current time minus -1 is far
     * above 1000.
     */
    private long lastBottomClickTime = -1;
    private long imageClickTime = -1;
    /**
     * Last photo from onPhotoTakenCompleted. onIdentityResult replaces it with the card-region
     * crop before showing it.
     */
    private Bitmap bitmapCrop = null;
    /**
     * Created on the main looper by finishTakePhotoPage to post the delayed close; its pending
     * callbacks are dropped when the animation ends or the view is destroyed.
     */
    private Handler handler = null;

    /**
     * Recolors the page background and divider from the document config, falling back to the given
     * color resources. It runs at the end of onCreateView, after the views are bound.
     */
    private void applyUIConfig() {
        ocrContainer = getContainer();
        if (ocrContainer != null) {
            ocrContainer.setBackgroundColor(
                    OCRCustomConfigUtil.getDocConfig().getInfoPageBgColor(
                            ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_white));
        }

        View viewDivider = findViewById(R.id.view_divider);
        if (viewDivider != null) {
            viewDivider.setBackgroundColor(
                    OCRCustomConfigUtil.getDocConfig().getInfoDividerColor(
                            ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_background_gray));
        }
    }

    /**
     * Lazy lookup. closeTakePhotoFragment reads the field directly, so if this getter has never
     * run, that method hides nothing.
     */
    private FrameLayout getTakePhotoFragmentContainer() {
        if (takePhotoFragmentContainer == null) {
            takePhotoFragmentContainer = (FrameLayout) findViewById(R.id.fl_ocr_take_photo_container);
        }
        return takePhotoFragmentContainer;
    }

    /**
     * isFront is read from the callback's current stage, not from currentStage. The card photo is
     * reset to its placeholder (null bitmap) for that side whenever the stage UI refreshes.
     */
    private void updateStateUI(OCRConst.OCRStage currentStage) {
        if (iGuideStageView != null) {
            iGuideStageView.setStage(currentStage);
        }
        boolean isFront = isFront();
        if (iCardPhotoView != null) {
            iCardPhotoView.setCardPhoto(isFront, null);
        }

        // Back stage: the name/number form is hidden and the button disabled until the back side
        // is recognized and onIdentityResult enables it again.
        if (OCRConst.OCRStage.DTFOCRVerifyBack == currentStage) {

            infoView = getInfoView();
            DisplayUtil.setVisibility(View.INVISIBLE, infoView);
            if (iBottomBtnView != null) {
                iBottomBtnView.setTxtAndEnable(
                        MultiLangUtils.getDocLanguageValue(
                                ToygerConfig.getInstance().getContext(),
                                R.string.dtf_ocr_next_step,
                                "nextTxt"),
                        false);
            }
        } else if (OCRConst.OCRStage.DTFOCRVerifyTransition == currentStage) {
            // Transition stage: the liveness guide replaces the document guide, and loading is
            // shown with the liveness loading text.
            DisplayUtil.setVisibility(View.VISIBLE, getLivenessGuide());
            DisplayUtil.setVisibility(View.GONE, findViewById(R.id.ll_ocr_guide));
            setLoadingVisibility(View.VISIBLE, true);
        }
    }

    /**
     * Removes the fragment only while it is still added and not detached or being removed. The
     * field is cleared either way, so onBackPressed stops treating the page as open. Translation
     * is reset to 0 so the next show starts on screen. This can run twice (animation end and
     * delayed runnable); the second call finds the field null and only hides the container again.
     * Throwables are recorded, not rethrown.
     */
    public void closeTakePhotoFragment() {

        try {
            if (ocrTakePhotoFragment != null) {
                if (ocrTakePhotoFragment.isAdded() && !ocrTakePhotoFragment.isDetached() && !ocrTakePhotoFragment.isRemoving()){
                    FragmentManager fragmentManager = getFragmentManager();
                    if (fragmentManager != null) {
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        if (fragmentTransaction != null) {
                            fragmentTransaction.remove(ocrTakePhotoFragment);
                            fragmentTransaction.commit();
                        }
                    }
                }
                ocrTakePhotoFragment = null;
            }

            if (takePhotoFragmentContainer != null) {
                DisplayUtil.setVisibility(View.INVISIBLE, takePhotoFragmentContainer);
                takePhotoFragmentContainer.setTranslationX(0);
            }
        } catch (Throwable e) {
            RecordService.getInstance().recordException(e);
        }
    }

    @Override
    public void finishTakePhotoPage() {
        getOCRActivity().fixStatusBar(true, true);
        // Nothing happens when no take-photo page is open, so repeated back presses do not restart
        // the animation.
        if (ocrTakePhotoFragment != null) {
            final FrameLayout container = getTakePhotoFragmentContainer();
            Looper looper = Looper.getMainLooper();
            if (null != looper) {
                // A new Handler replaces any earlier one on each call, so onDestroyView can only
                // clear the latest one.
                handler = new Handler(looper);
            }
            // Slides the container from x=0 to x=screenWidth over 250 ms. Removal happens
            // afterwards, in onAnimationEnd.
            Animator animator = ObjectAnimator.ofFloat(container, "translationX", 0.0f, (float) screenWidth).setDuration(250L);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Drops the pending delayed close before closing here, so the runnable does
                    // not close the page a second time later.
                    if (null != handler) {
                        handler.removeCallbacksAndMessages(null);
                    }
                    closeTakePhotoFragment();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.start();

            // Closes the page after 500 ms even if onAnimationEnd has not run by then. If the
            // animation ends first, its listener removes this callback.
            if (handler != null) handler.postDelayed(closeTakePhotoRunnable, 500);
        }
    }

    public View getBottomBtnView() {
        if (bottomView == null) {
            bottomView = findViewById(R.id.view_ocr_bottom);
        }
        return bottomView;
    }

    public View getCardPhotoView() {
        return findViewById(R.id.view_photo);
    }

    /**
     * Not cached: every call looks the view up again and overwrites the field.
     */
    public View getCommonDialog() {
        commonDialog = findViewById(R.id.common_overlay);
        return commonDialog;
    }

    public View getContainer() {
        if (ocrContainer == null) {
            ocrContainer = findViewById(R.id.ocr_container);
        }
        return ocrContainer;
    }

    /**
     * The tag joins this class's simple name, the container id and the fragment class, so each
     * fragment class gets its own tag. An existing tagged fragment is re-attached; otherwise a new
     * instance replaces the container content. A new instance that does not implement
     * IDTOCRTakePhotoFragment is logged and the activity is asked to exit, but the instance is
     * still returned, so callers must check its type. Returns null when no class is available.
     */
    public Fragment getFragment() {
        int contaierId = R.id.fl_ocr_take_photo_container;

        Class clz = getFragmentClass();
        if (clz == null) {
            RecordService.getInstance().recordEvent(4,
                    "OCRActivityInit",
                    "msg", "OCRTakePhotoFragmentClz Null");
            return null;
        }
        Fragment fragment = null;
        try {
            String tag = this.getClass().getSimpleName() + ":" + contaierId
                    + ":" + clz;
            FragmentManager fragmentManager = this.getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                transaction.attach(fragment);
            } else {
                // newInstance needs a public no-argument constructor; instantiation failures land
                // in the catch below and are recorded.
                fragment = (android.app.Fragment) clz.newInstance();
                if (!(fragment instanceof IDTOCRTakePhotoFragment)) {
                    RecordService.getInstance().recordEvent(4,
                            "invalidOCRTakePhotoFragment",
                            "errMsg", fragment.getClass().getName());
                    getOCRActivity().invalidFragmentExit();
                } else {
                    transaction.replace(contaierId, fragment, tag);
                }
            }
            // commitAllowingStateLoss still commits after the activity has saved its state, where
            // commit would throw IllegalStateException; the transaction may be lost on restore.
            transaction.commitAllowingStateLoss();
        } catch (Throwable e) {
            RecordService.getInstance().recordEvent(2, "OCRActivityInit",
                    "msg", RecordService.getStackTraceString(e));
        }

        return fragment;
    }

    /**
     * A configured class is used only if it is a subclass of android.app.Fragment; otherwise, or
     * when none is configured, the built-in OCRTakePhotoFragment is used.
     */
    public Class getFragmentClass() {
        Class clzz = OCRCustomConfigUtil.getInstance().getOcrTakePhotoFragment();
        if (clzz != null && !Fragment.class.isAssignableFrom(clzz)) {
            clzz = null;
        }

        if (clzz == null) {
            clzz = com.veldavan.face.ocr.ui.Fragment.OCRTakePhotoFragment.class;
        }

        return clzz;
    }

    public View getInfoView() {
        if (infoView == null) {
            infoView = findViewById(R.id.view_ocr_info);
        }
        return infoView;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_fragment_ocr_content;
    }

    public View getLivenessGuide() {
        if (livenessGuide == null) {
            livenessGuide = findViewById(R.id.view_liveness_guide);
        }
        return livenessGuide;
    }

    public View getLoadingView() {
        if (loadingView == null) {
            loadingView = findViewById(R.id.view_loading);
        }
        return loadingView;
    }

    public View getPhotoSourceChooseView() {
        if (photoSourceChooseOverlay == null) {
            photoSourceChooseOverlay = findViewById(R.id.view_photo_source_choose);
        }
        return photoSourceChooseOverlay;
    }

    public View getStageView() {
        return findViewById(R.id.view_stage);
    }

    /**
     * The OK listener is attached on every call. It reads photoSourceChooseOverlay at click time,
     * not when attached, so the later assignment in onCreateView is seen. OK opens the source
     * chooser when album selection is enabled; otherwise it opens the take-photo page directly.
     */
    public View getTakeRequiredDialog() {
        if (takeRequiredDialog == null) {
            takeRequiredDialog = findViewById(R.id.view_require_overlay);
        }

        if (takeRequiredDialog instanceof OcrPhotoRequiredOverlay) {
            ((OcrPhotoRequiredOverlay) takeRequiredDialog).setOnClickListener(new IDTUICallBack.MessageBoxCallBack() {
                @Override
                public void onOK() {
                    if (ClientConfigUtil.isOCRSourceAlbumEnable()) {
                        photoSourceChooseOverlay.setVisibility(View.VISIBLE);
                    } else {
                        showTakePhotoFragment();
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        }

        return takeRequiredDialog;
    }

    public View getTitleView() {
        return findViewById(R.id.view_title);
    }

    @Override
    public void hideLoading() {
        setLoadingVisibility(View.INVISIBLE, false);
    }

    /**
     * Defaults to true when no callback is set. Only the front stage counts as front, so back and
     * transition stages both give false.
     */
    public boolean isFront() {
        boolean isFront = true;
        if (iOCRCallback != null) {
            isFront = OCRConst.OCRStage.DTFOCRVerifyFront == iOCRCallback.getCurrentStage();
        }

        return isFront;
    }

    /**
     * Back handling, in priority order: close a visible source chooser, else slide out an open
     * take-photo page, else show the exit confirmation. Always returns true, so the press is
     * always consumed here.
     */
    @Override
    public boolean onBackPressed() {
        if (photoSourceChooseOverlay != null && photoSourceChooseOverlay.getVisibility() == View.VISIBLE) {
            photoSourceChooseOverlay.setVisibility(View.GONE);
        } else if(ocrTakePhotoFragment != null) {
            finishTakePhotoPage();
        } else {
            onMessageBoxShow(MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(),
                    R.string.dtf_ocr_exit_title, "dialogExitTitle"),
                    MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(),
                            -1,
                            "dialogExitMsg"),
                    MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(),
                            R.string.dtf_ocr_exit_sure, "dialogExitConfirm")
                    , MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(),
                            R.string.dtf_ocr_exit_cancel, "dialogExitCancel"),
                    "Z1008",
                    new IDTUICallBack.MessageBoxCallBack() {
                        // Cancel only hides the dialog. OK ends the flow through the callback's
                        // onExit and leaves the dialog as it is.
                        @Override
                        public void onCancel() {
                            DisplayUtil.setVisibility(View.INVISIBLE, commonDialog);
                        }

                        @Override
                        public void onOK() {
                            if (iOCRCallback != null) {
                                iOCRCallback.onExit();
                            }
                        }

                    });
        }
        return true;
    }

    /**
     * On the front side, the edited name and number go through updateOcrInfo first. The four known
     * result codes show a toast and stop; any other result continues. For example,
     * "ocr_cert_name_empty" shows the emptyCertName text, and nextStage is not called. If there is
     * no info view or no info, the front still advances.
     */
    public void onClickNext() {
        if (isFront()) {
            if (iOCRInfoView != null) {
                OCRInfo info = iOCRInfoView.getInfo();
                if (info != null) {
                    if (iOCRCallback != null) {
                        String updateRet = iOCRCallback.updateOcrInfo(info);

                        switch (updateRet) {
                            case "ocr_cert_no_invalid":
                                Toast.makeText(ToygerConfig.getInstance().getContext(),
                                        MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(),
                                                R.string.dtf_ocr_invalid_cert_no,
                                                "invalidCertNo"),
                                        Toast.LENGTH_SHORT).show();
                                return;

                            case "ocr_cert_no_invalid_empty":
                                Toast.makeText(ToygerConfig.getInstance().getContext(),
                                        MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(),
                                                R.string.dtf_ocr_empty_cert_no,
                                                "emptyCertNo"),
                                        Toast.LENGTH_SHORT).show();
                                return;

                            case "ocr_cert_name_invalid":
                                Toast.makeText(ToygerConfig.getInstance().getContext(),
                                        MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(),
                                                R.string.dtf_ocr_invalid_cert_name,
                                                "invalidCertName"),
                                        Toast.LENGTH_SHORT).show();
                                return;

                            case "ocr_cert_name_empty":
                                Toast.makeText(ToygerConfig.getInstance().getContext(),
                                        MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(),
                                                R.string.dtf_ocr_empty_cert_name,
                                                "emptyCertName"),
                                        Toast.LENGTH_SHORT).show();
                                return;

                            default:
                                break;
                        }
                    }
                }
            }
        }

        // nextStage reports failure by filling errorModel.errCode; the stage UI is refreshed only
        // when errCode stays empty.
        ErrorModel errorModel = new ErrorModel();
        if (iOCRCallback != null) {
            OCRConst.OCRStage ret = iOCRCallback.nextStage(errorModel);
            if (TextUtils.isEmpty(errorModel.errCode)) {
                updateStateUI(ret);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the layout; every findViewById-based binding below depends on
        // this running first.
        mRootView = super.onCreateView(inflater, container, savedInstanceState);
        getOCRActivity().fixStatusBar(true, true);

        screenWidth = DisplayUtil.getScreenMetrics(ToygerConfig.getInstance().getContext()).x;

        View titleView = getTitleView();
        // The title's click goes through onBackPressed, so it follows the same three-way back
        // handling.
        if (titleView instanceof IDTOCRContentFragment.ITitleView) {
            IDTOCRContentFragment.ITitleView mTitleView = (IDTOCRContentFragment.ITitleView) titleView;
            mTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        View stageView = getStageView();
        if (stageView instanceof IDTOCRContentFragment.IGuideStageView) {
            iGuideStageView = (IDTOCRContentFragment.IGuideStageView) stageView;
        }

        View photoCard = getCardPhotoView();
        if (photoCard != null && photoCard instanceof IDTOCRContentFragment.ICardPhotoView) {
            iCardPhotoView = (IDTOCRContentFragment.ICardPhotoView) photoCard;
            iCardPhotoView.setOnClickListener(new IDTOCRContentFragment.ICardPhotoView.IClickListener() {
                @Override
                public void onCardClick() {
                    // Taps within 1000 ms of the last accepted tap are ignored. For example, a tap
                    // at t=5000 is accepted; a tap at 5800 (difference 800) is dropped; a tap at
                    // 6100 (difference 1100) is accepted.
                    if (System.currentTimeMillis() - imageClickTime <= minDoubleClickInterval) {
                        return;
                    }
                    imageClickTime = System.currentTimeMillis();
                    // With album selection enabled, the chooser sheet is shown instead of the
                    // camera, and the method returns before the direct capture path.
                    if (ClientConfigUtil.isOCRSourceAlbumEnable()) {
                        // 相册、拍照页面（半屏）
                        if (photoSourceChooseOverlay != null) {
                            if (photoSourceChooseOverlay instanceof PhotoSourceChooseOverlay) {
                                final PhotoSourceChooseOverlay chooseOverlay = (PhotoSourceChooseOverlay) photoSourceChooseOverlay;
                                chooseOverlay.setVisibility(View.VISIBLE);

                                // 兼容半屏模式上去的动画
                                Activity context = mOCRActivity;
                                final LinearLayout container = (LinearLayout) chooseOverlay.findViewById(R.id.ll_container);

                                if (container != null) {
                                    // 使用父类的context
                                    try {
                                        DisplayMetrics displayMetrics = new DisplayMetrics();
                                        context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                        int height = container.getHeight();
                                        // Before layout the container height is 0, so a fallback
                                        // distance of 164 dp is used. The sheet starts that far
                                        // below its resting place and rises to 0 over 300 ms with
                                        // deceleration.
                                        float startY = height == 0 ? DisplayUtil.dip2px(context, 164) : height;
                                        container.setTranslationY(startY);
                                        ObjectAnimator oa = ObjectAnimator.ofFloat(container, "translationY", startY, 0).setDuration(300);
                                        oa.setInterpolator(new DecelerateInterpolator());

                                        oa.start();
                                    } catch (Throwable throwable) {
                                        RecordService.getInstance().recordException(throwable);
                                        // If the animation setup throws, the container is made
                                        // visible so the chooser is still usable without
                                        // animation.
                                        container.setVisibility(View.VISIBLE);
                                    }

                                }
                            } else {
                                photoSourceChooseOverlay.setVisibility(View.VISIBLE);
                            }
                            return;
                        }

                        // Album selection is enabled but no chooser view exists. This is recorded,
                        // and the tap falls through to direct capture.
                        RecordService.getInstance()
                                .recordEvent(4,
                                        "ocrSourceEx",
                                        "errMsg",
                                        "photoSourceChooseOverlayIsNull");
                    }

                    // 无来源选择浮层时直接进入拍照
                    if (iOCRCallback != null && iOCRCallback.checkPermission()) {
                        showTakePhotoFragment();
                    }
                }

                @Override
                public void onRequireClick() {
                    showRequireDialog();
                }
            });
        }
        // The info form stays hidden until the front side is recognized in onIdentityResult.
        infoView = getInfoView();
        if (infoView != null) {
            if (infoView instanceof IDTOCRContentFragment.IInfoView) {
                iOCRInfoView = (IDTOCRContentFragment.IInfoView) infoView;
            }
            DisplayUtil.setVisibility(View.INVISIBLE, infoView);

        }

        bottomView = getBottomBtnView();
        if (bottomView != null && bottomView instanceof IDTOCRContentFragment.IBottomBtnView) {
            iBottomBtnView = (IDTOCRContentFragment.IBottomBtnView) bottomView;
            iBottomBtnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses a strict greater-than, so a click exactly 1000 ms after the last one is
                    // ignored, the same boundary as card taps.
                    if (System.currentTimeMillis() - lastBottomClickTime > minDoubleClickInterval) {
                        lastBottomClickTime = System.currentTimeMillis();
                        onClickNext();
                    }
                }
            });

            // The button starts disabled and is enabled only by a successful onIdentityResult.
            iBottomBtnView.setTxtAndEnable(MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_next_step, "nextTxt"),
                    false);
        }
        // Caching these fields here lets showIdentifyErrDialog, showRequireDialog and
        // onMessageBoxShow use them without a lookup.
        takeRequiredDialog = getTakeRequiredDialog();
        commonDialog = getCommonDialog();

        photoSourceChooseOverlay = getPhotoSourceChooseView();
        if (photoSourceChooseOverlay != null && photoSourceChooseOverlay instanceof IDTOCRContentFragment.IPhotoSourceChooseView) {
            IDTOCRContentFragment.IPhotoSourceChooseView chooseView = (IDTOCRContentFragment.IPhotoSourceChooseView) photoSourceChooseOverlay;
            // Album selection is delegated to the callback. The camera option goes through the
            // same permission gate as a direct card tap.
            chooseView.setPhotoSourceChooseClickListener(new IDTOCRContentFragment.IPhotoSourceChooseView.PhotoSourceChooseClickListener() {
                @Override
                public void onChoosePhotoFromAlbum() {
                    if (iOCRCallback != null) {
                        iOCRCallback.choosePhoto();
                    }
                }

                @Override
                public void onTakePhotoClick() {
                    if (iOCRCallback != null && iOCRCallback.checkPermission()) {
                        showTakePhotoFragment();
                    }
                }

            });
        }

        // Front is the starting stage when no callback has been set.
        OCRConst.OCRStage currentStage = OCRConst.OCRStage.DTFOCRVerifyFront;
        if (iOCRCallback != null) {
            currentStage = iOCRCallback.getCurrentStage();
        }
        updateStateUI(currentStage);
        applyUIConfig();
        // Empty hook run after all binding, stage setup and color configuration are done.
        onUILoadSuccess();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending delayed close so the runnable does not touch the fragment manager
        // after the view is gone.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onIdentityResult(OCRInfo ocrInfo, ErrorModel errorModel) {
        // Unlike isFront(), only the back stage counts as back here; the transition stage is
        // treated as front.
        boolean isFront = true;
        if (iOCRCallback != null && OCRConst.OCRStage.DTFOCRVerifyBack.equals(iOCRCallback.getCurrentStage())) {
            isFront = false;
        }

        // A null errorModel counts as success. Any non-null model whose errCode is not "1000"
        // takes the failure branch.
        if (errorModel != null && !"1000".equals(errorModel.errCode)) {
            // For this code, only the model's own message box is shown, with its texts and
            // callback; the card photo, form and button keep their state.
            if ("Z6001".equals(errorModel.errCode)) {
                onMessageBoxShow(errorModel.title, errorModel.message, errorModel.passTip, errorModel.cancelTip,
                        errorModel.errCode, errorModel.messageBoxCallBack);
                return;
            }

            // Other failures show the photo-required overlay in error mode with the model's
            // source, clear the card image, hide the form on the front side and disable the
            // button.
            showIdentifyErrDialog(errorModel.source);

            if (iCardPhotoView != null)
                iCardPhotoView.setCardPhoto(isFront, null);

            if (isFront) {
                DisplayUtil.setVisibility(View.INVISIBLE, infoView);
            }

            if (iBottomBtnView != null) {
                iBottomBtnView.setTxtAndEnable(
                        MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(),
                                R.string.dtf_ocr_next_step,
                                "nextTxt"),
                        false);
            }
        } else {

            // 基本信息
            if (isFront) {
                // A successful front result fills the name and number; without an info view or a
                // result, it only records an event.
                if (iOCRInfoView != null && ocrInfo != null) {
                    iOCRInfoView.setInfo(ocrInfo.name, ocrInfo.num);
                    DisplayUtil.setVisibility(View.VISIBLE, infoView);
                } else {
                    RecordService.getInstance().recordEvent(3, "ocrContentEx",
                            "errMsg", iBottomBtnView == null ? "iBottomBtnViewIsNull" : "OcrInfoIsNull",
                            "isFront", String.valueOf(true));
                }
            }

            // 底部按钮
            if (iBottomBtnView != null) {
                // Enabled on success. The text is the confirm label on the front side and the
                // next-step label on the back.
                iBottomBtnView.setTxtAndEnable(
                        isFront ? (
                                MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(),
                                        R.string.dtf_action_id_info_sure,
                                        "confirmTxt"))
                                : (MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(),
                                R.string.dtf_ocr_next_step,
                                "nextTxt")),
                        true);
            } else {
                RecordService.getInstance().recordEvent(3, "ocrContentEx",
                        "errMsg", "iBottomBtnViewIsNull", "isFront", String.valueOf(false));
            }

            // 按证件区域裁剪
            RectF cropRect = null;
            try {
                // The card box comes as pixel strings and is turned into 0..1 fractions of the
                // bitmap size. For example, left 100, top 50, width 400, height 250 on an 800x600
                // bitmap gives RectF(0.125, 0.083, 0.625, 0.5). A parse error or a missing bitmap
                // is recorded and leaves cropRect null, so the photo is shown uncropped.
                if (ocrInfo != null
                        && !TextUtils.isEmpty(ocrInfo.cardLeft) && !TextUtils.isEmpty(ocrInfo.cardTop)
                        && !TextUtils.isEmpty(ocrInfo.cardWidth) && !TextUtils.isEmpty(ocrInfo.cardHeight)) {

                    int cropImageWidth = bitmapCrop.getWidth();
                    int cropImageHeight = bitmapCrop.getHeight();

                    cropRect = new RectF(Float.parseFloat(ocrInfo.cardLeft) / cropImageWidth,
                            Float.parseFloat(ocrInfo.cardTop) / cropImageHeight,
                            (Float.parseFloat(ocrInfo.cardLeft) + Float.parseFloat(ocrInfo.cardWidth))
                                    / cropImageWidth,
                            (Float.parseFloat(ocrInfo.cardTop) + Float.parseFloat(ocrInfo.cardHeight))
                                    / cropImageHeight);
                }
            } catch (Throwable throwable) {
                RecordService.getInstance().recordException(throwable);
            }
            if (cropRect != null) {
                bitmapCrop = MiscUtil.cropBitmap(bitmapCrop, cropRect);
            }

            // 证件图片
            if (iCardPhotoView != null && bitmapCrop != null) {
                iCardPhotoView.setCardPhoto(isFront, bitmapCrop);
            }
        }
    }

    @Override
    public boolean onMessageBoxShow(final String msgTittle, String msg, String yes, String no, final String errCode,
                                 final IDTUICallBack.MessageBoxCallBack cb) {
        // commonDialog must be null or an OcrCommonOverlay; the dialog config is chosen by
        // errCode. A non-null no selects the two-button layout. Returns false when no overlay
        // exists.
        final OcrCommonOverlay overlay = (OcrCommonOverlay) commonDialog;
        CustomConfigUtil.applyDialogConfig(overlay,
                OCRCustomConfigUtil.getDocDialogConfig(ToygerConfig.getInstance().getContext(), errCode));
        if (overlay != null) {
            overlay.setButtonType(no != null);

            overlay.setCommAlertOverlayListener(new CommonAlertOverlayListener(overlay, cb));

            // For each of the four texts, a UI listener from the facade may give an override. A
            // non-empty override is used with autoLoadText true; an empty one falls back to the
            // passed text with autoLoadText false.
            IOcrResultCallback ocrListener = DTFOcrFacade.ocrListener;
            IDTUIListener listener = null;
            if (ocrListener != null) {
                listener = ocrListener.getUiCustomListener();
            }

            boolean autoLoadText = false;
            String msgTextTmp = msgTittle;
            if (listener != null) {
                msgTextTmp = listener.onAlertTitle(msgTextTmp);
                if (!TextUtils.isEmpty(msgTextTmp)) {
                    autoLoadText = true;
                } else {
                    msgTextTmp = msgTittle;
                }
            }
            overlay.setTitleText(msgTextTmp, autoLoadText);

            autoLoadText = false;
            msgTextTmp = msg;
            if (listener != null) {
                msgTextTmp = listener.onAlertMessage(msgTextTmp);
                if (!TextUtils.isEmpty(msgTextTmp)) {
                    autoLoadText = true;
                } else {
                    msgTextTmp = msg;
                }
            }
            overlay.setMessageText(msgTextTmp, autoLoadText);

            autoLoadText = false;
            msgTextTmp = no;
            if (listener != null) {
                // The cancel and OK overrides are given the exit-dialog resource texts, not the
                // passed no and yes values; those values are used only when the listener returns
                // empty or there is no listener.
                msgTextTmp = listener.onAlertCancelButton(
                        MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(),
                                R.string.dtf_ocr_exit_cancel,
                                "dialogExitCancel"));
                if (!TextUtils.isEmpty(msgTextTmp)) {
                    autoLoadText = true;
                } else {
                    msgTextTmp = no;
                }
            }
            overlay.setCancelText(msgTextTmp, autoLoadText);

            autoLoadText = false;
            msgTextTmp = yes;
            if (listener != null) {
                msgTextTmp = listener.onAlertOKButton(
                        MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(),
                                R.string.dtf_ocr_exit_sure,
                                "dialogExitConfirm"));
                if (!TextUtils.isEmpty(msgTextTmp)) {
                    autoLoadText = true;
                } else {
                    msgTextTmp = yes;
                }
            }
            overlay.setConfirmText(msgTextTmp, autoLoadText);

            // 展示
            DisplayUtil.setVisibility(View.VISIBLE, overlay);
            return true;
        }
        return false;
    }

    @Override
    public void onPermissionGranted() {
        // Called once permission is granted, finishing the capture that checkPermission held back.
        showTakePhotoFragment();
    }

    @Override
    public void onPhotoTakenCompleted(Bitmap photo, RectF rectF, String errorCode) {
        bitmapCrop = photo;
        if (rectF != null) {
            bitmapCrop = MiscUtil.cropBitmap(bitmapCrop, rectF);
        }

        if (null != iOCRCallback) {
            iOCRCallback.startOCRIdentify(bitmapCrop, errorCode);
        }
    }

    public void onUILoadSuccess() {
    }

    @Override
    public void onVerifyBegin() {
    }

    @Override
    public void onVerifyEnd() {
    }

    /**
     * Loading text changes only when showLivenessLoadingText is true. showLoading and hideLoading
     * pass false, so they leave the last text as it was.
     */
    public void setLoadingVisibility(int visibility, final boolean showLivenessLoadingText) {

        View loadView = getLoadingView();

        DisplayUtil.setVisibility(visibility, loadView);
        if (showLivenessLoadingText) {
            if (loadView instanceof OcrLoadingOverlay) {
                ((OcrLoadingOverlay) loadView).setLoadingText(MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(),
                        R.string.dtf_ocr_face_guid_loading,
                        "livenessLoadingMsg"));
            }
        }
    }

    @Override
    public void setOCRCallback(IOCRCallback callback) {
        iOCRCallback = callback;
    }

    /**
     * Shows the photo-required overlay in error mode with the failing source. showRequireDialog
     * uses the same overlay with error mode off and the "photo" source.
     */
    public void showIdentifyErrDialog(String source) {
        if (takeRequiredDialog != null) {
            if (takeRequiredDialog instanceof OcrPhotoRequiredOverlay) {
                OcrPhotoRequiredOverlay overlay = (OcrPhotoRequiredOverlay) takeRequiredDialog;
                overlay.showDialog(true, source);
            }
            DisplayUtil.setVisibility(View.VISIBLE, takeRequiredDialog);
        }
    }

    @Override
    public void showLoading() {
        setLoadingVisibility(View.VISIBLE, false);
    }

    public void showRequireDialog() {
        if (takeRequiredDialog != null) {
            if (takeRequiredDialog instanceof OcrPhotoRequiredOverlay) {
                OcrPhotoRequiredOverlay overlay = (OcrPhotoRequiredOverlay) takeRequiredDialog;
                overlay.showDialog(false, "photo");
            }
            DisplayUtil.setVisibility(View.VISIBLE, takeRequiredDialog);
        }
    }

    /**
     * Requires a non-null iOCRCallback, which is used before any check. The container is shown and
     * the page recorded as open only when the fragment implements IDTOCRTakePhotoFragment. The
     * presenter then receives the fragment and the same callback.
     */
    public void showTakePhotoFragment() {
        ITakePhotoPresenter currentTakePhotoManager = iOCRCallback.getOCRTakePhotoPresenter();
        Fragment currentFragment = getFragment();

        if (null != currentFragment && currentFragment instanceof IDTOCRTakePhotoFragment) {
            FrameLayout fragmentContainer = getTakePhotoFragmentContainer();
            DisplayUtil.setVisibility(View.VISIBLE, fragmentContainer);
            ocrTakePhotoFragment = currentFragment;

            IDTOCRTakePhotoFragment ocrTakePhotoFragment = (IDTOCRTakePhotoFragment) currentFragment;
            currentTakePhotoManager.newFragment(getOCRActivity(), ocrTakePhotoFragment);
            currentTakePhotoManager.setOCRCallBack(iOCRCallback);
        }
    }

    /**
     * Posted by finishTakePhotoPage as the delayed close, and removed from the handler once the
     * slide-out animation ends.
     */
    private final Runnable closeTakePhotoRunnable = new Runnable() {
        @Override
        public void run() {
            closeTakePhotoFragment();
        }
    };
}
