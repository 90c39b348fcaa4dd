/*
 * Binds the fragment_phone layout to nine typed views and its root. inflate creates the tree
 * detached, optionally adds it to a parent, then hands it to bind. bind looks up each id below the
 * root in field order. It either returns a complete binding or throws with the name of the first
 * missing id.
 */
package com.quabezo.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.phone.R;

/**
 * Fields are final and filled once by the private constructor, which only bind calls, and only
 * after every lookup has succeeded.
 */
public final class FragmentPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCallPhone;

  @NonNull
  public final FrameLayout flPhoneRecord;

  @NonNull
  public final LinearLayoutCompat llcCallPhone;

  @NonNull
  public final LinearLayoutCompat llcPhoneRecord;

  @NonNull
  public final AppCompatTextView tvCallPhone;

  @NonNull
  public final AppCompatTextView tvPhoneRecord;

  /**
   * Typed as plain View, so a widget of any class under this id is accepted.
   */
  @NonNull
  public final View vCallPhone;

  @NonNull
  public final View vPhonePoint;

  @NonNull
  public final View vPhoneRecord;

  private FragmentPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCallPhone, @NonNull FrameLayout flPhoneRecord,
      @NonNull LinearLayoutCompat llcCallPhone, @NonNull LinearLayoutCompat llcPhoneRecord,
      @NonNull AppCompatTextView tvCallPhone, @NonNull AppCompatTextView tvPhoneRecord,
      @NonNull View vCallPhone, @NonNull View vPhonePoint, @NonNull View vPhoneRecord) {
    this.rootView = rootView;
    this.flCallPhone = flCallPhone;
    this.flPhoneRecord = flPhoneRecord;
    this.llcCallPhone = llcCallPhone;
    this.llcPhoneRecord = llcPhoneRecord;
    this.tvCallPhone = tvCallPhone;
    this.tvPhoneRecord = tvPhoneRecord;
    this.vCallPhone = vCallPhone;
    this.vPhonePoint = vPhonePoint;
    this.vPhoneRecord = vPhoneRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attach; the caller must place getRoot() into the
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root for bind; attaching, if asked for,
    // follows with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id holding the id that could not be found; the return inside the block is
    // reached only when all nine lookups succeed.
    missingId: {
      id = R.id.fl_call_phone;
      FrameLayout flCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (flCallPhone == null) {
        break missingId;
      }

      id = R.id.fl_phone_record;
      FrameLayout flPhoneRecord = ViewBindings.findChildViewById(rootView, id);
      if (flPhoneRecord == null) {
        break missingId;
      }

      id = R.id.llc_call_phone;
      LinearLayoutCompat llcCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (llcCallPhone == null) {
        break missingId;
      }

      id = R.id.llc_phone_record;
      LinearLayoutCompat llcPhoneRecord = ViewBindings.findChildViewById(rootView, id);
      if (llcPhoneRecord == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      // ActivityCallPhoneBinding also looks up tv_call_phone, but each search is limited to its
      // own rootView, so the shared id does not clash.
      AppCompatTextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_record;
      AppCompatTextView tvPhoneRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneRecord == null) {
        break missingId;
      }

      id = R.id.v_call_phone;
      // No cast beyond View happens here, so only absence, not the view's class, can fail this
      // lookup.
      View vCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (vCallPhone == null) {
        break missingId;
      }

      id = R.id.v_phone_point;
      View vPhonePoint = ViewBindings.findChildViewById(rootView, id);
      if (vPhonePoint == null) {
        break missingId;
      }

      id = R.id.v_phone_record;
      View vPhoneRecord = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneRecord == null) {
        break missingId;
      }

      // The root cast requires the top view of fragment_phone to be a ConstraintLayout, otherwise
      // it throws ClassCastException.
      return new FragmentPhoneBinding((ConstraintLayout) rootView, flCallPhone, flPhoneRecord,
          llcCallPhone, llcPhoneRecord, tvCallPhone, tvPhoneRecord, vCallPhone, vPhonePoint,
          vPhoneRecord);
    }
    // getResourceName turns the failed id into its full name, e.g.
    // com.quabezo.phone:id/v_phone_point, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
