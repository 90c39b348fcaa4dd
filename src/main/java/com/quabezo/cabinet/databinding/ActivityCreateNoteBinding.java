/*
 * Binds the activity_create_note layout to typed references for two AppCompatEditTexts and a
 * TitleBar, with the root held as a ConstraintLayout. The inflate overloads defer to bind, which
 * resolves the three children in a fixed order. It fails with a NullPointerException naming the
 * first one it cannot find.
 */
package com.quabezo.cabinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.cabinet.R;
import com.quabezo.widget.view.TitleBar;

public final class ActivityCreateNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etNoteContent;

  @NonNull
  public final AppCompatEditText etNoteTitle;

  /**
   * Looked up by R.id.tb_folder, the same id ActivityCreateFolderBinding uses. The search is
   * limited to this layout's root, so the two do not clash.
   */
  @NonNull
  public final TitleBar tbFolder;

  /**
   * Called only from bind after every lookup returned a non-null view.
   */
  private ActivityCreateNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etNoteContent, @NonNull AppCompatEditText etNoteTitle,
      @NonNull TitleBar tbFolder) {
    this.rootView = rootView;
    this.etNoteContent = etNoteContent;
    this.etNoteTitle = etNoteTitle;
    this.tbFolder = tbFolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does so on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNoteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    // Content is checked before title, so if both edit texts are missing, et_note_content is the
    // one reported.
    missingId: {
      id = R.id.et_note_content;
      AppCompatEditText etNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (etNoteContent == null) {
        break missingId;
      }

      id = R.id.et_note_title;
      AppCompatEditText etNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (etNoteTitle == null) {
        break missingId;
      }

      id = R.id.tb_folder;
      TitleBar tbFolder = ViewBindings.findChildViewById(rootView, id);
      if (tbFolder == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivityCreateNoteBinding((ConstraintLayout) rootView, etNoteContent, etNoteTitle,
          tbFolder);
    }
    // id holds the failed lookup, so the message ends in that view's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
