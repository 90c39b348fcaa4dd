/*
 * Wraps the item_cabinet_set_meal layout and exposes its root ConstraintLayout twice: privately as
 * rootView behind getRoot and publicly as clItemSetMeal. Two text views are found beneath that
 * root by id. inflate builds the tree and passes it to bind, which fills every field or throws.
 */
package com.quabezo.cabinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.cabinet.R;

public final class ItemCabinetSetMealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, taken from the root itself in bind instead of from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clItemSetMeal;

  @NonNull
  public final AppCompatTextView tvItemGold;

  @NonNull
  public final AppCompatTextView tvItemTermOfValidity;

  private ItemCabinetSetMealBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemSetMeal, @NonNull AppCompatTextView tvItemGold,
      @NonNull AppCompatTextView tvItemTermOfValidity) {
    this.rootView = rootView;
    this.clItemSetMeal = clItemSetMeal;
    this.tvItemGold = tvItemGold;
    this.tvItemTermOfValidity = tvItemTermOfValidity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCabinetSetMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and is not attached, leaving its
    // placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCabinetSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout params here; attaching follows by hand and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cabinet_set_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCabinetSetMealBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id" for the error message.
    int id;
    missingId: {
      // The root plays this role itself, so it is cast rather than looked up and needs no id; a
      // root that is not a ConstraintLayout throws ClassCastException here, before any child
      // lookup runs.
      ConstraintLayout clItemSetMeal = (ConstraintLayout) rootView;

      // tv_item_gold is checked first, so with both text ids absent the message names
      // tv_item_gold.
      id = R.id.tv_item_gold;
      AppCompatTextView tvItemGold = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGold == null) {
        break missingId;
      }

      id = R.id.tv_item_term_of_validity;
      AppCompatTextView tvItemTermOfValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTermOfValidity == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so it cannot fail once that one has
      // passed.
      return new ItemCabinetSetMealBinding((ConstraintLayout) rootView, clItemSetMeal, tvItemGold,
          tvItemTermOfValidity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
