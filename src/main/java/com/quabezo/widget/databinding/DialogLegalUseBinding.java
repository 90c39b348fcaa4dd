/*
 * Binds the ConstraintLayout root of R.layout.dialog_legal_use to five required children: one
 * ImageView and four AppCompatTextView. The two inflate overloads inflate the layout and hand its
 * root to bind, which searches for each child by id in a fixed order and calls the private
 * constructor only when none is missing. A returned binding therefore never holds a null child,
 * and the root it wraps must be a ConstraintLayout.
 */
package com.quabezo.widget.databinding;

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

import com.quabezo.widget.R;

public final class DialogLegalUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLegalUseBg;

  @NonNull
  public final AppCompatTextView tvLegalUseFrequently;

  @NonNull
  public final AppCompatTextView tvLegalUseHarass;

  @NonNull
  public final AppCompatTextView tvLegalUseRecoveryTime;

  @NonNull
  public final AppCompatTextView tvLegalUseSubmit;

  /**
   * Private, so every instance comes from bind after its checks.
   */
  private DialogLegalUseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLegalUseBg,
      @NonNull AppCompatTextView tvLegalUseFrequently,
      @NonNull AppCompatTextView tvLegalUseHarass,
      @NonNull AppCompatTextView tvLegalUseRecoveryTime,
      @NonNull AppCompatTextView tvLegalUseSubmit) {
    this.rootView = rootView;
    this.ivLegalUseBg = ivLegalUseBg;
    this.tvLegalUseFrequently = tvLegalUseFrequently;
    this.tvLegalUseHarass = tvLegalUseHarass;
    this.tvLegalUseRecoveryTime = tvLegalUseRecoveryTime;
    this.tvLegalUseSubmit = tvLegalUseSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout, narrowing the View return of the interface.
    return rootView;
  }

  @NonNull
  public static DialogLegalUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLegalUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; attaching is done below so bind
    // always receives that root.
    View root = inflater.inflate(R.layout.dialog_legal_use, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLegalUseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // If only tv_legal_use_submit is absent, four lookups pass, id ends as that submit id and the
    // break skips the constructor.
    missingId: {
      id = R.id.iv_legal_use_bg;
      ImageView ivLegalUseBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLegalUseBg == null) {
        break missingId;
      }

      id = R.id.tv_legal_use_frequently;
      AppCompatTextView tvLegalUseFrequently = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalUseFrequently == null) {
        break missingId;
      }

      id = R.id.tv_legal_use_harass;
      AppCompatTextView tvLegalUseHarass = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalUseHarass == null) {
        break missingId;
      }

      id = R.id.tv_legal_use_recovery_time;
      AppCompatTextView tvLegalUseRecoveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalUseRecoveryTime == null) {
        break missingId;
      }

      id = R.id.tv_legal_use_submit;
      AppCompatTextView tvLegalUseSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalUseSubmit == null) {
        break missingId;
      }

      // All five children are non-null here; the root cast fails with ClassCastException for any
      // other root type.
      return new DialogLegalUseBinding((ConstraintLayout) rootView, ivLegalUseBg,
          tvLegalUseFrequently, tvLegalUseHarass, tvLegalUseRecoveryTime, tvLegalUseSubmit);
    }
    // Converts the failing int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
