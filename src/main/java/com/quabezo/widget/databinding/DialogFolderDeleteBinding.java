/*
 * Binds the dialog_folder_delete layout, keeping its LinearLayoutCompat root, four
 * AppCompatTextView children and two plain View children in final fields. Either inflate overload
 * inflates the layout and hands the root to bind. bind finds the six children by id one at a time
 * and calls the private constructor only after the last one is found. If a lookup returns null,
 * bind skips the rest and throws a NullPointerException whose message is the missing id's resource
 * name.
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

public final class DialogFolderDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDialogFolderDelete;

  @NonNull
  public final AppCompatTextView tvDialogFolderDeleteCancle;

  @NonNull
  public final AppCompatTextView tvDialogFolderDeleteOk;

  @NonNull
  public final AppCompatTextView tvDialogFolderDeleteTitle;

  @NonNull
  public final View vDialogFolderDeleteCenterLine;

  @NonNull
  public final View vDialogFolderDeleteLine;

  /**
   * The constructor is private and reached only from bind, so none of the six views passed in can
   * be null.
   */
  private DialogFolderDeleteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDialogFolderDelete,
      @NonNull AppCompatTextView tvDialogFolderDeleteCancle,
      @NonNull AppCompatTextView tvDialogFolderDeleteOk,
      @NonNull AppCompatTextView tvDialogFolderDeleteTitle,
      @NonNull View vDialogFolderDeleteCenterLine, @NonNull View vDialogFolderDeleteLine) {
    this.rootView = rootView;
    this.tvDialogFolderDelete = tvDialogFolderDelete;
    this.tvDialogFolderDeleteCancle = tvDialogFolderDeleteCancle;
    this.tvDialogFolderDeleteOk = tvDialogFolderDeleteOk;
    this.tvDialogFolderDeleteTitle = tvDialogFolderDeleteTitle;
    this.vDialogFolderDeleteCenterLine = vDialogFolderDeleteCenterLine;
    this.vDialogFolderDeleteLine = vDialogFolderDeleteLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFolderDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFolderDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. attachToRoot false keeps the returned view
    // as the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_folder_delete, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFolderDeleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_dialog_folder_delete;
      // A view found under this id that is not an AppCompatTextView fails with ClassCastException
      // from the generic lookup's implied cast, not with the missing-view exception.
      AppCompatTextView tvDialogFolderDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogFolderDelete == null) {
        break missingId;
      }

      id = R.id.tv_dialog_folder_delete_cancle;
      AppCompatTextView tvDialogFolderDeleteCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogFolderDeleteCancle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_folder_delete_ok;
      AppCompatTextView tvDialogFolderDeleteOk = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogFolderDeleteOk == null) {
        break missingId;
      }

      id = R.id.tv_dialog_folder_delete_title;
      AppCompatTextView tvDialogFolderDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogFolderDeleteTitle == null) {
        break missingId;
      }

      id = R.id.v_dialog_folder_delete_center_line;
      View vDialogFolderDeleteCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogFolderDeleteCenterLine == null) {
        break missingId;
      }

      id = R.id.v_dialog_folder_delete_line;
      View vDialogFolderDeleteLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogFolderDeleteLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new DialogFolderDeleteBinding((LinearLayoutCompat) rootView, tvDialogFolderDelete,
          tvDialogFolderDeleteCancle, tvDialogFolderDeleteOk, tvDialogFolderDeleteTitle,
          vDialogFolderDeleteCenterLine, vDialogFolderDeleteLine);
    }
    // The labelled block and this local can both be named missingId, since labels live in their
    // own namespace. For example, a missing tv_dialog_folder_delete_ok leaves id at that resource
    // and the last three ids unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
