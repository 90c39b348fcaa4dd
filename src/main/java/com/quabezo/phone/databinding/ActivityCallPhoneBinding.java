/*
 * Gives typed access to the fourteen named views of the activity_call_phone layout and to its
 * root. Both inflate overloads end in bind, which finds each view by id below the root. If any
 * view is absent, bind throws; otherwise it passes all of them to the private constructor. The
 * references are fixed when the binding is created, so a caller inflates or binds once and then
 * reads the fields.
 */
package com.quabezo.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.phone.R;

/**
 * Instances come only from bind, which calls the private constructor after every lookup has
 * succeeded, so every field is non-null for the whole life of the binding.
 */
public final class ActivityCallPhoneBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the view a caller adds to the window
   * or to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chronometer callConnectTime;

  @NonNull
  public final ConstraintLayout clCallTip;

  @NonNull
  public final ImageView ivCallTip;

  @NonNull
  public final LinearLayout llHangUp;

  @NonNull
  public final LinearLayout llMicro;

  @NonNull
  public final LinearLayout llSpeakerPhone;

  @NonNull
  public final ImageView microEnable;

  @NonNull
  public final AppCompatTextView microEnableText;

  @NonNull
  public final ImageView speakerEnable;

  @NonNull
  public final AppCompatTextView speakerEnableText;

  @NonNull
  public final AppCompatTextView tvCall;

  @NonNull
  public final AppCompatTextView tvCallDesc;

  @NonNull
  public final AppCompatTextView tvCallPhone;

  @NonNull
  public final AppCompatTextView tvCallTip;

  /**
   * Stores the found views without checking them; the null checks are all in bind, its only
   * caller.
   */
  private ActivityCallPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chronometer callConnectTime, @NonNull ConstraintLayout clCallTip,
      @NonNull ImageView ivCallTip, @NonNull LinearLayout llHangUp, @NonNull LinearLayout llMicro,
      @NonNull LinearLayout llSpeakerPhone, @NonNull ImageView microEnable,
      @NonNull AppCompatTextView microEnableText, @NonNull ImageView speakerEnable,
      @NonNull AppCompatTextView speakerEnableText, @NonNull AppCompatTextView tvCall,
      @NonNull AppCompatTextView tvCallDesc, @NonNull AppCompatTextView tvCallPhone,
      @NonNull AppCompatTextView tvCallTip) {
    this.rootView = rootView;
    this.callConnectTime = callConnectTime;
    this.clCallTip = clCallTip;
    this.ivCallTip = ivCallTip;
    this.llHangUp = llHangUp;
    this.llMicro = llMicro;
    this.llSpeakerPhone = llSpeakerPhone;
    this.microEnable = microEnable;
    this.microEnableText = microEnableText;
    this.speakerEnable = speakerEnable;
    this.speakerEnableText = speakerEnableText;
    this.tvCall = tvCall;
    this.tvCallDesc = tvCallDesc;
    this.tvCallPhone = tvCallPhone;
    this.tvCallTip = tvCallTip;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, matching the cast that bind
   * applies to the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false creates the root detached, so its layout_ attributes
    // are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, not the
    // parent, which is what bind needs; when attaching is asked for, addView does it afterwards.
    View root = inflater.inflate(R.layout.activity_call_phone, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the fourteen ids in field order and stops at the first missing one, so a layout lacking
   * several views reports only the earliest of them.
   */
  @NonNull
  public static ActivityCallPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every break leaves this labelled block with id still holding the id that was not found; the
    // return inside the block is reached only when all lookups succeed.
    missingId: {
      id = R.id.call_connect_time;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id fails with ClassCastException rather than with the missing-view error.
      Chronometer callConnectTime = ViewBindings.findChildViewById(rootView, id);
      if (callConnectTime == null) {
        break missingId;
      }

      id = R.id.cl_call_tip;
      ConstraintLayout clCallTip = ViewBindings.findChildViewById(rootView, id);
      if (clCallTip == null) {
        break missingId;
      }

      id = R.id.iv_call_tip;
      ImageView ivCallTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCallTip == null) {
        break missingId;
      }

      id = R.id.ll_hang_up;
      LinearLayout llHangUp = ViewBindings.findChildViewById(rootView, id);
      if (llHangUp == null) {
        break missingId;
      }

      id = R.id.ll_micro;
      LinearLayout llMicro = ViewBindings.findChildViewById(rootView, id);
      if (llMicro == null) {
        break missingId;
      }

      id = R.id.ll_speaker_phone;
      LinearLayout llSpeakerPhone = ViewBindings.findChildViewById(rootView, id);
      if (llSpeakerPhone == null) {
        break missingId;
      }

      id = R.id.microEnable;
      ImageView microEnable = ViewBindings.findChildViewById(rootView, id);
      if (microEnable == null) {
        break missingId;
      }

      id = R.id.microEnableText;
      AppCompatTextView microEnableText = ViewBindings.findChildViewById(rootView, id);
      if (microEnableText == null) {
        break missingId;
      }

      id = R.id.speakerEnable;
      ImageView speakerEnable = ViewBindings.findChildViewById(rootView, id);
      if (speakerEnable == null) {
        break missingId;
      }

      id = R.id.speakerEnableText;
      AppCompatTextView speakerEnableText = ViewBindings.findChildViewById(rootView, id);
      if (speakerEnableText == null) {
        break missingId;
      }

      id = R.id.tv_call;
      AppCompatTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_call_desc;
      AppCompatTextView tvCallDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDesc == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      AppCompatTextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_call_tip;
      AppCompatTextView tvCallTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTip == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout; a root of any other
      // class throws ClassCastException here.
      return new ActivityCallPhoneBinding((ConstraintLayout) rootView, callConnectTime, clCallTip,
          ivCallTip, llHangUp, llMicro, llSpeakerPhone, microEnable, microEnableText, speakerEnable,
          speakerEnableText, tvCall, tvCallDesc, tvCallPhone, tvCallTip);
    }
    // getResourceName yields the full name, such as com.quabezo.phone:id/tv_call_tip when that
    // lookup failed, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
