/*
 * View binding for the code-entry layout, holding the root ConstraintLayout, a
 * NumberCaptchaInputView, a TitleBar and three AppCompatTextViews. Both inflate overloads funnel
 * into bind, which looks up each required view by id and only then builds the instance through the
 * private constructor. A layout missing any of the five ids therefore throws at bind time and
 * names the missing id, so no binding is ever built with null fields.
 */
package com.quabezo.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.login.R;
import com.quabezo.widget.view.NumberCaptchaInputView;
import com.quabezo.widget.view.TitleBar;

public final class ActivityCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberCaptchaInputView ncivCode;

  @NonNull
  public final TitleBar tbCode;

  @NonNull
  public final AppCompatTextView tvCodeAginGetCode;

  @NonNull
  public final AppCompatTextView tvCodeSendToPhone;

  @NonNull
  public final AppCompatTextView tvCodeTitle;

  private ActivityCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberCaptchaInputView ncivCode, @NonNull TitleBar tbCode,
      @NonNull AppCompatTextView tvCodeAginGetCode, @NonNull AppCompatTextView tvCodeSendToPhone,
      @NonNull AppCompatTextView tvCodeTitle) {
    this.rootView = rootView;
    this.ncivCode = ncivCode;
    this.tbCode = tbCode;
    this.tvCodeAginGetCode = tvCodeAginGetCode;
    this.tvCodeSendToPhone = tvCodeSendToPhone;
    this.tvCodeTitle = tvCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself. When attachToParent is
    // true, the root is added to parent here, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so only that id is reported. If
      // tb_code and tv_code_title were both absent, the message would name tb_code.
      id = R.id.nciv_code;
      NumberCaptchaInputView ncivCode = ViewBindings.findChildViewById(rootView, id);
      if (ncivCode == null) {
        break missingId;
      }

      id = R.id.tb_code;
      TitleBar tbCode = ViewBindings.findChildViewById(rootView, id);
      if (tbCode == null) {
        break missingId;
      }

      id = R.id.tv_code_agin_get_code;
      AppCompatTextView tvCodeAginGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeAginGetCode == null) {
        break missingId;
      }

      id = R.id.tv_code_send_to_phone;
      AppCompatTextView tvCodeSendToPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSendToPhone == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      AppCompatTextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type fails here with
      // ClassCastException.
      return new ActivityCodeBinding((ConstraintLayout) rootView, ncivCode, tbCode,
          tvCodeAginGetCode, tvCodeSendToPhone, tvCodeTitle);
    }
    // Only a break reaches this point, and id then holds the view that was not found. The message
    // gives that id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
