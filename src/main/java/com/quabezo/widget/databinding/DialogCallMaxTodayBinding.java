/*
 * View binding for dialog_call_max_today: inflate builds the layout and hands its root to bind.
 * bind resolves four required children by id and keeps them, with the root, in final fields. A
 * missing child ends in a NullPointerException naming the resource id that was not found.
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
 * A view binding class for the views in layout dialog_call_max_today.xml.
 */
public final class DialogCallMaxTodayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDialogCallMaxContent;

  @NonNull
  public final AppCompatTextView tvDialogCallMaxKnow;

  @NonNull
  public final AppCompatTextView tvDialogCallMaxTitle;

  @NonNull
  public final View vDialogCallMaxLine;

  private DialogCallMaxTodayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDialogCallMaxContent,
      @NonNull AppCompatTextView tvDialogCallMaxKnow,
      @NonNull AppCompatTextView tvDialogCallMaxTitle, @NonNull View vDialogCallMaxLine) {
    this.rootView = rootView;
    this.tvDialogCallMaxContent = tvDialogCallMaxContent;
    this.tvDialogCallMaxKnow = tvDialogCallMaxKnow;
    this.tvDialogCallMaxTitle = tvDialogCallMaxTitle;
    this.vDialogCallMaxLine = vDialogCallMaxLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallMaxTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallMaxTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added explicitly, so a parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_call_max_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallMaxTodayBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    // Each lookup records its id before searching, so a break carries the first absent child out
    // to the error path.
    missingId: {
      id = R.id.tv_dialog_call_max_content;
      AppCompatTextView tvDialogCallMaxContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCallMaxContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_call_max_know;
      AppCompatTextView tvDialogCallMaxKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCallMaxKnow == null) {
        break missingId;
      }

      id = R.id.tv_dialog_call_max_title;
      AppCompatTextView tvDialogCallMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCallMaxTitle == null) {
        break missingId;
      }

      id = R.id.v_dialog_call_max_line;
      View vDialogCallMaxLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogCallMaxLine == null) {
        break missingId;
      }

      // Returned only when all four children were found; the root is cast to the
      // LinearLayoutCompat the layout declares.
      return new DialogCallMaxTodayBinding((LinearLayoutCompat) rootView, tvDialogCallMaxContent,
          tvDialogCallMaxKnow, tvDialogCallMaxTitle, vDialogCallMaxLine);
    }
    // The numeric id is resolved to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
