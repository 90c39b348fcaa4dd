/*
 * Wraps the dialog_sign_in_again layout, exposing its title, content and submit text views and a
 * divider line as typed fields. Inflating goes through inflate, which passes the new root to bind.
 * bind resolves the four children by id in a fixed order, builds the binding only when none is
 * missing, and otherwise throws naming the first absent id.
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

public final class DialogSignInAgainBinding implements ViewBinding {
  /**
   * Top view of the layout, typed as LinearLayoutCompat because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDialogSignInAgainContent;

  @NonNull
  public final AppCompatTextView tvDialogSignInAgainSubmit;

  @NonNull
  public final AppCompatTextView tvDialogSignInAgainTitle;

  @NonNull
  public final View vDialogSignInAgainLine;

  private DialogSignInAgainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDialogSignInAgainContent,
      @NonNull AppCompatTextView tvDialogSignInAgainSubmit,
      @NonNull AppCompatTextView tvDialogSignInAgainTitle,
      @NonNull View vDialogSignInAgainLine) {
    this.rootView = rootView;
    this.tvDialogSignInAgainContent = tvDialogSignInAgainContent;
    this.tvDialogSignInAgainSubmit = tvDialogSignInAgainSubmit;
    this.tvDialogSignInAgainTitle = tvDialogSignInAgainTitle;
    this.vDialogSignInAgainLine = vDialogSignInAgainLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout's own root, which is what bind
    // expects to search.
    View root = inflater.inflate(R.layout.dialog_sign_in_again, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInAgainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.tv_dialog_sign_in_again_content;
      // The lookup returns whatever view carries this id, so a view of another class under the
      // same id fails with ClassCastException on assignment instead of being reported as missing.
      AppCompatTextView tvDialogSignInAgainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSignInAgainContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sign_in_again_submit;
      AppCompatTextView tvDialogSignInAgainSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSignInAgainSubmit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sign_in_again_title;
      AppCompatTextView tvDialogSignInAgainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSignInAgainTitle == null) {
        break missingId;
      }

      id = R.id.v_dialog_sign_in_again_line;
      View vDialogSignInAgainLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogSignInAgainLine == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new DialogSignInAgainBinding((LinearLayoutCompat) rootView, tvDialogSignInAgainContent,
          tvDialogSignInAgainSubmit, tvDialogSignInAgainTitle, vDialogSignInAgainLine);
    }
    // id still holds the value set just before the failing lookup, e.g.
    // tv_dialog_sign_in_again_title when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
