/*
 * Wraps the fragment_video layout, keeping its root ConstraintLayout together with a
 * RoundProgressBar and a VideoPlayer found beneath it by id. inflate builds the tree and passes it
 * to bind, which fills both fields or throws. Each instance stays bound to the one tree it was
 * built from.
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
import com.quabezo.widget.view.VideoPlayer;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundProgressBar rpbImgVideo;

  @NonNull
  public final VideoPlayer sglsvVideo;

  private FragmentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundProgressBar rpbImgVideo, @NonNull VideoPlayer sglsvVideo) {
    this.rootView = rootView;
    this.rpbImgVideo = rpbImgVideo;
    this.sglsvVideo = sglsvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and detached, so placing getRoot
    // is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the root's layout params here; attaching is handled in the next step,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id" for the error message.
    int id;
    // rpb_img_video is looked up before sglsv_video, so if both are absent only rpb_img_video
    // appears in the message.
    missingId: {
      id = R.id.rpb_img_video;
      RoundProgressBar rpbImgVideo = ViewBindings.findChildViewById(rootView, id);
      if (rpbImgVideo == null) {
        break missingId;
      }

      id = R.id.sglsv_video;
      VideoPlayer sglsvVideo = ViewBindings.findChildViewById(rootView, id);
      if (sglsvVideo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException once both
      // children were found.
      return new FragmentVideoBinding((ConstraintLayout) rootView, rpbImgVideo, sglsvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
