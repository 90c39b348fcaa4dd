/*
 * Builds the next-step button at the bottom of the OCR screen, forwarding its taps to one
 * replaceable listener and switching its colours between an enabled and a disabled look. The
 * constructor looks up the button and reads four colours once from the document config, each with
 * a packaged fallback, and setTxtAndEnable applies them later.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;
import com.veldavan.face.utils.ResourceUtil;

import elnedor.BaseOCRView;

public class OCRBottomBtnView extends BaseOCRView implements IDTOCRContentFragment.IBottomBtnView
{
    /**
     * May be null if the layout has no view with this id, so every use checks for that.
     */
    public final Button nextButton;
    /**
     * Set through setOnClickListener and read by the button's own listener at tap time, so it can
     * be set or replaced after construction.
     */
    public View.OnClickListener clickListener;
    /**
     * Each colour starts at -1 and is overwritten in the constructor before setTxtAndEnable can
     * read it.
     */
    public int nextBgColor = -1;
    public int nextTxtColor = -1;
    public int nextDisableBgColor = -1;
    public int nextDisableTxtColor = -1;

    public OCRBottomBtnView( Context context, AttributeSet attrs ) {
        super( context, attrs );
        nextButton = findViewById( R.id.ocr_comm_next_button );

        if ( nextButton != null ) {
            nextButton.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    if ( clickListener != null ){
                        // The listener receives null rather than the button, so a listener must
                        // not depend on its View argument.
                        clickListener.onClick( null );
                    }
                }
            } );
        }

        nextBgColor = OCRCustomConfigUtil.getDocConfig().getNextBgColor( ToygerConfig.getInstance().getContext(), ResourceUtil.getResourceID( "dtf_ocr_theme" ) );
        nextTxtColor = OCRCustomConfigUtil.getDocConfig().getNextTxtColor( ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_white );
        nextDisableBgColor = OCRCustomConfigUtil.getDocConfig().getNextDisableBgColor( ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_gray_line );
        nextDisableTxtColor = OCRCustomConfigUtil.getDocConfig().getNextDisableTxtColor( ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_white );
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_layout_bottom_btn;
    }

    @Override
    public void setOnClickListener( View.OnClickListener onClickListener ) {
        this.clickListener = onClickListener;
    }

    @Override
    public void setTxtAndEnable( String text, boolean enable ) {
        if ( nextButton != null ) {
            // Null or empty text keeps the button's current label, so a caller can change only the
            // enabled state.
            if ( !TextUtils.isEmpty( text ) ) {
                nextButton.setText( text );
            }

            Drawable d = nextButton.getBackground();
            // Only a ColorDrawable background is recoloured; any other background stays as drawn,
            // while the text colour and enabled flag still change.
            if ( d instanceof ColorDrawable ) {
                ( (ColorDrawable)d ).setColor( enable ? nextBgColor : nextDisableBgColor );
            }
            nextButton.setEnabled( enable );
            nextButton.setTextColor( enable ? nextTxtColor : nextDisableTxtColor );
        }
    }
}
