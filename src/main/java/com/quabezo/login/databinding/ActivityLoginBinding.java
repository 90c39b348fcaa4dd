/*
 * View binding for the login layout, holding the root ConstraintLayout and ten required child
 * views: an input field, two ImageViews, a TitleBar, five AppCompatTextViews and a plain View.
 * Both inflate overloads end in bind, which resolves every id before the private constructor runs.
 * Each public field is therefore set exactly once and is non-null afterwards. A layout missing any
 * of the ten ids makes bind throw a NullPointerException naming the first missing one.
 */
package com.quabezo.login.databinding;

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

import com.quabezo.login.R;
import com.quabezo.widget.view.TitleBar;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etLoginInput;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivLoginInputClear;

  @NonNull
  public final TitleBar tbLogin;

  @NonNull
  public final AppCompatTextView tvLoginGetCode;

  @NonNull
  public final AppCompatTextView tvLoginPhoneExplain;

  @NonNull
  public final AppCompatTextView tvLoginPrivacyAgreement;

  @NonNull
  public final AppCompatTextView tvLoginUserAgreement;

  @NonNull
  public final AppCompatTextView tvLoginWelcome;

  /**
   * Typed as plain View, so any view class under v_login_line satisfies the lookup.
   */
  @NonNull
  public final View vLoginLine;

  /**
   * Reached only from bind, which has already checked every argument against null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etLoginInput, @NonNull ImageView ivCheck,
      @NonNull ImageView ivLoginInputClear, @NonNull TitleBar tbLogin,
      @NonNull AppCompatTextView tvLoginGetCode, @NonNull AppCompatTextView tvLoginPhoneExplain,
      @NonNull AppCompatTextView tvLoginPrivacyAgreement,
      @NonNull AppCompatTextView tvLoginUserAgreement, @NonNull AppCompatTextView tvLoginWelcome,
      @NonNull View vLoginLine) {
    this.rootView = rootView;
    this.etLoginInput = etLoginInput;
    this.ivCheck = ivCheck;
    this.ivLoginInputClear = ivLoginInputClear;
    this.tbLogin = tbLogin;
    this.tvLoginGetCode = tvLoginGetCode;
    this.tvLoginPhoneExplain = tvLoginPhoneExplain;
    this.tvLoginPrivacyAgreement = tvLoginPrivacyAgreement;
    this.tvLoginUserAgreement = tvLoginUserAgreement;
    this.tvLoginWelcome = tvLoginWelcome;
    this.vLoginLine = vLoginLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the returned root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent. Because addView
    // is called by hand afterwards, a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each id is checked in turn and the first null breaks out of the block. With both iv_check
      // and v_login_line missing, the exception names iv_check only.
      id = R.id.et_login_input;
      AppCompatEditText etLoginInput = ViewBindings.findChildViewById(rootView, id);
      if (etLoginInput == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_login_input_clear;
      ImageView ivLoginInputClear = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginInputClear == null) {
        break missingId;
      }

      id = R.id.tb_login;
      TitleBar tbLogin = ViewBindings.findChildViewById(rootView, id);
      if (tbLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_get_code;
      AppCompatTextView tvLoginGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login_phone_explain;
      AppCompatTextView tvLoginPhoneExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhoneExplain == null) {
        break missingId;
      }

      id = R.id.tv_login_privacy_agreement;
      AppCompatTextView tvLoginPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login_user_agreement;
      AppCompatTextView tvLoginUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login_welcome;
      AppCompatTextView tvLoginWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWelcome == null) {
        break missingId;
      }

      id = R.id.v_login_line;
      View vLoginLine = ViewBindings.findChildViewById(rootView, id);
      if (vLoginLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ActivityLoginBinding((ConstraintLayout) rootView, etLoginInput, ivCheck,
          ivLoginInputClear, tbLogin, tvLoginGetCode, tvLoginPhoneExplain, tvLoginPrivacyAgreement,
          tvLoginUserAgreement, tvLoginWelcome, vLoginLine);
    }
    // Reached only through a break, so id holds the id that was not found. getResourceName gives
    // its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
