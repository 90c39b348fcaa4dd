/*
 * Wraps one inflated item_member_center_subscribe layout in a holder of typed view references.
 * inflate creates the view tree and passes its root to bind, which casts the root to
 * ConstraintLayout and uses it directly as clItemSubscribe. bind then finds four child views by id
 * in order. If any is absent, it throws with the first missing resource name, and otherwise it
 * builds the holder.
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
 * Fields are public and final and never null once built, because bind returns an instance only
 * after every lookup succeeds.
 */
public final class ItemMemberCenterSubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, not a separate child, so getRoot() and this field refer to one view.
   */
  @NonNull
  public final ConstraintLayout clItemSubscribe;

  @NonNull
  public final LinearLayoutCompat llcItemSubscribe;

  @NonNull
  public final AppCompatTextView tvItemCenterCheap;

  @NonNull
  public final AppCompatTextView tvItemGold;

  @NonNull
  public final AppCompatTextView tvItemSubscribe;

  private ItemMemberCenterSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemSubscribe, @NonNull LinearLayoutCompat llcItemSubscribe,
      @NonNull AppCompatTextView tvItemCenterCheap, @NonNull AppCompatTextView tvItemGold,
      @NonNull AppCompatTextView tvItemSubscribe) {
    this.rootView = rootView;
    this.clItemSubscribe = clItemSubscribe;
    this.llcItemSubscribe = llcItemSubscribe;
    this.tvItemCenterCheap = tvItemCenterCheap;
    this.tvItemGold = tvItemGold;
    this.tvItemSubscribe = tvItemSubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not resolved against any container, and the
   * view is returned unattached.
   */
  @NonNull
  public static ItemMemberCenterSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCenterSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding manually afterwards keeps the return value
    // equal to the item root instead of the parent.
    View root = inflater.inflate(R.layout.item_member_center_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCenterSubscribeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as this field without searching. A non-ConstraintLayout root fails here
      // with ClassCastException.
      ConstraintLayout clItemSubscribe = (ConstraintLayout) rootView;

      id = R.id.llc_item_subscribe;
      LinearLayoutCompat llcItemSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (llcItemSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_item_center_cheap;
      AppCompatTextView tvItemCenterCheap = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCenterCheap == null) {
        break missingId;
      }

      // The same id name tv_item_gold appears in the gold item layout too. The lookup only
      // searches below this item's root, so the two layouts do not interfere.
      id = R.id.tv_item_gold;
      AppCompatTextView tvItemGold = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGold == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means all four children were found.
      id = R.id.tv_item_subscribe;
      AppCompatTextView tvItemSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSubscribe == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as clItemSubscribe.
      return new ItemMemberCenterSubscribeBinding((ConstraintLayout) rootView, clItemSubscribe,
          llcItemSubscribe, tvItemCenterCheap, tvItemGold, tvItemSubscribe);
    }
    // id still holds the id whose lookup returned null, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
