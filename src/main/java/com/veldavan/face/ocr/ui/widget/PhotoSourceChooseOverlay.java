/*
 * Shows a clickable sheet that lets the user take a photo or pick one from the album, plus a
 * cancel entry. The constructor inflates the layout into this frame. It then labels and colours
 * each of the three text entries from multi-language lookups and the doc config, and skips any
 * entry the layout does not contain. Take-photo and album clicks call the listener given through
 * setPhotoSourceChooseClickListener and then hide the overlay; cancel only hides it.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.camera.utils.DisplayUtil;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;
import com.veldavan.face.utils.MultiLangUtils;

public class PhotoSourceChooseOverlay extends FrameLayout implements IDTOCRContentFragment.IPhotoSourceChooseView {
    /**
     * Until this is set, the take-photo and album entries do nothing and the overlay stays
     * visible.
     */
    public IDTOCRContentFragment.IPhotoSourceChooseView.PhotoSourceChooseClickListener photoSourceClickListener = null;

    public PhotoSourceChooseOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 下面的调用会使得View拦截它范围内所有触摸事件，使得用户无法操作视图以下的内容
        setClickable(true);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.dtf_layout_ocr_photo_source_choose, this);
        LinearLayout llContainer = (LinearLayout) findViewById(R.id.ll_container);
        if (null != llContainer) {
            // An 8 dp radius converted to pixels with the global config context; the array below
            // passes it for the first two entries and 0 for the last two.
            int cornor = DisplayUtil.dip2px(ToygerConfig.getInstance().getContext(), 8.0F);
            // The sheet background comes from the doc config, with R.color.dtf_ocr_white passed
            // along as the default resource.
            int bgColor = OCRCustomConfigUtil.getDocConfig().getOcrActionSheetMaskColor(context, R.color.dtf_ocr_white);
            DisplayUtil.setViewDrawableStyle(llContainer, bgColor, new float[]{cornor, cornor, 0, 0});
        }
        TextView txtCancel = (TextView) findViewById(R.id.txt_cancel);
        if (null != txtCancel) {
            // Each label is looked up with both a string resource and a key, here chooseCancel, so
            // the same pattern repeats for the other two entries.
            txtCancel.setText(MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_photo_source_choose_cancel, "chooseCancel"));
            int cancelColor = OCRCustomConfigUtil.getDocConfig().getChooseCancelColor(context, R.color.dtf_ocr_choose_photo_source_cancel_txt);
            txtCancel.setTextColor(cancelColor);
            txtCancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel hides the overlay without notifying the listener, so the host gets no
                    // callback for a dismissal.
                    setVisibility(GONE);
                }
            });
        }

        TextView txtTakePhoto = (TextView) findViewById(R.id.txt_take_photo);
        if (null != txtTakePhoto) {
            txtTakePhoto.setText(MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_take_photo, "chooseTakePhoto"));
            int takePhotoColor = OCRCustomConfigUtil.getDocConfig().getChooseTakePhotoColor(context, R.color.dtf_ocr_choose_photo_source_txt);
            txtTakePhoto.setTextColor(takePhotoColor);
            txtTakePhoto.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The overlay hides only after the listener has been called; with no listener
                    // the click is ignored and the sheet stays open.
                    if (null != photoSourceClickListener) {
                        photoSourceClickListener.onTakePhotoClick();
                        setVisibility(GONE);
                    }
                }
            });
        }
        TextView txtChoosePhoto = (TextView) findViewById(R.id.txt_choose_photo);
        if (null != txtChoosePhoto) {
            txtChoosePhoto.setText(MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_choose_photo_from_album, "chooseFromAlbum"));
            int choosePhotoColor = OCRCustomConfigUtil.getDocConfig().getChooseFromAlbumColor(context, R.color.dtf_ocr_choose_photo_source_txt);
            txtChoosePhoto.setTextColor(choosePhotoColor);
            txtChoosePhoto.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same rule as take-photo: notify first, then hide, and do nothing without a
                    // listener.
                    if (null != photoSourceClickListener) {
                        photoSourceClickListener.onChoosePhotoFromAlbum();
                        setVisibility(GONE);
                    }
                }
            });
        }
    }

    @Override
    public void setPhotoSourceChooseClickListener(IDTOCRContentFragment.IPhotoSourceChooseView.PhotoSourceChooseClickListener photoSourceChooseClickListener) {
        // Replaces any earlier listener; passing null turns the two photo entries back into
        // no-ops.
        this.photoSourceClickListener = photoSourceChooseClickListener;
    }
}
