/*
 * An AppCompatImageView with no added behaviour, offering only the constructors used from code and
 * from XML inflation.
 */
package com.quabezo.widget.view.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 预览图片的ImageView
 */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
