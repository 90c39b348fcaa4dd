/*
 * Binds the dialog_explain layout: a LinearLayoutCompat root, three AppCompatTextView children and
 * one plain View child, all kept in final fields. Both inflate overloads lead to bind, which
 * resolves the children in a fixed order. bind calls the private constructor only when every
 * lookup has succeeded. The first failed lookup stops bind with a NullPointerException naming that
 * id.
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

public final class DialogExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDialogExplainContent;

  @NonNull
  public final AppCompatTextView tvDialogExplainKnow;

  @NonNull
  public final AppCompatTextView tvDialogExplainTitle;

  @NonNull
  public final View vDialogExplainLine;

  private DialogExplainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDialogExplainContent,
      @NonNull AppCompatTextView tvDialogExplainKnow,
      @NonNull AppCompatTextView tvDialogExplainTitle, @NonNull View vDialogExplainLine) {
    this.rootView = rootView;
    this.tvDialogExplainContent = tvDialogExplainContent;
    this.tvDialogExplainKnow = tvDialogExplainKnow;
    this.tvDialogExplainTitle = tvDialogExplainTitle;
    this.vDialogExplainLine = vDialogExplainLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_explain, parent, false);
    // Attaching here instead of through the inflater keeps root as the layout's own view, so bind
    // looks up children under it. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExplainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_dialog_explain_content;
      // Lookups run in the order content, know, title, line. That order decides which id a failure
      // reports when several are missing.
      AppCompatTextView tvDialogExplainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogExplainContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_explain_know;
      AppCompatTextView tvDialogExplainKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogExplainKnow == null) {
        break missingId;
      }

      id = R.id.tv_dialog_explain_title;
      AppCompatTextView tvDialogExplainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogExplainTitle == null) {
        break missingId;
      }

      id = R.id.v_dialog_explain_line;
      View vDialogExplainLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogExplainLine == null) {
        break missingId;
      }

      return new DialogExplainBinding((LinearLayoutCompat) rootView, tvDialogExplainContent,
          tvDialogExplainKnow, tvDialogExplainTitle, vDialogExplainLine);
    }
    // For example, with both tv_dialog_explain_title and v_dialog_explain_line absent, the break
    // happens at title, so only that resource name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
