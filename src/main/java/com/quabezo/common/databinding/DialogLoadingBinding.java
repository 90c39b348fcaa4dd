/*
 * Binds the loading dialog layout to typed fields. inflate creates the view tree and hands it to
 * bind, which looks up the single required child and builds the holder. A missing child fails at
 * bind time rather than at first use.
 */
package com.quabezo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quabezo.common.R;

/**
 * Holds the views of R.layout.dialog_loading.
 */
public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavLoading;

  private DialogLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavLoading) {
    this.rootView = rootView;
    this.lavLoading = lavLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and then adds the root by hand when asked. parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the missing resource if lav_loading is absent. The root is
   * cast to ConstraintLayout, so bind accepts only a root of that type.
   */
  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id = R.id.lav_loading;
    LottieAnimationView lavLoading = ViewBindings.findChildViewById(rootView, id);
    if (lavLoading == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DialogLoadingBinding((ConstraintLayout) rootView, lavLoading);
  }
}
