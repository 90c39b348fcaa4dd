/*
 * Runs the document photo-capture screen. The host passes in callbacks and a camera preview
 * surface through setOCRCallback, and the fragment places that surface in its layout. It sizes the
 * surface and a rectangular mask to the preview's aspect ratio and turns button taps into callback
 * calls. When a photo arrives through setTakenPicture, it shows the still image with retake and
 * confirm buttons and records the mask window as a crop rectangle, which confirm sends back with
 * the bitmap. setOCRCallback must run before onCreateView to embed the preview, and before the
 * first isFront call to take the stage from the host.
 */
package com.veldavan.face.ocr.ui.Fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.camera.ICamCallback;
import com.veldavan.face.camera.utils.DisplayUtil;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.OCRConst;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRTakePhotoFragment;
import com.veldavan.face.ocr.ui.OCRUIUtil;
import com.veldavan.face.ocr.ui.widget.RectMaskView;
import com.veldavan.face.utils.MultiLangUtils;
import com.veldavan.face.utils.ResourceUtil;

public class OCRTakePhotoFragment extends OCRBaseFragment implements IDTOCRTakePhotoFragment {
    private View btnClose;
    private View btnConfirmPhoto;
    private View btnFlash;
    private View btnRetake;
    private View btnTakePhoto;
    private View viewMask;
    private View viewPhotoRect;
    private ImageView ivTakenPhoto;
    private SurfaceView surfaceView;
    private IDTOCRTakePhotoFragment.ITakePhotoCallback iOCRTakePhotoCallback;
    /**
     * Resolved lazily by isFront and then kept, so later changes in the callback's stage are not
     * picked up.
     */
    public OCRConst.OCRStage stage;
    /**
     * Last bitmap given to setTakenPicture; confirm passes it unchanged together with rectCrop.
     */
    private Bitmap takenPicture;
    /**
     * Stays null until setTakenPicture runs, and stays null there too if the mask is not a
     * RectMaskView.
     */
    private RectF rectCrop = null;
    /**
     * Changed only from the camera callback's result, not when the flash button is tapped.
     */
    private boolean isFlashOpen = false;
    /**
     * Mask opacity over the live preview, replaced by the document config in initView; while a
     * taken picture is shown the mask is drawn fully opaque instead.
     */
    private double takePhotoAlpha = 0.8f;
    /**
     * Screen size in dp captured in onCreateView; onConfigurationChanged compares against it to
     * detect a width change.
     */
    private Point screenSizeDp = new Point(0, 0);

    /**
     * Gives the still-image view and the mask the same pixel size as the preview surface, so the
     * shown photo lines up with the preview and the crop fractions from the mask refer to the same
     * area.
     */
    private void adjustPictureViews(int width, int height) {
        this.ivTakenPhoto = getIvTakenPhoto();
        if (this.ivTakenPhoto != null) {
            ViewGroup.LayoutParams layoutParams = this.ivTakenPhoto.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            this.ivTakenPhoto.setLayoutParams(layoutParams);
        }
        this.viewMask = getMask();
        if (this.viewMask != null) {
            ViewGroup.LayoutParams layoutParams2 = this.viewMask.getLayoutParams();
            layoutParams2.width = width;
            layoutParams2.height = height;
            this.viewMask.setLayoutParams(layoutParams2);
        }
    }

    /**
     * Enables or disables the shutter, retake and confirm buttons together; retake is looked up by
     * id here instead of through getBtnRetake.
     */
    private void enableTakePhotoButtons(boolean isEnable) {
        this.btnTakePhoto = getBtnTakePhoto();
        if (this.btnTakePhoto != null) {
            this.btnTakePhoto.setEnabled(isEnable);
        }
        this.btnRetake = findViewById(R.id.ocr_take_photo_retry);
        if (this.btnRetake != null) {
            this.btnRetake.setEnabled(isEnable);
        }
        this.btnConfirmPhoto = getBtnConfirm();
        if (this.btnConfirmPhoto != null) {
            this.btnConfirmPhoto.setEnabled(isEnable);
        }
    }

    // Crop rect relative to the mask view size
    private RectF getCropRect() {
        // When the mask is not a RectMaskView, the previous rectCrop is returned, which is null on
        // first use.
        if (this.viewMask == null || !(this.viewMask instanceof RectMaskView)) {
            return this.rectCrop;
        }
        RectMaskView rectMaskView = (RectMaskView) this.viewMask;
        int screenW = rectMaskView.getWidth();
        int screenH = rectMaskView.getHeight();
        // The int casts drop the fractional part of the window's edges before dividing by the mask
        // size.
        int rectLeft = (int) rectMaskView.getRectLeft();
        int rectTop = (int) rectMaskView.getRectTop();
        int rectWidth = (int) rectMaskView.getRectWidth();
        int rectHeight = (int) rectMaskView.getRectHeigth();
        RectF rectF = new RectF();
        // Example: a 1000x2000 px mask with a window at left 30, top 200, width 940, height 600
        // gives left 0.03, top 0.1, right 0.97, bottom 0.4.
        rectF.left = rectLeft / (float) screenW;
        rectF.top = rectTop / (float) screenH;
        rectF.right = rectF.left + (rectWidth / (float) screenW);
        rectF.bottom = rectF.top + (rectHeight / (float) screenH);
        return rectF;
    }

    /**
     * Switches between preview mode (shutter and photo frame showing) and review mode (still image
     * with the retry and confirm bar), and sets the mask alpha to match.
     */
    private void showTakenPicture(boolean isShowPicture, Bitmap rawPictureBitmap) {
        this.btnTakePhoto = getBtnTakePhoto();
        View retryConfirmView = findViewById(R.id.ocr_take_photo_button_retry_confirm);
        this.viewPhotoRect = getPhotoRect();
        this.viewMask = getMask();
        RectMaskView rectMaskView = null;
        if (this.viewMask != null && this.viewMask instanceof RectMaskView) {
            rectMaskView = (RectMaskView) this.viewMask;
        }
        this.ivTakenPhoto = getIvTakenPhoto();
        if (isShowPicture) {
            if (this.ivTakenPhoto != null) {
                this.ivTakenPhoto.setImageBitmap(rawPictureBitmap);
            }
            // 4 and 0 are View.INVISIBLE and View.VISIBLE, so hidden views keep their layout space
            // and the other views do not shift.
            DisplayUtil.setVisibility(4, this.btnTakePhoto, this.viewPhotoRect);
            DisplayUtil.setVisibility(0, retryConfirmView, this.ivTakenPhoto);
        } else {
            DisplayUtil.setVisibility(4, this.ivTakenPhoto, retryConfirmView);
            DisplayUtil.setVisibility(0, this.btnTakePhoto, this.viewPhotoRect);
        }
        if (rectMaskView != null) {
            // The mask is fully opaque over the still image and uses the configured alpha over the
            // live preview.
            rectMaskView.setAlpha(isShowPicture ? 1.0f : (float) this.takePhotoAlpha);
        }
    }

    /**
     * Moves the title bar and the close area down by the status bar height. The casts require the
     * title bar to sit in a LinearLayout and the close area in a FrameLayout, or a
     * ClassCastException is thrown.
     */
    public void fixImmersiveStyle() {
        getOCRActivity().fixStatusBar(false, false);
        int statusBarHeight = DisplayUtil.getStatusBarHeightPx(ToygerConfig.getInstance().getContext());
        View viewTile = findViewById(R.id.rl_title_bar);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewTile.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        viewTile.setLayoutParams(layoutParams);
        View viewClose = findViewById(R.id.rl_title_click);
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) viewClose.getLayoutParams();
        layoutParams1.topMargin = statusBarHeight;
        viewClose.setLayoutParams(layoutParams1);
    }

    /**
     * Each view getter caches its first lookup; a null result is looked up again on the next call.
     */
    public View getBtnClose() {
        if (this.btnClose == null) {
            this.btnClose = findViewById(R.id.ocr_take_photo_close);
        }
        return this.btnClose;
    }

    public View getBtnConfirm() {
        if (this.btnConfirmPhoto == null) {
            this.btnConfirmPhoto = findViewById(R.id.ocr_take_photo_confirm);
        }
        return this.btnConfirmPhoto;
    }

    public View getBtnFlash() {
        if (this.btnFlash == null) {
            this.btnFlash = findViewById(R.id.ocr_take_photo_shark);
        }
        return this.btnFlash;
    }

    public View getBtnRetake() {
        if (this.btnRetake == null) {
            this.btnRetake = findViewById(R.id.ocr_take_photo_retry);
        }
        return this.btnRetake;
    }

    public View getBtnTakePhoto() {
        if (this.btnTakePhoto == null) {
            this.btnTakePhoto = findViewById(R.id.ocr_do_take_picture);
        }
        return this.btnTakePhoto;
    }

    public ImageView getIvTakenPhoto() {
        if (this.ivTakenPhoto == null) {
            this.ivTakenPhoto = (ImageView) findViewById(R.id.ocr_taken_picture_img);
        }
        return this.ivTakenPhoto;
    }

    public int getLayoutID() {
        return R.layout.dtf_fragment_ocr_take_photo;
    }

    public View getMask() {
        if (this.viewMask == null) {
            this.viewMask = findViewById(R.id.ocr_take_photo_rect_mask);
        }
        return this.viewMask;
    }

    public View getPhotoRect() {
        if (this.viewPhotoRect == null) {
            this.viewPhotoRect = findViewById(R.id.ocr_photo_rect);
        }
        return this.viewPhotoRect;
    }

    public void initRectMaskUI(double previewWidth, double previewHeight, float screenWidth) {
        int frameHeight;
        int frameWidth;
        View frameView = findViewById(R.id.take_photo_screen_frame);
        if (frameView != null) {
            frameWidth = frameView.getWidth();
            frameHeight = frameView.getHeight();
            // Scales the preview to cover the frame, with one side reaching past it. Example:
            // frame 1080x1920 (ratio 1.78) and preview 1280x720 (ratio 0.5625): since 0.5625 <
            // 1.78, the width becomes 1920 / 0.5625 = 3413 and the height stays 1920.
            if (previewHeight / previewWidth < ((double) frameHeight) / ((double) frameWidth)) {
                frameWidth = (int) (((double) frameHeight) / (previewHeight / previewWidth));
            } else {
                frameHeight = (int) (((double) frameWidth) * (previewHeight / previewWidth));
            }
        } else {
            // Without the frame view, the surface, still image and mask are all sized 0x0.
            frameWidth = 0;
            frameHeight = 0;
        }
        if (this.surfaceView != null) {
            ViewGroup.LayoutParams frameSurfaceHeightParams = this.surfaceView.getLayoutParams();
            frameSurfaceHeightParams.width = frameWidth;
            frameSurfaceHeightParams.height = frameHeight;
            this.surfaceView.setLayoutParams(frameSurfaceHeightParams);
        }
        adjustPictureViews(frameWidth, frameHeight);
        int rectWidth = 0;
        int rectMaskHeight = 0;
        int topMargin = 0;
        // Reads the photo rect from the field, which initView has already filled; if it is null,
        // the mask window gets zero width, height and extra top offset.
        if (this.viewPhotoRect != null) {
            rectWidth = this.viewPhotoRect.getWidth();
            rectMaskHeight = this.viewPhotoRect.getHeight();
            topMargin = this.viewPhotoRect.getTop();
        }
        // The window's top is the photo rect's top plus the 30-step margin dimension. In portrait
        // its left is that margin and its width is the photo rect's width. In landscape it is half
        // the screen wide and starts a quarter in, so it is centred; with screenWidth 2400 that is
        // left 600, width 1200.
        int rectMaskLeftMargin = (int) ToygerConfig.getInstance().getContext().getResources().getDimension(R.dimen.dtf_comm_margin_size_30);
        int rectMaskTopMargin = (int) (((float) topMargin) + ToygerConfig.getInstance().getContext().getResources().getDimension(R.dimen.dtf_comm_margin_size_30));
        this.viewMask = getMask();
        if (!(this.viewMask == null || !(this.viewMask instanceof RectMaskView))) {
            RectMaskView rectMaskView = (RectMaskView) this.viewMask;
            rectMaskView.setRectTop(rectMaskTopMargin);
            rectMaskView.setRectLeft(ToygerConfig.getInstance().isLand() ? (int) (((double) screenWidth) * 0.5d * 0.5d) : rectMaskLeftMargin);
            rectMaskView.setRectWidth(ToygerConfig.getInstance().isLand() ? (int) (((double) screenWidth) * 0.5d) : rectWidth);
            rectMaskView.setRectHeight(rectMaskHeight);
            rectMaskView.setRectRoundCx(1);
            this.viewMask.setAlpha((float) this.takePhotoAlpha);
            rectMaskView.invalidate();
        }
    }

    public void initView() {
        super.initView();
        // Loaded before any button or mask setup, so initRectMaskUI and showTakenPicture use the
        // configured alpha.
        this.takePhotoAlpha = OCRCustomConfigUtil.getDocConfig().getTakePhotoCoverAlpha();
        this.viewPhotoRect = getPhotoRect();
        this.btnTakePhoto = getBtnTakePhoto();
        if (this.btnTakePhoto != null) {
            this.btnTakePhoto.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (OCRTakePhotoFragment.this.iOCRTakePhotoCallback != null) {
                        // The shutter disables itself until retake re-enables it; with no callback
                        // the tap does nothing.
                        OCRTakePhotoFragment.this.btnTakePhoto.setEnabled(false);
                        OCRTakePhotoFragment.this.iOCRTakePhotoCallback.onClickTakePhoto();
                    }
                }
            });
            Drawable ocrTakePhotoIcon = OCRCustomConfigUtil.getOCRTakePhotoIcon();
            if (ocrTakePhotoIcon != null) {
                OCRUIUtil.setViewDrawable(this.btnTakePhoto, ocrTakePhotoIcon);
            }
        }
        this.btnConfirmPhoto = getBtnConfirm();
        if (this.btnConfirmPhoto != null) {
            this.btnConfirmPhoto.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (OCRTakePhotoFragment.this.iOCRTakePhotoCallback != null) {
                        // Confirm disables all three buttons, reports the picture and crop, then
                        // asks the host to close straight away.
                        OCRTakePhotoFragment.this.enableTakePhotoButtons(false);
                        OCRTakePhotoFragment.this.iOCRTakePhotoCallback.onClickConfirmPhoto(OCRTakePhotoFragment.this.takenPicture, OCRTakePhotoFragment.this.rectCrop);
                        OCRTakePhotoFragment.this.iOCRTakePhotoCallback.onClickClose();
                    }
                }
            });
            Drawable drawable = OCRCustomConfigUtil.getOCRConfirmIcon();
            if (drawable != null) {
                OCRUIUtil.setViewDrawable(this.btnConfirmPhoto, drawable);
            } else {
                // Falls back to a drawable looked up by name, where -1 means no such resource;
                // image buttons get it as their image and other views get it as their background.
                int drawableId = ResourceUtil.getResourceID("ocr_take_photo_confirm");
                if (drawableId != -1) {
                    if (this.btnConfirmPhoto instanceof ImageView) {
                        ((ImageView) this.btnConfirmPhoto).setImageResource(drawableId);
                    } else {
                        Drawable resourceDrawable = ToygerConfig.getInstance().getContext().getDrawable(ResourceUtil.getResourceID("ocr_take_photo_confirm"));
                        this.btnConfirmPhoto.setBackground(resourceDrawable);
                    }
                }
            }
        }
        this.btnRetake = getBtnRetake();
        if (this.btnRetake != null) {
            this.btnRetake.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (OCRTakePhotoFragment.this.iOCRTakePhotoCallback != null) {
                        // The host is told about the retake only if a callback exists, but the
                        // screen returns to preview mode and the buttons are re-enabled in any
                        // case.
                        OCRTakePhotoFragment.this.iOCRTakePhotoCallback.reTakePhoto();
                    }
                    OCRTakePhotoFragment.this.btnRetake.setEnabled(false);
                    OCRTakePhotoFragment.this.showTakenPicture(false, (Bitmap) null);
                    OCRTakePhotoFragment.this.enableTakePhotoButtons(true);
                }
            });
            Drawable ocrRetakeTakeIcon = OCRCustomConfigUtil.getOCRRetakeTakeIcon();
            if (ocrRetakeTakeIcon != null) {
                OCRUIUtil.setViewDrawable(this.btnRetake, ocrRetakeTakeIcon);
            }
        }
        this.btnClose = getBtnClose();
        if (this.btnClose != null) {
            this.btnClose.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Close goes through onBackPressed, so the close button and the back key
                    // notify the host the same way.
                    OCRTakePhotoFragment.this.onBackPressed();
                }
            });
            Drawable drawable2 = OCRCustomConfigUtil.getOCRTakePhotoExitIcon();
            OCRUIUtil.setViewDrawable(this.btnClose, drawable2);
        }
        this.btnFlash = getBtnFlash();
        if (this.btnFlash != null) {
            final Drawable closeDrawable = OCRCustomConfigUtil.getOCRFlashOffIcon();
            final View viewFlashMid = findViewById(R.id.ocr_close_shark_img);
            if (viewFlashMid != null) {
                OCRUIUtil.setViewDrawable(viewFlashMid, closeDrawable, R.mipmap.dtf_ocr_close_shark);
            }
            this.btnFlash.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (OCRTakePhotoFragment.this.iOCRTakePhotoCallback != null) {
                        // Asks for the opposite of the current flash state. isFlashOpen changes
                        // only when the result is non-null; a null result is logged and the state
                        // is kept.
                        OCRTakePhotoFragment.this.iOCRTakePhotoCallback.switchFlash(!OCRTakePhotoFragment.this.isFlashOpen, new ICamCallback<Boolean>() {
                            public void onResult(Boolean isSwitchOk) {
                                if (isSwitchOk != null) {
                                    OCRTakePhotoFragment.this.isFlashOpen = isSwitchOk.booleanValue();
                                } else {
                                    RecordService.getInstance().recordEvent(3, "ocrTakePhotoSwitchFlash", "errMsg", "dataIsNull");
                                }
                            }
                        });
                    }
                    // The icon is picked from isFlashOpen as it stands at this point, using the
                    // bundled mipmaps when no custom drawable is configured.
                    if (viewFlashMid != null) {
                        Drawable openDrawable = OCRCustomConfigUtil.getOCRFlashOnIcon();
                        if (OCRTakePhotoFragment.this.isFlashOpen) {
                            OCRUIUtil.setViewDrawable(viewFlashMid, openDrawable, R.mipmap.dtf_ocr_open_shark);
                        } else {
                            OCRUIUtil.setViewDrawable(viewFlashMid, closeDrawable, R.mipmap.dtf_ocr_close_shark);
                        }
                    }
                }
            });
        }
        // With a custom UI listener, the close button and the flash button are placed on opposite
        // sides.
        IDTUIListener uiCustomListenser = ToygerConfig.getInstance().getUiCustomListener();
        if (uiCustomListenser != null) {
            boolean pageScanCloseImageLeft = uiCustomListenser.onIsPageScanCloseImageLeft();
            DisplayUtil.setViewLeft(pageScanCloseImageLeft, this.btnClose, findViewById(R.id.ocr_close_icon));
            DisplayUtil.setViewLeft(!pageScanCloseImageLeft, this.btnFlash, findViewById(R.id.ocr_close_shark_img));
        }
        // Needs the stage, so it runs isFront, which fixes the stage from the callback if one is
        // already set.
        setTakePhotoTips();
    }

    public boolean isFront() {
        if (this.stage == null) {
            // With no callback the stage defaults to the front side and is then kept.
            this.stage = this.iOCRTakePhotoCallback != null ? this.iOCRTakePhotoCallback.getStage() : OCRConst.OCRStage.DTFOCRVerifyFront;
        }
        return OCRConst.OCRStage.DTFOCRVerifyFront == this.stage;
    }

    /**
     * Always consumes the back press; closing the screen is left to the host's onClickClose.
     */
    public boolean onBackPressed() {
        if (this.iOCRTakePhotoCallback != null) {
            this.iOCRTakePhotoCallback.onClickClose();
        }
        return true;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Point newSize = DisplayUtil.getScreenDp(newConfig);
        // A new width of 0 is ignored. Any other width change, such as 360 to 640 dp on rotation,
        // is logged and closes the screen; the stored size is updated either way.
        if (!(newSize.x == 0 || this.screenSizeDp.x == newSize.x)) {
            RecordService.getInstance().recordEvent(2, "ocrScreenSizeChanged", "screenSize", this.screenSizeDp.toString(), "newScreenSize", newSize.toString());
            if (this.iOCRTakePhotoCallback != null) {
                this.iOCRTakePhotoCallback.onClickClose();
            }
        }
        this.screenSizeDp = newSize;
    }

    /**
     * Entering slides the view in from the right screen edge over 250 ms; for exit, an empty
     * AnimatorSet is returned, so nothing is animated.
     */
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        AnimatorSet animatorSet = new AnimatorSet();
        if (enter) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(getView(), "translationX", new float[]{(float) metrics.widthPixels, 0.0f});
            animatorSet.setInterpolator(new AccelerateInterpolator());
            animatorSet.setDuration(250L);
            animatorSet.play(translateAnimator);
        }
        return animatorSet;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        fixImmersiveStyle();
        // Baseline screen size for onConfigurationChanged, taken from the current configuration.
        this.screenSizeDp = DisplayUtil.getScreenDp((Configuration) null);
        if (this.iOCRTakePhotoCallback != null) {
            // The host's preview surface is added only if setOCRCallback ran before this method.
            FrameLayout container2 = (FrameLayout) findViewById(R.id.preview_container);
            this.surfaceView = this.iOCRTakePhotoCallback.getSurfaceView();
            if (!(container2 == null || this.surfaceView == null)) {
                container2.addView(this.surfaceView);
            }
        }
        return this.mRootView;
    }

    public void onDestroy() {
        // Exceptions from the base teardown are logged and not rethrown.
        try {
            super.onDestroy();
        } catch (Throwable e) {
            RecordService.getInstance().recordException(e);
        }
    }

    public boolean onMessageBoxShow(String title, String message, String button1Txt, String button2Txt, String button3Txt, IDTUICallBack.MessageBoxCallBack callback) {
        return false;
    }

    /**
     * Posts the work to the root view, so it runs on the UI thread after pending layout and the
     * frame and photo-rect sizes are measured. The preview dimensions are truncated to whole
     * numbers first.
     */
    public void onSurfaceChanged(final double previewWidth, final double previewHeight) {
        if (this.mRootView != null) {
            this.mRootView.post(new Runnable() {
                public void run() {
                    final float screenWidth = (float) DisplayUtil.getScreenMetrics(ToygerConfig.getInstance().getContext()).x;
                    // In landscape, the photo rect is first set to half the screen width, and mask
                    // setup is posted again so it reads the rect after it has been re-laid out.
                    if (ToygerConfig.getInstance().isLand()) {
                        OCRTakePhotoFragment.this.viewPhotoRect = OCRTakePhotoFragment.this.getPhotoRect();
                        ViewGroup.LayoutParams layoutParams = OCRTakePhotoFragment.this.viewPhotoRect.getLayoutParams();
                        layoutParams.width = (int) (((double) screenWidth) * 0.5d);
                        OCRTakePhotoFragment.this.viewPhotoRect.setLayoutParams(layoutParams);
                        OCRTakePhotoFragment.this.viewPhotoRect.post(new Runnable() {
                            public void run() {
                                OCRTakePhotoFragment.this.initRectMaskUI((double) ((int) previewWidth), (double) ((int) previewHeight), screenWidth);
                            }
                        });
                        return;
                    }
                    OCRTakePhotoFragment.this.initRectMaskUI((double) ((int) previewWidth), (double) ((int) previewHeight), screenWidth);
                }
            });
        }
    }

    public void onVerifyBegin() {
    }

    public void onVerifyEnd() {
    }

    public void setOCRCallback(IDTOCRTakePhotoFragment.ITakePhotoCallback iTakePhotoCallback) {
        this.iOCRTakePhotoCallback = iTakePhotoCallback;
    }

    public void setTakePhotoTips() {
        Context context;
        int tipResID;
        String langName;
        TextView textView = (TextView) findViewById(R.id.ocr_take_photo_rect_frame_tips);
        if (textView != null) {
            // The tip colour comes from the document config, with white as the default.
            textView.setTextColor(OCRCustomConfigUtil.getDocConfig().getTakePhotoTipColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_white));
            if (isFront()) {
                context = ToygerConfig.getInstance().getContext();
                tipResID = R.string.dtf_ocr_take_photo_front_tips;
                langName = "takeFrontTips";
            } else {
                context = ToygerConfig.getInstance().getContext();
                tipResID = R.string.dtf_ocr_take_photo_back_tips;
                langName = "takeBackTips";
            }
            textView.setText(MultiLangUtils.getDocLanguageValue(context, tipResID, langName));
        }
    }

    public void setTakenPicture(final Bitmap takenPicture2) {
        // Calls from other threads repost themselves to the UI thread; with no activity the
        // picture is dropped and a log event is recorded.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            if (this.mOCRActivity != null) {
                this.mOCRActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        OCRTakePhotoFragment.this.setTakenPicture(takenPicture2);
                    }
                });
            } else {
                RecordService.getInstance().recordEvent(4, "ocrTakePhoto", "errMsg", "mOCRActivityIsNull");
            }
        } else {
            // The order matters: showTakenPicture refreshes viewMask before getCropRect reads the
            // mask window, and rectCrop is set before the user can tap confirm.
            this.takenPicture = takenPicture2;
            showTakenPicture(true, this.takenPicture);
            this.rectCrop = getCropRect();
        }
    }
}
