/*
 * Wraps the dialog_warning_user layout, exposing its content and submit text views as typed
 * fields. inflate builds the tree and hands the root to bind. bind finds both children by id and
 * builds the binding, or throws naming the first one absent.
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

public final class DialogWarningUserBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the root to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvWarningContent;

  @NonNull
  public final AppCompatTextView tvWarningSubmit;

  private DialogWarningUserBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvWarningContent, @NonNull AppCompatTextView tvWarningSubmit) {
    this.rootView = rootView;
    this.tvWarningContent = tvWarningContent;
    this.tvWarningSubmit = tvWarningSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind searches the layout's own root, not parent.
    View root = inflater.inflate(R.layout.dialog_warning_user, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.tv_warning_content;
      // Checked first: if both views are missing, the message names tv_warning_content.
      AppCompatTextView tvWarningContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningContent == null) {
        break missingId;
      }

      id = R.id.tv_warning_submit;
      AppCompatTextView tvWarningSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningSubmit == null) {
        break missingId;
      }

      // Reached only when both lookups returned views.
      return new DialogWarningUserBinding((LinearLayoutCompat) rootView, tvWarningContent,
          tvWarningSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the id left in place by the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
