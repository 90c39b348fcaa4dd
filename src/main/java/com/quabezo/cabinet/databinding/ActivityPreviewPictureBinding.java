/*
 * Binds the activity_preview_picture layout, whose root FrameLayout is the only bound view: bind
 * does no child lookups and stores that one view as both rootView and flPreviewPicture.
 */
package com.quabezo.cabinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabezo.cabinet.R;

public final class ActivityPreviewPictureBinding
        implements ViewBinding {
    @NonNull
    public final FrameLayout flPreviewPicture;
    @NonNull
    private final FrameLayout rootView;

    private ActivityPreviewPictureBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPreviewPicture) {
        this.rootView = rootView;
        this.flPreviewPicture = flPreviewPicture;
    }

    @NonNull
    public static ActivityPreviewPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityPreviewPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_preview_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreviewPictureBinding bind(@NonNull View rootView) {
        // A cast of null would succeed, so without this check a null root would yield a binding
        // with null fields; instead it fails at once with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout throws ClassCastException here, and both fields end up
        // referring to the same object.
        FrameLayout flPreviewPicture = (FrameLayout) rootView;

        return new ActivityPreviewPictureBinding((FrameLayout) rootView, flPreviewPicture);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
