/*
 * Integer resource IDs for color resources, one static field per color. The values rise by exactly
 * one per field in name order. The fields are not final, so code that reads them sees whatever
 * value they hold at that moment rather than a constant inlined at compile time.
 */
package com.veldavan.face.baseverify;

public abstract class R$color {
    public static int dtf_dialog_cancel_color = 2131099767;
    public static int dtf_dialog_confirm_color = 2131099768;
    public static int dtf_dialog_msg_color = 2131099769;
    public static int dtf_dialog_title_color = 2131099770;
    public static int dtf_face_liveness_color = 2131099771;
    public static int dtf_face_message_code_bg_color = 2131099772;
    public static int dtf_face_message_code_color = 2131099773;
    public static int dtf_face_notice_bg_color = 2131099774;
    public static int dtf_face_notice_txt_color = 2131099775;
    public static int dtf_face_submit_txt_color = 2131099776;
    public static int dtf_guide_loading_page_default = 2131099777;
    public static int dtf_guide_permission_toast_bg = 2131099778;
    public static int dtf_guide_permission_toast_msg_color = 2131099779;
    public static int dtf_guide_permission_toast_title_color = 2131099780;
    public static int dtf_guide_status_bar_txt_default = 2131099781;
    public static int dtf_guide_transparent = 2131099782;
}
