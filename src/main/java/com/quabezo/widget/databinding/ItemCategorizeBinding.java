/*
 * Wraps the item_categorize layout, exposing a FlowLayout and a name text view as typed fields.
 * inflate builds the view tree and passes its root to bind. bind resolves both children by id and
 * constructs the binding, or throws naming the first missing id.
 */
package com.quabezo.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.widget.R;
import com.quabezo.widget.view.FlowLayout;

public final class ItemCategorizeBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the root to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FlowLayout flItemCategoriz;

  @NonNull
  public final AppCompatTextView tvItemCategorizeName;

  private ItemCategorizeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FlowLayout flItemCategoriz, @NonNull AppCompatTextView tvItemCategorizeName) {
    this.rootView = rootView;
    this.flItemCategoriz = flItemCategoriz;
    this.tvItemCategorizeName = tvItemCategorizeName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategorizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, which bind must search; when parent is
    // given it still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_categorize, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.fl_item_categoriz;
      // A view under this id that is not a FlowLayout fails with ClassCastException on assignment
      // rather than being reported as missing.
      FlowLayout flItemCategoriz = ViewBindings.findChildViewById(rootView, id);
      if (flItemCategoriz == null) {
        break missingId;
      }

      id = R.id.tv_item_categorize_name;
      AppCompatTextView tvItemCategorizeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCategorizeName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new ItemCategorizeBinding((LinearLayoutCompat) rootView, flItemCategoriz,
          tvItemCategorizeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both views are absent, the message names fl_item_categoriz, since it is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
