/*
 * Wraps dialog_subscribe, whose root is a ConstraintLayout, giving typed access to a close image,
 * a subscribe image and an inner LinearLayoutCompat. inflate builds the view tree and defers to
 * bind. bind checks the three ids in order and either returns the binding or throws with the first
 * missing id.
 */
package com.quabezo.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.widget.R;

public final class DialogSubscribeBinding implements ViewBinding {
  /**
   * bind's cast requires the layout root to be a ConstraintLayout or a subclass of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivDialogSubscribe;

  @NonNull
  public final LinearLayoutCompat llcDialogSubscribe;

  private DialogSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivDialogSubscribe,
      @NonNull LinearLayoutCompat llcDialogSubscribe) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogSubscribe = ivDialogSubscribe;
    this.llcDialogSubscribe = llcDialogSubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own top view, the one bind searches
    // below.
    View root = inflater.inflate(R.layout.dialog_subscribe, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_dialog_close;
      // The search covers views below rootView; an id carried only by rootView itself would not be
      // found here.
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_subscribe;
      ImageView ivDialogSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogSubscribe == null) {
        break missingId;
      }

      id = R.id.llc_dialog_subscribe;
      LinearLayoutCompat llcDialogSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (llcDialogSubscribe == null) {
        break missingId;
      }

      // The cast runs only after all three children are found, so a wrong root class surfaces as
      // ClassCastException, not as a missing-view error.
      return new DialogSubscribeBinding((ConstraintLayout) rootView, ivDialogClose,
          ivDialogSubscribe, llcDialogSubscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the id that stopped the lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
