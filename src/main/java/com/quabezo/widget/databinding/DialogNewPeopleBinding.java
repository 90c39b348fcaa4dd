/*
 * Binds the ConstraintLayout root of R.layout.dialog_new_people to three required children: two
 * ImageView and one AppCompatTextView. inflate hands the inflated root to bind, which finds each
 * child by id and constructs the binding only after all three are found, so no field is null.
 */
package com.quabezo.widget.databinding;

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

import com.quabezo.widget.R;

public final class DialogNewPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogNewPeopleClose;

  @NonNull
  public final ImageView ivNewPeopleBg;

  /**
   * Declared as AppCompatTextView, so a view of another type with id v_new_people fails with
   * ClassCastException at its lookup in bind.
   */
  @NonNull
  public final AppCompatTextView vNewPeople;

  private DialogNewPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogNewPeopleClose, @NonNull ImageView ivNewPeopleBg,
      @NonNull AppCompatTextView vNewPeople) {
    this.rootView = rootView;
    this.ivDialogNewPeopleClose = ivDialogNewPeopleClose;
    this.ivNewPeopleBg = ivNewPeopleBg;
    this.vNewPeople = vNewPeople;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPeopleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // If iv_new_people_bg is absent, the close image passes, id is set to the background id and
    // v_new_people is never searched.
    missingId: {
      id = R.id.iv_dialog_new_people_close;
      ImageView ivDialogNewPeopleClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogNewPeopleClose == null) {
        break missingId;
      }

      id = R.id.iv_new_people_bg;
      ImageView ivNewPeopleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPeopleBg == null) {
        break missingId;
      }

      id = R.id.v_new_people;
      AppCompatTextView vNewPeople = ViewBindings.findChildViewById(rootView, id);
      if (vNewPeople == null) {
        break missingId;
      }

      // Reached with all three non-null; a root that is not a ConstraintLayout fails this cast.
      return new DialogNewPeopleBinding((ConstraintLayout) rootView, ivDialogNewPeopleClose,
          ivNewPeopleBg, vNewPeople);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
