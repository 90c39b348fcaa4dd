/*
 * Wraps an inflated item_record_body layout. The root ConstraintLayout doubles as clItemRecord,
 * and four child views are looked up by id. inflate builds the tree and sends its root to bind.
 * bind returns a holder with every view set, or throws naming the first id it could not find.
 */
package com.quabezo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.mine.R;

public final class ItemRecordBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemRecord;

  @NonNull
  public final ImageView ivItemRecord;

  @NonNull
  public final AppCompatTextView tvItemRecordName;

  @NonNull
  public final AppCompatTextView tvItemRecordNumber;

  /**
   * Declared as a plain View, so any view class under v_item_record_line is accepted without a
   * narrowing cast.
   */
  @NonNull
  public final View vItemRecordLine;

  /**
   * Private, so every instance has passed bind's checks for all five views.
   */
  private ItemRecordBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRecord, @NonNull ImageView ivItemRecord,
      @NonNull AppCompatTextView tvItemRecordName, @NonNull AppCompatTextView tvItemRecordNumber,
      @NonNull View vItemRecordLine) {
    this.rootView = rootView;
    this.clItemRecord = clItemRecord;
    this.ivItemRecord = ivItemRecord;
    this.tvItemRecordName = tvItemRecordName;
    this.tvItemRecordNumber = tvItemRecordNumber;
    this.vItemRecordLine = vItemRecordLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, the same object as clItemRecord.
    return rootView;
  }

  @NonNull
  public static ItemRecordBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned View the item root, which bind then casts
    // and searches.
    View root = inflater.inflate(R.layout.item_record_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBodyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the root directly with no lookup. It throws ClassCastException if the layout's top
      // element is not a ConstraintLayout.
      ConstraintLayout clItemRecord = (ConstraintLayout) rootView;

      // The lookup result is cast to ImageView on assignment, so a view of another class with this
      // id throws ClassCastException instead of reaching the null check.
      id = R.id.iv_item_record;
      ImageView ivItemRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRecord == null) {
        break missingId;
      }

      id = R.id.tv_item_record_name;
      AppCompatTextView tvItemRecordName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecordName == null) {
        break missingId;
      }

      id = R.id.tv_item_record_number;
      AppCompatTextView tvItemRecordNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecordNumber == null) {
        break missingId;
      }

      // The final lookup. Because View is the target type, only an absent id can fail here, not a
      // type mismatch.
      id = R.id.v_item_record_line;
      View vItemRecordLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemRecordLine == null) {
        break missingId;
      }

      return new ItemRecordBodyBinding((ConstraintLayout) rootView, clItemRecord, ivItemRecord,
          tvItemRecordName, tvItemRecordNumber, vItemRecordLine);
    }
    // Maps the failing id back to a resource name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
