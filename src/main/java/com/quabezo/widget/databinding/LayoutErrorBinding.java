/*
 * Gives typed access to the views of the layout_error layout: a FrameLayout root, an inner
 * ConstraintLayout, an ImageView and two AppCompatTextViews. The inflate overloads inflate the
 * layout and hand the root to bind. bind resolves every child once, in a fixed order, and keeps
 * the results in final fields. A failed lookup stops bind at the first missing id and raises a
 * NullPointerException carrying that id's resource name. The binding object itself holds no other
 * state.
 */
package com.quabezo.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.widget.R;

/**
 * 页面出现页面错误时页面显示布局
 */

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clError;

  /**
   * Refers to the same FrameLayout as rootView. bind obtains it by casting the root, not through a
   * child lookup.
   */
  @NonNull
  public final FrameLayout flError;

  @NonNull
  public final ImageView ivErrorPicture;

  @NonNull
  public final AppCompatTextView tvErrorDesc;

  @NonNull
  public final AppCompatTextView tvErrorSubmit;

  private LayoutErrorBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clError,
      @NonNull FrameLayout flError, @NonNull ImageView ivErrorPicture,
      @NonNull AppCompatTextView tvErrorDesc, @NonNull AppCompatTextView tvErrorSubmit) {
    this.rootView = rootView;
    this.clError = clError;
    this.flError = flError;
    this.ivErrorPicture = ivErrorPicture;
    this.tvErrorDesc = tvErrorDesc;
    this.tvErrorSubmit = tvErrorSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root get LayoutParams from that
    // parent. The manual addView below then requires parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path below. Because id
    // is assigned before each lookup, that path always reports the view that was just searched
    // for.
    missingId: {
      id = R.id.cl_error;
      ConstraintLayout clError = ViewBindings.findChildViewById(rootView, id);
      if (clError == null) {
        break missingId;
      }

      // This cast comes after the cl_error lookup. A root that is not a FrameLayout therefore
      // throws ClassCastException here, unless cl_error was already missing and bind has jumped
      // out.
      FrameLayout flError = (FrameLayout) rootView;

      id = R.id.iv_error_picture;
      ImageView ivErrorPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorPicture == null) {
        break missingId;
      }

      id = R.id.tv_error_desc;
      AppCompatTextView tvErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDesc == null) {
        break missingId;
      }

      id = R.id.tv_error_submit;
      AppCompatTextView tvErrorSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSubmit == null) {
        break missingId;
      }

      return new LayoutErrorBinding((FrameLayout) rootView, clError, flError, ivErrorPicture,
          tvErrorDesc, tvErrorSubmit);
    }
    // The resource name gives the full package-qualified id, which makes the exception message
    // point straight at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
