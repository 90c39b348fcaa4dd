/*
 * Binds the activity_cabinet_set_meal layout to typed references: the root ConstraintLayout, a
 * nested ConstraintLayout, an ImageView, a RecyclerView, a TitleBar and six AppCompatTextViews.
 * Both inflate overloads inflate the layout and hand the view to bind, which finds all ten
 * children once and builds the instance. A missing child stops binding with a NullPointerException
 * naming that child's id, so a partly filled binding is never returned.
 */
package com.quabezo.cabinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.cabinet.R;
import com.quabezo.widget.view.TitleBar;

public final class ActivityCabinetSetMealBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout clSetMealNumber;

  @NonNull
  public final ImageView ivSetMealNumber;

  @NonNull
  public final RecyclerView rvSetMeal;

  @NonNull
  public final TitleBar tbCabinetSetMeal;

  @NonNull
  public final AppCompatTextView tvSetMealBecomeDueTimeTxt;

  @NonNull
  public final AppCompatTextView tvSetMealExchange;

  @NonNull
  public final AppCompatTextView tvSetMealGuideEnd;

  @NonNull
  public final AppCompatTextView tvSetMealGuideStart;

  @NonNull
  public final AppCompatTextView tvSetMealSafeTime;

  @NonNull
  public final AppCompatTextView tvSetMealSelectTitle;

  /**
   * Only bind calls this, after confirming each argument is non-null, so every public field stays
   * non-null for the binding's life.
   */
  private ActivityCabinetSetMealBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSetMealNumber, @NonNull ImageView ivSetMealNumber,
      @NonNull RecyclerView rvSetMeal, @NonNull TitleBar tbCabinetSetMeal,
      @NonNull AppCompatTextView tvSetMealBecomeDueTimeTxt,
      @NonNull AppCompatTextView tvSetMealExchange, @NonNull AppCompatTextView tvSetMealGuideEnd,
      @NonNull AppCompatTextView tvSetMealGuideStart, @NonNull AppCompatTextView tvSetMealSafeTime,
      @NonNull AppCompatTextView tvSetMealSelectTitle) {
    this.rootView = rootView;
    this.clSetMealNumber = clSetMealNumber;
    this.ivSetMealNumber = ivSetMealNumber;
    this.rvSetMeal = rvSetMeal;
    this.tbCabinetSetMeal = tbCabinetSetMeal;
    this.tvSetMealBecomeDueTimeTxt = tvSetMealBecomeDueTimeTxt;
    this.tvSetMealExchange = tvSetMealExchange;
    this.tvSetMealGuideEnd = tvSetMealGuideEnd;
    this.tvSetMealGuideStart = tvSetMealGuideStart;
    this.tvSetMealSafeTime = tvSetMealSafeTime;
    this.tvSetMealSelectTitle = tvSetMealSelectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCabinetSetMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCabinetSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching, when requested, is done by addView next,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cabinet_set_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCabinetSetMealBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    // Checks run in field order, so only the first absent view is reported. If both rv_set_meal
    // and tv_set_meal_exchange are missing, the block breaks at rv_set_meal, the third check, and
    // tv_set_meal_exchange is never looked up.
    missingId: {
      id = R.id.cl_set_meal_number;
      // The result is cast to the declared type, so a view with this id but a different class
      // fails with ClassCastException here rather than with the missing-view message.
      ConstraintLayout clSetMealNumber = ViewBindings.findChildViewById(rootView, id);
      if (clSetMealNumber == null) {
        break missingId;
      }

      id = R.id.iv_set_meal_number;
      ImageView ivSetMealNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivSetMealNumber == null) {
        break missingId;
      }

      id = R.id.rv_set_meal;
      RecyclerView rvSetMeal = ViewBindings.findChildViewById(rootView, id);
      if (rvSetMeal == null) {
        break missingId;
      }

      id = R.id.tb_cabinet_set_meal;
      TitleBar tbCabinetSetMeal = ViewBindings.findChildViewById(rootView, id);
      if (tbCabinetSetMeal == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_become_due_time_txt;
      AppCompatTextView tvSetMealBecomeDueTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMealBecomeDueTimeTxt == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_exchange;
      AppCompatTextView tvSetMealExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMealExchange == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_guide_end;
      AppCompatTextView tvSetMealGuideEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMealGuideEnd == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_guide_start;
      AppCompatTextView tvSetMealGuideStart = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMealGuideStart == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_safe_time;
      AppCompatTextView tvSetMealSafeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMealSafeTime == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_select_title;
      AppCompatTextView tvSetMealSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMealSelectTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityCabinetSetMealBinding((ConstraintLayout) rootView, clSetMealNumber,
          ivSetMealNumber, rvSetMeal, tbCabinetSetMeal, tvSetMealBecomeDueTimeTxt,
          tvSetMealExchange, tvSetMealGuideEnd, tvSetMealGuideStart, tvSetMealSafeTime,
          tvSetMealSelectTitle);
    }
    // Turns the failed id into its full resource name, for example one ending in
    // id/tv_set_meal_safe_time when that text view is the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so bind declares no exception and callers
    // are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
