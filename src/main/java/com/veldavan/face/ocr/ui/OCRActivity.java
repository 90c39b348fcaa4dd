/*
 * Hosts the OCR flow. On creation it binds a presenter to itself, obtains a content fragment (a
 * configured Fragment class or the default one), places it in the container and gives it the
 * presenter's callback. Back presses, permission results, returns from settings and camera or
 * album photos are then passed on to that fragment, partly through the presenter's state. On
 * destroy it clears pending handler work and logs the time elapsed since the presenter's start
 * time.
 */
package com.veldavan.face.ocr.ui;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.api.IDTBaseOCRUICallBack;
import com.veldavan.face.camera.utils.DisplayUtil;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.OCRConst$OCRStage;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R$id;
import com.veldavan.face.ocr.R$layout;
import com.veldavan.face.ocr.R$string;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;
import com.veldavan.face.ocr.ui.Fragment.OCRContentFragment;
import com.veldavan.face.ocr.ui.Fragment.OCRTakePhotoPresenter;
import com.veldavan.face.ocr.verify.DTFOcrFacade;
import com.veldavan.face.ui.FaceBaseActivity;
import com.veldavan.face.utils.MiscUtil;
import com.veldavan.face.utils.MultiLangUtils;
import com.veldavan.face.verify.IOcrResultCallback;

import java.util.List;

import elnedor.OCRPresenter;
import elnedor.PermissionDialogClickListener;

public class OCRActivity extends FaceBaseActivity {
    /**
     * Request code for the album pick started in choosePhoto; onActivityResult handles only
     * results carrying this code.
     */
    public static final int CHOOSE_REQUEST = 188;
    public Fragment ocrContentFragment;

    public final OCRPresenter ocrPresenter = new OCRPresenter();
    /**
     * Read and cleared only in onWindowFocusChanged: when true, the next gain of window focus
     * re-checks permissions.
     */
    public boolean fromSettings = false;

    @Override
    public void onCreate(Bundle bundle) {
        // Assigned before super.onCreate so the flag is already set while the base class's
        // onCreate runs.
        hasKeyboard = true;
        super.onCreate(bundle);
        setContentView(R$layout.dtf_activity_ocr);
        // The presenter must know the activity and own a take-photo presenter before any fragment
        // wiring, since onPhotoTakeCompleted later crops from that presenter's captured bitmap.
        OCRPresenter presenter = this.ocrPresenter;
        presenter.activity = this;
        presenter.takePhotoPresenter = new OCRTakePhotoPresenter();
        IOcrResultCallback ocrListener = DTFOcrFacade.ocrListener;
        if (ocrListener != null) {
            ocrListener.init();
        }
        ToygerConfig.getInstance().setFlowCode("ocrFront");
        IDTBaseOCRUICallBack callback = presenter.contentFragment;
        if (callback != null) {
            callback.onVerifyBegin();
        }
        Fragment contentFragment = getOCRContentFragment();
        // A null result, or a fragment that does not implement the content interface, leaves the
        // presenter without a content fragment, so later callbacks that check for it do nothing.
        if (contentFragment != null && (contentFragment instanceof IDTOCRContentFragment)) {
            IDTOCRContentFragment fragment = (IDTOCRContentFragment) contentFragment;
            if (this.ocrContentFragment == null) {
                this.ocrContentFragment = contentFragment;
            }
            OCRPresenter presenter2 = this.ocrPresenter;
            presenter2.contentFragment = fragment;
            // Gives the fragment the presenter's callback so its user actions flow back into the
            // presenter.
            fragment.setOCRCallback(presenter2.ocrCallback);
        }
    }

    @Override
    public void onBackPressed() {
        // Back handling is left entirely to the content fragment; super is not called, so with no
        // fragment the key does nothing.
        IDTBaseOCRUICallBack callback = this.ocrPresenter.contentFragment;
        if (callback != null) {
            callback.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OCRPresenter presenter = this.ocrPresenter;
        // Read before cleanup; cost is now minus this in milliseconds, e.g. a start of 1000 and
        // destroy at 4500 log "3500".
        long startTime = presenter.startTime;
        presenter.handler.removeCallbacks((Runnable) null);
        presenter.handler.removeMessages(0);
        presenter.retainedReference = null;
        String[] params = new String[2];
        params[0] = "cost";
        long currentTimeMillis = System.currentTimeMillis();
        params[1] = Long.toString(currentTimeMillis - startTime);
        RecordService.getInstance().recordEvent(2, "destroyOCRActivity", params);
        OCRCustomConfigUtil.getInstance().release();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Permissions are re-checked only when focus returns while the flag is set; the flag is
        // cleared whether or not the check passes, so this runs once per return.
        if (this.fromSettings && hasFocus) {
            if (checkAndRequestPermissions()) {
                this.ocrPresenter.continueAfterPermission();
            }
            this.fromSettings = false;
        }
    }

    public void onPhotoTakeCompleted(Bitmap bitmap, RectF rectF, String source) {
        OCRPresenter presenter = this.ocrPresenter;
        if (presenter.contentFragment != null) {
            if ("camera".equals(source)) {
                // Camera results ignore the passed bitmap for selection: the take-photo
                // presenter's full capture is cropped to rectF, while the fragment still receives
                // the original arguments.
                presenter.selectedBitmap = MiscUtil.cropBitmap(presenter.takePhotoPresenter.getBitmapTaken(), rectF);
            } else if ("photo".equals(source)) {
                presenter.selectedBitmap = bitmap;
            } else {
                RecordService instance = RecordService.getInstance();
                String[] params = new String[2];
                params[0] = "source";
                params[1] = TextUtils.isEmpty(source) ? "NULL" : source;
                instance.recordEvent(4, "ocrSourceError", params);
            }
            presenter.contentFragment.onPhotoTakenCompleted(bitmap, rectF, source);
        }
    }

    @Override
    public void onRequestPermissionsEnd(List<String> list) {
        super.onRequestPermissionsEnd(list);
        OCRPresenter presenter = this.ocrPresenter;
        // Only a null or empty list continues the flow; any entry logs "No permission" and shows
        // the settings dialog.
        if (list == null || list.size() <= 0) {
            // In the transition stage the presenter resumes its own flow; in other stages the
            // fragment is told the permission arrived.
            if (OCRConst$OCRStage.DTFOCRVerifyTransition.equals(presenter.currentStage)) {
                presenter.continueAfterPermission();
                return;
            }
            IDTOCRContentFragment fragment = presenter.contentFragment;
            if (fragment != null) {
                fragment.onPermissionGranted();
                return;
            }
            return;
        }
        RecordService.getInstance().recordEvent(2, "ocrError", "status", "No permission");
        if (presenter.contentFragment != null) {
            IDTOCRContentFragment fragment = presenter.contentFragment;
            Context context = ToygerConfig.getInstance().getContext();
            int titleResId = R$string.dtf_ocr_camera_permission_warm_tip;
            // Each dialog text is resolved from a string resource or its document-language key;
            // Z1019 is passed as the dialog's code, and the listener wraps the presenter.
            fragment.onMessageBoxShow(MultiLangUtils.getDocLanguageValue(context, titleResId, "dialogNoPermissionTitle"), MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R$string.dtf_camera_permission_open_hint, "dialogNoPermissionMsg"), MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R$string.dtf_permission_setting, "dialogNoPermissionToSet"), MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R$string.dtf_permission_setting_refuse, "dialogNoPermissionCancel"), "Z1019", new PermissionDialogClickListener(presenter));
        }
    }

    public void choosePhoto() {
        // Opens the system image picker over external storage images; the chosen image arrives in
        // onActivityResult under CHOOSE_REQUEST.
        startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), CHOOSE_REQUEST);
    }

    public void fixStatusBar(boolean isActivityLight, boolean hasKeyboard) {
        this.isActivityLight = isActivityLight;
        this.hasKeyboard = hasKeyboard;
        DisplayUtil.fixStatusBar(getWindow(), ToygerConfig.getInstance().isEnableImmersive(), isActivityLight, hasKeyboard, this.needTransparentBar);
    }

    public Fragment getOCRContentFragment() {
        Fragment fragment = null;
        int containerId = R$id.fl_ocr_content_container;
        Class ocrContentFragmentClass = OCRCustomConfigUtil.getInstance().getOcrContentFragment();
        // A configured class that is not a Fragment falls back to the default content fragment
        if (ocrContentFragmentClass != null && !Fragment.class.isAssignableFrom(ocrContentFragmentClass)) {
            ocrContentFragmentClass = null;
        }
        if (ocrContentFragmentClass == null) {
            ocrContentFragmentClass = OCRContentFragment.class;
        }
        try {
            // The tag joins the activity name, container id and the class's toString, e.g.
            // "OCRActivity:<id>:class ...OCRContentFragment", so a fragment the manager already
            // holds for this class is found and reattached instead of duplicated.
            String tag = getClass().getSimpleName() + ":" + containerId + ":" + ocrContentFragmentClass;
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                beginTransaction.attach(fragment);
            } else {
                // Needs an accessible no-argument constructor; if creation throws, the catch below
                // logs it and null is returned.
                fragment = (Fragment) ocrContentFragmentClass.newInstance();
                // A class that is a Fragment but not a content fragment is never added: its name
                // is logged and exitWithError is called with Z7001, yet the instance is still
                // returned, and onCreate's type check then skips wiring it.
                if (fragment instanceof IDTOCRContentFragment) {
                    beginTransaction.replace(containerId, fragment, tag);
                } else {
                    RecordService instance = RecordService.getInstance();
                    String[] params = new String[2];
                    params[0] = "errMsg";
                    String name = fragment.getClass().getName();
                    params[1] = name;
                    instance.recordEvent(4, "invalidOCRContentFragment", params);
                    invalidFragmentExit();
                }
            }
            beginTransaction.commitAllowingStateLoss();
            return fragment;
        } catch (Exception e) {
            RecordService instance2 = RecordService.getInstance();
            String[] params2 = new String[2];
            params2[0] = "msg";
            String stackTraceString = RecordService.getStackTraceString(e);
            params2[1] = stackTraceString;
            instance2.recordEvent(2, "OCRContentFragmentInit", params2);
            return fragment;
        }
    }

    public void invalidFragmentExit() {
        this.ocrPresenter.exitWithError("Z7001");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == CHOOSE_REQUEST && resultCode == -1) {
            Uri data = intent.getData();
            if (data != null) {
                try {
                    // The image is decoded at full size from a read-only descriptor, which is
                    // closed before the bitmap is delivered with no crop rectangle and source
                    // "photo".
                    ParcelFileDescriptor descriptor = getContentResolver().openFileDescriptor(data, "r");
                    Bitmap bitmap = BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor());
                    descriptor.close();
                    onPhotoTakeCompleted(bitmap, null, "photo");
                } catch (Exception e) {
                    // Any failure while opening or decoding is recorded, and no photo is
                    // delivered.
                    RecordService.getInstance().recordException(e);
                }
            }
        }
    }
}
