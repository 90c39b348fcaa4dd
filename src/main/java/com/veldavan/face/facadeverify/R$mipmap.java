/*
 * Holds image identifiers as named integers for close buttons, loading and result marks, audio
 * toggles, and ID-card and photo guides. The abstract class has only static, non-final fields.
 * Their values are read from it at run time and rise from top to bottom, with gaps.
 */
package com.veldavan.face.facadeverify;

public abstract class R$mipmap {
        public static int comm_stage_finish_icon = 2131558400;
        public static int comm_stage_icon = 2131558401;
        public static int dtf_audio_off = 2131558402;
        public static int dtf_audio_on = 2131558403;
        public static int dtf_back_arrow = 2131558404;
        public static int dtf_comm_ocr_close = 2131558405;
        public static int dtf_comm_ocr_loading = 2131558406;
        public static int dtf_comm_stage_gray_icon = 2131558407;
        public static int dtf_face_black_close = 2131558408;
        public static int dtf_face_nothing = 2131558409;
        public static int dtf_finger = 2131558410;
        public static int dtf_idcard = 2131558411;
        /**
         * The values 2131558412 to 2131558414 are skipped after dtf_idcard, so an identifier here
         * cannot be reached from a neighbour by offset.
         */
        public static int dtf_nfc_reading_bg = 2131558415;
        public static int dtf_ocr_black_close = 2131558416;
        public static int dtf_ocr_close_shark = 2131558417;
        public static int dtf_ocr_do_take_picture = 2131558418;
        public static int dtf_ocr_guide_face = 2131558419;
        public static int dtf_ocr_icon_clean = 2131558420;
        public static int dtf_ocr_icon_notice = 2131558421;
        public static int dtf_ocr_idcad_back_default = 2131558422;
        public static int dtf_ocr_idcard_front_default = 2131558423;
        public static int dtf_ocr_open_shark = 2131558424;
        public static int dtf_ocr_photo_close = 2131558425;
        public static int dtf_ocr_photo_rect = 2131558426;
        public static int dtf_ocr_take_photo_icon = 2131558427;
        public static int dtf_ocr_take_photo_require = 2131558428;
        /**
         * 2131558429 is skipped between dtf_ocr_take_photo_require and this field.
         */
        public static int dtf_ocr_take_photo_retry = 2131558430;
        public static int dtf_read_error = 2131558431;
        public static int dtf_read_success = 2131558432;
        public static int dtf_wish_circle_done = 2131558434;
        /**
         * This is the highest value in the class. 2131558433 is skipped before
         * dtf_wish_circle_done, and 2131558435 and 2131558436 are skipped after it.
         */
        public static int ocr_take_photo_confirm = 2131558437;
}
