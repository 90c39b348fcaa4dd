/*
 * Gives typed access to the views of the item_phone_record layout. Both inflate overloads create
 * the tree and pass its root to bind. bind looks up six children by id and builds the binding
 * through the private constructor. The root ConstraintLayout is kept both as rootView, returned by
 * getRoot, and as the public clPhoneRecord, and the two are the same object.
 */
package com.quabezo.phone.databinding;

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

import com.quabezo.phone.R;

public final class ItemPhoneRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPhoneRecord;

  @NonNull
  public final ImageView ivRecordSelect;

  @NonNull
  public final AppCompatTextView tvRecordDate;

  @NonNull
  public final AppCompatTextView tvRecordName;

  @NonNull
  public final AppCompatTextView tvRecordOperator;

  @NonNull
  public final AppCompatTextView tvRecordTimes;

  @NonNull
  public final AppCompatTextView tvRecordTimesLine;

  /**
   * Reached only from bind once all six lookups have returned a view.
   */
  private ItemPhoneRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhoneRecord, @NonNull ImageView ivRecordSelect,
      @NonNull AppCompatTextView tvRecordDate, @NonNull AppCompatTextView tvRecordName,
      @NonNull AppCompatTextView tvRecordOperator, @NonNull AppCompatTextView tvRecordTimes,
      @NonNull AppCompatTextView tvRecordTimesLine) {
    this.rootView = rootView;
    this.clPhoneRecord = clPhoneRecord;
    this.ivRecordSelect = ivRecordSelect;
    this.tvRecordDate = tvRecordDate;
    this.tvRecordName = tvRecordName;
    this.tvRecordOperator = tvRecordOperator;
    this.tvRecordTimes = tvRecordTimes;
    this.tvRecordTimesLine = tvRecordTimesLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no container to resolve against, so
    // sizes set on it in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The flag below decides whether addView runs,
    // and bind runs on the root either way.
    View root = inflater.inflate(R.layout.item_phone_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id before searching, so on a break id names the missing view. A
    // successful pass returns from inside the block and never reaches the throw.
    missingId: {
      // No lookup is made for the root. It is cast directly and throws ClassCastException if the
      // layout's root is another view type.
      ConstraintLayout clPhoneRecord = (ConstraintLayout) rootView;

      id = R.id.iv_record_select;
      // Lookups stop at the first miss. For example, a missing tv_record_name leaves id set to
      // that id, and the operator and times views are not searched.
      ImageView ivRecordSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordSelect == null) {
        break missingId;
      }

      id = R.id.tv_record_date;
      AppCompatTextView tvRecordDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDate == null) {
        break missingId;
      }

      id = R.id.tv_record_name;
      AppCompatTextView tvRecordName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordName == null) {
        break missingId;
      }

      id = R.id.tv_record_operator;
      AppCompatTextView tvRecordOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordOperator == null) {
        break missingId;
      }

      id = R.id.tv_record_times;
      AppCompatTextView tvRecordTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTimes == null) {
        break missingId;
      }

      id = R.id.tv_record_times_line;
      AppCompatTextView tvRecordTimesLine = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTimesLine == null) {
        break missingId;
      }

      return new ItemPhoneRecordBinding((ConstraintLayout) rootView, clPhoneRecord, ivRecordSelect,
          tvRecordDate, tvRecordName, tvRecordOperator, tvRecordTimes, tvRecordTimesLine);
    }
    // Resolves the id to its resource name so the exception message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
