/*
 * Wraps the dialog_vip_open layout, exposing its title, content, two text actions and two divider
 * views as typed fields. Both inflate overloads build the tree and pass the root to bind. bind
 * resolves the six children by id in a fixed order and constructs the binding only when all are
 * present, otherwise it throws with the first missing id.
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

public final class DialogVipOpenBinding implements ViewBinding {
  /**
   * Top view of the layout, typed as LinearLayoutCompat because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDialogVipContent;

  @NonNull
  public final AppCompatTextView tvDialogVipOpen;

  @NonNull
  public final AppCompatTextView tvDialogVipThink;

  @NonNull
  public final AppCompatTextView tvDialogVipTitle;

  /**
   * vDialogVipCenterLine and vDialogVipLine are plain Views, so any view class with these ids
   * satisfies bind.
   */
  @NonNull
  public final View vDialogVipCenterLine;

  @NonNull
  public final View vDialogVipLine;

  private DialogVipOpenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDialogVipContent, @NonNull AppCompatTextView tvDialogVipOpen,
      @NonNull AppCompatTextView tvDialogVipThink, @NonNull AppCompatTextView tvDialogVipTitle,
      @NonNull View vDialogVipCenterLine, @NonNull View vDialogVipLine) {
    this.rootView = rootView;
    this.tvDialogVipContent = tvDialogVipContent;
    this.tvDialogVipOpen = tvDialogVipOpen;
    this.tvDialogVipThink = tvDialogVipThink;
    this.tvDialogVipTitle = tvDialogVipTitle;
    this.vDialogVipCenterLine = vDialogVipCenterLine;
    this.vDialogVipLine = vDialogVipLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root rather than parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.dialog_vip_open, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipOpenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.tv_dialog_vip_content;
      // Lookups go in field order; if tv_dialog_vip_content itself is absent, id is left at it and
      // none of the other five views is searched.
      AppCompatTextView tvDialogVipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVipContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_vip_open;
      AppCompatTextView tvDialogVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVipOpen == null) {
        break missingId;
      }

      id = R.id.tv_dialog_vip_think;
      // A view with this id that is not an AppCompatTextView fails with ClassCastException here
      // instead of being reported as missing.
      AppCompatTextView tvDialogVipThink = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVipThink == null) {
        break missingId;
      }

      id = R.id.tv_dialog_vip_title;
      AppCompatTextView tvDialogVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVipTitle == null) {
        break missingId;
      }

      id = R.id.v_dialog_vip_center_line;
      View vDialogVipCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogVipCenterLine == null) {
        break missingId;
      }

      id = R.id.v_dialog_vip_line;
      View vDialogVipLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogVipLine == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views; the root cast can still fail if the
      // layout root is not a LinearLayoutCompat.
      return new DialogVipOpenBinding((LinearLayoutCompat) rootView, tvDialogVipContent,
          tvDialogVipOpen, tvDialogVipThink, tvDialogVipTitle, vDialogVipCenterLine,
          vDialogVipLine);
    }
    // Resolves the id that stopped the lookups into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
