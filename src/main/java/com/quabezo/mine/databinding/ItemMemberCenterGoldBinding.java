/*
 * Wraps one inflated item_member_center_gold layout in a holder of typed view references. The root
 * ConstraintLayout also serves as clItemGold, so only four child views are looked up by id.
 * inflate creates the tree and hands its root to bind. bind either returns a fully filled holder
 * or throws naming the first required id it could not find.
 */
package com.quabezo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.mine.R;

/**
 * Instances are created only by bind, through the private constructor, and each field is set once
 * there.
 */
public final class ItemMemberCenterGoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clItemGold;

  @NonNull
  public final LinearLayoutCompat llcItemGold;

  @NonNull
  public final AppCompatTextView tvItemEveryGold;

  @NonNull
  public final AppCompatTextView tvItemGold;

  @NonNull
  public final AppCompatTextView tvItemGoldName;

  private ItemMemberCenterGoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemGold, @NonNull LinearLayoutCompat llcItemGold,
      @NonNull AppCompatTextView tvItemEveryGold, @NonNull AppCompatTextView tvItemGold,
      @NonNull AppCompatTextView tvItemGoldName) {
    this.rootView = rootView;
    this.clItemGold = clItemGold;
    this.llcItemGold = llcItemGold;
    this.tvItemEveryGold = tvItemEveryGold;
    this.tvItemGold = tvItemGold;
    this.tvItemGoldName = tvItemGoldName;
  }

  /**
   * Returns the root typed as ConstraintLayout instead of the plain View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCenterGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the item's root keeps no container-based
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCenterGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is done separately
    // so that bind always receives the item root.
    View root = inflater.inflate(R.layout.item_member_center_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCenterGoldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup and no null check are needed for the root. A root of another class throws
      // ClassCastException here, before any child is searched.
      ConstraintLayout clItemGold = (ConstraintLayout) rootView;

      id = R.id.llc_item_gold;
      LinearLayoutCompat llcItemGold = ViewBindings.findChildViewById(rootView, id);
      if (llcItemGold == null) {
        break missingId;
      }

      // Each lookup records its id first, so the exception after a break names this exact entry.
      // For example, it reports tv_item_every_gold when the container llc_item_gold exists but
      // this text view does not.
      id = R.id.tv_item_every_gold;
      AppCompatTextView tvItemEveryGold = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEveryGold == null) {
        break missingId;
      }

      id = R.id.tv_item_gold;
      AppCompatTextView tvItemGold = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGold == null) {
        break missingId;
      }

      id = R.id.tv_item_gold_name;
      AppCompatTextView tvItemGoldName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoldName == null) {
        break missingId;
      }

      // Passes the root twice, once as the root and once as clItemGold, so getRoot() and
      // clItemGold return the same view.
      return new ItemMemberCenterGoldBinding((ConstraintLayout) rootView, clItemGold, llcItemGold,
          tvItemEveryGold, tvItemGold, tvItemGoldName);
    }
    // Resolves the failing int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
