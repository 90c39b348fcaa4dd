/*
 * Holds text identifiers as named integers for prompts, button labels, dialog titles and messages,
 * permission notices and step hints, grouped by prefixes such as dtf_message_box_, dtf_ocr_ and
 * dtf_wish_. Values rise from top to bottom, but the sequence has gaps, so a neighbouring
 * identifier cannot be reached reliably by adding one. The class is abstract and has no methods.
 * Its fields are static and not final, so they are read from this class at run time rather than
 * inlined, and a single assignment anywhere would change the value that every reader sees.
 */
package com.veldavan.face.facadeverify;

public abstract class R$string {
        /**
         * The first run is contiguous: starting from 2131755076 here, each field is one above the
         * previous, up to dtf_face_processing at 2131755097.
         */
        public static int dtf_action_id_info_sure = 2131755076;
        public static int dtf_action_next_step = 2131755077;
        public static int dtf_audio_permission_open_hint = 2131755078;
        public static int dtf_bad_brightness = 2131755079;
        public static int dtf_bad_eye_openness = 2131755080;
        public static int dtf_bad_pitch = 2131755081;
        public static int dtf_bad_quality = 2131755082;
        public static int dtf_bad_yaw = 2131755083;
        public static int dtf_blink_openness = 2131755084;
        public static int dtf_calibrate_too_close = 2131755085;
        public static int dtf_calibrate_too_far = 2131755086;
        public static int dtf_camera_permission_open_hint = 2131755087;
        public static int dtf_distance_too_close = 2131755088;
        public static int dtf_distance_too_far = 2131755089;
        public static int dtf_face_comm_tips_text = 2131755090;
        public static int dtf_face_init_text = 2131755091;
        public static int dtf_face_message_box_title_failed = 2131755092;
        public static int dtf_face_name = 2131755093;
        public static int dtf_face_not_in_center = 2131755094;
        public static int dtf_face_not_in_position = 2131755095;
        public static int dtf_face_photinus_comm_tips_text = 2131755096;
        public static int dtf_face_processing = 2131755097;
        /**
         * 2131755098 is skipped just before this field, so counting forward from
         * dtf_face_processing at 2131755097 lands on a number that no field here holds.
         */
        public static int dtf_face_too_more = 2131755099;
        public static int dtf_has_hat = 2131755100;
        public static int dtf_has_occlusion = 2131755101;
        public static int dtf_is_blur = 2131755102;
        public static int dtf_is_moving = 2131755103;
        public static int dtf_left_yaw_guide = 2131755104;
        public static int dtf_message_box_btn_cancel_tip = 2131755105;
        public static int dtf_message_box_btn_confirm = 2131755106;
        public static int dtf_message_box_btn_exit = 2131755107;
        public static int dtf_message_box_btn_i_know = 2131755108;
        public static int dtf_message_box_btn_ok_tip = 2131755109;
        /**
         * The three retry button labels take consecutive values, 2131755110 to 2131755112, only
         * because their names sort together; nothing in the class ties them into a set.
         */
        public static int dtf_message_box_btn_retry = 2131755110;
        public static int dtf_message_box_btn_retry_exit = 2131755111;
        public static int dtf_message_box_btn_retry_ok = 2131755112;
        public static int dtf_message_box_message_btn_retry_ok_time_out = 2131755113;
        public static int dtf_message_box_message_exit_tip = 2131755114;
        public static int dtf_message_box_message_network = 2131755115;
        public static int dtf_message_box_message_not_support = 2131755116;
        public static int dtf_message_box_message_operation_fail = 2131755117;
        public static int dtf_message_box_message_operation_time_out = 2131755118;
        public static int dtf_message_box_message_reopen = 2131755119;
        public static int dtf_message_box_message_retry_face_scan = 2131755120;
        public static int dtf_message_box_message_retry_face_scan_time_out = 2131755121;
        public static int dtf_message_box_message_sys_error = 2131755122;
        public static int dtf_message_box_message_verify = 2131755123;
        public static int dtf_message_box_title_camera_open_fail = 2131755124;
        public static int dtf_message_box_title_exit_tip = 2131755125;
        /**
         * A dialog's title and its message are separate fields with no fixed offset between them.
         * The network pair, 2131755126 and 2131755115, is eleven apart, while title_sys_error at
         * 2131755132 and message_sys_error at 2131755122 are ten apart. Each must be referenced by
         * its own name.
         */
        public static int dtf_message_box_title_network = 2131755126;
        public static int dtf_message_box_title_not_support = 2131755127;
        public static int dtf_message_box_title_operation_fail = 2131755128;
        public static int dtf_message_box_title_operation_time_out = 2131755129;
        public static int dtf_message_box_title_retry_face_scan = 2131755130;
        public static int dtf_message_box_title_retry_face_scan_time_out = 2131755131;
        public static int dtf_message_box_title_sys_error = 2131755132;
        public static int dtf_message_box_title_verify = 2131755133;
        public static int dtf_multi_lan_download_url = 2131755134;
        public static int dtf_nearfar_collect = 2131755135;
        /**
         * A jump of 37 from dtf_nearfar_collect at 2131755135 leaves 2131755136 to 2131755171
         * unassigned in this class before this field.
         */
        public static int dtf_no_face = 2131755172;
        public static int dtf_ocr_bottom_tips_back = 2131755173;
        public static int dtf_ocr_bottom_tips_back_simple = 2131755174;
        public static int dtf_ocr_bottom_tips_front = 2131755175;
        public static int dtf_ocr_bottom_tips_front_simple = 2131755176;
        public static int dtf_ocr_camera_permission_not_granted = 2131755177;
        public static int dtf_ocr_camera_permission_warm_tip = 2131755178;
        /**
         * Values 2131755179 to 2131755181 are skipped between dtf_ocr_camera_permission_warm_tip
         * at 2131755178 and this field.
         */
        public static int dtf_ocr_exit_and_retry = 2131755182;
        public static int dtf_ocr_exit_cancel = 2131755183;
        public static int dtf_ocr_exit_sure = 2131755184;
        public static int dtf_ocr_exit_title = 2131755185;
        public static int dtf_ocr_face_guid_loading = 2131755186;
        public static int dtf_ocr_idcard_identity_error = 2131755187;
        public static int dtf_ocr_idcard_identity_loading = 2131755188;
        public static int dtf_ocr_idcard_identity_timeout = 2131755189;
        public static int dtf_ocr_idcard_identity_timeout_tips = 2131755190;
        public static int dtf_ocr_idcard_info_certname = 2131755191;
        public static int dtf_ocr_idcard_info_certno = 2131755192;
        public static int dtf_ocr_idcard_info_confirm = 2131755193;
        public static int dtf_ocr_idcard_photo_tips = 2131755194;
        public static int dtf_ocr_idcard_photo_unsatisfied = 2131755195;
        public static int dtf_ocr_idcard_photo_unsatisfied_tips = 2131755196;
        public static int dtf_ocr_idcard_re_identity = 2131755197;
        public static int dtf_ocr_idcard_re_take_photo = 2131755198;
        /**
         * 2131755199 is skipped here, one past dtf_ocr_idcard_re_take_photo at 2131755198.
         */
        public static int dtf_ocr_identity_too_many_try = 2131755200;
        public static int dtf_ocr_info_name_hint = 2131755201;
        public static int dtf_ocr_info_no_hint = 2131755202;
        public static int dtf_ocr_invalid_cert_name = 2131755203;
        public static int dtf_ocr_invalid_cert_no = 2131755204;
        public static int dtf_ocr_next_step = 2131755205;
        /**
         * 2131755206 and 2131755207 are skipped after dtf_ocr_next_step. From here to the end of
         * the class, every field is again one above the previous.
         */
        public static int dtf_ocr_take_photo_back_tips = 2131755208;
        public static int dtf_ocr_take_photo_front_tips = 2131755209;
        public static int dtf_ocr_take_photo_tips = 2131755210;
        public static int dtf_ocr_take_requirements = 2131755211;
        public static int dtf_ocr_top_tips_back = 2131755212;
        public static int dtf_ocr_top_tips_front = 2131755213;
        /**
         * The permission texts occupy one unbroken block, 2131755214 to 2131755222, ordered by
         * name rather than by the order in which a permission prompt would use them.
         */
        public static int dtf_permission_audio = 2131755214;
        public static int dtf_permission_camera = 2131755215;
        public static int dtf_permission_content = 2131755216;
        public static int dtf_permission_screen_record = 2131755217;
        public static int dtf_permission_sdk_name = 2131755218;
        public static int dtf_permission_setting = 2131755219;
        public static int dtf_permission_setting_refuse = 2131755220;
        public static int dtf_permission_title = 2131755221;
        public static int dtf_permission_warm_tip = 2131755222;
        public static int dtf_right_yaw_guide = 2131755223;
        public static int dtf_stack_time = 2131755224;
        public static int dtf_static_message_left_yaw_liveness = 2131755225;
        public static int dtf_static_message_quality_tips = 2131755226;
        public static int dtf_static_message_right_yaw_liveness = 2131755227;
        public static int dtf_tantan_top_tip_text = 2131755228;
        public static int dtf_target_too_close = 2131755229;
        public static int dtf_target_too_far = 2131755230;
        public static int dtf_topText_do_photinus = 2131755231;
        public static int dtf_wish_code_mode_tips = 2131755232;
        public static int dtf_wish_dlg_cancel = 2131755233;
        public static int dtf_wish_dlg_default_error = 2131755234;
        public static int dtf_wish_dlg_exit = 2131755235;
        public static int dtf_wish_dlg_exit_cancel = 2131755236;
        public static int dtf_wish_dlg_exit_msg = 2131755237;
        public static int dtf_wish_dlg_exit_title = 2131755238;
        public static int dtf_wish_dlg_long_time = 2131755239;
        public static int dtf_wish_dlg_low_volume = 2131755240;
        public static int dtf_wish_dlg_no_face = 2131755241;
        public static int dtf_wish_dlg_no_lip_movement = 2131755242;
        public static int dtf_wish_dlg_resource_occupy = 2131755243;
        public static int dtf_wish_dlg_retry = 2131755244;
        public static int dtf_wish_dlg_short_time = 2131755245;
        public static int dtf_wish_dlg_timeout = 2131755246;
        public static int dtf_wish_follow_mode_tips = 2131755247;
        public static int dtf_wish_hold_record = 2131755248;
        public static int dtf_wish_message_box_message_permission_not_granted = 2131755249;
        public static int dtf_wish_message_box_message_screen_not_support = 2131755250;
        public static int dtf_wish_message_box_message_space_not_enough = 2131755251;
        public static int dtf_wish_message_box_message_system_not_support = 2131755252;
        public static int dtf_wish_message_box_title_failed = 2131755253;
        public static int dtf_wish_message_box_title_sys_not_support = 2131755254;
        public static int dtf_wish_message_box_title_time_out = 2131755255;
        public static int dtf_wish_qa_mode_tips = 2131755256;
        public static int dtf_wish_record_tips = 2131755257;
        public static int dtf_wish_recording = 2131755258;
        /**
         * Value order follows the names, not the step order: one is 2131755259, three is
         * 2131755260 and two is 2131755261. Stepping through the three prompts by adding one would
         * therefore show step three second.
         */
        public static int dtf_wish_step_num_one_text = 2131755259;
        public static int dtf_wish_step_num_three_text = 2131755260;
        public static int dtf_wish_step_num_two_text = 2131755261;
        public static int dtf_wish_voice_quiet_tips = 2131755262;
        /**
         * This is the highest value in the class. The 145 fields span the 188 numbers from
         * 2131755076 to 2131755263, and the difference of 43 is exactly the skipped values counted
         * above.
         */
        public static int dtf_wish_voice_record_tips = 2131755263;
}
