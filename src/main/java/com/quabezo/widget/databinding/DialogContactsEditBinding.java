/*
 * Binds the dialog_contacts_edit layout, whose root is a plain LinearLayout rather than a
 * LinearLayoutCompat, and holds three AppCompatTextView children in final fields. inflate builds
 * the tree and passes its root to bind. bind resolves the three ids in order and constructs the
 * binding only if all exist. A missing id makes bind throw a NullPointerException that names it.
 */
package com.quabezo.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.widget.R;

public final class DialogContactsEditBinding implements ViewBinding {
  /**
   * getRoot returns this field as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDialogContactsCancle;

  @NonNull
  public final AppCompatTextView tvDialogContactsDelete;

  @NonNull
  public final AppCompatTextView tvDialogContactsEdit;

  private DialogContactsEditBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDialogContactsCancle,
      @NonNull AppCompatTextView tvDialogContactsDelete,
      @NonNull AppCompatTextView tvDialogContactsEdit) {
    this.rootView = rootView;
    this.tvDialogContactsCancle = tvDialogContactsCancle;
    this.tvDialogContactsDelete = tvDialogContactsDelete;
    this.tvDialogContactsEdit = tvDialogContactsEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.dialog_contacts_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactsEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_dialog_contacts_cancle;
      AppCompatTextView tvDialogContactsCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContactsCancle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_contacts_delete;
      AppCompatTextView tvDialogContactsDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContactsDelete == null) {
        break missingId;
      }

      id = R.id.tv_dialog_contacts_edit;
      AppCompatTextView tvDialogContactsEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContactsEdit == null) {
        break missingId;
      }

      // The cast is to LinearLayout. A layout whose root is another ViewGroup type throws
      // ClassCastException here, after the lookups pass.
      return new DialogContactsEditBinding((LinearLayout) rootView, tvDialogContactsCancle,
          tvDialogContactsDelete, tvDialogContactsEdit);
    }
    // Example: a layout with tv_dialog_contacts_cancle but no tv_dialog_contacts_delete breaks
    // with id set to the delete id, so the edit id is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
