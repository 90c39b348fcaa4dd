/*
 * Gives typed access to the views of the layout_mine_menu layout: a ConstraintLayout root with one
 * ImageView and one AppCompatTextView. The inflate overloads inflate the layout and pass its root
 * to bind. bind resolves the two children once and stores them in final fields. If a child is
 * absent, bind throws a NullPointerException naming the missing id instead of returning a partial
 * binding.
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
 * 我的页面菜单布局
 */

public final class LayoutMineMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMenuPic;

  @NonNull
  public final AppCompatTextView tvMenuName;

  private LayoutMineMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMenuPic,
      @NonNull AppCompatTextView tvMenuName) {
    this.rootView = rootView;
    this.ivMenuPic = ivMenuPic;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams during inflation, but attaching is done separately below.
    // Passing attachToParent true with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.layout_mine_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress, so breaking out of this block leaves it naming the absent
    // view. For example, a missing tv_menu_name yields a message with tv_menu_name's resource
    // name.
    missingId: {
      id = R.id.iv_menu_pic;
      ImageView ivMenuPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuPic == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      AppCompatTextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last. A root of another type only fails here, after both
      // children were found.
      return new LayoutMineMenuBinding((ConstraintLayout) rootView, ivMenuPic, tvMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
