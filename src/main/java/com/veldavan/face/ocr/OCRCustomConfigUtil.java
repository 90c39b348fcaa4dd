/*
 * Holds OCR-flow customisation: two optional Fragment classes supplied by callers, and a DocConfig
 * parsed from CustomConfigUtil.docConfig. getDocConfig parses once, caches the result in static
 * fields and falls back to a default DocConfig. The icon getters read a Base64 string and a path
 * from that config and hand them to CustomConfigUtil, returning a Drawable or a Bitmap, and
 * getDocDialogConfig picks a dialog setup by error code. release clears the fragment classes and
 * the cached config, so the next call parses again.
 */
package com.veldavan.face.ocr;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.alibaba.fastjson.JSON;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.ui.custom.DocConfig;
import com.veldavan.face.utils.CustomConfigUtil;

/**
 * OCR自定义配置类
 */
public class OCRCustomConfigUtil {
    /**
     * Null until the matching setter supplies a class; the setters also log each non-null choice.
     */
    public Class ocrContentFragment;
    public Class ocrTakePhotoFragment;

    /**
     * Static, so shared by every caller; release on the instance clears it.
     */
    public static DocConfig docConfig;
    /**
     * Marks that parsing finished, so getDocConfig does not parse again until release resets it.
     */
    public static boolean hasParsed;

    public static DocConfig getDocConfig() {
        if(!hasParsed) {
            synchronized (OCRCustomConfigUtil.class) {
                // A parse exception is not caught here; it propagates to the caller and hasParsed
                // stays false, so the next call tries again.
                docConfig = JSON.toJavaObject(CustomConfigUtil.docConfig, DocConfig.class);
                hasParsed = true;
            }
        }
        // Fallback when parsing yields null, so every getter below can dereference the result
        // without checks.
        if(docConfig == null) {
            docConfig = new DocConfig();
        }
        return docConfig;
    }

    public static OCRCustomConfigUtil ocrCustomConfig;

    public static OCRCustomConfigUtil getInstance() {
        if (ocrCustomConfig == null) {
            synchronized (OCRCustomConfigUtil.class) {
                if (ocrCustomConfig == null) {
                    ocrCustomConfig = new OCRCustomConfigUtil();
                }
            }
        }
        return ocrCustomConfig;
    }


    public void setOcrContentFragment(Class<? extends Fragment> ocrContentFragment) {
        this.ocrContentFragment = ocrContentFragment;
        // Only a non-null class is logged, by its fully qualified name; clearing with null records
        // nothing.
        if(ocrContentFragment != null) {
            RecordService.getInstance().recordEvent(2, "customContent", "type", "doc", "msg", "ocrContent", "className", ocrContentFragment.getName());
        }
    }

    public Class<? extends Fragment> getOcrContentFragment() {
        return ocrContentFragment;
    }

    public Class<? extends Fragment> getOcrTakePhotoFragment() {
        return ocrTakePhotoFragment;
    }

    public void setOcrTakePhotoFragment(Class<? extends Fragment> ocrTakePhotoFragment) {
        this.ocrTakePhotoFragment = ocrTakePhotoFragment;
        if(ocrTakePhotoFragment != null) {
            // Same event shape as the content-fragment setter, told apart by the msg value.
            RecordService.getInstance().recordEvent(2, "customContent", "type", "doc", "msg", "ocrTakePhoto", "className", ocrTakePhotoFragment.getName());
        }
    }


    /**
     * Resets both instance fields and the static cache; the next getDocConfig call parses
     * CustomConfigUtil.docConfig again.
     */
    public void release() {
        ocrContentFragment = null;
        ocrTakePhotoFragment = null;
        docConfig = null;
        hasParsed = false;
    }

    /**
     * OCR信息确认页提示图标
     */
    public static Drawable getOCRInfoNoticeIcon() {
        // The Drawable getters in this file pass no default resource id, only the configured
        // Base64 string and path, to CustomConfigUtil.getCustomDrawable.
        return CustomConfigUtil.getCustomDrawable(getDocConfig().getInfoNoticeIconBase64(),
                getDocConfig().getInfoNoticeIconPath());
    }

    public static Drawable getChooseEnterIconBitmap(){
        return CustomConfigUtil.getCustomDrawable(getDocConfig().getChooseEnterIconBase64(),
                getDocConfig().getChooseEnterIconPath());
    }


    /**
     * 清除图标
     */
    public static Drawable getOCRInfoCleanIcon() {
        return CustomConfigUtil.getCustomDrawable(getDocConfig().getCleanIconBase64(),
                getDocConfig().getCleanIconPath());
    }

    /**
     * 阶段选中背景
     */
    public static Drawable getOCRStageSelected() {
        return CustomConfigUtil.getCustomDrawable(getDocConfig().getStageSelectedBgBase64(),
                getDocConfig().getStageSelectedBgPath());
    }

    /**
     * 阶段默认背景
     */
    public static Drawable getOCRStageDefault() {
        return CustomConfigUtil.getCustomDrawable(getDocConfig().getStageDefaultBgBase64(),
                getDocConfig().getStageDefaultBgPath());
    }

    /**
     * 阶段完成背景
     */
    public static Drawable getOCRStageDone() {
        return CustomConfigUtil.getCustomDrawable(getDocConfig().getStageDoneBgBase64(),
                getDocConfig().getStageDoneBgPath());
    }

    /**
     * 开始拍摄图标
     */
    public static Drawable getOCRTakePhotoIcon() {
        return CustomConfigUtil.getCustomDrawable(getDocConfig().getTakePhotoIconBase64(),
                getDocConfig().getTakePhotoIconPath());
    }

    /**
     * 拍照页退出图标
     */
    public static Drawable getOCRTakePhotoExitIcon() {
        return CustomConfigUtil.getCustomDrawable(getDocConfig().getTakePhotoExitIconBase64(),
                getDocConfig().getTakePhotoExitIconPath());
    }

    /**
     * 闪光灯开 图标
     */
    public static Drawable getOCRFlashOnIcon() {
        return CustomConfigUtil.getCustomDrawable(getDocConfig().getFlashOnIconBase64(),
                getDocConfig().getFlashOnIconPath());
    }

    /**
     * 闪光灯关 图标
     */
    public static Drawable getOCRFlashOffIcon() {
        return CustomConfigUtil.getCustomDrawable(getDocConfig().getFlashOffIconBase64(),
                getDocConfig().getFlashOffIconPath());
    }

    /**
     * 获取拍照页 正面默认图片
     */
    public static Drawable getOCRFrontDefaultBitmap() {
        return CustomConfigUtil.getCustomDrawable(getDocConfig().getFrontDefaultImgBase64(),
                getDocConfig().getFrontDefaultImgPath());
    }

    /**
     * 获取拍照页背面默认图片
     */
    public static Drawable getOCRBackDefaultBitmap() {
        return CustomConfigUtil.getCustomDrawable(getDocConfig().getBackDefaultImgBase64(),
                getDocConfig().getBackDefaultImgPath());
    }

    /**
     * 获取OCR拍照页的重拍按钮
     */
    public static Drawable getOCRRetakeTakeIcon() {
        return CustomConfigUtil.getCustomDrawable(getDocConfig().getPhotoRetakeIconBase64(),
                getDocConfig().getPhotoRetakeIconPath());
    }

    /**
     * 获取OCR拍照页的确认按钮
     */
    public static Drawable getOCRConfirmIcon() {
        return CustomConfigUtil.getCustomDrawable(getDocConfig().getPhotoConfirmIconBase64(),
                getDocConfig().getPhotoConfirmIconPath());
    }

    /**
     * 拍摄要求页，退出图标
     */
    public static Bitmap getOCRRequireCloseIcon() {
        // From here the getters return a Bitmap through CustomConfigUtil.getCustomUIBitmap instead
        // of a Drawable, again from a Base64 string and a path.
        return CustomConfigUtil.getCustomUIBitmap(getDocConfig().getTakeRequestExitIconBase64(),
                getDocConfig().getTakeRequestExitIconPath());
    }

    public static Bitmap getOCRRequireImgBitmap() {
        return CustomConfigUtil.getCustomUIBitmap(getDocConfig().getTakeRequestImgBase64(),
                getDocConfig().getTakeRequestImgPath());
    }

    /**
     * OCR识别失败关闭图标
     */
    public static Bitmap getOCRIdentifyFailCloseIcon() {
        return CustomConfigUtil.getCustomUIBitmap(getDocConfig().getDialogIdentifyFailExitIconBase64(),
                getDocConfig().getDialogIdentifyFailExitIconPath());
    }

    /**
     * 识别失败图片
     */
    public static Bitmap getOCRIdentifyFailImgBitmap() {
        return CustomConfigUtil.getCustomUIBitmap(getDocConfig().getDialogIdentifyFailImgBase64(),
                getDocConfig().getDialogIdentifyFailImgPath());
    }


    /**
     * 关闭图标
     */
    public static Bitmap getOCRInfoExitIcon() {
        return CustomConfigUtil.getCustomUIBitmap(getDocConfig().getExitIconBase64(),
                getDocConfig().getExitIconPath());
    }

    /**
     * 活体加载图片
     */
    public static Bitmap getOCRLivenessLoadingBitmap() {
        return CustomConfigUtil.getCustomUIBitmap(getDocConfig().getLivenessLoadingImgBase64(),
                getDocConfig().getLivenessLoadingImgPath());
    }

    public static Bitmap getLivenessGuideImg(){
        return CustomConfigUtil.getCustomUIBitmap(getDocConfig().getLivenessImgBase64(),
                getDocConfig().getLivenessImgPath());
    }


    /**
     * Maps an error code to one of the DocConfig dialog setups: Z1042 and Z1028 share
     * getDialogNetworkErrConfig, Z1008 uses getDialogExitConfig, Z6001 getDialogFailTooManyConfig
     * and Z1019 getDialogNoPermissionConfig.
     */
    public static CustomConfigUtil.DialogConfig getDocDialogConfig(Context context, String code) {
        // Returned only when no code matches; for example "Z9999" gets this freshly built
        // DialogConfig.
        CustomConfigUtil.DialogConfig config = new CustomConfigUtil.DialogConfig();
        // Calling equals on the literal keeps a null code from throwing; null matches no branch
        // and falls through to the default config.
        if("Z1042".equals(code) || "Z1028".equals(code)) {
            return OCRCustomConfigUtil.getDocConfig().getDialogNetworkErrConfig(context);
        } else if("Z1008".equals(code)) {
            return OCRCustomConfigUtil.getDocConfig().getDialogExitConfig(context);
        } else if("Z6001".equals(code)) {
            return OCRCustomConfigUtil.getDocConfig().getDialogFailTooManyConfig(context);
        } else if("Z1019".equals(code)) {
            return OCRCustomConfigUtil.getDocConfig().getDialogNoPermissionConfig(context);
        }
        return config;
    }
}
