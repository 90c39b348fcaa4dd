/*
 * Binds the activity_cipher layout to typed references for an AppCompatEditText, a
 * LinearLayoutCompat, a TitleBar, two AppCompatTextViews and a plain View, with the root held as a
 * ConstraintLayout. The inflate overloads create the view tree and defer to bind. bind resolves
 * the six children in a fixed order and returns a binding only if all are present.
 */
package com.quabezo.cabinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.cabinet.R;
import com.quabezo.widget.view.TitleBar;

public final class ActivityCipherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etCabinetCipher;

  @NonNull
  public final LinearLayoutCompat llcForgetCipher;

  @NonNull
  public final TitleBar tbCabinetCipher;

  @NonNull
  public final AppCompatTextView tvCabinetCipherNext;

  @NonNull
  public final AppCompatTextView tvForgetCipher;

  /**
   * Typed as plain View, so any widget class carrying this id is accepted.
   */
  @NonNull
  public final View vCabinetCipherLine;

  /**
   * Reached only from bind with every view already checked for null.
   */
  private ActivityCipherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etCabinetCipher,
      @NonNull LinearLayoutCompat llcForgetCipher, @NonNull TitleBar tbCabinetCipher,
      @NonNull AppCompatTextView tvCabinetCipherNext, @NonNull AppCompatTextView tvForgetCipher,
      @NonNull View vCabinetCipherLine) {
    this.rootView = rootView;
    this.etCabinetCipher = etCabinetCipher;
    this.llcForgetCipher = llcForgetCipher;
    this.tbCabinetCipher = tbCabinetCipher;
    this.tvCabinetCipherNext = tvCabinetCipherNext;
    this.tvForgetCipher = tvForgetCipher;
    this.vCabinetCipherLine = vCabinetCipherLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCipherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCipherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it on request, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_cipher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCipherBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    // The labeled block lets any failed lookup jump to one shared error path while id keeps the id
    // that failed.
    missingId: {
      id = R.id.et_cabinet_cipher;
      AppCompatEditText etCabinetCipher = ViewBindings.findChildViewById(rootView, id);
      if (etCabinetCipher == null) {
        break missingId;
      }

      id = R.id.llc_forget_cipher;
      LinearLayoutCompat llcForgetCipher = ViewBindings.findChildViewById(rootView, id);
      if (llcForgetCipher == null) {
        break missingId;
      }

      // The same id is looked up by ActivityCabinetCipherBinding. Ids are shared constants, but
      // each lookup only searches under its own rootView, so the two layouts do not interfere.
      id = R.id.tb_cabinet_cipher;
      TitleBar tbCabinetCipher = ViewBindings.findChildViewById(rootView, id);
      if (tbCabinetCipher == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_cipher_next;
      AppCompatTextView tvCabinetCipherNext = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetCipherNext == null) {
        break missingId;
      }

      id = R.id.tv_forget_cipher;
      AppCompatTextView tvForgetCipher = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetCipher == null) {
        break missingId;
      }

      id = R.id.v_cabinet_cipher_line;
      // Only absence can end binding here, since the result is used as a plain View with no
      // narrower cast.
      View vCabinetCipherLine = ViewBindings.findChildViewById(rootView, id);
      if (vCabinetCipherLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityCipherBinding((ConstraintLayout) rootView, etCabinetCipher,
          llcForgetCipher, tbCabinetCipher, tvCabinetCipherNext, tvForgetCipher,
          vCabinetCipherLine);
    }
    // This local shares its name with the block label. Java keeps labels and variables in separate
    // namespaces, and the label is already out of scope, so this compiles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
