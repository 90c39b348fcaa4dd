/*
 * Binds the activity_cabinet_cipher layout to typed references: its root ConstraintLayout, a
 * PassKeyBordView and a TitleBar. Both inflate overloads inflate the layout and pass the view to
 * bind. bind resolves every child once, so callers read the fields directly afterwards.
 */
package com.quabezo.cabinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.cabinet.R;
import com.quabezo.widget.pass.PassKeyBordView;
import com.quabezo.widget.view.TitleBar;

public final class ActivityCabinetCipherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PassKeyBordView pbvCabinetCipher;

  @NonNull
  public final TitleBar tbCabinetCipher;

  /**
   * Private, so instances come only from bind once every view has been found, which keeps all
   * fields non-null.
   */
  private ActivityCabinetCipherBinding(@NonNull ConstraintLayout rootView,
      @NonNull PassKeyBordView pbvCabinetCipher, @NonNull TitleBar tbCabinetCipher) {
    this.rootView = rootView;
    this.pbvCabinetCipher = pbvCabinetCipher;
    this.tbCabinetCipher = tbCabinetCipher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCabinetCipherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCabinetCipherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching. Attaching happens
    // below only on request, so parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_cabinet_cipher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCabinetCipherBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.pbv_cabinet_cipher;
      PassKeyBordView pbvCabinetCipher = ViewBindings.findChildViewById(rootView, id);
      if (pbvCabinetCipher == null) {
        break missingId;
      }

      id = R.id.tb_cabinet_cipher;
      TitleBar tbCabinetCipher = ViewBindings.findChildViewById(rootView, id);
      if (tbCabinetCipher == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityCabinetCipherBinding((ConstraintLayout) rootView, pbvCabinetCipher,
          tbCabinetCipher);
    }
    // id still holds the lookup that failed, so when only the title bar is absent the message ends
    // in id/tb_cabinet_cipher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
