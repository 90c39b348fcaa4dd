/*
 * Binds the activity_contact_us layout: its title bar and five text views are found by id once and
 * kept as final public fields alongside the root. Both inflate overloads inflate the layout and
 * pass it to bind, the single place where the views are resolved and the constructor is called.
 * bind either returns a binding with every field non-null or throws, naming the first id it could
 * not find.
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

import com.quabezo.mine.R;
import com.quabezo.widget.view.TitleBar;

public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot; bind casts it to ConstraintLayout, so a root
   * of another type makes bind throw ClassCastException after the child lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar tbContactUs;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvEmailValue;

  @NonNull
  public final AppCompatTextView tvThanksForYou;

  @NonNull
  public final AppCompatTextView tvWeichatSetvice;

  @NonNull
  public final AppCompatTextView tvWeichatSetviceValue;

  /**
   * Private: instances come only from bind, which has null-checked each argument.
   */
  private ActivityContactUsBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar tbContactUs,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvEmailValue,
      @NonNull AppCompatTextView tvThanksForYou, @NonNull AppCompatTextView tvWeichatSetvice,
      @NonNull AppCompatTextView tvWeichatSetviceValue) {
    this.rootView = rootView;
    this.tbContactUs = tbContactUs;
    this.tvEmail = tvEmail;
    this.tvEmailValue = tvEmailValue;
    this.tvThanksForYou = tvThanksForYou;
    this.tvWeichatSetvice = tvWeichatSetvice;
    this.tvWeichatSetviceValue = tvWeichatSetviceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root rather than parent; when
    // attachToParent is true, addView attaches it afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    // The six lookups run in field order; if tv_email_value and tv_thanks_for_you were both
    // missing, only tv_email_value would be reported, since the block is left at the first null.
    missingId: {
      id = R.id.tb_contact_us;
      TitleBar tbContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tbContactUs == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_value;
      AppCompatTextView tvEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValue == null) {
        break missingId;
      }

      id = R.id.tv_thanks_for_you;
      AppCompatTextView tvThanksForYou = ViewBindings.findChildViewById(rootView, id);
      if (tvThanksForYou == null) {
        break missingId;
      }

      id = R.id.tv_weichat_setvice;
      AppCompatTextView tvWeichatSetvice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeichatSetvice == null) {
        break missingId;
      }

      id = R.id.tv_weichat_setvice_value;
      AppCompatTextView tvWeichatSetviceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeichatSetviceValue == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new ActivityContactUsBinding((ConstraintLayout) rootView, tbContactUs, tvEmail,
          tvEmailValue, tvThanksForYou, tvWeichatSetvice, tvWeichatSetviceValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
