/*
 * Wraps the fragment_cabinet layout, keeping its root ConstraintLayout and eight views found
 * beneath it as public final fields. inflate builds the tree and hands it to bind, which looks the
 * eight ids up one by one in field order. The private constructor runs only after every lookup
 * succeeds, so a built instance never holds a null field. getRoot returns the same root object on
 * every call.
 */
package com.quabezo.cabinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.cabinet.R;
import com.quabezo.widget.view.TitleBar;

public final class FragmentCabinetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCabinetNote;

  @NonNull
  public final ConstraintLayout clCabinetPicture;

  @NonNull
  public final ConstraintLayout clCabinetVideo;

  @NonNull
  public final TitleBar tbCabinet;

  @NonNull
  public final AppCompatTextView tvCabinetNote;

  @NonNull
  public final AppCompatTextView tvCabinetPicture;

  @NonNull
  public final AppCompatTextView tvCabinetVideo;

  /**
   * Typed as plain View, so any view class under v_cabinet is accepted.
   */
  @NonNull
  public final View vCabinet;

  private FragmentCabinetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCabinetNote, @NonNull ConstraintLayout clCabinetPicture,
      @NonNull ConstraintLayout clCabinetVideo, @NonNull TitleBar tbCabinet,
      @NonNull AppCompatTextView tvCabinetNote, @NonNull AppCompatTextView tvCabinetPicture,
      @NonNull AppCompatTextView tvCabinetVideo, @NonNull View vCabinet) {
    this.rootView = rootView;
    this.clCabinetNote = clCabinetNote;
    this.clCabinetPicture = clCabinetPicture;
    this.clCabinetVideo = clCabinetVideo;
    this.tbCabinet = tbCabinet;
    this.tvCabinetNote = tvCabinetNote;
    this.tvCabinetPicture = tvCabinetPicture;
    this.tvCabinetVideo = tvCabinetVideo;
    this.vCabinet = vCabinet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCabinetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent layout params and stays detached; placing
    // getRoot in a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens
    // separately in the next step.
    View root = inflater.inflate(R.layout.fragment_cabinet, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it and a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCabinetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id" for the error message.
    int id;
    // The order of the lookups decides which id the exception names: with cl_cabinet_picture and
    // v_cabinet both absent, the message names cl_cabinet_picture and the later lookups never run.
    missingId: {
      id = R.id.cl_cabinet_note;
      ConstraintLayout clCabinetNote = ViewBindings.findChildViewById(rootView, id);
      if (clCabinetNote == null) {
        break missingId;
      }

      id = R.id.cl_cabinet_picture;
      ConstraintLayout clCabinetPicture = ViewBindings.findChildViewById(rootView, id);
      if (clCabinetPicture == null) {
        break missingId;
      }

      id = R.id.cl_cabinet_video;
      ConstraintLayout clCabinetVideo = ViewBindings.findChildViewById(rootView, id);
      if (clCabinetVideo == null) {
        break missingId;
      }

      id = R.id.tb_cabinet;
      TitleBar tbCabinet = ViewBindings.findChildViewById(rootView, id);
      if (tbCabinet == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_note;
      AppCompatTextView tvCabinetNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetNote == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_picture;
      AppCompatTextView tvCabinetPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetPicture == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_video;
      AppCompatTextView tvCabinetVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetVideo == null) {
        break missingId;
      }

      id = R.id.v_cabinet;
      // Unlike the typed lookups above, which throw ClassCastException when the found view has
      // another class, this one matches any view under v_cabinet.
      View vCabinet = ViewBindings.findChildViewById(rootView, id);
      if (vCabinet == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root class throws ClassCastException
      // here, after all eight children were found.
      return new FragmentCabinetBinding((ConstraintLayout) rootView, clCabinetNote,
          clCabinetPicture, clCabinetVideo, tbCabinet, tvCabinetNote, tvCabinetPicture,
          tvCabinetVideo, vCabinet);
    }
    // getResourceName gives the "package:type/entry" form, so the message reads like "Missing
    // required view with ID: <package>:id/tb_cabinet".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
