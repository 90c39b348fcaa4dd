/*
 * Holds the customizable look of a document-capture flow as raw strings: colors, images given both
 * as Base64 text and as file paths, and one cover-opacity value. Every setter stores the string it
 * receives without checking it, so all conversion happens when a screen reads the value back.
 * Color getters pass the stored string and a fallback to ResourceUtil.getIntColor and return its
 * int result. Three builders bundle title, message and button colors into a
 * CustomConfigUtil.DialogConfig using fixed R.color fallbacks. Image getters return their strings
 * untouched, and the cover-opacity getter parses and range-checks its text, falling back to 0.8.
 */
package com.veldavan.face.ocr.ui.custom;

import android.content.Context;
import android.text.TextUtils;

import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ui.UICustomParams;
import com.veldavan.face.utils.CustomConfigUtil;
import com.veldavan.face.utils.ResourceUtil;

/**
 * All state is mutable String fields with no locking, and a setter may run at any time before the
 * matching getter, which sees the newest value. An unset field stays null. Color getters and
 * getTakePhotoCoverAlpha hand that null on to their fallback handling, while the image getters
 * return the null itself.
 */
public class DocConfig {

    /**
     * The first group holds colors for the bottom tips and the choose sheet, plus two image pairs.
     * Each image is a Base64/Path pair, and this class keeps both strings without deciding which
     * one a screen uses.
     */
    private String bottomTipsColor;
    private String chooseCancelColor;
    private String chooseEnterIconBase64;
    private String chooseEnterIconPath;
    private String chooseFromAlbumColor;
    private String chooseTakePhotoColor;
    private String cleanIconBase64;
    private String cleanIconPath;

    /**
     * These are dialog colors, grouped by dialog. getDialogExitConfig, getDialogFailTooManyConfig,
     * getDialogNetworkErrConfig and getDialogNoPermissionConfig read them in bundles. The
     * dialogIdentifyFail* values have no bundling builder and are read only through their own
     * getters.
     */
    private String dialogExitCancelColor;
    private String dialogExitConfirmColor;
    private String dialogExitMsgColor;
    private String dialogExitTitleColor;
    private String dialogFailTooManyConfirmColor;
    private String dialogFailTooManyMsgColor;
    private String dialogFailTooManyTitleColor;
    private String dialogIdentifyFailConfirmColor;
    private String dialogIdentifyFailExitIconBase64;
    private String dialogIdentifyFailExitIconPath;
    private String dialogIdentifyFailHintColor;
    private String dialogIdentifyFailImgBase64;
    private String dialogIdentifyFailImgPath;
    private String dialogIdentifyFailTitleColor;
    private String dialogIdentifyFailTxtColor;
    private String dialogNetworkErrCancelColor;
    private String dialogNetworkErrConfirmColor;
    private String dialogNetworkErrMsgColor;
    private String dialogNetworkErrTitleColor;
    private String dialogNoPermissionCancelColor;
    private String dialogNoPermissionMsgColor;
    private String dialogNoPermissionTitleColor;
    /**
     * dialogNoPermissionToSetColor is the value getDialogNoPermissionConfig puts into
     * confirmColor, since the no-permission group has no field named confirm.
     */
    private String dialogNoPermissionToSetColor;

    /**
     * These are exit and flash icons, each as a Base64 and a path string. Their getters do no
     * decoding and apply no fallback.
     */
    private String exitIconBase64;
    private String exitIconPath;
    private String flashOffIconBase64;
    private String flashOffIconPath;
    private String flashOnIconBase64;
    private String flashOnIconPath;

    /**
     * These are the back and front default image pairs. They are returned raw, and are null until
     * their setters run.
     */
    private String backDefaultImgBase64;
    private String backDefaultImgPath;
    private String frontDefaultImgBase64;
    private String frontDefaultImgPath;

    /**
     * These are the info-page colors. infoNoticeBgColor is the only one whose getter takes its
     * fallback as a String instead of an int.
     */
    private String infoCertNameColor;
    private String infoCertNoColor;
    private String infoDividerColor;
    private String infoHintColor;
    private String infoNoticeBgColor;
    private String infoNoticeIconBase64;
    private String infoNoticeIconPath;
    private String infoNoticeTxtColor;
    private String infoPageBgColor;
    private String infoTipsColor;

    /**
     * These are the liveness images and colors. The image pairs are returned as stored, and the
     * color strings are resolved lazily with a caller-supplied fallback.
     */
    private String livenessImgBase64;
    private String livenessImgPath;
    private String livenessLoadingBgColor;
    private String livenessLoadingImgBase64;
    private String livenessLoadingImgPath;
    private String livenessLoadingMsgColor;
    private String livenessMsgColor;
    private String livenessTipsColor;

    /**
     * nextBgColor can be overwritten by getNextBgColor itself from
     * UICustomParams.OCR_BOTTOM_COLOR, so the value given to setNextBgColor is not necessarily the
     * one that gets resolved.
     */
    private String nextBgColor;
    private String nextDisableBgColor;
    private String nextDisableTxtColor;
    private String nextTxtColor;

    /**
     * ocrActionSheetMaskColor is resolved like the other colors. The photo confirm and retake
     * icons and the result colors follow the same raw-string or lazy-color split.
     */
    private String ocrActionSheetMaskColor;
    private String photoConfirmIconBase64;
    private String photoConfirmIconPath;
    private String photoRetakeIconBase64;
    private String photoRetakeIconPath;
    private String resultCertNameColor;
    private String resultCertNoColor;

    /**
     * These are the stage backgrounds (Base64/Path pairs for the default, done and selected
     * states) and the stage text and line colors.
     */
    private String stageDefaultBgBase64;
    private String stageDefaultBgPath;
    private String stageDefaultTxtColor;
    private String stageDoneBgBase64;
    private String stageDoneBgPath;
    private String stageLineDefaultColor;
    private String stageLineSelectedColor;
    private String stageSelectedBgBase64;
    private String stageSelectedBgPath;
    private String stageSelectedTxtColor;

    /**
     * takePhotoCoverAlpha stays as text and is parsed on every read by getTakePhotoCoverAlpha
     * rather than in its setter. A malformed value is therefore noticed, and recorded, only when
     * it is read.
     */
    private String takePhotoCoverAlpha;
    private String takePhotoExitIconBase64;
    private String takePhotoExitIconPath;
    private String takePhotoIconBase64;
    private String takePhotoIconPath;
    private String takePhotoRectBase64;
    private String takePhotoRectPath;
    private String takePhotoTipColor;
    private String takeRequestColor;
    private String takeRequestExitIconBase64;
    private String takeRequestExitIconPath;
    private String takeRequestImgBase64;
    private String takeRequestImgPath;
    private String takeRequestTitleColor;

    /**
     * Returns the stored Base64 text as is, with no decoding and no fallback. It is null if
     * setBackDefaultImgBase64 was never called.
     */
    public String getBackDefaultImgBase64() {
        return backDefaultImgBase64;
    }

    public void setBackDefaultImgBase64(String backDefaultImgBase64) {
        this.backDefaultImgBase64 = backDefaultImgBase64;
    }

    public String getBackDefaultImgPath() {
        return backDefaultImgPath;
    }

    public void setBackDefaultImgPath(String backDefaultImgPath) {
        this.backDefaultImgPath = backDefaultImgPath;
    }

    /**
     * This is the pattern for every int color getter: the stored string and the caller's
     * defaultColor go straight to ResourceUtil.getIntColor. The dialog builders fill that same
     * third argument with R.color ids.
     */
    public int getBottomTipsColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, bottomTipsColor, defaultColor);
    }

    /**
     * Any string is accepted here, including null or empty. Whether it is a usable color is
     * decided only when getBottomTipsColor hands it to ResourceUtil.getIntColor.
     */
    public void setBottomTipsColor(String bottomTipsColor) {
        this.bottomTipsColor = bottomTipsColor;
    }

    /**
     * The cancel entry of the choose sheet resolves its color the same way, with the caller
     * choosing the fallback.
     */
    public int getChooseCancelColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, chooseCancelColor, defaultColor);
    }

    public void setChooseCancelColor(String chooseCancelColor) {
        this.chooseCancelColor = chooseCancelColor;
    }

    /**
     * The enter icon of the choose sheet is kept both as Base64 and as a path. This getter returns
     * only the Base64 string, unchanged.
     */
    public String getChooseEnterIconBase64() {
        return chooseEnterIconBase64;
    }

    public void setChooseEnterIconBase64(String chooseEnterIconBase64) {
        this.chooseEnterIconBase64 = chooseEnterIconBase64;
    }

    public String getChooseEnterIconPath() {
        return chooseEnterIconPath;
    }

    public void setChooseEnterIconPath(String chooseEnterIconPath) {
        this.chooseEnterIconPath = chooseEnterIconPath;
    }

    public int getChooseFromAlbumColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, chooseFromAlbumColor, defaultColor);
    }

    public void setChooseFromAlbumColor(String chooseFromAlbumColor) {
        this.chooseFromAlbumColor = chooseFromAlbumColor;
    }

    public int getChooseTakePhotoColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, chooseTakePhotoColor, defaultColor);
    }

    public void setChooseTakePhotoColor(String chooseTakePhotoColor) {
        this.chooseTakePhotoColor = chooseTakePhotoColor;
    }

    /**
     * The clean icon comes as a Base64/Path pair like the other images, and neither getter applies
     * a fallback.
     */
    public String getCleanIconBase64() {
        return cleanIconBase64;
    }

    public void setCleanIconBase64(String cleanIconBase64) {
        this.cleanIconBase64 = cleanIconBase64;
    }

    public String getCleanIconPath() {
        return cleanIconPath;
    }

    public void setCleanIconPath(String cleanIconPath) {
        this.cleanIconPath = cleanIconPath;
    }

    /**
     * A single exit-dialog color with a caller fallback. getDialogExitConfig resolves the same
     * field but against R.color.dtf_dialog_cancel_color instead.
     */
    public int getDialogExitCancelColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, dialogExitCancelColor, defaultColor);
    }

    /**
     * Builds a new DialogConfig on each call, so the result is not shared between calls. Each of
     * the four colors uses its own field with a fixed dtf_dialog_* fallback, regardless of any
     * defaultColor a caller passes to the single getters. For example, with only
     * dialogExitTitleColor set, the title resolves from that string and the message, confirm and
     * cancel colors from dtf_dialog_msg_color, dtf_dialog_confirm_color and
     * dtf_dialog_cancel_color.
     */
    public CustomConfigUtil.DialogConfig getDialogExitConfig(Context context) {
        CustomConfigUtil.DialogConfig config = new CustomConfigUtil.DialogConfig();
        config.titleColor = ResourceUtil.getIntColor(context, dialogExitTitleColor, R.color.dtf_dialog_title_color);
        config.msgColor = ResourceUtil.getIntColor(context, dialogExitMsgColor, R.color.dtf_dialog_msg_color);
        config.confirmColor = ResourceUtil.getIntColor(context, dialogExitConfirmColor, R.color.dtf_dialog_confirm_color);
        config.cancelColor = ResourceUtil.getIntColor(context, dialogExitCancelColor, R.color.dtf_dialog_cancel_color);
        return config;
    }

    public void setDialogExitCancelColor(String dialogExitCancelColor) {
        this.dialogExitCancelColor = dialogExitCancelColor;
    }

    public int getDialogExitConfirmColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, dialogExitConfirmColor, defaultColor);
    }

    public void setDialogExitConfirmColor(String dialogExitConfirmColor) {
        this.dialogExitConfirmColor = dialogExitConfirmColor;
    }

    public int getDialogExitMsgColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, dialogExitMsgColor, defaultColor);
    }

    public void setDialogExitMsgColor(String dialogExitMsgColor) {
        this.dialogExitMsgColor = dialogExitMsgColor;
    }

    public int getDialogExitTitleColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, dialogExitTitleColor, defaultColor);
    }

    public void setDialogExitTitleColor(String dialogExitTitleColor) {
        this.dialogExitTitleColor = dialogExitTitleColor;
    }

    /**
     * Fills only three colors, because the too-many-failures group has no cancel field.
     * cancelColor is left as the freshly constructed DialogConfig holds it, and anything reading
     * cancelColor from this result gets that untouched value.
     */
    public CustomConfigUtil.DialogConfig getDialogFailTooManyConfig(Context context) {
        CustomConfigUtil.DialogConfig config = new CustomConfigUtil.DialogConfig();
        config.titleColor = ResourceUtil.getIntColor(context, dialogFailTooManyTitleColor, R.color.dtf_dialog_title_color);
        config.msgColor = ResourceUtil.getIntColor(context, dialogFailTooManyMsgColor, R.color.dtf_dialog_msg_color);
        config.confirmColor = ResourceUtil.getIntColor(context, dialogFailTooManyConfirmColor, R.color.dtf_dialog_confirm_color);
        return config;
    }

    /**
     * The confirm color of the too-many-failures dialog, read alone with the caller's fallback
     * rather than dtf_dialog_confirm_color.
     */
    public int getDialogFailTooManyConfirmColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, dialogFailTooManyConfirmColor, defaultColor);
    }

    public void setDialogFailTooManyConfirmColor(String dialogFailTooManyConfirmColor) {
        this.dialogFailTooManyConfirmColor = dialogFailTooManyConfirmColor;
    }

    public int getDialogFailTooManyMsgColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, dialogFailTooManyMsgColor, defaultColor);
    }

    public void setDialogFailTooManyMsgColor(String dialogFailTooManyMsgColor) {
        this.dialogFailTooManyMsgColor = dialogFailTooManyMsgColor;
    }

    public int getDialogFailTooManyTitleColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, dialogFailTooManyTitleColor, defaultColor);
    }

    public void setDialogFailTooManyTitleColor(String dialogFailTooManyTitleColor) {
        this.dialogFailTooManyTitleColor = dialogFailTooManyTitleColor;
    }

    /**
     * The identify-fail dialog has no builder, so each of its colors is fetched one at a time, and
     * each call site picks its own fallback.
     */
    public int getDialogIdentifyFailConfirmColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, dialogIdentifyFailConfirmColor, defaultColor);
    }

    public void setDialogIdentifyFailConfirmColor(String dialogIdentifyFailConfirmColor) {
        this.dialogIdentifyFailConfirmColor = dialogIdentifyFailConfirmColor;
    }

    /**
     * The identify-fail exit icon is returned as the raw Base64 string, and its path twin is read
     * separately.
     */
    public String getDialogIdentifyFailExitIconBase64() {
        return dialogIdentifyFailExitIconBase64;
    }

    public void setDialogIdentifyFailExitIconBase64(String dialogIdentifyFailExitIconBase64) {
        this.dialogIdentifyFailExitIconBase64 = dialogIdentifyFailExitIconBase64;
    }

    public String getDialogIdentifyFailExitIconPath() {
        return dialogIdentifyFailExitIconPath;
    }

    public void setDialogIdentifyFailExitIconPath(String dialogIdentifyFailExitIconPath) {
        this.dialogIdentifyFailExitIconPath = dialogIdentifyFailExitIconPath;
    }

    public int getDialogIdentifyFailHintColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, dialogIdentifyFailHintColor, defaultColor);
    }

    public void setDialogIdentifyFailHintColor(String dialogIdentifyFailHintColor) {
        this.dialogIdentifyFailHintColor = dialogIdentifyFailHintColor;
    }

    /**
     * The identify-fail picture, as Base64, is returned untouched, with no decoding here.
     */
    public String getDialogIdentifyFailImgBase64() {
        return dialogIdentifyFailImgBase64;
    }

    public void setDialogIdentifyFailImgBase64(String dialogIdentifyFailImgBase64) {
        this.dialogIdentifyFailImgBase64 = dialogIdentifyFailImgBase64;
    }

    public String getDialogIdentifyFailImgPath() {
        return dialogIdentifyFailImgPath;
    }

    public void setDialogIdentifyFailImgPath(String dialogIdentifyFailImgPath) {
        this.dialogIdentifyFailImgPath = dialogIdentifyFailImgPath;
    }

    public int getDialogIdentifyFailTitleColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, dialogIdentifyFailTitleColor, defaultColor);
    }

    public void setDialogIdentifyFailTitleColor(String dialogIdentifyFailTitleColor) {
        this.dialogIdentifyFailTitleColor = dialogIdentifyFailTitleColor;
    }

    public int getDialogIdentifyFailTxtColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, dialogIdentifyFailTxtColor, defaultColor);
    }

    public void setDialogIdentifyFailTxtColor(String dialogIdentifyFailTxtColor) {
        this.dialogIdentifyFailTxtColor = dialogIdentifyFailTxtColor;
    }

    /**
     * The network-error cancel color, read alone. getDialogNetworkErrConfig reads the same field
     * with the dtf_dialog_cancel_color fallback.
     */
    public int getDialogNetworkErrCancelColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, dialogNetworkErrCancelColor, defaultColor);
    }

    public void setDialogNetworkErrCancelColor(String dialogNetworkErrCancelColor) {
        this.dialogNetworkErrCancelColor = dialogNetworkErrCancelColor;
    }

    /**
     * Same shape as getDialogExitConfig but fed from the four network-error fields. Each call
     * returns a new DialogConfig.
     */
    public CustomConfigUtil.DialogConfig getDialogNetworkErrConfig(Context context) {
        CustomConfigUtil.DialogConfig config = new CustomConfigUtil.DialogConfig();
        config.titleColor = ResourceUtil.getIntColor(context, dialogNetworkErrTitleColor, R.color.dtf_dialog_title_color);
        config.msgColor = ResourceUtil.getIntColor(context, dialogNetworkErrMsgColor, R.color.dtf_dialog_msg_color);
        config.confirmColor = ResourceUtil.getIntColor(context, dialogNetworkErrConfirmColor, R.color.dtf_dialog_confirm_color);
        config.cancelColor = ResourceUtil.getIntColor(context, dialogNetworkErrCancelColor, R.color.dtf_dialog_cancel_color);
        return config;
    }

    public int getDialogNetworkErrConfirmColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, dialogNetworkErrConfirmColor, defaultColor);
    }

    public void setDialogNetworkErrConfirmColor(String dialogNetworkErrConfirmColor) {
        this.dialogNetworkErrConfirmColor = dialogNetworkErrConfirmColor;
    }

    public int getDialogNetworkErrMsgColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, dialogNetworkErrMsgColor, defaultColor);
    }

    public void setDialogNetworkErrMsgColor(String dialogNetworkErrMsgColor) {
        this.dialogNetworkErrMsgColor = dialogNetworkErrMsgColor;
    }

    public int getDialogNetworkErrTitleColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, dialogNetworkErrTitleColor, defaultColor);
    }

    public void setDialogNetworkErrTitleColor(String dialogNetworkErrTitleColor) {
        this.dialogNetworkErrTitleColor = dialogNetworkErrTitleColor;
    }

    public int getDialogNoPermissionCancelColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, dialogNoPermissionCancelColor, defaultColor);
    }

    public void setDialogNoPermissionCancelColor(String dialogNoPermissionCancelColor) {
        this.dialogNoPermissionCancelColor = dialogNoPermissionCancelColor;
    }

    /**
     * confirmColor comes from dialogNoPermissionToSetColor, so setDialogNoPermissionToSetColor is
     * what changes the confirm button color in this bundle. The other three slots map to the
     * title, message and cancel fields.
     */
    public CustomConfigUtil.DialogConfig getDialogNoPermissionConfig(Context context) {
        CustomConfigUtil.DialogConfig config = new CustomConfigUtil.DialogConfig();
        config.titleColor = ResourceUtil.getIntColor(context, dialogNoPermissionTitleColor, R.color.dtf_dialog_title_color);
        config.msgColor = ResourceUtil.getIntColor(context, dialogNoPermissionMsgColor, R.color.dtf_dialog_msg_color);
        config.confirmColor = ResourceUtil.getIntColor(context, dialogNoPermissionToSetColor, R.color.dtf_dialog_confirm_color);
        config.cancelColor = ResourceUtil.getIntColor(context, dialogNoPermissionCancelColor, R.color.dtf_dialog_cancel_color);
        return config;
    }

    public int getDialogNoPermissionMsgColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, dialogNoPermissionMsgColor, defaultColor);
    }

    public void setDialogNoPermissionMsgColor(String dialogNoPermissionMsgColor) {
        this.dialogNoPermissionMsgColor = dialogNoPermissionMsgColor;
    }

    public int getDialogNoPermissionTitleColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, dialogNoPermissionTitleColor, defaultColor);
    }

    public void setDialogNoPermissionTitleColor(String dialogNoPermissionTitleColor) {
        this.dialogNoPermissionTitleColor = dialogNoPermissionTitleColor;
    }

    /**
     * Reads the same field that getDialogNoPermissionConfig uses for confirmColor, but with the
     * caller's fallback.
     */
    public int getDialogNoPermissionToSetColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, dialogNoPermissionToSetColor, defaultColor);
    }

    public void setDialogNoPermissionToSetColor(String dialogNoPermissionToSetColor) {
        this.dialogNoPermissionToSetColor = dialogNoPermissionToSetColor;
    }

    /**
     * The exit icon is returned exactly as stored. Callers must handle null when only the path, or
     * nothing, was set.
     */
    public String getExitIconBase64() {
        return exitIconBase64;
    }

    public void setExitIconBase64(String exitIconBase64) {
        this.exitIconBase64 = exitIconBase64;
    }

    public String getExitIconPath() {
        return exitIconPath;
    }

    public void setExitIconPath(String exitIconPath) {
        this.exitIconPath = exitIconPath;
    }

    /**
     * The flash-off and flash-on icons are separate pairs, so setting one state's image leaves the
     * other state null.
     */
    public String getFlashOffIconBase64() {
        return flashOffIconBase64;
    }

    public void setFlashOffIconBase64(String flashOffIconBase64) {
        this.flashOffIconBase64 = flashOffIconBase64;
    }

    public String getFlashOffIconPath() {
        return flashOffIconPath;
    }

    public void setFlashOffIconPath(String flashOffIconPath) {
        this.flashOffIconPath = flashOffIconPath;
    }

    public String getFlashOnIconBase64() {
        return flashOnIconBase64;
    }

    public void setFlashOnIconBase64(String flashOnIconBase64) {
        this.flashOnIconBase64 = flashOnIconBase64;
    }

    public String getFlashOnIconPath() {
        return flashOnIconPath;
    }

    public void setFlashOnIconPath(String flashOnIconPath) {
        this.flashOnIconPath = flashOnIconPath;
    }

    /**
     * The front default image as Base64, returned untouched, paired with getFrontDefaultImgPath.
     */
    public String getFrontDefaultImgBase64() {
        return frontDefaultImgBase64;
    }

    public void setFrontDefaultImgBase64(String frontDefaultImgBase64) {
        this.frontDefaultImgBase64 = frontDefaultImgBase64;
    }

    public String getFrontDefaultImgPath() {
        return frontDefaultImgPath;
    }

    public void setFrontDefaultImgPath(String frontDefaultImgPath) {
        this.frontDefaultImgPath = frontDefaultImgPath;
    }

    public int getInfoCertNameColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, infoCertNameColor, defaultColor);
    }

    public void setInfoCertNameColor(String infoCertNameColor) {
        this.infoCertNameColor = infoCertNameColor;
    }

    public int getInfoCertNoColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, infoCertNoColor, defaultColor);
    }

    public void setInfoCertNoColor(String infoCertNoColor) {
        this.infoCertNoColor = infoCertNoColor;
    }

    public int getInfoDividerColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, infoDividerColor, defaultColor);
    }

    public void setInfoDividerColor(String infoDividerColor) {
        this.infoDividerColor = infoDividerColor;
    }

    public int getInfoHintColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, infoHintColor, defaultColor);
    }

    public void setInfoHintColor(String infoHintColor) {
        this.infoHintColor = infoHintColor;
    }

    /**
     * The fallback arrives as a String, which ResourceUtil.getResourceID turns into the int passed
     * on. Java evaluates that argument before the outer call, so the lookup runs on every call,
     * even when infoNoticeBgColor is set.
     */
    public int getInfoNoticeBgColor(Context context, String hexColor) {
        return ResourceUtil.getIntColor(context, infoNoticeBgColor, ResourceUtil.getResourceID(hexColor));
    }

    public void setInfoNoticeBgColor(String infoNoticeBgColor) {
        this.infoNoticeBgColor = infoNoticeBgColor;
    }

    /**
     * The notice icon is kept as a Base64/Path pair, and this getter returns the Base64 side
     * unchanged.
     */
    public String getInfoNoticeIconBase64() {
        return infoNoticeIconBase64;
    }

    public void setInfoNoticeIconBase64(String infoNoticeIconBase64) {
        this.infoNoticeIconBase64 = infoNoticeIconBase64;
    }

    public String getInfoNoticeIconPath() {
        return infoNoticeIconPath;
    }

    public void setInfoNoticeIconPath(String infoNoticeIconPath) {
        this.infoNoticeIconPath = infoNoticeIconPath;
    }

    public int getInfoNoticeTxtColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, infoNoticeTxtColor, defaultColor);
    }

    public void setInfoNoticeTxtColor(String infoNoticeTxtColor) {
        this.infoNoticeTxtColor = infoNoticeTxtColor;
    }

    /**
     * The info page background color uses the plain int-fallback pattern, unlike the notice
     * background above it.
     */
    public int getInfoPageBgColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, infoPageBgColor, defaultColor);
    }

    public void setInfoPageBgColor(String infoPageBgColor) {
        this.infoPageBgColor = infoPageBgColor;
    }

    public int getInfoTipsColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, infoTipsColor, defaultColor);
    }

    public void setInfoTipsColor(String infoTipsColor) {
        this.infoTipsColor = infoTipsColor;
    }

    /**
     * The liveness image as Base64, returned raw. The loading image below is a separate pair.
     */
    public String getLivenessImgBase64() {
        return livenessImgBase64;
    }

    public void setLivenessImgBase64(String livenessImgBase64) {
        this.livenessImgBase64 = livenessImgBase64;
    }

    public String getLivenessImgPath() {
        return livenessImgPath;
    }

    public void setLivenessImgPath(String livenessImgPath) {
        this.livenessImgPath = livenessImgPath;
    }

    /**
     * The liveness loading background color, resolved lazily against the caller's fallback.
     */
    public int getLivenessLoadingBgColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, livenessLoadingBgColor, defaultColor);
    }

    public void setLivenessLoadingBgColor(String livenessLoadingBgColor) {
        this.livenessLoadingBgColor = livenessLoadingBgColor;
    }

    public String getLivenessLoadingImgBase64() {
        return livenessLoadingImgBase64;
    }

    public void setLivenessLoadingImgBase64(String livenessLoadingImgBase64) {
        this.livenessLoadingImgBase64 = livenessLoadingImgBase64;
    }

    public String getLivenessLoadingImgPath() {
        return livenessLoadingImgPath;
    }

    public void setLivenessLoadingImgPath(String livenessLoadingImgPath) {
        this.livenessLoadingImgPath = livenessLoadingImgPath;
    }

    public int getLivenessLoadingMsgColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, livenessLoadingMsgColor, defaultColor);
    }

    public void setLivenessLoadingMsgColor(String livenessLoadingMsgColor) {
        this.livenessLoadingMsgColor = livenessLoadingMsgColor;
    }

    public int getLivenessMsgColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, livenessMsgColor, defaultColor);
    }

    public void setLivenessMsgColor(String livenessMsgColor) {
        this.livenessMsgColor = livenessMsgColor;
    }

    public int getLivenessTipsColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, livenessTipsColor, defaultColor);
    }

    public void setLivenessTipsColor(String livenessTipsColor) {
        this.livenessTipsColor = livenessTipsColor;
    }

    /**
     * When the static UICustomParams.OCR_BOTTOM_COLOR is non-empty, it replaces whatever
     * setNextBgColor stored and is written into nextBgColor, so the override stays in this object.
     * TextUtils.isEmpty treats null and "" alike, and either leaves the field alone. For example,
     * set "A" with the static at "B": the field becomes "B" and is resolved. If the static is
     * emptied later, the next call still resolves "B".
     */
    public int getNextBgColor(Context context, int defaultColor) {
        if (!TextUtils.isEmpty(UICustomParams.OCR_BOTTOM_COLOR)) {
            nextBgColor = UICustomParams.OCR_BOTTOM_COLOR;
        }
        return ResourceUtil.getIntColor(context, nextBgColor, defaultColor);
    }

    /**
     * A value stored here lasts only until the next getNextBgColor call while OCR_BOTTOM_COLOR is
     * non-empty.
     */
    public void setNextBgColor(String nextBgColor) {
        this.nextBgColor = nextBgColor;
    }

    /**
     * The disabled-state colors have no static override and resolve purely from their own fields
     * and the caller's fallback.
     */
    public int getNextDisableBgColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, nextDisableBgColor, defaultColor);
    }

    public void setNextDisableBgColor(String nextDisableBgColor) {
        this.nextDisableBgColor = nextDisableBgColor;
    }

    public int getNextDisableTxtColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, nextDisableTxtColor, defaultColor);
    }

    public void setNextDisableTxtColor(String nextDisableTxtColor) {
        this.nextDisableTxtColor = nextDisableTxtColor;
    }

    public int getNextTxtColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, nextTxtColor, defaultColor);
    }

    public void setNextTxtColor(String nextTxtColor) {
        this.nextTxtColor = nextTxtColor;
    }

    /**
     * The mask color of the action sheet, resolved like the other int colors, with no range or
     * alpha check here.
     */
    public int getOcrActionSheetMaskColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, ocrActionSheetMaskColor, defaultColor);
    }

    public void setOcrActionSheetMaskColor(String ocrActionSheetMaskColor) {
        this.ocrActionSheetMaskColor = ocrActionSheetMaskColor;
    }

    /**
     * The photo confirm and retake icons are two independent pairs, each returned as stored.
     */
    public String getPhotoConfirmIconBase64() {
        return photoConfirmIconBase64;
    }

    public void setPhotoConfirmIconBase64(String photoConfirmIconBase64) {
        this.photoConfirmIconBase64 = photoConfirmIconBase64;
    }

    public String getPhotoConfirmIconPath() {
        return photoConfirmIconPath;
    }

    public void setPhotoConfirmIconPath(String photoConfirmIconPath) {
        this.photoConfirmIconPath = photoConfirmIconPath;
    }

    public String getPhotoRetakeIconBase64() {
        return photoRetakeIconBase64;
    }

    public void setPhotoRetakeIconBase64(String photoRetakeIconBase64) {
        this.photoRetakeIconBase64 = photoRetakeIconBase64;
    }

    public String getPhotoRetakeIconPath() {
        return photoRetakeIconPath;
    }

    public void setPhotoRetakeIconPath(String photoRetakeIconPath) {
        this.photoRetakeIconPath = photoRetakeIconPath;
    }

    /**
     * The result-page name and number colors are separate from the info-page ones, so setting
     * infoCertNameColor does not affect this getter.
     */
    public int getResultCertNameColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, resultCertNameColor, defaultColor);
    }

    public void setResultCertNameColor(String resultCertNameColor) {
        this.resultCertNameColor = resultCertNameColor;
    }

    public int getResultCertNoColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, resultCertNoColor, defaultColor);
    }

    public void setResultCertNoColor(String resultCertNoColor) {
        this.resultCertNoColor = resultCertNoColor;
    }

    /**
     * The stage background images come in three pairs for the default, done and selected states,
     * and each is returned as the raw string.
     */
    public String getStageDefaultBgBase64() {
        return stageDefaultBgBase64;
    }

    public void setStageDefaultBgBase64(String stageDefaultBgBase64) {
        this.stageDefaultBgBase64 = stageDefaultBgBase64;
    }

    public String getStageDefaultBgPath() {
        return stageDefaultBgPath;
    }

    public void setStageDefaultBgPath(String stageDefaultBgPath) {
        this.stageDefaultBgPath = stageDefaultBgPath;
    }

    public int getStageDefaultTxtColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, stageDefaultTxtColor, defaultColor);
    }

    public void setStageDefaultTxtColor(String stageDefaultTxtColor) {
        this.stageDefaultTxtColor = stageDefaultTxtColor;
    }

    public String getStageDoneBgBase64() {
        return stageDoneBgBase64;
    }

    public void setStageDoneBgBase64(String stageDoneBgBase64) {
        this.stageDoneBgBase64 = stageDoneBgBase64;
    }

    public String getStageDoneBgPath() {
        return stageDoneBgPath;
    }

    public void setStageDoneBgPath(String stageDoneBgPath) {
        this.stageDoneBgPath = stageDoneBgPath;
    }

    /**
     * The stage connector line colors have default and selected variants, each with its own caller
     * fallback.
     */
    public int getStageLineDefaultColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, stageLineDefaultColor, defaultColor);
    }

    public void setStageLineDefaultColor(String stageLineDefaultColor) {
        this.stageLineDefaultColor = stageLineDefaultColor;
    }

    public int getStageLineSelectedColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, stageLineSelectedColor, defaultColor);
    }

    public void setStageLineSelectedColor(String stageLineSelectedColor) {
        this.stageLineSelectedColor = stageLineSelectedColor;
    }

    public String getStageSelectedBgBase64() {
        return stageSelectedBgBase64;
    }

    public void setStageSelectedBgBase64(String stageSelectedBgBase64) {
        this.stageSelectedBgBase64 = stageSelectedBgBase64;
    }

    public String getStageSelectedBgPath() {
        return stageSelectedBgPath;
    }

    public void setStageSelectedBgPath(String stageSelectedBgPath) {
        this.stageSelectedBgPath = stageSelectedBgPath;
    }

    public int getStageSelectedTxtColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, stageSelectedTxtColor, defaultColor);
    }

    public void setStageSelectedTxtColor(String stageSelectedTxtColor) {
        this.stageSelectedTxtColor = stageSelectedTxtColor;
    }

    /**
     * Only a non-empty string is parsed, so null and "" go straight to 0.8. Examples: "0.5" gives
     * 0.5. "1" or "0" fail the strict bounds and give 0.8. "abc" throws, is recorded, and gives
     * 0.8. "NaN" parses but fails both comparisons and gives 0.8.
     */
    public double getTakePhotoCoverAlpha() {
        if (!TextUtils.isEmpty(takePhotoCoverAlpha)) {
            try {
                double alpha = Double.parseDouble(takePhotoCoverAlpha);
                // Both bounds are exclusive, so fully transparent 0 and fully opaque 1 are
                // rejected along with anything outside the range.
                if (alpha > 0 && alpha < 1) {
                    return alpha;
                }
            } catch (Throwable e) {
                // Only a parse failure is recorded, with the raw text attached. A value that
                // parses but is out of range falls through to 0.8 without any record.
                RecordService.getInstance().recordEvent(3,
                        "docConfigEx", "takePhotoCoverAlpha", takePhotoCoverAlpha);
            }
        }
        // This is the fallback for empty, unparseable or out-of-range input. The method never
        // returns anything outside the open interval from 0 to 1.
        return 0.8;
    }

    /**
     * Stores the text without parsing, so a setter call never throws, whatever the string is.
     */
    public void setTakePhotoCoverAlpha(String takePhotoCoverAlpha) {
        this.takePhotoCoverAlpha = takePhotoCoverAlpha;
    }

    /**
     * The exit icon of the take-photo screen is its own pair, separate from exitIconBase64 and
     * takeRequestExitIconBase64.
     */
    public String getTakePhotoExitIconBase64() {
        return takePhotoExitIconBase64;
    }

    public void setTakePhotoExitIconBase64(String takePhotoExitIconBase64) {
        this.takePhotoExitIconBase64 = takePhotoExitIconBase64;
    }

    public String getTakePhotoExitIconPath() {
        return takePhotoExitIconPath;
    }

    public void setTakePhotoExitIconPath(String takePhotoExitIconPath) {
        this.takePhotoExitIconPath = takePhotoExitIconPath;
    }

    public String getTakePhotoIconBase64() {
        return takePhotoIconBase64;
    }

    public void setTakePhotoIconBase64(String takePhotoIconBase64) {
        this.takePhotoIconBase64 = takePhotoIconBase64;
    }

    public String getTakePhotoIconPath() {
        return takePhotoIconPath;
    }

    public void setTakePhotoIconPath(String takePhotoIconPath) {
        this.takePhotoIconPath = takePhotoIconPath;
    }

    /**
     * The capture rectangle image, as Base64, returned untouched.
     */
    public String getTakePhotoRectBase64() {
        return takePhotoRectBase64;
    }

    public void setTakePhotoRectBase64(String takePhotoRectBase64) {
        this.takePhotoRectBase64 = takePhotoRectBase64;
    }

    public String getTakePhotoRectPath() {
        return takePhotoRectPath;
    }

    public void setTakePhotoRectPath(String takePhotoRectPath) {
        this.takePhotoRectPath = takePhotoRectPath;
    }

    /**
     * The tip text color on the take-photo screen, resolved lazily with the caller's fallback.
     */
    public int getTakePhotoTipColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, takePhotoTipColor, defaultColor);
    }

    public void setTakePhotoTipColor(String takePhotoTipColor) {
        this.takePhotoTipColor = takePhotoTipColor;
    }

    /**
     * The request-screen color follows the int-fallback pattern. takeRequestTitleColor is a
     * separate field read by its own getter.
     */
    public int getTakeRequestColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, takeRequestColor, defaultColor);
    }

    public void setTakeRequestColor(String takeRequestColor) {
        this.takeRequestColor = takeRequestColor;
    }

    public String getTakeRequestExitIconBase64() {
        return takeRequestExitIconBase64;
    }

    public void setTakeRequestExitIconBase64(String takeRequestExitIconBase64) {
        this.takeRequestExitIconBase64 = takeRequestExitIconBase64;
    }

    public String getTakeRequestExitIconPath() {
        return takeRequestExitIconPath;
    }

    public void setTakeRequestExitIconPath(String takeRequestExitIconPath) {
        this.takeRequestExitIconPath = takeRequestExitIconPath;
    }

    /**
     * The request-screen image is kept as Base64 and as a path, and this returns the Base64 side
     * as stored.
     */
    public String getTakeRequestImgBase64() {
        return takeRequestImgBase64;
    }

    public void setTakeRequestImgBase64(String takeRequestImgBase64) {
        this.takeRequestImgBase64 = takeRequestImgBase64;
    }

    public String getTakeRequestImgPath() {
        return takeRequestImgPath;
    }

    public void setTakeRequestImgPath(String takeRequestImgPath) {
        this.takeRequestImgPath = takeRequestImgPath;
    }

    /**
     * The request title color, resolved through ResourceUtil.getIntColor with the caller-chosen
     * fallback.
     */
    public int getTakeRequestTitleColor(Context context, int defaultColor) {
        return ResourceUtil.getIntColor(context, takeRequestTitleColor, defaultColor);
    }

    /**
     * Stores the raw title color string, which is checked only when getTakeRequestTitleColor
     * resolves it.
     */
    public void setTakeRequestTitleColor(String takeRequestTitleColor) {
        this.takeRequestTitleColor = takeRequestTitleColor;
    }
}
