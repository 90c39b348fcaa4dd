/*
 * Fills the screen that leads from the card steps to the liveness check with a localised title and
 * message, each in a configured colour, and an optional configured guide image. Everything is set
 * once in the constructor, and nothing here changes it later.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.utils.MultiLangUtils;

import elnedor.BaseOCRView;

public class OCRLivenessGuideView extends BaseOCRView{
    public OCRLivenessGuideView( Context context, AttributeSet attrs ) {
        super( context, attrs );
        TextView t = (TextView) findViewById( R.id.dtf_ocr_goto_liveness_title );
        if ( t != null ) {
            // Text and colour come from keyed config values with packaged fallbacks, and a missing
            // view is skipped.
            t.setText( MultiLangUtils.getDocLanguageValue( ToygerConfig.getInstance().getContext(), R.string.dtf_face_name, "livenessTips" ) );
            t.setTextColor( OCRCustomConfigUtil.getDocConfig().getLivenessTipsColor( ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_black_text ) );
        }
        t = (TextView) findViewById( R.id.dtf_ocr_goto_liveness_message );
        if ( t != null ) {
            t.setText( MultiLangUtils.getDocLanguageValue( ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_take_photo_tips, "livenessMsg" ) );
            t.setTextColor( OCRCustomConfigUtil.getDocConfig().getLivenessMsgColor( ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_liveness_hint ) );
        }
        // A configured bitmap replaces the layout's image; when it is null, the layout's own image
        // stays.
        final ImageView ivTips = (ImageView) findViewById( R.id.iv_liveness_guide );
        if ( ivTips != null ) {
            final Bitmap livenessGuideImg = OCRCustomConfigUtil.getLivenessGuideImg();
            if ( livenessGuideImg != null ) {
                ivTips.setImageBitmap( livenessGuideImg );
            }
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_layout_liveness_guide;
    }
}
