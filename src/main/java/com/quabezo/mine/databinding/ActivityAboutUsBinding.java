/*
 * Wraps the activity_about_us layout so callers reach its views through typed fields instead of
 * repeated id lookups. A caller either inflates the layout through one of the two inflate methods
 * or hands an existing view tree to bind, and both paths end in bind. bind resolves every required
 * child by id and passes them all to the private constructor. If any child is absent, no binding
 * is built and bind throws instead, so a returned instance has all eleven child fields set. The
 * instance holds only final references and keeps no other state.
 */
package com.quabezo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quabezo.mine.R;
import com.quabezo.widget.view.TitleBar;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts it to ConstraintLayout, so a
   * layout with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPrivacyAgreement;

  @NonNull
  public final ConstraintLayout clRenewalAgreement;

  @NonNull
  public final ConstraintLayout clUserAgreement;

  @NonNull
  public final RoundedImageView ivAboutUs;

  @NonNull
  public final TitleBar tbAboutUs;

  @NonNull
  public final AppCompatTextView tvAboutUsAppName;

  @NonNull
  public final AppCompatTextView tvAboutUsAppVersion;

  @NonNull
  public final AppCompatTextView tvFilingsNo;

  @NonNull
  public final AppCompatTextView tvPrivacyAgreement;

  @NonNull
  public final AppCompatTextView tvRenewalAgreement;

  @NonNull
  public final AppCompatTextView tvUserAgreement;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPrivacyAgreement, @NonNull ConstraintLayout clRenewalAgreement,
      @NonNull ConstraintLayout clUserAgreement, @NonNull RoundedImageView ivAboutUs,
      @NonNull TitleBar tbAboutUs, @NonNull AppCompatTextView tvAboutUsAppName,
      @NonNull AppCompatTextView tvAboutUsAppVersion, @NonNull AppCompatTextView tvFilingsNo,
      @NonNull AppCompatTextView tvPrivacyAgreement, @NonNull AppCompatTextView tvRenewalAgreement,
      @NonNull AppCompatTextView tvUserAgreement) {
    this.rootView = rootView;
    this.clPrivacyAgreement = clPrivacyAgreement;
    this.clRenewalAgreement = clRenewalAgreement;
    this.clUserAgreement = clUserAgreement;
    this.ivAboutUs = ivAboutUs;
    this.tbAboutUs = tbAboutUs;
    this.tvAboutUsAppName = tvAboutUsAppName;
    this.tvAboutUsAppVersion = tvAboutUsAppVersion;
    this.tvFilingsNo = tvFilingsNo;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRenewalAgreement = tvRenewalAgreement;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view gets no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true the inflater would
    // return the parent rather than the layout's own root, which bind needs; the parent is still
    // used to build layout params.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    // Example: if the first three ids are found but iv_about_us is not, id holds R.id.iv_about_us
    // at the break, the later lookups never run, and the message names that id in
    // package:type/entry form.
    missingId: {
      id = R.id.cl_privacy_agreement;
      ConstraintLayout clPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.cl_renewal_agreement;
      ConstraintLayout clRenewalAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clRenewalAgreement == null) {
        break missingId;
      }

      id = R.id.cl_user_agreement;
      ConstraintLayout clUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clUserAgreement == null) {
        break missingId;
      }

      id = R.id.iv_about_us;
      RoundedImageView ivAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutUs == null) {
        break missingId;
      }

      id = R.id.tb_about_us;
      TitleBar tbAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tbAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_about_us_app_name;
      AppCompatTextView tvAboutUsAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUsAppName == null) {
        break missingId;
      }

      id = R.id.tv_about_us_app_version;
      AppCompatTextView tvAboutUsAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUsAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_filings_no;
      AppCompatTextView tvFilingsNo = ViewBindings.findChildViewById(rootView, id);
      if (tvFilingsNo == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      AppCompatTextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_renewal_agreement;
      AppCompatTextView tvRenewalAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      AppCompatTextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; rootView itself is not looked up, only
      // cast.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, clPrivacyAgreement,
          clRenewalAgreement, clUserAgreement, ivAboutUs, tbAboutUs, tvAboutUsAppName,
          tvAboutUsAppVersion, tvFilingsNo, tvPrivacyAgreement, tvRenewalAgreement, tvUserAgreement
         );
    }
    // getResourceName turns the numeric id into a readable name for the message and throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
