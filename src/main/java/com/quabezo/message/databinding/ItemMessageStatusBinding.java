/*
 * Holds typed references to the views of the item_message_status layout: a LinearLayoutCompat root
 * with an error icon and three text views. The inflate overloads create the tree and pass it to
 * bind. bind looks up all four children by id and returns a complete binding or throws. Unlike the
 * ConstraintLayout item bindings, no field here aliases the root.
 */
package com.quabezo.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.message.R;

public final class ItemMessageStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to LinearLayoutCompat only after every child is found.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivItemError;

  @NonNull
  public final AppCompatTextView tvItemContent;

  @NonNull
  public final AppCompatTextView tvItemError;

  @NonNull
  public final AppCompatTextView tvItemTime;

  private ItemMessageStatusBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivItemError, @NonNull AppCompatTextView tvItemContent,
      @NonNull AppCompatTextView tvItemError, @NonNull AppCompatTextView tvItemTime) {
    this.rootView = rootView;
    this.ivItemError = ivItemError;
    this.tvItemContent = tvItemContent;
    this.tvItemError = tvItemError;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the item root rather than the parent; attaching then happens by
    // hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four lookups run in order and stop at the first missing view. If tv_item_error is absent, the
   * first two succeed and that id is the one reported.
   */
  @NonNull
  public static ItemMessageStatusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_item_error;
      ImageView ivItemError = ViewBindings.findChildViewById(rootView, id);
      if (ivItemError == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      AppCompatTextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_error;
      AppCompatTextView tvItemError = ViewBindings.findChildViewById(rootView, id);
      if (tvItemError == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      AppCompatTextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      // The cast comes last here, so a wrong root type surfaces as a ClassCastException only after
      // all four views were found.
      return new ItemMessageStatusBinding((LinearLayoutCompat) rootView, ivItemError, tvItemContent,
          tvItemError, tvItemTime);
    }
    // Reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
