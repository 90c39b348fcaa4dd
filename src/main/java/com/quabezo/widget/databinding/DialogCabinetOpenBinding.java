/*
 * View binding for dialog_cabinet_open: both inflate overloads inflate the layout and pass the
 * root to bind. bind finds six required children by id, stores them with the root in final fields
 * and returns the binding. The first missing child aborts with a NullPointerException that names
 * its resource.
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
 * A view binding class for the views in layout dialog_cabinet_open.xml.
 */
public final class DialogCabinetOpenBinding implements ViewBinding {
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

  @NonNull
  public final View vDialogVipCenterLine;

  @NonNull
  public final View vDialogVipLine;

  private DialogCabinetOpenBinding(@NonNull LinearLayoutCompat rootView,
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
  public static DialogCabinetOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCabinetOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to the parent afterwards, so attachToParent true
    // with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.dialog_cabinet_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCabinetOpenBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    // id is updated before every search, so breaking out leaves the failing id for the message
    // below; children are checked in the order listed.
    missingId: {
      id = R.id.tv_dialog_vip_content;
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

      // All children exist at this point; a root of any type other than LinearLayoutCompat throws
      // ClassCastException here.
      return new DialogCabinetOpenBinding((LinearLayoutCompat) rootView, tvDialogVipContent,
          tvDialogVipOpen, tvDialogVipThink, tvDialogVipTitle, vDialogVipCenterLine, vDialogVipLine);
    }
    // Turns the failing numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
