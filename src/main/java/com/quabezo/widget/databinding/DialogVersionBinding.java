/*
 * Wraps the dialog_version layout under a ConstraintLayout root, exposing a container, a progress
 * bar and eight text views plus an outline view as typed fields. inflate builds the tree and
 * passes its root to bind. bind looks up all ten children by id in a fixed order and builds the
 * binding only when each one exists; the first absent id ends the search and is reported in a
 * NullPointerException.
 */
package com.quabezo.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.widget.R;

public final class DialogVersionBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the passed root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llcDialogVersion;

  @NonNull
  public final ProgressBar progressVersion;

  /**
   * tvDialogSubmit and tvDialogVersionSubmit are separate views with distinct ids, and bind
   * requires both to be present.
   */
  @NonNull
  public final AppCompatTextView tvDialogSubmit;

  @NonNull
  public final AppCompatTextView tvDialogVersionCancle;

  @NonNull
  public final AppCompatTextView tvDialogVersionContent;

  @NonNull
  public final AppCompatTextView tvDialogVersionSubmit;

  @NonNull
  public final AppCompatTextView tvDialogVersionTitle;

  /**
   * tvVersion and tvVersionProgress are likewise distinct required text views, separate from the
   * ProgressBar held in progressVersion.
   */
  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvVersionProgress;

  @NonNull
  public final View vDialogOutLine;

  private DialogVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llcDialogVersion, @NonNull ProgressBar progressVersion,
      @NonNull AppCompatTextView tvDialogSubmit, @NonNull AppCompatTextView tvDialogVersionCancle,
      @NonNull AppCompatTextView tvDialogVersionContent,
      @NonNull AppCompatTextView tvDialogVersionSubmit,
      @NonNull AppCompatTextView tvDialogVersionTitle, @NonNull AppCompatTextView tvVersion,
      @NonNull AppCompatTextView tvVersionProgress, @NonNull View vDialogOutLine) {
    this.rootView = rootView;
    this.llcDialogVersion = llcDialogVersion;
    this.progressVersion = progressVersion;
    this.tvDialogSubmit = tvDialogSubmit;
    this.tvDialogVersionCancle = tvDialogVersionCancle;
    this.tvDialogVersionContent = tvDialogVersionContent;
    this.tvDialogVersionSubmit = tvDialogVersionSubmit;
    this.tvDialogVersionTitle = tvDialogVersionTitle;
    this.tvVersion = tvVersion;
    this.tvVersionProgress = tvVersionProgress;
    this.vDialogOutLine = vDialogOutLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout parameters are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself; attaching is done below, so bind never
    // receives parent by mistake.
    View root = inflater.inflate(R.layout.dialog_version, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Ten lookups follow in field order; the first null stops them. For example, if the first
      // four views exist but tv_dialog_version_content does not, id is left at that id and the
      // remaining five are never searched.
      id = R.id.llc_dialog_version;
      LinearLayoutCompat llcDialogVersion = ViewBindings.findChildViewById(rootView, id);
      if (llcDialogVersion == null) {
        break missingId;
      }

      id = R.id.progress_version;
      // A view with this id that is not a ProgressBar fails with ClassCastException on assignment
      // rather than being reported as missing.
      ProgressBar progressVersion = ViewBindings.findChildViewById(rootView, id);
      if (progressVersion == null) {
        break missingId;
      }

      id = R.id.tv_dialog_submit;
      AppCompatTextView tvDialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSubmit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_version_cancle;
      AppCompatTextView tvDialogVersionCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVersionCancle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_version_content;
      AppCompatTextView tvDialogVersionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVersionContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_version_submit;
      AppCompatTextView tvDialogVersionSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVersionSubmit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_version_title;
      AppCompatTextView tvDialogVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVersionTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_progress;
      AppCompatTextView tvVersionProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionProgress == null) {
        break missingId;
      }

      id = R.id.v_dialog_out_line;
      View vDialogOutLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogOutLine == null) {
        break missingId;
      }

      // Reached only when every one of the ten lookups succeeded.
      return new DialogVersionBinding((ConstraintLayout) rootView, llcDialogVersion, progressVersion,
          tvDialogSubmit, tvDialogVersionCancle, tvDialogVersionContent, tvDialogVersionSubmit,
          tvDialogVersionTitle, tvVersion, tvVersionProgress, vDialogOutLine);
    }
    // id holds the value set just before the failing lookup; it is resolved to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
