/*
 * Holds the LinearLayoutCompat root inflated from R.layout.dialog_gold_hundred and six required
 * children: four AppCompatTextView and two plain View. Both inflate overloads end in bind, which
 * finds each child by id and builds the binding only when all six are present, so no field is ever
 * null. bind casts the root without a check, so the layout root must be a LinearLayoutCompat.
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

public final class DialogGoldHundredBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Child fields are set once in the private constructor and point into the view tree given to
   * bind.
   */
  @NonNull
  public final AppCompatTextView tvDialogGoldHundredCall;

  @NonNull
  public final AppCompatTextView tvDialogGoldHundredContent;

  @NonNull
  public final AppCompatTextView tvDialogGoldHundredOpen;

  @NonNull
  public final AppCompatTextView tvDialogGoldHundredTitle;

  @NonNull
  public final View vDialogGoldHundredCenterLine;

  @NonNull
  public final View vDialogGoldHundredLine;

  private DialogGoldHundredBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDialogGoldHundredCall,
      @NonNull AppCompatTextView tvDialogGoldHundredContent,
      @NonNull AppCompatTextView tvDialogGoldHundredOpen,
      @NonNull AppCompatTextView tvDialogGoldHundredTitle,
      @NonNull View vDialogGoldHundredCenterLine, @NonNull View vDialogGoldHundredLine) {
    this.rootView = rootView;
    this.tvDialogGoldHundredCall = tvDialogGoldHundredCall;
    this.tvDialogGoldHundredContent = tvDialogGoldHundredContent;
    this.tvDialogGoldHundredOpen = tvDialogGoldHundredOpen;
    this.tvDialogGoldHundredTitle = tvDialogGoldHundredTitle;
    this.vDialogGoldHundredCenterLine = vDialogGoldHundredCenterLine;
    this.vDialogGoldHundredLine = vDialogGoldHundredLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat type, narrower than the View the interface declares.
    return rootView;
  }

  @NonNull
  public static DialogGoldHundredBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldHundredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root rather than parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gold_hundred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldHundredBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // For example, if the content text view is absent, the call lookup passes, id becomes the
    // content id, the break fires and the four later ids are never searched.
    missingId: {
      id = R.id.tv_dialog_gold_hundred_call;
      AppCompatTextView tvDialogGoldHundredCall = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogGoldHundredCall == null) {
        break missingId;
      }

      id = R.id.tv_dialog_gold_hundred_content;
      AppCompatTextView tvDialogGoldHundredContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogGoldHundredContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_gold_hundred_open;
      AppCompatTextView tvDialogGoldHundredOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogGoldHundredOpen == null) {
        break missingId;
      }

      id = R.id.tv_dialog_gold_hundred_title;
      AppCompatTextView tvDialogGoldHundredTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogGoldHundredTitle == null) {
        break missingId;
      }

      id = R.id.v_dialog_gold_hundred_center_line;
      View vDialogGoldHundredCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogGoldHundredCenterLine == null) {
        break missingId;
      }

      id = R.id.v_dialog_gold_hundred_line;
      View vDialogGoldHundredLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogGoldHundredLine == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root of another type fails this cast with
      // ClassCastException.
      return new DialogGoldHundredBinding((LinearLayoutCompat) rootView, tvDialogGoldHundredCall,
          tvDialogGoldHundredContent, tvDialogGoldHundredOpen, tvDialogGoldHundredTitle,
          vDialogGoldHundredCenterLine, vDialogGoldHundredLine);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
