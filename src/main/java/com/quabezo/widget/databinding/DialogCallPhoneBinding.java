/*
 * View binding for dialog_call_phone: inflate creates the layout and passes its root to bind. bind
 * finds three required children by id and wraps them with the root. A missing child throws a
 * NullPointerException with that child's resource name.
 */
package com.quabezo.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.widget.R;

/**
 * A view binding class for the views in layout dialog_call_phone.xml.
 */
public final class DialogCallPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDialogCallPhone;

  @NonNull
  public final AppCompatTextView tvDialogCallPhoneNumber;

  @NonNull
  public final View vDialogCallPhoneLine;

  private DialogCallPhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDialogCallPhone,
      @NonNull AppCompatTextView tvDialogCallPhoneNumber, @NonNull View vDialogCallPhoneLine) {
    this.rootView = rootView;
    this.tvDialogCallPhone = tvDialogCallPhone;
    this.tvDialogCallPhoneNumber = tvDialogCallPhoneNumber;
    this.vDialogCallPhoneLine = vDialogCallPhoneLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root afterwards, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_call_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallPhoneBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    // id is set before each search, so leaving the block early keeps the first missing child's id
    // for the message.
    missingId: {
      id = R.id.tv_dialog_call_phone;
      AppCompatTextView tvDialogCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_dialog_call_phone_number;
      AppCompatTextView tvDialogCallPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCallPhoneNumber == null) {
        break missingId;
      }

      id = R.id.v_dialog_call_phone_line;
      View vDialogCallPhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogCallPhoneLine == null) {
        break missingId;
      }

      // Reached only when all three children exist; the root must be a LinearLayoutCompat.
      return new DialogCallPhoneBinding((LinearLayoutCompat) rootView, tvDialogCallPhone,
          tvDialogCallPhoneNumber, vDialogCallPhoneLine);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
