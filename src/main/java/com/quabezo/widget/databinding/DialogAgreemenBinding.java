/*
 * View binding for dialog_agreemen: both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up six required children by id and wraps them together with the root. A missing
 * child raises a NullPointerException naming its resource, and a root that is not a
 * LinearLayoutCompat fails the cast.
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
 * A view binding class for the views in layout dialog_agreemen.xml.
 */
public final class DialogAgreemenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDialogAgreemenCancle;

  @NonNull
  public final AppCompatTextView tvDialogAgreemenContent;

  @NonNull
  public final AppCompatTextView tvDialogAgreemenTitle;

  @NonNull
  public final AppCompatTextView tvDialogAgreemenWith;

  @NonNull
  public final View vDialogAgreemenCenterLine;

  @NonNull
  public final View vDialogAgreemenLine;

  private DialogAgreemenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDialogAgreemenCancle,
      @NonNull AppCompatTextView tvDialogAgreemenContent,
      @NonNull AppCompatTextView tvDialogAgreemenTitle,
      @NonNull AppCompatTextView tvDialogAgreemenWith, @NonNull View vDialogAgreemenCenterLine,
      @NonNull View vDialogAgreemenLine) {
    this.rootView = rootView;
    this.tvDialogAgreemenCancle = tvDialogAgreemenCancle;
    this.tvDialogAgreemenContent = tvDialogAgreemenContent;
    this.tvDialogAgreemenTitle = tvDialogAgreemenTitle;
    this.tvDialogAgreemenWith = tvDialogAgreemenWith;
    this.vDialogAgreemenCenterLine = vDialogAgreemenCenterLine;
    this.vDialogAgreemenLine = vDialogAgreemenLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreemenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreemenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand, so when attachToParent is true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_agreemen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreemenBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and each sets id first, so after a break id holds the first
    // child that was not found; only the success path returns from inside the block.
    missingId: {
      id = R.id.tv_dialog_agreemen_cancle;
      AppCompatTextView tvDialogAgreemenCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAgreemenCancle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_agreemen_content;
      AppCompatTextView tvDialogAgreemenContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAgreemenContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_agreemen_title;
      AppCompatTextView tvDialogAgreemenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAgreemenTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_agreemen_with;
      AppCompatTextView tvDialogAgreemenWith = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAgreemenWith == null) {
        break missingId;
      }

      id = R.id.v_dialog_agreemen_center_line;
      View vDialogAgreemenCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogAgreemenCenterLine == null) {
        break missingId;
      }

      id = R.id.v_dialog_agreemen_line;
      View vDialogAgreemenLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogAgreemenLine == null) {
        break missingId;
      }

      // Reached only when all six children were found; the root is cast to the layout's
      // LinearLayoutCompat root type.
      return new DialogAgreemenBinding((LinearLayoutCompat) rootView, tvDialogAgreemenCancle,
          tvDialogAgreemenContent, tvDialogAgreemenTitle, tvDialogAgreemenWith,
          vDialogAgreemenCenterLine, vDialogAgreemenLine);
    }
    // getResourceName turns the numeric id back into its package, type and entry name for a
    // readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
