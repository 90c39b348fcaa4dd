/*
 * Binds the activity_note layout to typed references for an ErrorView, an ImageView, a
 * SwipeRecyclerView and a TitleBar, with the root held as a ConstraintLayout. Both inflate
 * overloads inflate the layout and hand the view to bind, which resolves the four children once. A
 * missing child ends binding with a NullPointerException naming its id.
 */
package com.quabezo.cabinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.cabinet.R;
import com.quabezo.widget.view.ErrorView;
import com.quabezo.widget.view.TitleBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView evNote;

  @NonNull
  public final ImageView ivNoteAdd;

  /**
   * Typed as SwipeRecyclerView, so the view at rv_note must be that class; a plain RecyclerView
   * there fails the cast in bind.
   */
  @NonNull
  public final SwipeRecyclerView rvNote;

  @NonNull
  public final TitleBar tbNote;

  private ActivityNoteBinding(@NonNull ConstraintLayout rootView, @NonNull ErrorView evNote,
      @NonNull ImageView ivNoteAdd, @NonNull SwipeRecyclerView rvNote, @NonNull TitleBar tbNote) {
    this.rootView = rootView;
    this.evNote = evNote;
    this.ivNoteAdd = ivNoteAdd;
    this.rvNote = rvNote;
    this.tbNote = tbNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    // Views are checked in field order, so with ev_note and tb_note both absent, ev_note is
    // reported.
    missingId: {
      id = R.id.ev_note;
      ErrorView evNote = ViewBindings.findChildViewById(rootView, id);
      if (evNote == null) {
        break missingId;
      }

      id = R.id.iv_note_add;
      ImageView ivNoteAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteAdd == null) {
        break missingId;
      }

      id = R.id.rv_note;
      SwipeRecyclerView rvNote = ViewBindings.findChildViewById(rootView, id);
      if (rvNote == null) {
        break missingId;
      }

      id = R.id.tb_note;
      TitleBar tbNote = ViewBindings.findChildViewById(rootView, id);
      if (tbNote == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new ActivityNoteBinding((ConstraintLayout) rootView, evNote, ivNoteAdd, rvNote, tbNote);
    }
    // Resolves the failed id to its resource name for the message, for example one ending in
    // id/rv_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
