/*
 * Gives typed access to the views of the item_pass_keybord layout: a ConstraintLayout root, one
 * ImageView and one AppCompatTextView. Both inflate overloads inflate that layout and pass its
 * root to bind. bind casts the root, looks up each child by id once and stores the references in
 * final fields, which never change afterwards. If a child is missing, bind throws a
 * NullPointerException naming its id, so a layout edit that drops or renames a view fails at bind
 * time rather than at first use.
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
 * 密码键盘按键布局
 */

public final class ItemPassKeybordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout clItemKeybord;

  @NonNull
  public final ImageView ivKeybordDelete;

  @NonNull
  public final AppCompatTextView tvKeybordText;

  private ItemPassKeybordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemKeybord, @NonNull ImageView ivKeybordDelete,
      @NonNull AppCompatTextView tvKeybordText) {
    this.rootView = rootView;
    this.clItemKeybord = clItemKeybord;
    this.ivKeybordDelete = ivKeybordDelete;
    this.tvKeybordText = tvKeybordText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassKeybordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassKeybordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams, and attachToRoot
    // stays false. Attaching is done by hand below, so a null parent works when attachToParent is
    // false but throws at addView when it is true.
    View root = inflater.inflate(R.layout.item_pass_keybord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassKeybordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException before any
      // child lookup runs.
      ConstraintLayout clItemKeybord = (ConstraintLayout) rootView;

      id = R.id.iv_keybord_delete;
      ImageView ivKeybordDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivKeybordDelete == null) {
        break missingId;
      }

      id = R.id.tv_keybord_text;
      AppCompatTextView tvKeybordText = ViewBindings.findChildViewById(rootView, id);
      if (tvKeybordText == null) {
        break missingId;
      }

      return new ItemPassKeybordBinding((ConstraintLayout) rootView, clItemKeybord, ivKeybordDelete,
          tvKeybordText);
    }
    // id still holds the last id that was looked up, so the message names the view that was not
    // found. For example, if iv_keybord_delete is present and tv_keybord_text is absent, the
    // message names tv_keybord_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
