/*
 * Gives typed access to the views of the toast_custom layout: a LinearLayout root containing an
 * ImageView and a TextView. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up both children once and stores them in final fields. If either child is missing,
 * bind throws a NullPointerException naming the first missing id.
 */
package com.quabezo.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.widget.R;

/**
 * 自定义Toast布局
 */

public final class ToastCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToastImg;

  /**
   * This field and rootView hold the same LinearLayout, because bind assigns it from the cast root
   * without a lookup.
   */
  @NonNull
  public final LinearLayout llToastCustom;

  @NonNull
  public final TextView tvToastName;

  private ToastCustomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToastImg,
      @NonNull LinearLayout llToastCustom, @NonNull TextView tvToastName) {
    this.rootView = rootView;
    this.ivToastImg = ivToastImg;
    this.llToastCustom = llToastCustom;
    this.tvToastName = tvToastName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the manual addView below makes a non-null parent a
    // precondition when attachToParent is true.
    View root = inflater.inflate(R.layout.toast_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_toast_img;
      ImageView ivToastImg = ViewBindings.findChildViewById(rootView, id);
      if (ivToastImg == null) {
        break missingId;
      }

      // The cast runs after the iv_toast_img lookup. A root that is not a LinearLayout throws
      // ClassCastException here, unless the image view was already missing.
      LinearLayout llToastCustom = (LinearLayout) rootView;

      id = R.id.tv_toast_name;
      TextView tvToastName = ViewBindings.findChildViewById(rootView, id);
      if (tvToastName == null) {
        break missingId;
      }

      return new ToastCustomBinding((LinearLayout) rootView, ivToastImg, llToastCustom,
          tvToastName);
    }
    // Because id is set before each lookup, this names the view that failed. With iv_toast_img
    // present and tv_toast_name absent, the message carries tv_toast_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
