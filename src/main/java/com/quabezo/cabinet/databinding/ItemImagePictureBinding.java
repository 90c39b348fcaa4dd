/*
 * Wraps the item_image_picture layout, keeping its root ConstraintLayout, a PhotoView and a
 * RoundProgressBar found beneath it by id. inflate builds the tree and passes it to bind, which
 * fills both child fields or throws. Each instance stays tied to the tree it was built from.
 */
package com.quabezo.cabinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.cabinet.R;
import com.quabezo.widget.view.RoundProgressBar;
import com.quabezo.widget.view.photoview.PhotoView;

public final class ItemImagePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView pvPicture;

  @NonNull
  public final RoundProgressBar rpbImgPicture;

  private ItemImagePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView pvPicture, @NonNull RoundProgressBar rpbImgPicture) {
    this.rootView = rootView;
    this.pvPicture = pvPicture;
    this.rpbImgPicture = rpbImgPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached until the caller
    // places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching follows by hand.
    View root = inflater.inflate(R.layout.item_image_picture, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePictureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id" for the error message.
    int id;
    // pv_picture is looked up first, so if both ids are absent only pv_picture is named in the
    // exception.
    missingId: {
      id = R.id.pv_picture;
      PhotoView pvPicture = ViewBindings.findChildViewById(rootView, id);
      if (pvPicture == null) {
        break missingId;
      }

      id = R.id.rpb_img_picture;
      RoundProgressBar rpbImgPicture = ViewBindings.findChildViewById(rootView, id);
      if (rpbImgPicture == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both children
      // were found.
      return new ItemImagePictureBinding((ConstraintLayout) rootView, pvPicture, rpbImgPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
