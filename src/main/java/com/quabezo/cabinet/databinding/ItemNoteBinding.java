/*
 * Wraps the item_note layout, exposing its root ConstraintLayout both through getRoot and as the
 * public clItemNote, and finds an ImageView and three text views beneath it by id. inflate builds
 * the tree and passes it to bind, which checks the four ids in order and calls the private
 * constructor only when every one is found. An instance never holds a null field, and each stays
 * bound to the tree it was built from.
 */
package com.quabezo.cabinet.databinding;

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

import com.quabezo.cabinet.R;

public final class ItemNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root itself rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clItemNote;

  @NonNull
  public final ImageView ivNoteIcon;

  @NonNull
  public final AppCompatTextView tvNoteContent;

  @NonNull
  public final AppCompatTextView tvNoteCreateTime;

  @NonNull
  public final AppCompatTextView tvNoteTitle;

  private ItemNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemNote, @NonNull ImageView ivNoteIcon,
      @NonNull AppCompatTextView tvNoteContent, @NonNull AppCompatTextView tvNoteCreateTime,
      @NonNull AppCompatTextView tvNoteTitle) {
    this.rootView = rootView;
    this.clItemNote = clItemNote;
    this.ivNoteIcon = ivNoteIcon;
    this.tvNoteContent = tvNoteContent;
    this.tvNoteCreateTime = tvNoteCreateTime;
    this.tvNoteTitle = tvNoteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it detached, so the caller
    // places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the root's layout params; attaching happens separately just below.
    View root = inflater.inflate(R.layout.item_note, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it and a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id" for the error message.
    int id;
    // The checks run icon, content, create time, then title, so with tv_note_content and
    // tv_note_title both absent the message names tv_note_content.
    missingId: {
      // The root fills this field itself, so it is cast with no id lookup; a root of another class
      // throws ClassCastException before any child is searched.
      ConstraintLayout clItemNote = (ConstraintLayout) rootView;

      id = R.id.iv_note_icon;
      ImageView ivNoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteIcon == null) {
        break missingId;
      }

      id = R.id.tv_note_content;
      AppCompatTextView tvNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteContent == null) {
        break missingId;
      }

      id = R.id.tv_note_create_time;
      AppCompatTextView tvNoteCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      AppCompatTextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so it cannot fail here.
      return new ItemNoteBinding((ConstraintLayout) rootView, clItemNote, ivNoteIcon, tvNoteContent,
          tvNoteCreateTime, tvNoteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
