/*
 * Gives typed access to the views of the view_categorize_child layout: a ConstraintLayout root
 * with one ImageView and one AppCompatTextView. Callers reach a binding either through an inflate
 * overload, which inflates the layout and forwards its root, or by calling bind directly on an
 * existing view. bind resolves both children once, keeps them in final fields, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.quabezo.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.widget.R;

/**
 * 分类子项布局
 */

public final class ViewCategorizeChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCategorizeChild;

  @NonNull
  public final AppCompatTextView tvCategorizeChild;

  private ViewCategorizeChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCategorizeChild, @NonNull AppCompatTextView tvCategorizeChild) {
    this.rootView = rootView;
    this.ivCategorizeChild = ivCategorizeChild;
    this.tvCategorizeChild = tvCategorizeChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategorizeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategorizeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams during inflation. Attachment happens in the addView
    // below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.view_categorize_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategorizeChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order iv_categorize_child, then tv_categorize_child. When both are
    // absent, only the first is reported.
    missingId: {
      id = R.id.iv_categorize_child;
      ImageView ivCategorizeChild = ViewBindings.findChildViewById(rootView, id);
      if (ivCategorizeChild == null) {
        break missingId;
      }

      id = R.id.tv_categorize_child;
      AppCompatTextView tvCategorizeChild = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorizeChild == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root of another type therefore
      // throws ClassCastException here rather than being reported as a missing id.
      return new ViewCategorizeChildBinding((ConstraintLayout) rootView, ivCategorizeChild,
          tvCategorizeChild);
    }
    // id is left at the value of the failed lookup, so the resource name in the message identifies
    // exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
