/*
 * Presents one side of the identity card: a picture area, top and bottom tips, a requirements link
 * and a take-photo icon. Taps on the picture and on the requirements link both go to one
 * replaceable IClickListener. setCardPhoto shows either the captured bitmap or that side's default
 * image, then resizes the picture area to a fixed height-to-width ratio. Only when there is no
 * bitmap does it also reset the tips and the link text for that side.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;
import com.veldavan.face.ocr.ui.OCRUIUtil;
import com.veldavan.face.utils.MultiLangUtils;
import com.veldavan.face.utils.ResourceUtil;

import elnedor.BaseOCRView;

public class OCRPhotoView extends BaseOCRView implements IDTOCRContentFragment.ICardPhotoView
{
    public final TextView topTipsView;
    public final TextView bottomTipsView;

    public final TextView requireButton;
    /**
     * Configured defaults for each side, either of which may be null. setCardPhoto passes a
     * packaged resource id alongside it.
     */
    public final Drawable frontDefaultDrawable;
    public final Drawable backDefaultDrawable;

    /**
     * Read at tap time by both inner listeners, so it may be set or replaced after construction;
     * while it is null, taps do nothing.
     */
    public IDTOCRContentFragment.ICardPhotoView.IClickListener clickListener;

    public OCRPhotoView( Context context, AttributeSet attrs )
    {
        super( context, attrs );

        View iv = (ImageView) findViewById( R.id.ocr_take_photo_img_content );
        if ( iv != null ) {
            iv.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    if ( clickListener != null ) {
                        clickListener.onCardClick();
                    }
                }
            } );
        }

        requireButton = (TextView) findViewById( R.id.ocr_take_photo_require_button );
        if ( requireButton != null ) {
            requireButton.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    if ( clickListener != null ){
                        clickListener.onRequireClick();
                    }
                }
            } );
            requireButton.setTextColor( OCRCustomConfigUtil.getDocConfig().getTakeRequestColor( ToygerConfig.getInstance().getContext(), ResourceUtil.getResourceID( "dtf_ocr_theme" ) ) );
        }

        topTipsView = (TextView) findViewById( R.id.ocr_take_photo_top_tips );
        if ( topTipsView != null ) {
            topTipsView.setTextColor( OCRCustomConfigUtil.getDocConfig().getInfoTipsColor( ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_black_text ) );
        }
        bottomTipsView = (TextView) findViewById( R.id.ocr_take_photo_bottom_tips );
        if ( bottomTipsView != null ) {
            bottomTipsView.setTextColor( OCRCustomConfigUtil.getDocConfig().getBottomTipsColor( ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_gray_text ) );
        }

        iv = findViewById( R.id.ocr_take_photo_take_button );
        if ( iv != null ) {
            // The take-photo icon only gets a drawable here; no click listener is attached to it.
            OCRUIUtil.setViewDrawable( iv, OCRCustomConfigUtil.getChooseEnterIconBitmap() );
        }

        frontDefaultDrawable = OCRCustomConfigUtil.getOCRFrontDefaultBitmap();
        backDefaultDrawable = OCRCustomConfigUtil.getOCRBackDefaultBitmap();
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_ocr_section_layout_photo;
    }

    @Override
    public void setOnClickListener( IDTOCRContentFragment.ICardPhotoView.IClickListener l ) {
        clickListener = l;
    }

    @Override
    public void setCardPhoto( boolean isFront, final Bitmap bitmap ) {
        final View contentView = findViewById( R.id.ocr_take_photo_img_content );
        if ( contentView != null ) {
            if ( bitmap != null ) {
                // An ImageView shows the bitmap as its image, while any other view gets it as a
                // background built with the config context's resources.
                if ( contentView instanceof ImageView ) {
                    ( (ImageView) contentView ).setImageBitmap( bitmap );
                }
                else {
                    contentView.setBackground( new BitmapDrawable( ToygerConfig.getInstance().getContext().getResources(), bitmap ) );
                }
            }
            else {
                Drawable d;
                int iRes;
                // isFront selects both the configured default and the packaged fallback resource
                // for that side.
                if ( isFront ) {
                    d = frontDefaultDrawable;
                    iRes = R.mipmap.dtf_ocr_idcard_front_default;
                } else {
                    d = backDefaultDrawable;
                    iRes = R.mipmap.dtf_ocr_idcad_back_default;
                }
                OCRUIUtil.setViewDrawable( contentView, d, iRes );
            }
            // Posted so it runs after the view has been laid out; before layout, getWidth() can
            // return 0.
            contentView.post( new Runnable() {
                @Override
                public void run() {
                    // Height follows width at a fixed ratio, so a width of 610 px gives 610 ×
                    // 0.60655737 = 370 px; the int cast drops any fraction.
                    final int iHeight = (int) ( (float) contentView.getWidth() * 0.60655737f );
                    final ViewGroup.LayoutParams p = contentView.getLayoutParams();
                    p.height = iHeight;
                    contentView.setLayoutParams( p );
                }
            } );
        }

        // The tips and the requirements label are rewritten only for the empty state; with a
        // captured bitmap they keep their current text.
        if ( bitmap == null ) {
            // Both tips choose their string resource and language key by side, so isFront true
            // uses frontInfoTips and frontInfoBottomTips.
            final String top = MultiLangUtils.getDocLanguageValue( ToygerConfig.getInstance().getContext(), isFront ? R.string.dtf_ocr_top_tips_front : R.string.dtf_ocr_top_tips_back, isFront ? "frontInfoTips" : "backInfoTips" );
            final String bottom = MultiLangUtils.getDocLanguageValue( ToygerConfig.getInstance().getContext(), isFront ? R.string.dtf_ocr_bottom_tips_front : R.string.dtf_ocr_bottom_tips_back, isFront ? "frontInfoBottomTips" : "backInfoBottomTips" );
            if ( topTipsView != null ) {
                topTipsView.setText( top );
            }
            if ( bottomTipsView != null ) {
                bottomTipsView.setText( bottom );
            }
            if ( requireButton != null ) {
                requireButton.setText( MultiLangUtils.getDocLanguageValue( ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_take_requirements, "takeRequireTxt" ) );
            }
        }
    }
}
