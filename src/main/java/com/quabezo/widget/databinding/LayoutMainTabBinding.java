/*
 * Gives typed access to the views of the layout_main_tab layout: a LinearLayout root holding one
 * ImageView and one AppCompatTextView. Callers either inflate the layout through one of the
 * inflate overloads or pass an existing root to bind. Both paths end in bind, which looks up the
 * two children by id and fails with a NullPointerException naming the first one it cannot find.
 */
package com.quabezo.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.widget.R;

/**
 * 主页tab布局
 */

public final class LayoutMainTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMainTabPic;

  @NonNull
  public final AppCompatTextView tvMainTab;

  private LayoutMainTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMainTabPic,
      @NonNull AppCompatTextView tvMainTab) {
    this.rootView = rootView;
    this.ivMainTabPic = ivMainTabPic;
    this.tvMainTab = tvMainTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. When attachToParent is true the code adds
    // it with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The children are checked in the order iv_main_tab_pic, then tv_main_tab. If both are
    // missing, only iv_main_tab_pic is reported.
    missingId: {
      id = R.id.iv_main_tab_pic;
      ImageView ivMainTabPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTabPic == null) {
        break missingId;
      }

      id = R.id.tv_main_tab;
      AppCompatTextView tvMainTab = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTab == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root of another type therefore
      // surfaces as a ClassCastException only when both children were found.
      return new LayoutMainTabBinding((LinearLayout) rootView, ivMainTabPic, tvMainTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
