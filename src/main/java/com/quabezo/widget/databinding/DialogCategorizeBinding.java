/*
 * Wraps a view tree built from R.layout.dialog_categorize and keeps final references to its
 * ImageView, its RecyclerView and two AppCompatTextView children. Both inflate overloads build the
 * tree and pass it to bind. bind finds the four children by id in a fixed order and calls the
 * private constructor only after that, so a returned instance has no null field. A failed lookup
 * makes bind throw a NullPointerException naming the first missing id instead of returning a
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.widget.R;

public final class DialogCategorizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCategorizeClose;

  @NonNull
  public final RecyclerView rvCategorize;

  @NonNull
  public final AppCompatTextView tvCategorizeSubmit;

  @NonNull
  public final AppCompatTextView tvCategorizeTitle;

  private DialogCategorizeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivCategorizeClose, @NonNull RecyclerView rvCategorize,
      @NonNull AppCompatTextView tvCategorizeSubmit, @NonNull AppCompatTextView tvCategorizeTitle) {
    this.rootView = rootView;
    this.ivCategorizeClose = ivCategorizeClose;
    this.rvCategorize = rvCategorize;
    this.tvCategorizeSubmit = tvCategorizeSubmit;
    this.tvCategorizeTitle = tvCategorizeTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses parent only to make the root's layout
    // params and returns the layout root, not parent. bind needs that root, and any attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.dialog_categorize, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategorizeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_categorize_close;
      ImageView ivCategorizeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCategorizeClose == null) {
        break missingId;
      }

      id = R.id.rv_categorize;
      RecyclerView rvCategorize = ViewBindings.findChildViewById(rootView, id);
      if (rvCategorize == null) {
        break missingId;
      }

      id = R.id.tv_categorize_submit;
      AppCompatTextView tvCategorizeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorizeSubmit == null) {
        break missingId;
      }

      id = R.id.tv_categorize_title;
      AppCompatTextView tvCategorizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorizeTitle == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed. The cast throws
      // ClassCastException if rootView is not a LinearLayoutCompat.
      return new DialogCategorizeBinding((LinearLayoutCompat) rootView, ivCategorizeClose,
          rvCategorize, tvCategorizeSubmit, tvCategorizeTitle);
    }
    // This is reached by break, with id left at the lookup that failed. For example, if
    // rv_categorize is absent, the message names that resource and the two later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
