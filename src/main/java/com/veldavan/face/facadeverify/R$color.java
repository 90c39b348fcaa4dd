/*
 * Holds color identifiers as named integers, grouped by name prefixes such as dtf_ocr_ and
 * dtf_toyger_, with values that rise from top to bottom. The class is abstract and declares no
 * methods, so callers simply read its static fields directly. The fields are static but not final,
 * so they are not compile-time constants. Their values are read from this class at run time, and
 * they cannot be used as switch case labels.
 */
package com.veldavan.face.facadeverify;

public abstract class R$color {
        public static int dtf_color_333 = 2131099757;
        public static int dtf_color_d9d = 2131099758;
        public static int dtf_color_f8f = 2131099759;
        public static int dtf_color_fa6 = 2131099760;
        public static int dtf_color_fb5 = 2131099761;
        public static int dtf_color_ff6 = 2131099762;
        public static int dtf_color_nfc_main_color = 2131099763;
        public static int dtf_color_reading_signal_gray = 2131099764;
        public static int dtf_color_signal = 2131099765;
        public static int dtf_color_signal_gray = 2131099766;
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
        /**
         * Values jump from 2131099782 to 2131099798 here, so the fifteen numbers in between belong
         * to no field in this class. One identifier can therefore never be derived from another by
         * adding an offset.
         */
        public static int dtf_ocr_background_gray = 2131099798;
        public static int dtf_ocr_black_text = 2131099799;
        public static int dtf_ocr_blue = 2131099800;
        /**
         * After dtf_ocr_blue at 2131099800, the values 2131099801 and 2131099802 are skipped.
         */
        public static int dtf_ocr_gray_line = 2131099803;
        public static int dtf_ocr_gray_text = 2131099804;
        public static int dtf_ocr_liveness_hint = 2131099805;
        public static int dtf_ocr_notice_bg = 2131099806;
        public static int dtf_ocr_orange = 2131099807;
        public static int dtf_ocr_result_hint = 2131099809;
        public static int dtf_ocr_theme = 2131099810;
        public static int dtf_ocr_white = 2131099811;
        public static int dtf_toyger_circle_background = 2131099812;
        public static int dtf_toyger_circle_pattern_border = 2131099813;
        public static int dtf_toyger_circle_progress_background = 2131099814;
        public static int dtf_toyger_circle_top_tip = 2131099815;
        public static int dtf_toyger_message_box_color_black = 2131099816;
        public static int dtf_toyger_message_box_color_blue = 2131099817;
        /**
         * This value lies 124 above dtf_toyger_message_box_color_blue, so the numbering follows no
         * fixed stride.
         */
        public static int toyger_circle_progress_foreground = 2131099941;
}
