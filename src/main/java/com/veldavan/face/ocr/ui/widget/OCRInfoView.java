/*
 * Shows the recognised certificate name and number as two editable fields and returns whatever the
 * user leaves in them. The constructor localises the titles and hints, applies configured colours
 * and icons, and wires one shared listener to both clear icons. setInfo fills the two fields and
 * getInfo reads them back into a new OCRInfo, so getInfo returns any edits made in between.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;
import com.veldavan.face.ocr.ui.OCRUIUtil;
import com.veldavan.face.utils.MultiLangUtils;
import com.veldavan.face.utils.ResourceUtil;

import elnedor.BaseOCRView;

public class OCRInfoView extends BaseOCRView implements IDTOCRContentFragment.IInfoView {
    public OCRInfoView( Context context, AttributeSet attrs ) {
        super( context, attrs );
        // Each lookup below is null-checked, so a layout lacking any of these views still builds.
        TextView wcTitle =  (TextView) findViewById( R.id.dtf_ocr_idcard_name_title );
        if ( wcTitle != null ) {
            wcTitle.setText( MultiLangUtils.getDocLanguageValue( context, R.string.dtf_ocr_idcard_info_certname, "certNameTitle" ) );
            wcTitle.setTextColor( OCRCustomConfigUtil.getDocConfig().getInfoCertNameColor( ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_black_text ) );
        }

        wcTitle = (TextView) findViewById( R.id.dtf_ocr_idcard_number_title );
        if ( wcTitle != null ) {
            wcTitle.setText( MultiLangUtils.getDocLanguageValue( context, R.string.dtf_ocr_idcard_info_certno, "certNoTitle" ) );
            wcTitle.setTextColor( OCRCustomConfigUtil.getDocConfig().getInfoCertNoColor( ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_black_text ) );
        }

        wcTitle = (TextView) findViewById( R.id.dtf_ocr_identity_recheck_tip );
        if ( wcTitle != null ) {
            wcTitle.setText( MultiLangUtils.getDocLanguageValue( context, R.string.dtf_ocr_idcard_info_confirm, "resultCheckTips" ) );
            wcTitle.setTextColor( OCRCustomConfigUtil.getDocConfig().getInfoNoticeTxtColor( ToygerConfig.getInstance().getContext(), ResourceUtil.getResourceID( "dtf_ocr_theme" ) ) );
        }

        final Drawable dInfoClean = OCRCustomConfigUtil.getOCRInfoCleanIcon();

        final View iv = findViewById( R.id.iv_clean_name );
        if ( iv != null ) {
            // cleanClickListener is a field initialiser, which Java runs after super() returns and
            // before this body, so it is already set here.
            iv.setOnClickListener( cleanClickListener );
            // Without a configured clean icon, the name icon keeps the layout's own image.
            if ( dInfoClean != null ) {
                OCRUIUtil.setViewDrawable( iv, dInfoClean );
            }
        }

        ImageView iv1 = (ImageView) findViewById( R.id.iv_clean_no );
        if ( iv1 != null ) {
            iv1.setOnClickListener( cleanClickListener );
            OCRUIUtil.setViewDrawable( iv1, dInfoClean );
        }

        final LinearLayout llNoticeRoot = (LinearLayout) findViewById( R.id.ll_notice_container );
        if ( llNoticeRoot != null ) {
            // The default here is given as a colour resource name rather than an R.color id.
            llNoticeRoot.setBackgroundColor( OCRCustomConfigUtil.getDocConfig().getInfoNoticeBgColor( ToygerConfig.getInstance().getContext(), "dtf_ocr_notice_bg" ) );
        }

        final View ivNotice = findViewById( R.id.iv_notice_icon );
        if ( ivNotice != null ) {
            final Drawable d = OCRCustomConfigUtil.getOCRInfoNoticeIcon();
            // With no configured notice icon, the packaged icon is looked up by its resource name.
            if ( d == null ) {
                ivNotice.setBackgroundResource( ResourceUtil.getResourceID( "dtf_ocr_icon_notice" ) );
            }
            else {
                OCRUIUtil.setViewDrawable( ivNotice, d );
            }
        }

        // The name field takes its text and hint colours from the config with packaged fallbacks,
        // and its hint is localised.
        EditText tv = (EditText) findViewById( R.id.ocr_identity_info_name );
        if ( tv != null ) {
            tv.setTextColor( OCRCustomConfigUtil.getDocConfig().getResultCertNameColor( ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_black_text ) );
            tv.setHintTextColor( OCRCustomConfigUtil.getDocConfig().getInfoHintColor( ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_result_hint ) );
            tv.setHint( MultiLangUtils.getDocLanguageValue( context, R.string.dtf_ocr_info_name_hint, "certNameHint" ) );
        }

        tv = (EditText) findViewById( R.id.ocr_identity_info_idcard );
        if ( tv != null ) {
            tv.setTextColor( OCRCustomConfigUtil.getDocConfig().getResultCertNoColor( ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_black_text ) );
            tv.setHintTextColor( OCRCustomConfigUtil.getDocConfig().getInfoHintColor( ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_result_hint ) );
            tv.setHint( MultiLangUtils.getDocLanguageValue( context, R.string.dtf_ocr_info_no_hint, "certNoHint" ) );
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_ocr_section_layout_idcard_infos;
    }

    /**
     * Shared by both clear icons: it maps the tapped icon's id to the id of its field and empties
     * that field.
     */
    public final View.OnClickListener cleanClickListener = new View.OnClickListener() {
        @Override
        public void onClick( View v ) {
            // Stays -1 for any other view; findViewById with -1 (View.NO_ID) returns null, so
            // nothing is cleared.
            int id = -1;
            if ( v.getId() == R.id.iv_clean_name ) {
                id = R.id.ocr_identity_info_name;
            }
            else if ( v.getId() == R.id.iv_clean_no ) {
                id = R.id.ocr_identity_info_idcard;
            }
            final EditText tv = (EditText) findViewById( id );
            if ( tv != null ) {
                tv.setText( "" );
            }
        }
    };

    @Override
    public OCRInfo getInfo() {
        // A new OCRInfo is built on every call, and a field whose view is missing keeps the
        // OCRInfo default.
        OCRInfo info = new OCRInfo();

        TextView tv = (TextView) findViewById( R.id.ocr_identity_info_name );
        if ( tv != null ) {
            // Reads the text as currently shown, so an edited or cleared field yields the edit or
            // an empty string.
            info.certName = tv.getText().toString();
        }
        tv = (TextView) findViewById( R.id.ocr_identity_info_idcard );
        if ( tv != null ) {
            info.certNo = tv.getText().toString();
        }

        return info;
    }

    @Override
    public void setInfo( final String name, final String no ) {
        // Values are written as given with no check; TextView shows a null value as empty text.
        TextView tv = (TextView) findViewById( R.id.ocr_identity_info_name );
        if ( tv != null ) {
            tv.setText( name );
        }
        tv = (TextView) findViewById( R.id.ocr_identity_info_idcard );
        if ( tv != null ) {
            tv.setText( no );
        }
    }
}
