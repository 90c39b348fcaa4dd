/*
 * Binds the activity_message_status layout, which has a title bar and an included item layout.
 * bind finds the include by its id and wraps it in its own ItemMessageStatusBinding, so callers
 * reach the included views through includedStatus. If a required view is missing, bind throws an
 * exception naming its id.
 */
package com.quabezo.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.message.R;
import com.quabezo.widget.view.TitleBar;

public final class ActivityMessageStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemMessageStatusBinding includedStatus;

  @NonNull
  public final TitleBar tbMessageStatus;

  private ActivityMessageStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemMessageStatusBinding includedStatus, @NonNull TitleBar tbMessageStatus) {
    this.rootView = rootView;
    this.includedStatus = includedStatus;
    this.tbMessageStatus = tbMessageStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageStatusBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.included_status;
      // Looked up as a plain View, because the include id marks the root of the included layout,
      // which the nested binding then searches.
      View includedStatus = ViewBindings.findChildViewById(rootView, id);
      if (includedStatus == null) {
        break missingId;
      }
      // The nested binding is built before the title bar is checked, so its lookups run even when
      // the title bar turns out to be missing.
      ItemMessageStatusBinding binding_includedStatus = ItemMessageStatusBinding.bind(includedStatus);

      id = R.id.tb_message_status;
      TitleBar tbMessageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tbMessageStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityMessageStatusBinding((ConstraintLayout) rootView, binding_includedStatus,
          tbMessageStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
