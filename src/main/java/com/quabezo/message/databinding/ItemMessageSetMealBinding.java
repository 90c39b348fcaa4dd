/*
 * Holds typed references to the views of the item_message_set_meal layout: a ConstraintLayout root
 * and three text views. The inflate overloads build the tree and call bind, which either returns a
 * binding with every field set or throws. clItemSetMeal and rootView are the same object.
 */
package com.quabezo.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.message.R;

public final class ItemMessageSetMealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases rootView; bind gets it by casting the root, not by searching for an id.
   */
  @NonNull
  public final ConstraintLayout clItemSetMeal;

  @NonNull
  public final AppCompatTextView tvItemGold;

  @NonNull
  public final AppCompatTextView tvItemNumber;

  @NonNull
  public final AppCompatTextView tvItemTermOfValidity;

  private ItemMessageSetMealBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemSetMeal, @NonNull AppCompatTextView tvItemGold,
      @NonNull AppCompatTextView tvItemNumber, @NonNull AppCompatTextView tvItemTermOfValidity) {
    this.rootView = rootView;
    this.clItemSetMeal = clItemSetMeal;
    this.tvItemGold = tvItemGold;
    this.tvItemNumber = tvItemNumber;
    this.tvItemTermOfValidity = tvItemTermOfValidity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSetMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the item root, not the parent, comes back; a true attachToParent then
    // adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_set_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three lookups run in a fixed order and the first null result breaks out with id pointing at
   * it; if tv_item_number is absent, only tv_item_gold is found and tv_item_number is reported.
   */
  @NonNull
  public static ItemMessageSetMealBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Done before the lookups, so a root of another type fails with a ClassCastException before
      // any id is checked.
      ConstraintLayout clItemSetMeal = (ConstraintLayout) rootView;

      id = R.id.tv_item_gold;
      AppCompatTextView tvItemGold = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGold == null) {
        break missingId;
      }

      id = R.id.tv_item_number;
      AppCompatTextView tvItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_term_of_validity;
      AppCompatTextView tvItemTermOfValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTermOfValidity == null) {
        break missingId;
      }

      return new ItemMessageSetMealBinding((ConstraintLayout) rootView, clItemSetMeal, tvItemGold,
          tvItemNumber, tvItemTermOfValidity);
    }
    // Reached only through a break; the resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
