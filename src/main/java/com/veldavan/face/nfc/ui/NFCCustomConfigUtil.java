/*
 * Supplies NFC-screen drawables whose images can be swapped through custom configuration.
 * getNFCConfig turns the raw CustomConfigUtil.nfcConfig object into an NFCConfig once, caches it
 * in static fields, and substitutes a default NFCConfig when that yields nothing. Each drawable
 * getter reads a Base64 string and a path from that cached config and passes them, usually with a
 * fallback resource id, to CustomConfigUtil.getCustomDrawable. release clears the cache so the
 * next getter call parses again.
 */
package com.veldavan.face.nfc.ui;

import android.graphics.drawable.Drawable;

import com.alibaba.fastjson.JSON;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.nfc.R;
import com.veldavan.face.utils.CustomConfigUtil;
import com.veldavan.face.utils.ResourceUtil;

/**
 * 自定义配置相关工具类
 */
public class NFCCustomConfigUtil {

    /**
     * Lazily created shared instance; release is the only instance method, every other member is
     * static.
     */
    public static NFCCustomConfigUtil nfcCustomConfig;
    /**
     * Cached parse result; release sets it back to null and getNFCConfig rebuilds it.
     */
    public static NFCConfig nfcConfig;
    /**
     * Set once parsing has been attempted, even when it threw, so the same config is not parsed
     * again on every getter call.
     */
    public static boolean hasParsed;

    public static NFCConfig getNFCConfig() {
        if(!hasParsed) {
            synchronized (NFCCustomConfigUtil.class) {
                try {
                    // A parse failure is recorded instead of thrown, leaving nfcConfig unassigned
                    // for the null check below to cover.
                    nfcConfig = JSON.toJavaObject(CustomConfigUtil.nfcConfig, NFCConfig.class);
                } catch (Throwable throwable) {
                    RecordService.getInstance().recordException(throwable);
                }
                hasParsed = true;
            }
        }
        // Guarantees a non-null result, so the getters below can chain calls even when parsing
        // produced nothing or failed.
        if(nfcConfig == null) {
            nfcConfig = new NFCConfig();
        }
        return nfcConfig;
    }

    public static NFCCustomConfigUtil getInstance() {
        if (nfcCustomConfig == null) {
            synchronized (NFCCustomConfigUtil.class) {
                if (nfcCustomConfig == null) {
                    nfcCustomConfig = new NFCCustomConfigUtil();
                }
            }
        }
        return nfcCustomConfig;
    }


    /**
     * Clears static state shared by all callers; the next getNFCConfig call re-reads
     * CustomConfigUtil.nfcConfig.
     */
    public void release() {
        nfcConfig = null;
        hasParsed = false;
    }

    /**
     * Each getter pairs a built-in image, found here by resource name through ResourceUtil, with
     * the configured Base64 string and file path; choosing among them happens inside
     * CustomConfigUtil.getCustomDrawable.
     */
    public static Drawable getReadDialogSuccessIconBitmap() {
        return CustomConfigUtil.getCustomDrawable(ResourceUtil.getResourceID("dtf_read_success"),
                getNFCConfig().getReadDialogSuccessIconBase64(), getNFCConfig().getReadDialogSuccessIconPath());
    }

    public static Drawable getReadDialogErrIconBitmap() {
        return CustomConfigUtil.getCustomDrawable(ResourceUtil.getResourceID("dtf_read_error"),
                getNFCConfig().getReadDialogErrIconBase64(), getNFCConfig().getReadDialogErrIconPath());
    }

    public static Drawable getReadingAnimBgBitmap() {
        return CustomConfigUtil.getCustomDrawable(ResourceUtil.getResourceID("dtf_nfc_reading_bg"),
                getNFCConfig().getReadingAnimBgBase64(), getNFCConfig().getReadingAnimBgPath());
    }

    /**
     * This default comes from the compiled R.mipmap reference, not a lookup by name.
     */
    public static Drawable getAnimPassportPortBitmap() {
        return CustomConfigUtil.getCustomDrawable(R.mipmap.dtf_nfc_passport,
                getNFCConfig().getAnimPassportBase64(), getNFCConfig().getAnimPassportPath());
    }
    public static Drawable getAnimFingerBitmap() {
        return CustomConfigUtil.getCustomDrawable(ResourceUtil.getResourceID("dtf_finger"),
                getNFCConfig().getAnimFingerBase64(), getNFCConfig().getAnimFingerPath());
    }
    public static Drawable getAnimIDCardBitmap() {
        return CustomConfigUtil.getCustomDrawable(ResourceUtil.getResourceID("dtf_idcard"),
                getNFCConfig().getAnimIDCardBase64(), getNFCConfig().getAnimIDCardPath());
    }

    public static Drawable getReadExitIconBitmap() {
        return CustomConfigUtil.getCustomDrawable(R.mipmap.dtf_face_black_close,
                getNFCConfig().getReadExitIconBase64(), getNFCConfig().getReadExitIconPath());
    }

    public static Drawable getReadBackIconBitmap() {
        return CustomConfigUtil.getCustomDrawable(R.mipmap.dtf_left_arrow,
                getNFCConfig().getReadBackIconBase64(), getNFCConfig().getReadBackIconPath());
    }
    public static Drawable getChooseIconBitmap() {
        return CustomConfigUtil.getCustomDrawable(R.mipmap.dtf_right_arrow,
                getNFCConfig().getChooseIconBase64(), getNFCConfig().getChooseIconPath());
    }

    public static Drawable getConfigExitBitmap() {
        return CustomConfigUtil.getCustomDrawable(R.mipmap.dtf_face_black_close, getNFCConfig().getConfigExitIconBase64(),getNFCConfig().getConfigExitIconPath());
    }

    /**
     * No default resource is passed, so only the configured Base64 string and path are offered as
     * sources.
     */
    public static Drawable getLoadingIconBitmap() {
        return CustomConfigUtil.getCustomDrawable(getNFCConfig().getVerifyLoadingBase64(),getNFCConfig().getVerifyLoadingPath());
    }

    /**
     * The caller picks the default resource, so one configured close icon can stand in for
     * different built-in images.
     */
    public static Drawable getPositionCloseIconDrawable(int resourceId) {
        return CustomConfigUtil.getCustomDrawable(resourceId, getNFCConfig().getClosePositionHintIconBase64(), getNFCConfig().getClosePositionHintIconPath());
    }

    public static Drawable getPositionEntryDrawable() {
        return CustomConfigUtil.getCustomDrawable(R.mipmap.dtf_nfc_ic_question, getNFCConfig().getPositionEntryBase64(), getNFCConfig().getPositionEntryPath());
    }

}
