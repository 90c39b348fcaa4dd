/*
 * Binds the dialog_gold layout, exposing four AppCompatTextView children and two plain View
 * children through final fields and the LinearLayoutCompat root through getRoot. The inflate
 * overloads inflate the layout and funnel into bind, which looks up each child by id in
 * declaration order. bind builds the instance only when all six exist. A lookup that returns null
 * ends bind with a NullPointerException naming that id, so no partly bound instance is returned.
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

public final class DialogGoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDialogGoldContent;

  @NonNull
  public final AppCompatTextView tvDialogGoldOpen;

  @NonNull
  public final AppCompatTextView tvDialogGoldThink;

  @NonNull
  public final AppCompatTextView tvDialogGoldTitle;

  @NonNull
  public final View vDialogGoldCenterLine;

  @NonNull
  public final View vDialogGoldLine;

  private DialogGoldBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDialogGoldContent, @NonNull AppCompatTextView tvDialogGoldOpen,
      @NonNull AppCompatTextView tvDialogGoldThink, @NonNull AppCompatTextView tvDialogGoldTitle,
      @NonNull View vDialogGoldCenterLine, @NonNull View vDialogGoldLine) {
    this.rootView = rootView;
    this.tvDialogGoldContent = tvDialogGoldContent;
    this.tvDialogGoldOpen = tvDialogGoldOpen;
    this.tvDialogGoldThink = tvDialogGoldThink;
    this.tvDialogGoldTitle = tvDialogGoldTitle;
    this.vDialogGoldCenterLine = vDialogGoldCenterLine;
    this.vDialogGoldLine = vDialogGoldLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so nothing is attached and parent-dependent root layout attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the inflated root rather than parent. The addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.dialog_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_dialog_gold_content;
      AppCompatTextView tvDialogGoldContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogGoldContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_gold_open;
      AppCompatTextView tvDialogGoldOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogGoldOpen == null) {
        break missingId;
      }

      id = R.id.tv_dialog_gold_think;
      AppCompatTextView tvDialogGoldThink = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogGoldThink == null) {
        break missingId;
      }

      id = R.id.tv_dialog_gold_title;
      AppCompatTextView tvDialogGoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogGoldTitle == null) {
        break missingId;
      }

      id = R.id.v_dialog_gold_center_line;
      // This is typed as View, so any view class with the id v_dialog_gold_center_line passes.
      View vDialogGoldCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogGoldCenterLine == null) {
        break missingId;
      }

      id = R.id.v_dialog_gold_line;
      View vDialogGoldLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogGoldLine == null) {
        break missingId;
      }

      // This is reached only with all six views non-null. A root that is not a LinearLayoutCompat
      // throws ClassCastException on this cast.
      return new DialogGoldBinding((LinearLayoutCompat) rootView, tvDialogGoldContent,
          tvDialogGoldOpen, tvDialogGoldThink, tvDialogGoldTitle, vDialogGoldCenterLine,
          vDialogGoldLine);
    }
    // id is the lookup that failed. For example, if tv_dialog_gold_open is the first absent view,
    // the message names it and the views from tv_dialog_gold_think onward are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
