/*
 * Wraps the views of the item_phone layout so callers reach them through typed fields instead of
 * repeated lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * finds each required child by id and passes them all to the private constructor, so it is the
 * only way to get an instance. The root ConstraintLayout is held twice, as the private rootView
 * that getRoot returns and as the public clItemPhone, and both refer to the same object.
 */
package com.quabezo.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quabezo.phone.R;

public final class ItemPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemPhone;

  /**
   * A LottieAnimationView rather than a plain ImageView, so callers can play or stop an animation
   * on it.
   */
  @NonNull
  public final LottieAnimationView ivItemPhoneCall;

  @NonNull
  public final ImageView ivItemPhoneDelete;

  @NonNull
  public final LinearLayoutCompat llcItemPhone;

  @NonNull
  public final AppCompatTextView tvItemPhoneLetter;

  @NonNull
  public final AppCompatTextView tvItemPhoneNumber;

  @NonNull
  public final AppCompatTextView tvItemPhoneText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private ItemPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemPhone, @NonNull LottieAnimationView ivItemPhoneCall,
      @NonNull ImageView ivItemPhoneDelete, 
      @NonNull LinearLayoutCompat llcItemPhone,
      @NonNull AppCompatTextView tvItemPhoneLetter,
      @NonNull AppCompatTextView tvItemPhoneNumber,
      @NonNull AppCompatTextView tvItemPhoneText) {
    this.rootView = rootView;
    this.clItemPhone = clItemPhone;
    this.ivItemPhoneCall = ivItemPhoneCall;
    this.ivItemPhoneDelete = ivItemPhoneDelete;
    this.llcItemPhone = llcItemPhone;
    this.tvItemPhoneLetter = tvItemPhoneLetter;
    this.tvItemPhoneNumber = tvItemPhoneNumber;
    this.tvItemPhoneText = tvItemPhoneText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params. Attaching happens
    // below, and only when asked for, so a list adapter can leave attaching to the list.
    View root = inflater.inflate(R.layout.item_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id still holds
    // the view that was not found. The return inside the block skips the throw below.
    missingId: {
      // The cast throws ClassCastException if the given view is not a ConstraintLayout. The root
      // itself gets no id check.
      ConstraintLayout clItemPhone = (ConstraintLayout) rootView;

      id = R.id.iv_item_phone_call;
      // Lookups run in a fixed order and stop at the first miss. For example, if
      // iv_item_phone_delete is absent, id holds that id and the three text views are never
      // searched.
      LottieAnimationView ivItemPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPhoneCall == null) {
        break missingId;
      }

      id = R.id.iv_item_phone_delete;
      ImageView ivItemPhoneDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPhoneDelete == null) {
        break missingId;
      }

      id = R.id.llc_item_phone;
      LinearLayoutCompat llcItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (llcItemPhone == null) {
        break missingId;
      }

      id = R.id.tv_item_phone_letter;
      AppCompatTextView tvItemPhoneLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPhoneLetter == null) {
        break missingId;
      }

      id = R.id.tv_item_phone_number;
      AppCompatTextView tvItemPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_phone_text;
      AppCompatTextView tvItemPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPhoneText == null) {
        break missingId;
      }

      return new ItemPhoneBinding((ConstraintLayout) rootView, clItemPhone, ivItemPhoneCall,
          ivItemPhoneDelete, llcItemPhone, tvItemPhoneLetter, tvItemPhoneNumber, tvItemPhoneText);
    }
    // Turns the numeric id into its full resource name, so the exception message names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
