/*
 * Binds the fragment_call_phone layout to eleven typed view fields and its root. A caller either
 * inflates through one of the inflate overloads or binds an existing view. Both paths reach bind,
 * which looks up every id below the root and either builds the binding or throws, naming the first
 * id it could not find.
 */
package com.quabezo.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.phone.R;

/**
 * Only bind constructs instances, and only after all eleven lookups return non-null, so no field
 * is ever null.
 */
public final class FragmentCallPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPhoneNotice;

  @NonNull
  public final ConstraintLayout clPhoneNumber;

  @NonNull
  public final ImageView ivPhoneRational;

  @NonNull
  public final ImageView ivPhoneThreaten;

  @NonNull
  public final ImageView ivPhoneViolation;

  /**
   * RecyclerView whose adapter and layout manager are not set here; the binding only hands out the
   * reference.
   */
  @NonNull
  public final RecyclerView rvPhone;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPhoneRational;

  @NonNull
  public final AppCompatTextView tvPhoneThreaten;

  @NonNull
  public final AppCompatTextView tvPhoneUnknown;

  @NonNull
  public final AppCompatTextView tvPhoneViolation;

  /**
   * Assigns the references without validation, relying on bind having checked each one.
   */
  private FragmentCallPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhoneNotice, @NonNull ConstraintLayout clPhoneNumber,
      @NonNull ImageView ivPhoneRational, @NonNull ImageView ivPhoneThreaten,
      @NonNull ImageView ivPhoneViolation, @NonNull RecyclerView rvPhone,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvPhoneRational,
      @NonNull AppCompatTextView tvPhoneThreaten, @NonNull AppCompatTextView tvPhoneUnknown,
      @NonNull AppCompatTextView tvPhoneViolation) {
    this.rootView = rootView;
    this.clPhoneNotice = clPhoneNotice;
    this.clPhoneNumber = clPhoneNumber;
    this.ivPhoneRational = ivPhoneRational;
    this.ivPhoneThreaten = ivPhoneThreaten;
    this.ivPhoneViolation = ivPhoneViolation;
    this.rvPhone = rvPhone;
    this.tvPhone = tvPhone;
    this.tvPhoneRational = tvPhoneRational;
    this.tvPhoneThreaten = tvPhoneThreaten;
    this.tvPhoneUnknown = tvPhoneUnknown;
    this.tvPhoneViolation = tvPhoneViolation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller then places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root rather than parent, since bind
    // must search below that root; the optional attach follows through addView.
    View root = inflater.inflate(R.layout.fragment_call_phone, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of the lookups decides which id is reported when several are missing: only the
    // first failing one in this sequence. For example, if both cl_phone_notice and tv_phone are
    // absent, only cl_phone_notice is named.
    missingId: {
      id = R.id.cl_phone_notice;
      ConstraintLayout clPhoneNotice = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNotice == null) {
        break missingId;
      }

      id = R.id.cl_phone_number;
      ConstraintLayout clPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_phone_rational;
      ImageView ivPhoneRational = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneRational == null) {
        break missingId;
      }

      id = R.id.iv_phone_threaten;
      ImageView ivPhoneThreaten = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneThreaten == null) {
        break missingId;
      }

      id = R.id.iv_phone_violation;
      ImageView ivPhoneViolation = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneViolation == null) {
        break missingId;
      }

      id = R.id.rv_phone;
      // The assignment casts the found view to RecyclerView; a view of a different class under
      // rv_phone throws ClassCastException before the null check runs.
      RecyclerView rvPhone = ViewBindings.findChildViewById(rootView, id);
      if (rvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_rational;
      AppCompatTextView tvPhoneRational = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneRational == null) {
        break missingId;
      }

      id = R.id.tv_phone_threaten;
      AppCompatTextView tvPhoneThreaten = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneThreaten == null) {
        break missingId;
      }

      id = R.id.tv_phone_unknown;
      AppCompatTextView tvPhoneUnknown = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneUnknown == null) {
        break missingId;
      }

      id = R.id.tv_phone_violation;
      AppCompatTextView tvPhoneViolation = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneViolation == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view tree whose root is another class
      // throws ClassCastException.
      return new FragmentCallPhoneBinding((ConstraintLayout) rootView, clPhoneNotice,
          clPhoneNumber, ivPhoneRational, ivPhoneThreaten, ivPhoneViolation, rvPhone, tvPhone,
          tvPhoneRational, tvPhoneThreaten, tvPhoneUnknown, tvPhoneViolation);
    }
    // Reached only through a break, so id is the missing one; its resource name, for instance
    // com.quabezo.phone:id/rv_phone, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
