/*
 * Holds typed references to the views of the activity_message_create layout. inflate builds the
 * layout and then calls bind. bind looks up each required child by id in a fixed order and either
 * passes them all to the private constructor or throws, naming the first id it did not find.
 * Callers use getRoot for the content view and the public fields for the addressee and message
 * inputs, the phone-book icon, the title bar and the text views.
 */
package com.quabezo.message.databinding;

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

import com.quabezo.message.R;
import com.quabezo.widget.view.TitleBar;

public final class ActivityMessageCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCreateAddressee;

  @NonNull
  public final ConstraintLayout clCreateInput;

  @NonNull
  public final AppCompatEditText etAddressee;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final ImageView ivPhoneBook;

  @NonNull
  public final TitleBar tbMessageCreate;

  @NonNull
  public final AppCompatTextView tvAddressee;

  @NonNull
  public final AppCompatTextView tvInputNumber;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Private, so that instances come only from bind, after every view has been checked for null.
   */
  private ActivityMessageCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCreateAddressee, @NonNull ConstraintLayout clCreateInput,
      @NonNull AppCompatEditText etAddressee, @NonNull AppCompatEditText etInput,
      @NonNull ImageView ivPhoneBook, @NonNull TitleBar tbMessageCreate,
      @NonNull AppCompatTextView tvAddressee, @NonNull AppCompatTextView tvInputNumber,
      @NonNull AppCompatTextView tvSend, @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.clCreateAddressee = clCreateAddressee;
    this.clCreateInput = clCreateInput;
    this.etAddressee = etAddressee;
    this.etInput = etInput;
    this.ivPhoneBook = ivPhoneBook;
    this.tbMessageCreate = tbMessageCreate;
    this.tvAddressee = tvAddressee;
    this.tvInputNumber = tvInputNumber;
    this.tvSend = tvSend;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout parameters on the root are not resolved against any container.
   */
  @NonNull
  public static ActivityMessageCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below; a non-null parent
    // still supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_message_create, parent, false);
    // parent must not be null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCreateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step stores the id before its lookup, so a break leaves id pointing at the view that
    // failed. For example, if et_input is absent, the message names et_input and the lookups after
    // it never run.
    missingId: {
      id = R.id.cl_create_addressee;
      ConstraintLayout clCreateAddressee = ViewBindings.findChildViewById(rootView, id);
      if (clCreateAddressee == null) {
        break missingId;
      }

      id = R.id.cl_create_input;
      ConstraintLayout clCreateInput = ViewBindings.findChildViewById(rootView, id);
      if (clCreateInput == null) {
        break missingId;
      }

      id = R.id.et_addressee;
      AppCompatEditText etAddressee = ViewBindings.findChildViewById(rootView, id);
      if (etAddressee == null) {
        break missingId;
      }

      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_phone_book;
      ImageView ivPhoneBook = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneBook == null) {
        break missingId;
      }

      id = R.id.tb_message_create;
      TitleBar tbMessageCreate = ViewBindings.findChildViewById(rootView, id);
      if (tbMessageCreate == null) {
        break missingId;
      }

      id = R.id.tv_addressee;
      AppCompatTextView tvAddressee = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressee == null) {
        break missingId;
      }

      id = R.id.tv_input_number;
      AppCompatTextView tvInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNumber == null) {
        break missingId;
      }

      id = R.id.tv_send;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMessageCreateBinding((ConstraintLayout) rootView, clCreateAddressee,
          clCreateInput, etAddressee, etInput, ivPhoneBook, tbMessageCreate, tvAddressee,
          tvInputNumber, tvSend, tvTips);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
