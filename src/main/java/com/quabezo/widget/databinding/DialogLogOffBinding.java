/*
 * Binds the LinearLayoutCompat root of R.layout.dialog_log_off to six required children: four
 * AppCompatTextView and two plain View. Either inflate overload inflates the layout without
 * attaching, optionally adds it to a parent, then passes the root to bind. bind finds each child
 * by id, stops at the first one that is missing and throws, so construction happens only with
 * every field non-null.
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

public final class DialogLogOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each child field is final and public, set once and never reassigned, so callers read views
   * directly from the binding.
   */
  @NonNull
  public final AppCompatTextView tvDialogLogOff;

  @NonNull
  public final AppCompatTextView tvDialogLogOffCancle;

  @NonNull
  public final AppCompatTextView tvDialogLogOffOk;

  @NonNull
  public final AppCompatTextView tvDialogLogOffTitle;

  @NonNull
  public final View vDialogLogOffCenterLine;

  @NonNull
  public final View vDialogLogOffLine;

  /**
   * Private; bind is the only caller and passes the views it has already checked.
   */
  private DialogLogOffBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDialogLogOff, @NonNull AppCompatTextView tvDialogLogOffCancle,
      @NonNull AppCompatTextView tvDialogLogOffOk, @NonNull AppCompatTextView tvDialogLogOffTitle,
      @NonNull View vDialogLogOffCenterLine, @NonNull View vDialogLogOffLine) {
    this.rootView = rootView;
    this.tvDialogLogOff = tvDialogLogOff;
    this.tvDialogLogOffCancle = tvDialogLogOffCancle;
    this.tvDialogLogOffOk = tvDialogLogOffOk;
    this.tvDialogLogOffTitle = tvDialogLogOffTitle;
    this.vDialogLogOffCenterLine = vDialogLogOffCenterLine;
    this.vDialogLogOffLine = vDialogLogOffLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.dialog_log_off, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogOffBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Children are checked in field order; if tv_dialog_log_off_ok is absent, the first two pass
    // and the last three are never looked up.
    missingId: {
      id = R.id.tv_dialog_log_off;
      AppCompatTextView tvDialogLogOff = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLogOff == null) {
        break missingId;
      }

      id = R.id.tv_dialog_log_off_cancle;
      AppCompatTextView tvDialogLogOffCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLogOffCancle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_log_off_ok;
      AppCompatTextView tvDialogLogOffOk = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLogOffOk == null) {
        break missingId;
      }

      id = R.id.tv_dialog_log_off_title;
      AppCompatTextView tvDialogLogOffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLogOffTitle == null) {
        break missingId;
      }

      id = R.id.v_dialog_log_off_center_line;
      View vDialogLogOffCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogLogOffCenterLine == null) {
        break missingId;
      }

      id = R.id.v_dialog_log_off_line;
      View vDialogLogOffLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogLogOffLine == null) {
        break missingId;
      }

      // Reached only with all six non-null; throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      return new DialogLogOffBinding((LinearLayoutCompat) rootView, tvDialogLogOff,
          tvDialogLogOffCancle, tvDialogLogOffOk, tvDialogLogOffTitle, vDialogLogOffCenterLine,
          vDialogLogOffLine);
    }
    // The stored id names the first missing child and is turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
