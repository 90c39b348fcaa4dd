/*
 * Wraps the item_folder layout, whose root ConstraintLayout serves both as rootView and as the
 * public clItemFolder, and finds an ImageView and two text views beneath it by id. inflate builds
 * the tree and hands it to bind, which checks the three ids in turn and calls the private
 * constructor only when all are present. A missing child throws instead of leaving a field null.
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

public final class ItemFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind takes it from the root itself, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clItemFolder;

  @NonNull
  public final ImageView ivFolderIcon;

  @NonNull
  public final AppCompatTextView tvFolderCreateTime;

  @NonNull
  public final AppCompatTextView tvFolderTitle;

  private ItemFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemFolder, @NonNull ImageView ivFolderIcon,
      @NonNull AppCompatTextView tvFolderCreateTime, @NonNull AppCompatTextView tvFolderTitle) {
    this.rootView = rootView;
    this.clItemFolder = clItemFolder;
    this.ivFolderIcon = ivFolderIcon;
    this.tvFolderCreateTime = tvFolderCreateTime;
    this.tvFolderTitle = tvFolderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and detached, so the caller must
    // place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the root's layout params here; attaching is done in the next step.
    View root = inflater.inflate(R.layout.item_folder, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id" for the error message.
    int id;
    missingId: {
      // The root doubles as this field, so it is cast directly with no id lookup; a
      // non-ConstraintLayout root throws ClassCastException before any child is searched.
      ConstraintLayout clItemFolder = (ConstraintLayout) rootView;

      // The lookups run icon, create time, then title, so with iv_folder_icon and tv_folder_title
      // both absent the message names iv_folder_icon.
      id = R.id.iv_folder_icon;
      ImageView ivFolderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFolderIcon == null) {
        break missingId;
      }

      id = R.id.tv_folder_create_time;
      AppCompatTextView tvFolderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_folder_title;
      AppCompatTextView tvFolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderTitle == null) {
        break missingId;
      }

      // The repeated cast targets the same object as the earlier one, so it cannot fail here.
      return new ItemFolderBinding((ConstraintLayout) rootView, clItemFolder, ivFolderIcon,
          tvFolderCreateTime, tvFolderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
