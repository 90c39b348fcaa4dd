/*
 * Supplies typed, non-null references to the eight children of the activity_replace_phone layout:
 * an AppCompatEditText, an ImageView, a TitleBar, four AppCompatTextViews and a plain View.
 * inflate creates the view tree and forwards its root to bind. bind searches for each id in turn
 * and builds the instance only when none is missing; otherwise it throws with the resource name of
 * the first missing id. Every field is public, final and set once by the private constructor, and
 * the binding attaches no listeners or text watchers itself.
 */
package com.quabezo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.mine.R;
import com.quabezo.widget.view.TitleBar;

public final class ActivityReplacePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etReplacePhoneInput;

  @NonNull
  public final ImageView ivReplacePhoneClear;

  @NonNull
  public final TitleBar tbReplacePhone;

  @NonNull
  public final AppCompatTextView tvReplacePhone;

  @NonNull
  public final AppCompatTextView tvReplacePhoneExplain;

  @NonNull
  public final AppCompatTextView tvReplacePhoneGetCode;

  @NonNull
  public final AppCompatTextView tvReplacePhoneNumber;

  @NonNull
  public final View vReplacePhoneLine;

  /**
   * Four parameters share the AppCompatTextView type, so the argument order in bind's call must
   * match exactly, or fields point at the wrong views.
   */
  private ActivityReplacePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etReplacePhoneInput, @NonNull ImageView ivReplacePhoneClear,
      @NonNull TitleBar tbReplacePhone, @NonNull AppCompatTextView tvReplacePhone,
      @NonNull AppCompatTextView tvReplacePhoneExplain,
      @NonNull AppCompatTextView tvReplacePhoneGetCode,
      @NonNull AppCompatTextView tvReplacePhoneNumber, @NonNull View vReplacePhoneLine) {
    this.rootView = rootView;
    this.etReplacePhoneInput = etReplacePhoneInput;
    this.ivReplacePhoneClear = ivReplacePhoneClear;
    this.tbReplacePhone = tbReplacePhone;
    this.tvReplacePhone = tvReplacePhone;
    this.tvReplacePhoneExplain = tvReplacePhoneExplain;
    this.tvReplacePhoneGetCode = tvReplacePhoneGetCode;
    this.tvReplacePhoneNumber = tvReplacePhoneNumber;
    this.vReplacePhoneLine = vReplacePhoneLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below, not by the inflater, so the binding's root is
    // always the inflated layout, and passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_replace_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplacePhoneBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block so its resource name can be reported.
    int id;
    // Ids are checked from et_replace_phone_input through v_replace_phone_line, and the first null
    // stops the search.
    missingId: {
      id = R.id.et_replace_phone_input;
      AppCompatEditText etReplacePhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (etReplacePhoneInput == null) {
        break missingId;
      }

      id = R.id.iv_replace_phone_clear;
      ImageView ivReplacePhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (ivReplacePhoneClear == null) {
        break missingId;
      }

      id = R.id.tb_replace_phone;
      TitleBar tbReplacePhone = ViewBindings.findChildViewById(rootView, id);
      if (tbReplacePhone == null) {
        break missingId;
      }

      id = R.id.tv_replace_phone;
      AppCompatTextView tvReplacePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReplacePhone == null) {
        break missingId;
      }

      id = R.id.tv_replace_phone_explain;
      AppCompatTextView tvReplacePhoneExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvReplacePhoneExplain == null) {
        break missingId;
      }

      id = R.id.tv_replace_phone_get_code;
      AppCompatTextView tvReplacePhoneGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReplacePhoneGetCode == null) {
        break missingId;
      }

      id = R.id.tv_replace_phone_number;
      AppCompatTextView tvReplacePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReplacePhoneNumber == null) {
        break missingId;
      }

      id = R.id.v_replace_phone_line;
      // vReplacePhoneLine is typed as plain View, so a view of any class with this id satisfies
      // the lookup.
      View vReplacePhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (vReplacePhoneLine == null) {
        break missingId;
      }

      // Runs only after all eight lookups returned views; the cast then requires a
      // ConstraintLayout root.
      return new ActivityReplacePhoneBinding((ConstraintLayout) rootView, etReplacePhoneInput,
          ivReplacePhoneClear, tbReplacePhone, tvReplacePhone, tvReplacePhoneExplain,
          tvReplacePhoneGetCode, tvReplacePhoneNumber, vReplacePhoneLine);
    }
    // Example: if iv_replace_phone_clear is missing, the first lookup succeeds, the second breaks
    // out with id set to R.id.iv_replace_phone_clear, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
