/*
 * Wraps the fragment_preview_picture layout, whose root is a LinearLayout, and keeps a TitleBar
 * and a ViewPager2 found beneath it. inflate builds the tree and hands it to bind, which finds
 * both children by id before calling the private constructor. A missing child throws instead of
 * leaving a field null.
 */
package com.quabezo.cabinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.cabinet.R;
import com.quabezo.widget.view.TitleBar;
import com.quabezo.widget.viewpager2.widget.ViewPager2;

public final class FragmentPreviewPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar ctbPreview;

  @NonNull
  public final ViewPager2 vpPreview;

  private FragmentPreviewPictureBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar ctbPreview, @NonNull ViewPager2 vpPreview) {
    this.rootView = rootView;
    this.ctbPreview = ctbPreview;
    this.vpPreview = vpPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached; the caller places
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_preview_picture, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewPictureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id" for the error message.
    int id;
    // ctb_preview is looked up first, so if both ids are absent the message names ctb_preview and
    // the vp_preview lookup never runs.
    missingId: {
      id = R.id.ctb_preview;
      TitleBar ctbPreview = ViewBindings.findChildViewById(rootView, id);
      if (ctbPreview == null) {
        break missingId;
      }

      id = R.id.vp_preview;
      // The view found must be com.quabezo.widget.viewpager2.widget.ViewPager2 or a subclass; any
      // other class fails this assignment with ClassCastException.
      ViewPager2 vpPreview = ViewBindings.findChildViewById(rootView, id);
      if (vpPreview == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class throws ClassCastException here, after
      // both children were found.
      return new FragmentPreviewPictureBinding((LinearLayout) rootView, ctbPreview, vpPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
