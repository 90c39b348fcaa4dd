/*
 * Wraps the dialog_question layout so callers reach its input field, title, two text actions and
 * two divider views through typed fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind finds every required child by id, stops at the
 * first one that is absent, and only then constructs the binding through the private constructor.
 * getRoot returns the top view that a dialog or container should display.
 */
package com.quabezo.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.widget.R;

public final class DialogQuestionBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the passed root to LinearLayoutCompat, so a layout whose
   * root is another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etDialogQuestionInput;

  @NonNull
  public final AppCompatTextView tvDialogGoldTitle;

  @NonNull
  public final AppCompatTextView tvDialogQuestionAccomplish;

  @NonNull
  public final AppCompatTextView tvDialogQuestionCancle;

  @NonNull
  public final View vDialogQuestionCenterLine;

  @NonNull
  public final View vDialogQuestionLine;

  private DialogQuestionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etDialogQuestionInput,
      @NonNull AppCompatTextView tvDialogGoldTitle,
      @NonNull AppCompatTextView tvDialogQuestionAccomplish,
      @NonNull AppCompatTextView tvDialogQuestionCancle,
      @NonNull View vDialogQuestionCenterLine, @NonNull View vDialogQuestionLine) {
    this.rootView = rootView;
    this.etDialogQuestionInput = etDialogQuestionInput;
    this.tvDialogGoldTitle = tvDialogGoldTitle;
    this.tvDialogQuestionAccomplish = tvDialogQuestionAccomplish;
    this.tvDialogQuestionCancle = tvDialogQuestionCancle;
    this.vDialogQuestionCenterLine = vDialogQuestionCenterLine;
    this.vDialogQuestionLine = vDialogQuestionLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than parent, while parent, when
    // given, still supplies layout parameters; attaching by hand below means bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.dialog_question, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since this call is made on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so the reported id is the first missing one: if the input and
      // title exist but tv_dialog_question_accomplish does not, id holds that id at the break and
      // the later three views are never searched.
      id = R.id.et_dialog_question_input;
      AppCompatEditText etDialogQuestionInput = ViewBindings.findChildViewById(rootView, id);
      if (etDialogQuestionInput == null) {
        break missingId;
      }

      id = R.id.tv_dialog_gold_title;
      AppCompatTextView tvDialogGoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogGoldTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_question_accomplish;
      AppCompatTextView tvDialogQuestionAccomplish = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogQuestionAccomplish == null) {
        break missingId;
      }

      id = R.id.tv_dialog_question_cancle;
      AppCompatTextView tvDialogQuestionCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogQuestionCancle == null) {
        break missingId;
      }

      id = R.id.v_dialog_question_center_line;
      View vDialogQuestionCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogQuestionCenterLine == null) {
        break missingId;
      }

      id = R.id.v_dialog_question_line;
      View vDialogQuestionLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogQuestionLine == null) {
        break missingId;
      }

      return new DialogQuestionBinding((LinearLayoutCompat) rootView, etDialogQuestionInput,
          tvDialogGoldTitle, tvDialogQuestionAccomplish, tvDialogQuestionCancle,
          vDialogQuestionCenterLine, vDialogQuestionLine);
    }
    // Turns the numeric id into its full resource name for the exception message; reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
