/*
 * Binds the dialog_contacts_delete layout: the root LinearLayoutCompat plus three
 * AppCompatTextView children and two plain View children, each held in a final field. Control runs
 * from either inflate overload through bind, which checks the five ids one after another and
 * builds the instance only when none is missing. On the first missing id, bind stops and throws a
 * NullPointerException carrying that id's resource name; views after it are not looked up.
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

public final class DialogContactsDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDialogContactsCancle;

  @NonNull
  public final AppCompatTextView tvDialogContactsContent;

  @NonNull
  public final AppCompatTextView tvDialogContactsOk;

  @NonNull
  public final View vDialogContactsCenterLine;

  @NonNull
  public final View vDialogContactsLine;

  private DialogContactsDeleteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDialogContactsCancle,
      @NonNull AppCompatTextView tvDialogContactsContent,
      @NonNull AppCompatTextView tvDialogContactsOk, @NonNull View vDialogContactsCenterLine,
      @NonNull View vDialogContactsLine) {
    // Only bind calls this private constructor, so each argument has already passed a null check.
    this.rootView = rootView;
    this.tvDialogContactsCancle = tvDialogContactsCancle;
    this.tvDialogContactsContent = tvDialogContactsContent;
    this.tvDialogContactsOk = tvDialogContactsOk;
    this.vDialogContactsCenterLine = vDialogContactsCenterLine;
    this.vDialogContactsLine = vDialogContactsLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactsDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactsDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent while still returning the layout root, which bind casts. Attaching with true
    // here would return parent instead.
    View root = inflater.inflate(R.layout.dialog_contacts_delete, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactsDeleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_dialog_contacts_cancle;
      AppCompatTextView tvDialogContactsCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContactsCancle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_contacts_content;
      AppCompatTextView tvDialogContactsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContactsContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_contacts_ok;
      AppCompatTextView tvDialogContactsOk = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContactsOk == null) {
        break missingId;
      }

      id = R.id.v_dialog_contacts_center_line;
      View vDialogContactsCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogContactsCenterLine == null) {
        break missingId;
      }

      id = R.id.v_dialog_contacts_line;
      View vDialogContactsLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogContactsLine == null) {
        break missingId;
      }

      // All five children are non-null at this point. The root cast throws ClassCastException if
      // the layout's root is not a LinearLayoutCompat.
      return new DialogContactsDeleteBinding((LinearLayoutCompat) rootView, tvDialogContactsCancle,
          tvDialogContactsContent, tvDialogContactsOk, vDialogContactsCenterLine, vDialogContactsLine);
    }
    // id holds the failed lookup. For example, if only v_dialog_contacts_line is absent, the four
    // earlier views are found and the message names that last resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
