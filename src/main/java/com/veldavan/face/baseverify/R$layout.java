/*
 * Integer resource IDs for layouts. The values rise with name order, with gaps between entries.
 */
package com.veldavan.face.baseverify;

public abstract class R$layout {
    public static int dtf_comm_alert_layout = 2131492923;
    public static int dtf_custom_toast = 2131492924;
    public static int dtf_fragment_face_loading = 2131492927;
    public static int dtf_layout_loading = 2131492934;
    public static int layout_notice = 2131492949;
    public static int view_stub_notice = 2131493032;
}
