/*
 * Binds the LinearLayoutCompat root of R.layout.dialog_message_create to six required children:
 * four AppCompatTextView and two plain View. inflate produces the root and hands it to bind, which
 * finds each child by id and only then calls the private constructor. The first missing child ends
 * the search with an exception naming its id. An instance therefore always holds six non-null
 * children, and the root must be a LinearLayoutCompat for bind's cast to succeed.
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

public final class DialogMessageCreateBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a LinearLayoutCompat rather than a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDialogMessageCreateCancle;

  @NonNull
  public final AppCompatTextView tvDialogMessageCreateContent;

  @NonNull
  public final AppCompatTextView tvDialogMessageCreateGo;

  @NonNull
  public final AppCompatTextView tvDialogMessageCreateTitle;

  /**
   * The two View fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vDialogMessageCreateCenterLine;

  @NonNull
  public final View vDialogMessageCreateLine;

  private DialogMessageCreateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDialogMessageCreateCancle,
      @NonNull AppCompatTextView tvDialogMessageCreateContent,
      @NonNull AppCompatTextView tvDialogMessageCreateGo,
      @NonNull AppCompatTextView tvDialogMessageCreateTitle,
      @NonNull View vDialogMessageCreateCenterLine, @NonNull View vDialogMessageCreateLine) {
    this.rootView = rootView;
    this.tvDialogMessageCreateCancle = tvDialogMessageCreateCancle;
    this.tvDialogMessageCreateContent = tvDialogMessageCreateContent;
    this.tvDialogMessageCreateGo = tvDialogMessageCreateGo;
    this.tvDialogMessageCreateTitle = tvDialogMessageCreateTitle;
    this.vDialogMessageCreateCenterLine = vDialogMessageCreateCenterLine;
    this.vDialogMessageCreateLine = vDialogMessageCreateLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root itself; a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_message_create, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageCreateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups follow field order; if tv_dialog_message_create_title is missing, three lookups
    // pass, id holds the title id at the break and the two line views are never searched.
    missingId: {
      id = R.id.tv_dialog_message_create_cancle;
      AppCompatTextView tvDialogMessageCreateCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageCreateCancle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_create_content;
      AppCompatTextView tvDialogMessageCreateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageCreateContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_create_go;
      AppCompatTextView tvDialogMessageCreateGo = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageCreateGo == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message_create_title;
      AppCompatTextView tvDialogMessageCreateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessageCreateTitle == null) {
        break missingId;
      }

      id = R.id.v_dialog_message_create_center_line;
      View vDialogMessageCreateCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogMessageCreateCenterLine == null) {
        break missingId;
      }

      id = R.id.v_dialog_message_create_line;
      View vDialogMessageCreateLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogMessageCreateLine == null) {
        break missingId;
      }

      // All six children are known non-null here; a root of another type fails this cast with
      // ClassCastException.
      return new DialogMessageCreateBinding((LinearLayoutCompat) rootView, tvDialogMessageCreateCancle,
          tvDialogMessageCreateContent, tvDialogMessageCreateGo, tvDialogMessageCreateTitle,
          vDialogMessageCreateCenterLine, vDialogMessageCreateLine);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
