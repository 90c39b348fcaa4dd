/*
 * Holds typed references to the views of the item_message layout: a ConstraintLayout root, a
 * rounded image and four text views. The inflate overloads create the tree and pass it to bind.
 * bind fills every field or throws, so a returned instance never holds a null view. The root is
 * stored twice, as rootView and as clItemMessage.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.quabezo.message.R;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it by casting the root rather than by an id lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout clItemMessage;

  @NonNull
  public final RoundedImageView rivMessage;

  @NonNull
  public final AppCompatTextView tvItemMessageLetter;

  @NonNull
  public final AppCompatTextView tvMessageContent;

  @NonNull
  public final AppCompatTextView tvMessageTime;

  @NonNull
  public final AppCompatTextView tvMessageUserName;

  private ItemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemMessage, @NonNull RoundedImageView rivMessage,
      @NonNull AppCompatTextView tvItemMessageLetter, @NonNull AppCompatTextView tvMessageContent,
      @NonNull AppCompatTextView tvMessageTime, @NonNull AppCompatTextView tvMessageUserName) {
    this.rootView = rootView;
    this.clItemMessage = clItemMessage;
    this.rivMessage = rivMessage;
    this.tvItemMessageLetter = tvItemMessageLetter;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageUserName = tvMessageUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root and not the parent; the parent,
    // if given, only supplies layout params, and attaching is done by hand, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root first and then runs five id lookups in order, stopping at the first missing
   * view. If tv_message_time is absent, three lookups succeed and that id is reported in the
   * exception.
   */
  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException rather than a missing-view error.
      ConstraintLayout clItemMessage = (ConstraintLayout) rootView;

      id = R.id.riv_message;
      RoundedImageView rivMessage = ViewBindings.findChildViewById(rootView, id);
      if (rivMessage == null) {
        break missingId;
      }

      id = R.id.tv_item_message_letter;
      AppCompatTextView tvItemMessageLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMessageLetter == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      AppCompatTextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      AppCompatTextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_message_user_name;
      AppCompatTextView tvMessageUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageUserName == null) {
        break missingId;
      }

      return new ItemMessageBinding((ConstraintLayout) rootView, clItemMessage, rivMessage,
          tvItemMessageLetter, tvMessageContent, tvMessageTime, tvMessageUserName);
    }
    // Reached only through a break, with id left at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
