/*
 * Nine child views of the activity_account_security layout are resolved by id once and exposed as
 * final public fields next to the root. Both inflate overloads inflate the layout and then
 * delegate to bind. bind either finds every view and calls the private constructor, or throws
 * naming the first absent id. No other state is kept, and nothing is looked up again after
 * construction.
 */
package com.quabezo.mine.databinding;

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

import com.quabezo.mine.R;
import com.quabezo.widget.view.TitleBar;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout because bind casts the given view to that type
   * after all children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLogOff;

  @NonNull
  public final ConstraintLayout clReplacePhone;

  @NonNull
  public final ImageView ivLogOff;

  @NonNull
  public final ImageView ivReplacePhone;

  @NonNull
  public final TitleBar tbAccountSecurity;

  @NonNull
  public final AppCompatTextView tvLogOff;

  @NonNull
  public final AppCompatTextView tvOutLogin;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvReplacePhone;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private ActivityAccountSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLogOff, @NonNull ConstraintLayout clReplacePhone,
      @NonNull ImageView ivLogOff, @NonNull ImageView ivReplacePhone,
      @NonNull TitleBar tbAccountSecurity, @NonNull AppCompatTextView tvLogOff,
      @NonNull AppCompatTextView tvOutLogin, @NonNull AppCompatTextView tvPhoneNumber,
      @NonNull AppCompatTextView tvReplacePhone) {
    this.rootView = rootView;
    this.clLogOff = clLogOff;
    this.clReplacePhone = clReplacePhone;
    this.ivLogOff = ivLogOff;
    this.ivReplacePhone = ivReplacePhone;
    this.tbAccountSecurity = tbAccountSecurity;
    this.tvLogOff = tvLogOff;
    this.tvOutLogin = tvOutLogin;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvReplacePhone = tvReplacePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the result is a detached view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false so it returns the layout's root, not the parent;
    // attaching, if asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    // Lookups follow field order; for instance, a layout missing both iv_log_off and
    // tv_phone_number reports iv_log_off only, because the break happens at the first failure.
    missingId: {
      id = R.id.cl_log_off;
      ConstraintLayout clLogOff = ViewBindings.findChildViewById(rootView, id);
      if (clLogOff == null) {
        break missingId;
      }

      id = R.id.cl_replace_phone;
      ConstraintLayout clReplacePhone = ViewBindings.findChildViewById(rootView, id);
      if (clReplacePhone == null) {
        break missingId;
      }

      id = R.id.iv_log_off;
      ImageView ivLogOff = ViewBindings.findChildViewById(rootView, id);
      if (ivLogOff == null) {
        break missingId;
      }

      id = R.id.iv_replace_phone;
      ImageView ivReplacePhone = ViewBindings.findChildViewById(rootView, id);
      if (ivReplacePhone == null) {
        break missingId;
      }

      id = R.id.tb_account_security;
      TitleBar tbAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tbAccountSecurity == null) {
        break missingId;
      }

      id = R.id.tv_log_off;
      AppCompatTextView tvLogOff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOff == null) {
        break missingId;
      }

      id = R.id.tv_out_login;
      AppCompatTextView tvOutLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOutLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_replace_phone;
      AppCompatTextView tvReplacePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReplacePhone == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all nine children were found, so a missing
      // child is reported before a wrong root type would be.
      return new ActivityAccountSecurityBinding((ConstraintLayout) rootView, clLogOff,
          clReplacePhone, ivLogOff, ivReplacePhone, tbAccountSecurity, tvLogOff, tvOutLogin,
          tvPhoneNumber, tvReplacePhone);
    }
    // id still holds the value set just before the failed lookup, which is why it is declared
    // outside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
