/*
 * Integer resource IDs for dimension resources. The values rise with name order but have gaps, so
 * code must not assume the IDs are contiguous.
 */
package com.veldavan.face.baseverify;

public abstract class R$dimen {
    public static int dtf_comm_action_bar_height = 2131165337;
    public static int dtf_comm_normal_font_size = 2131165344;
    public static int dtf_comm_normal_mid_font_size = 2131165345;
    public static int dtf_comm_normal_small2_font_size = 2131165346;
    public static int dtf_comm_normal_small_font_size = 2131165347;
    public static int dtf_comm_title_font_size = 2131165351;
    public static int dtf_face_message_code_alpha = 2131165358;
}
