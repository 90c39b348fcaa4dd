/*
 * Attribute ID arrays and index constants for three custom views, paired the way Android styled
 * attributes are read. Each int[] lists attribute IDs in a fixed order, and each index constant
 * names a position in that array. The index constants are read against the TypedArray returned by
 * obtainStyledAttributes.
 */
package com.veldavan.face.baseverify;

public abstract class R$styleable {
    /**
     * Seven attribute IDs, matching indices 0 to 6 below. For example, index
     * DtfCircleHoleView_holeWidth = 5 reads the sixth attribute, ID 2130969050. Reordering the
     * array without renumbering the indices reads the wrong attribute.
     */
    public static int[] DtfCircleHoleView = {2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969586};
    public static int DtfCircleHoleView_holeHCenter = 0;
    public static int DtfCircleHoleView_holeHeight = 1;
    public static int DtfCircleHoleView_holeLeft = 2;
    public static int DtfCircleHoleView_holeTop = 3;
    public static int DtfCircleHoleView_holeVCenter = 4;
    public static int DtfCircleHoleView_holeWidth = 5;
    public static int DtfCircleHoleView_useXml = 6;
    /**
     * Seven attribute IDs for indices 0 to 6. The array and its index constants must change
     * together, or a read picks up another attribute.
     */
    public static int[] WaveView = {2130968628, 2130968674, 2130969025, 2130969397, 2130969595, 2130969599, 2130969601};
    public static int WaveView_amplitudeRatio = 0;
    public static int WaveView_behindWaveColor = 1;
    public static int WaveView_frontWaveColor = 2;
    public static int WaveView_showWave = 3;
    public static int WaveView_waveLengthRatio = 4;
    public static int WaveView_waveShiftRatio = 5;
    public static int WaveView_waveWaterLevel = 6;
    /**
     * Sixteen attribute IDs for indices 0 to 15. Here the IDs rise by one per entry, in the same
     * order as the indices.
     */
    public static int[] dtf_face_round_progressBar = {2130968893, 2130968894, 2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908};
    public static int dtf_face_round_progressBar_dtf_face_background_color = 0;
    public static int dtf_face_round_progressBar_dtf_face_color_bg_width = 1;
    public static int dtf_face_round_progressBar_dtf_face_end_angle = 2;
    public static int dtf_face_round_progressBar_dtf_face_gradient_color_end = 3;
    public static int dtf_face_round_progressBar_dtf_face_gradient_color_start = 4;
    public static int dtf_face_round_progressBar_dtf_face_max = 5;
    public static int dtf_face_round_progressBar_dtf_face_progress_shader = 6;
    public static int dtf_face_round_progressBar_dtf_face_round_color = 7;
    public static int dtf_face_round_progressBar_dtf_face_round_progress_color = 8;
    public static int dtf_face_round_progressBar_dtf_face_round_width = 9;
    public static int dtf_face_round_progressBar_dtf_face_start_angle = 10;
    public static int dtf_face_round_progressBar_dtf_face_style = 11;
    public static int dtf_face_round_progressBar_dtf_face_text_color = 12;
    public static int dtf_face_round_progressBar_dtf_face_text_is_displayable = 13;
    public static int dtf_face_round_progressBar_dtf_face_text_size = 14;
    public static int dtf_face_round_progressBar_dtf_face_use_xml = 15;
}
