/*
 * View binding for the item_question layout, whose ConstraintLayout root holds a text view and a
 * plain View. Callers either inflate the layout through inflate, which then calls bind, or pass an
 * already inflated view to bind. bind looks up each child by id and throws with the missing id's
 * resource name instead of returning a partial binding.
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

public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemQuestion;

  @NonNull
  public final AppCompatTextView tvItemQuestion;

  @NonNull
  public final View vItemQuestionLine;

  private ItemQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemQuestion, @NonNull AppCompatTextView tvItemQuestion,
      @NonNull View vItemQuestionLine) {
    this.rootView = rootView;
    this.clItemQuestion = clItemQuestion;
    this.tvItemQuestion = tvItemQuestion;
    this.vItemQuestionLine = vItemQuestionLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned View is the layout root itself, then adds
    // it by hand; parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // "id" holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // The root view doubles as clItemQuestion, so the layout's root must be a ConstraintLayout
      // or this cast throws ClassCastException.
      ConstraintLayout clItemQuestion = (ConstraintLayout) rootView;

      id = R.id.tv_item_question;
      AppCompatTextView tvItemQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuestion == null) {
        break missingId;
      }

      id = R.id.v_item_question_line;
      View vItemQuestionLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemQuestionLine == null) {
        break missingId;
      }

      return new ItemQuestionBinding((ConstraintLayout) rootView, clItemQuestion, tvItemQuestion,
          vItemQuestionLine);
    }
    // id still holds whichever lookup failed, so the message names that view; for example, if only
    // the line view is absent, it names v_item_question_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
