/*
 * Binds the ConstraintLayout root of R.layout.dialog_gold_set_meal to three required children: two
 * ImageView and one LinearLayoutCompat. Inflation goes through bind, which checks each child in
 * field order and constructs the binding only after all three are found. bind casts the root to
 * ConstraintLayout without a check.
 */
package com.quabezo.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.widget.R;

public final class DialogGoldSetMealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogGoldSetMeal;

  @NonNull
  public final ImageView ivDialogGoldSetMealClose;

  @NonNull
  public final LinearLayoutCompat llcDialogGoldSetMeal;

  private DialogGoldSetMealBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogGoldSetMeal, @NonNull ImageView ivDialogGoldSetMealClose,
      @NonNull LinearLayoutCompat llcDialogGoldSetMeal) {
    this.rootView = rootView;
    this.ivDialogGoldSetMeal = ivDialogGoldSetMeal;
    this.ivDialogGoldSetMealClose = ivDialogGoldSetMealClose;
    this.llcDialogGoldSetMeal = llcDialogGoldSetMeal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldSetMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent layout params; adding it to a window or container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view, while parent, if given, supplies
    // layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gold_set_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldSetMealBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // With the close image missing, the first image is found, id is set to the close image's id
    // and the break skips the container lookup.
    missingId: {
      id = R.id.iv_dialog_gold_set_meal;
      ImageView ivDialogGoldSetMeal = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogGoldSetMeal == null) {
        break missingId;
      }

      id = R.id.iv_dialog_gold_set_meal_close;
      ImageView ivDialogGoldSetMealClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogGoldSetMealClose == null) {
        break missingId;
      }

      id = R.id.llc_dialog_gold_set_meal;
      LinearLayoutCompat llcDialogGoldSetMeal = ViewBindings.findChildViewById(rootView, id);
      if (llcDialogGoldSetMeal == null) {
        break missingId;
      }

      // Only reached with all three children non-null; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogGoldSetMealBinding((ConstraintLayout) rootView, ivDialogGoldSetMeal,
          ivDialogGoldSetMealClose, llcDialogGoldSetMeal);
    }
    // id still holds the id of the first missing child; its resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
