/*
 * Wraps the item_picture layout, keeping its root ConstraintLayout, an ImageView and a
 * RoundedImageView found beneath it by id. inflate builds the tree and hands it to bind, which
 * fills both child fields or throws on the first missing id. Each instance stays bound to the one
 * tree it was built from.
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

public final class ItemPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RoundedImageView rivPicture;

  private ItemPictureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect,
      @NonNull RoundedImageView rivPicture) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.rivPicture = rivPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and is not attached; placing getRoot
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id" for the error message.
    int id;
    // iv_select is checked before riv_picture, so if both are absent only iv_select is named.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.riv_picture;
      RoundedImageView rivPicture = ViewBindings.findChildViewById(rootView, id);
      if (rivPicture == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, once both children
      // were found.
      return new ItemPictureBinding((ConstraintLayout) rootView, ivSelect, rivPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
