/*
 * Holds typed references to the views of the activity_message_set_meal layout. inflate creates the
 * layout and then calls bind. bind checks twelve children in a fixed order and builds the object
 * only when all are found; otherwise it throws, naming the first absent id. Callers then reach the
 * title bar, the balance and end-date texts, the guide and exchange texts, the number row and the
 * RecyclerView through the public fields, and use getRoot as the content view.
 */
package com.quabezo.message.databinding;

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

import com.quabezo.message.R;
import com.quabezo.widget.view.TitleBar;

public final class ActivityMessageSetMealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSetMealNumber;

  @NonNull
  public final ImageView ivSetMealNumber;

  /**
   * Found like the other children; this class sets no adapter or layout manager on it, so callers
   * have to attach those before it shows anything.
   */
  @NonNull
  public final RecyclerView rvSetMeal;

  @NonNull
  public final TitleBar tbMessageSetMeal;

  @NonNull
  public final AppCompatTextView tvSetMealBalance;

  @NonNull
  public final AppCompatTextView tvSetMealBalanceEndDate;

  @NonNull
  public final AppCompatTextView tvSetMealBalanceEndDateText;

  @NonNull
  public final AppCompatTextView tvSetMealBalanceTxt;

  @NonNull
  public final AppCompatTextView tvSetMealExchange;

  @NonNull
  public final AppCompatTextView tvSetMealGuideEnd;

  @NonNull
  public final AppCompatTextView tvSetMealGuideStart;

  @NonNull
  public final AppCompatTextView tvSetMealSelectTitle;

  /**
   * Reachable only from bind, which guarantees that every argument has already been found and is
   * non-null.
   */
  private ActivityMessageSetMealBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSetMealNumber, @NonNull ImageView ivSetMealNumber,
      @NonNull RecyclerView rvSetMeal, @NonNull TitleBar tbMessageSetMeal,
      @NonNull AppCompatTextView tvSetMealBalance,
      @NonNull AppCompatTextView tvSetMealBalanceEndDate,
      @NonNull AppCompatTextView tvSetMealBalanceEndDateText,
      @NonNull AppCompatTextView tvSetMealBalanceTxt, @NonNull AppCompatTextView tvSetMealExchange,
      @NonNull AppCompatTextView tvSetMealGuideEnd, @NonNull AppCompatTextView tvSetMealGuideStart,
      @NonNull AppCompatTextView tvSetMealSelectTitle) {
    this.rootView = rootView;
    this.clSetMealNumber = clSetMealNumber;
    this.ivSetMealNumber = ivSetMealNumber;
    this.rvSetMeal = rvSetMeal;
    this.tbMessageSetMeal = tbMessageSetMeal;
    this.tvSetMealBalance = tvSetMealBalance;
    this.tvSetMealBalanceEndDate = tvSetMealBalanceEndDate;
    this.tvSetMealBalanceEndDateText = tvSetMealBalanceEndDateText;
    this.tvSetMealBalanceTxt = tvSetMealBalanceTxt;
    this.tvSetMealExchange = tvSetMealExchange;
    this.tvSetMealGuideEnd = tvSetMealGuideEnd;
    this.tvSetMealGuideStart = tvSetMealGuideStart;
    this.tvSetMealSelectTitle = tvSetMealSelectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSetMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, as for an activity that passes the root to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so that bind always
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_message_set_meal, parent, false);
    // When attachToParent is true, parent has to be non-null; a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSetMealBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below, with id
    // still holding the value assigned just before that lookup. For example, if
    // tv_set_meal_exchange is absent, the nine lookups after it never run and the message names
    // that id.
    missingId: {
      id = R.id.cl_set_meal_number;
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

      id = R.id.tb_message_set_meal;
      TitleBar tbMessageSetMeal = ViewBindings.findChildViewById(rootView, id);
      if (tbMessageSetMeal == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_balance;
      AppCompatTextView tvSetMealBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMealBalance == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_balance_end_date;
      AppCompatTextView tvSetMealBalanceEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMealBalanceEndDate == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_balance_end_date_text;
      AppCompatTextView tvSetMealBalanceEndDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMealBalanceEndDateText == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_balance_txt;
      AppCompatTextView tvSetMealBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMealBalanceTxt == null) {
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

      id = R.id.tv_set_meal_select_title;
      AppCompatTextView tvSetMealSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMealSelectTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityMessageSetMealBinding((ConstraintLayout) rootView, clSetMealNumber,
          ivSetMealNumber, rvSetMeal, tbMessageSetMeal, tvSetMealBalance, tvSetMealBalanceEndDate,
          tvSetMealBalanceEndDateText, tvSetMealBalanceTxt, tvSetMealExchange, tvSetMealGuideEnd,
          tvSetMealGuideStart, tvSetMealSelectTitle);
    }
    // Converts the failing numeric id into its resource name, so the NullPointerException says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
