/*
 * Draws a three-step progress strip for front, back and liveness, with an indicator and a caption
 * for each step and two lines joining them. The constructor writes the captions, looks up the six
 * text views and reads three stage drawables and four colours from the custom config once.
 * setStage then chooses, for the given stage, a drawable or fallback resource for each indicator,
 * a colour for each caption and a colour for each line. It applies all of these in one pass.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.ocr.OCRConst;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;
import com.veldavan.face.utils.MultiLangUtils;
import com.veldavan.face.utils.ResourceUtil;

import elnedor.BaseOCRView;

public class OCRGuideStageView extends BaseOCRView implements IDTOCRContentFragment.IGuideStageView {

    /**
     * Indicators for the first, second and third step, taken from the front, back and liveness ids
     * in that order.
     */
    public final TextView stageDone, stageSelected, stageAbout;
    /**
     * Captions under the same three indicators, in the same order.
     */
    public final TextView stageDoneTips, stageSelectedTips, stageAboutTips;

    /**
     * Custom drawables from the config. Any of them may be null, and setStage then falls back to a
     * resource id.
     */
    public final Drawable stageSelectedDrawable, stageUndoDrawable, stageDoneDrawable;

    /**
     * Caption colours for the active step and for a step not yet reached.
     */
    public final int stageSelectedColor, stageUndoColor;

    /**
     * Colours for the connecting lines, either reached or not yet reached.
     */
    public final int lineSelectedColor, lineUndoColor;

    public OCRGuideStageView( Context context, AttributeSet attrs ) {
        super( context, attrs );
        // Runs before the field lookups and works on the base class's rootView, so it does not
        // depend on those fields being set.
        applyTips( rootView );
        stageDone = (TextView) findViewById( R.id.img_stage_idcard_front );
        stageSelected = (TextView) findViewById( R.id.img_stage_idcard_back );
        stageAbout = (TextView) findViewById( R.id.img_stage_liveness );

        stageDoneTips = (TextView) findViewById( R.id.txt_stage_idcard_front );
        stageSelectedTips = (TextView) findViewById( R.id.txt_stage_idcard_back );
        stageAboutTips = (TextView) findViewById( R.id.txt_stage_liveness );
        stageSelectedDrawable = OCRCustomConfigUtil.getOCRStageSelected();
        stageUndoDrawable = OCRCustomConfigUtil.getOCRStageDefault();
        stageDoneDrawable = OCRCustomConfigUtil.getOCRStageDone();

        stageSelectedColor = OCRCustomConfigUtil.getDocConfig().getStageSelectedTxtColor( ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_black_text );
        stageUndoColor = OCRCustomConfigUtil.getDocConfig().getStageDefaultTxtColor( ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_gray_text );

        lineSelectedColor = OCRCustomConfigUtil.getDocConfig().getStageLineSelectedColor( ToygerConfig.getInstance().getContext(), ResourceUtil.getResourceID( "dtf_ocr_theme" ) );
        lineUndoColor = OCRCustomConfigUtil.getDocConfig().getStageLineDefaultColor( ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_gray_line );
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_ocr_section_layout_stage;
    }

    /**
     * Writes the three captions from the language values under stageFrontTips, stageBackTips and
     * stageLivenessTips, with packaged strings as fallback. A null view or a missing caption view
     * is skipped.
     */
    public void applyTips( View view ) {
        if ( view != null ) {
            TextView t = (TextView) view.findViewById( R.id.txt_stage_idcard_front );
            if ( t != null ) {
                t.setText( MultiLangUtils.getDocLanguageValue( getContext(), R.string.dtf_ocr_bottom_tips_front_simple, "stageFrontTips" ) );
            }
            t = (TextView) view.findViewById( R.id.txt_stage_idcard_back );
            if ( t != null ) {
                t.setText( MultiLangUtils.getDocLanguageValue( getContext(), R.string.dtf_ocr_bottom_tips_back_simple, "stageBackTips" ) );
            }
            t = (TextView) view.findViewById( R.id.txt_stage_liveness );
            if ( t != null ) {
                t.setText( MultiLangUtils.getDocLanguageValue( getContext(), R.string.dtf_face_name, "stageLivenessTips" ) );
            }
        }
    }

    @Override
    public void setStage( final OCRConst.OCRStage stage ) {
        // Each stage branch fills these values, and at the apply step below a non-null drawable
        // takes priority over the resource id.
        Drawable sDrawableDone = null, sDrawableSelected = null, sDrawableAbout = null;
        int iResDone = 0, iResSelected = 0, iResAbout = 0;

        int iColorSelected = 0, iColorDone = 0, iColorAbout = 0;

        int iLineLeftColor = 0, iLineRightColor = 0;

        // Front: the first indicator is selected, the other two and both lines use the undone
        // look, and only the first caption gets the selected colour.
        if ( OCRConst.OCRStage.DTFOCRVerifyFront == stage ) {
            sDrawableDone = stageSelectedDrawable;
            sDrawableSelected = stageUndoDrawable;
            sDrawableAbout = stageUndoDrawable;

            iResDone = ResourceUtil.getResourceID( "comm_stage_icon" );
            iResSelected = R.mipmap.dtf_comm_stage_gray_icon;
            iResAbout = R.mipmap.dtf_comm_stage_gray_icon;

            iColorDone = stageSelectedColor;
            iColorSelected = iColorAbout = stageUndoColor;
            iLineLeftColor = iLineRightColor = lineUndoColor;
        }
        else if ( OCRConst.OCRStage.DTFOCRVerifyBack == stage ) {
            sDrawableDone = stageDoneDrawable;
            iResDone = ResourceUtil.getResourceID( "comm_stage_finish_icon" );
            stageDone.setText( "" );

            iColorDone = iColorSelected = stageSelectedColor;

            sDrawableSelected = stageSelectedDrawable;
            iResSelected = ResourceUtil.getResourceID( "comm_stage_icon" );
            sDrawableAbout = stageUndoDrawable;
            iResAbout = R.mipmap.dtf_comm_stage_gray_icon;

            iLineLeftColor = lineSelectedColor;
            iLineRightColor = lineUndoColor;

            iColorAbout = stageUndoColor;

        }
        else if ( OCRConst.OCRStage.DTFOCRVerifyTransition == stage ) {
            stageDone.setText( "" );
            stageSelected.setText( "" );

            iResDone = ResourceUtil.getResourceID( "comm_stage_finish_icon" );
            iResSelected = ResourceUtil.getResourceID( "comm_stage_finish_icon" );

            iResAbout = ResourceUtil.getResourceID( "comm_stage_icon" );

            sDrawableSelected = sDrawableDone = stageDoneDrawable;
            sDrawableAbout = stageSelectedDrawable;
            iLineLeftColor = iLineRightColor = lineSelectedColor;
            iColorDone = iColorSelected = iColorAbout = stageSelectedColor;
        }

        // set line status
        View line = findViewById( R.id.ocr_stage_line_left );
        if ( line != null ) {
            line.setBackgroundColor( iLineLeftColor );
        }
        line = findViewById( R.id.ocr_stage_line_right );
        if ( line != null ) {
            line.setBackgroundColor( iLineRightColor );
        }

        // set stage status
        if ( stageDone != null ) {
            if ( sDrawableDone != null ) {
                stageDone.setBackground( sDrawableDone );
            }
            else {
                stageDone.setBackgroundResource( iResDone );
            }
        }
        if ( stageSelected != null ) {
            if ( sDrawableSelected != null ) {
                stageSelected.setBackground( sDrawableSelected );
            }
            else {
                stageSelected.setBackgroundResource( iResSelected );
            }
        }
        if ( stageAbout != null ) {
            if ( sDrawableAbout != null ) {
                stageAbout.setBackground( sDrawableAbout );
            }
            else {
                stageAbout.setBackgroundResource( iResAbout );
            }
        }

        if ( stageDoneTips != null ) {
            stageDoneTips.setTextColor( iColorDone );
        }
        if ( stageSelectedTips != null ) {
            stageSelectedTips.setTextColor( iColorSelected );
        }
        if ( stageAboutTips != null ) {
            stageAboutTips.setTextColor( iColorAbout );
        }
    }
}
