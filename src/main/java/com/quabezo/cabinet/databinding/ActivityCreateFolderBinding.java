/*
 * Binds the activity_create_folder layout to typed references: an AppCompatEditText, two
 * ImageViews and a TitleBar, with the root held as a ConstraintLayout. Both inflate overloads
 * inflate the layout and pass the view to bind, which resolves the four children once. It returns
 * a binding only if every child is found.
 */
package com.quabezo.cabinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.cabinet.R;
import com.quabezo.widget.view.TitleBar;

public final class ActivityCreateFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etFolder;

  @NonNull
  public final ImageView ivFolder;

  /**
   * Shares its class with ivFolder, so only the id tells the two apart.
   */
  @NonNull
  public final ImageView ivFolderInputClear;

  @NonNull
  public final TitleBar tbFolder;

  private ActivityCreateFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etFolder, @NonNull ImageView ivFolder,
      @NonNull ImageView ivFolderInputClear, @NonNull TitleBar tbFolder) {
    this.rootView = rootView;
    this.etFolder = etFolder;
    this.ivFolder = ivFolder;
    this.ivFolderInputClear = ivFolderInputClear;
    this.tbFolder = tbFolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_create_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateFolderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.et_folder;
      AppCompatEditText etFolder = ViewBindings.findChildViewById(rootView, id);
      if (etFolder == null) {
        break missingId;
      }

      id = R.id.iv_folder;
      // Both ImageView lookups pass the same type check. Exchanging their ids would bind the two
      // views to each other's fields without any error.
      ImageView ivFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.iv_folder_input_clear;
      ImageView ivFolderInputClear = ViewBindings.findChildViewById(rootView, id);
      if (ivFolderInputClear == null) {
        break missingId;
      }

      id = R.id.tb_folder;
      TitleBar tbFolder = ViewBindings.findChildViewById(rootView, id);
      if (tbFolder == null) {
        break missingId;
      }

      // Runs after all four lookups succeed; the cast needs a ConstraintLayout root.
      return new ActivityCreateFolderBinding((ConstraintLayout) rootView, etFolder, ivFolder,
          ivFolderInputClear, tbFolder);
    }
    // Builds the message from the id that failed, for example one ending in
    // id/iv_folder_input_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
