/*
 * Integer IDs for views, looked up in inflated layouts by these values. The fields are sorted by
 * name and their values rise in the same order, with gaps between some neighbours. Because the
 * fields are non-final statics, each read fetches the current value instead of a copy fixed at
 * compile time.
 */
package com.veldavan.face.baseverify;

public abstract class R$id {
    /**
     * Upper-case names sort before lower-case ones, so these two fields come first and hold the
     * smallest values in the class.
     */
    public static int ZFACE_FILL = 2131296270;
    public static int ZFACE_STROKE = 2131296271;
    public static int bar_title = 2131296363;
    public static int comm_alert_button_1 = 2131296408;
    public static int comm_alert_button_2 = 2131296409;
    public static int comm_alert_cancel = 2131296410;
    public static int comm_alert_confirm = 2131296411;
    public static int comm_alert_confirm1 = 2131296412;
    public static int comm_alert_message_text = 2131296413;
    public static int comm_alert_title_text = 2131296414;
    public static int comm_background_shadow = 2131296415;
    public static int face_notice_view = 2131296481;
    public static int fl_webview_container = 2131296497;
    public static int iOSLoadingView = 2131296518;
    public static int iv_custom_icon = 2131296545;
    public static int iv_notice_icon = 2131296548;
    public static int ll_container = 2131296573;
    public static int ll_notice = 2131296576;
    public static int loading_container = 2131296581;
    public static int loading_title_bar = 2131296582;
    public static int loading_view = 2131296583;
    public static int message_box_overlay = 2131296608;
    public static int ocr_take_photo_require_page = 2131296681;
    public static int permission_toast_view = 2131296702;
    public static int process_loading_text = 2131296715;
    public static int rl_permission_toast = 2131296734;
    public static int title_back = 2131296845;
    public static int title_close = 2131296846;
    public static int toyger_face_eye_loading_page = 2131296859;
    public static int txt_content = 2131296876;
    public static int txt_notice = 2131296881;
    public static int txt_title = 2131296893;
    public static int web_progress_bar = 2131296931;
}
