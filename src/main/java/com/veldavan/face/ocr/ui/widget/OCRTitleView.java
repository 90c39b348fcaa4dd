/*
 * Builds the title bar of the OCR scan page, whose main job is a back button. The constructor
 * first wires the button frame to forward clicks to a listener that callers supply later through
 * setOnClickListener. It then lets the UI customization listener, reached through DTFOcrFacade,
 * move the button to the right and swap its icon. Last, a configured exit bitmap can replace that
 * icon. getLayoutID names the layout, and the constructor looks up views in it right after super
 * returns.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;
import com.veldavan.face.ocr.verify.DTFOcrFacade;
import com.veldavan.face.verify.IOcrResultCallback;

import elnedor.BaseLayoutView;

public class OCRTitleView extends BaseLayoutView implements IDTOCRContentFragment.ITitleView {
    /**
     * Kept here rather than installed on this view, so only clicks on the back button frame reach
     * it; while null, back clicks are ignored.
     */
    public View.OnClickListener backClickListener;

    public OCRTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout ocrCommBackButton = (FrameLayout) findViewById(R.id.ocr_comm_back_button);
        ocrCommBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (OCRTitleView.this.backClickListener != null) {
                    // Passes null instead of the clicked view, so listeners must not rely on the
                    // argument.
                    OCRTitleView.this.backClickListener.onClick(null);
                }
            }
        });
        // Any exception during customization is recorded as an event and swallowed, leaving the
        // default position and icon in place.
        try{
            View backView = findViewById(R.id.ocr_comm_back_icon);
            IOcrResultCallback ocrListener = DTFOcrFacade.ocrListener;
            IDTUIListener uiCustomListener = null;
            if (null != ocrListener) {
                uiCustomListener = ocrListener.getUiCustomListener();
            }
            if (null != uiCustomListener) {
                boolean showImageLeft = uiCustomListener.onIsPageScanCloseImageLeft();
                // When the host says the close image should not sit on the left, the button's
                // FrameLayout gravity becomes RIGHT; the cast assumes a FrameLayout parent, and a
                // failure lands in the catch below.
                if (!showImageLeft) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ocrCommBackButton.getLayoutParams();
                    layoutParams.gravity = Gravity.RIGHT;
                    ocrCommBackButton.setLayoutParams(layoutParams);
                }
                int backResId = uiCustomListener.onPageScanCloseImage();
                // A resource id of 0 or less keeps the layout's icon; a non-ImageView gets the
                // resource as its background instead.
                if (null != backView && backResId > 0) {
                    if (backView instanceof ImageView) {
                        ((ImageView) backView).setImageResource(backResId);
                    } else {
                        backView.setBackgroundResource(backResId);
                    }
                }
            }

            // Runs after the host resource, so a configured exit bitmap wins over
            // onPageScanCloseImage, but only when the icon view is an ImageView.
            if (null != backView){
                Bitmap bitmap = OCRCustomConfigUtil.getOCRInfoExitIcon();
                if (null != bitmap){
                    if (backView instanceof ImageView) {
                        ((ImageView) backView).setImageBitmap(bitmap);
                    }
                }
            }
        }catch (Exception e){
            RecordService.getInstance().recordEvent(4, "ocrTitleInitEx", "errMsg", Log.getStackTraceString(e));
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_ocr_section_layout_action_bar;
    }

    /**
     * Overrides View.setOnClickListener so callers attach to the back button rather than the whole
     * bar; the bar itself never gets a click listener.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        backClickListener = listener;
    }
}
