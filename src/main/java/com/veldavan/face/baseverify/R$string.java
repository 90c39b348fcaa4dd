/*
 * Integer resource IDs for string resources: text for permission prompts, message boxes and dialog
 * buttons. Each field holds only an ID, and the text itself is resolved from resources at run
 * time. The values rise with name order but skip numbers, so no field's value can be derived from
 * its neighbour.
 */
package com.veldavan.face.baseverify;

public abstract class R$string {
    public static int dtf_audio_permission_open_hint = 2131755078;
    public static int dtf_camera_permission_open_hint = 2131755087;
    public static int dtf_face_message_box_title_failed = 2131755092;
    public static int dtf_face_processing = 2131755097;
    public static int dtf_message_box_btn_cancel_tip = 2131755105;
    public static int dtf_message_box_btn_confirm = 2131755106;
    public static int dtf_message_box_btn_exit = 2131755107;
    public static int dtf_message_box_btn_i_know = 2131755108;
    public static int dtf_message_box_btn_ok_tip = 2131755109;
    public static int dtf_message_box_message_exit_tip = 2131755114;
    public static int dtf_message_box_message_network = 2131755115;
    public static int dtf_message_box_message_not_support = 2131755116;
    public static int dtf_message_box_title_exit_tip = 2131755125;
    public static int dtf_message_box_title_network = 2131755126;
    public static int dtf_message_box_title_not_support = 2131755127;
    /**
     * This int is the ID of a string resource, not a URL; the address text must be read from
     * resources through this ID.
     */
    public static int dtf_multi_lan_download_url = 2131755134;
    public static int dtf_permission_audio = 2131755214;
    public static int dtf_permission_camera = 2131755215;
    public static int dtf_permission_content = 2131755216;
    public static int dtf_permission_screen_record = 2131755217;
    public static int dtf_permission_sdk_name = 2131755218;
    public static int dtf_permission_setting = 2131755219;
    public static int dtf_permission_setting_refuse = 2131755220;
    public static int dtf_permission_title = 2131755221;
    public static int dtf_permission_warm_tip = 2131755222;
    public static int dtf_wish_dlg_exit = 2131755235;
    public static int dtf_wish_dlg_exit_cancel = 2131755236;
    public static int dtf_wish_dlg_exit_msg = 2131755237;
    public static int dtf_wish_dlg_exit_title = 2131755238;
    public static int dtf_wish_message_box_message_permission_not_granted = 2131755249;
    public static int dtf_wish_message_box_message_screen_not_support = 2131755250;
    public static int dtf_wish_message_box_message_space_not_enough = 2131755251;
    public static int dtf_wish_message_box_message_system_not_support = 2131755252;
    public static int dtf_wish_message_box_title_failed = 2131755253;
    public static int dtf_wish_message_box_title_sys_not_support = 2131755254;
}
