/*
 * View binding for the item_video layout, exposing two ImageViews and a RoundedImageView under a
 * ConstraintLayout root. inflate builds the layout and hands its root to bind. bind resolves the
 * three children in turn and throws NullPointerException naming the first id not found, so a
 * returned binding never holds a null view.
 */
package com.quabezo.cabinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quabezo.cabinet.R;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RoundedImageView rivVideo;

  private ItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect,
      @NonNull ImageView ivVideo, @NonNull RoundedImageView rivVideo) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivVideo = ivVideo;
    this.rivVideo = rivVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root rather than the parent; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // "id" holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the error reports iv_select
      // first.
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.riv_video;
      RoundedImageView rivVideo = ViewBindings.findChildViewById(rootView, id);
      if (rivVideo == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all three children were found.
      return new ItemVideoBinding((ConstraintLayout) rootView, ivSelect, ivVideo, rivVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
