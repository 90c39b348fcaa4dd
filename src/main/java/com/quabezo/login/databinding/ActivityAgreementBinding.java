/*
 * View binding for the agreement layout, holding the root ConstraintLayout, a TitleBar and a
 * PWebView. Both inflate overloads end in bind, and the private constructor is reached only from
 * there, once every view has been found. A layout lacking either id therefore fails when the
 * binding is created, not later when a field is used.
 */
package com.quabezo.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.login.R;
import com.quabezo.widget.view.PWebView;
import com.quabezo.widget.view.TitleBar;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar tbAgreement;

  @NonNull
  public final PWebView wvAgreement;

  private ActivityAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar tbAgreement, @NonNull PWebView wvAgreement) {
    this.rootView = rootView;
    this.tbAgreement = tbAgreement;
    this.wvAgreement = wvAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // bind needs that root. Attaching is done by hand below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tb_agreement;
      TitleBar tbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tbAgreement == null) {
        break missingId;
      }

      id = R.id.wv_agreement;
      PWebView wvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (wvAgreement == null) {
        break missingId;
      }

      return new ActivityAgreementBinding((ConstraintLayout) rootView, tbAgreement, wvAgreement);
    }
    // The method gets here only through a break, and id then holds the view id that was not found.
    // getResourceName turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
