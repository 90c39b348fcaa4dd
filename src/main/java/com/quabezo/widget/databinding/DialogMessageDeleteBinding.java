/*
 * Binds the LinearLayoutCompat root of R.layout.dialog_message_delete to five required children:
 * three AppCompatTextView and two plain View. Both inflate overloads inflate the layout and pass
 * its root to bind, which finds each child by id in field order and constructs the binding only
 * when all five are present. The first child not found ends the lookup with a NullPointerException
 * naming its id.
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

public final class DialogMessageDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Children are final and set once by the private constructor from views bind has checked.
   */
  @NonNull
  public final AppCompatTextView tvDialogMessageCancle;

  @NonNull
  public final AppCompatTextView tvDialogMessageContent;

  @NonNull
  public final AppCompatTextView tvDialogMessageDelete;

  @NonNull
  public final View vDialogMessageCenterLine;

  @NonNull
  public final View vDialogMessageLine;

  private DialogMessageDeleteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDialogMessageCancle,
      @NonNull AppCompatTextView tvDialogMessageContent,
      @NonNull AppCompatTextView tvDialogMessageDelete, @NonNull View vDialogMessageCenterLine,
      @NonNull View vDialogMessageLine) {
    this.rootView = rootView;
    this.tvDialogMessageCancle = tvDialogMessageCancle;
    this.tvDialogMessageContent = tvDialogMessageContent;
    this.tvDialogMessageDelete = tvDialogMessageDelete;
    this.vDialogMessageCenterLine = vDialogMessageCenterLine;
    this.vDialogMessageLine = vDialogMessageLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root with its LinearLayoutCompat type rather than View.
    return rootView;
  }

  @NonNull
  public static DialogMessageDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of parent, which is what bind
    // expects; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_message_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageDeleteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // With only v_dialog_message_line absent, four lookups succeed, id ends as that line's id and
    // the break skips the constructor.
    missingId: {
      id = R.id.tv_dialog_message_cancle;
      AppCompatTextView tvDialogMessageCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageCancle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_content;
      AppCompatTextView tvDialogMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_delete;
      AppCompatTextView tvDialogMessageDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageDelete == null) {
        break missingId;
      }

      id = R.id.v_dialog_message_center_line;
      View vDialogMessageCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogMessageCenterLine == null) {
        break missingId;
      }

      id = R.id.v_dialog_message_line;
      View vDialogMessageLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogMessageLine == null) {
        break missingId;
      }

      // All five are non-null here; a root that is not a LinearLayoutCompat throws
      // ClassCastException on this cast.
      return new DialogMessageDeleteBinding((LinearLayoutCompat) rootView, tvDialogMessageCancle,
          tvDialogMessageContent, tvDialogMessageDelete, vDialogMessageCenterLine, vDialogMessageLine);
    }
    // The id of the first missing child becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
