/*
 * Wraps the activity_log_off_code layout so callers get typed, non-null references to its
 * TitleBar, four AppCompatTextViews and one plain View. Either inflate overload loads the layout
 * and hands the root to bind. bind looks up each child by id in a fixed order, then either builds
 * the instance or throws, naming the first absent child. Every field is final and set once in the
 * private constructor, which only bind calls, so an instance never holds a null view.
 */
package com.quabezo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.mine.R;
import com.quabezo.widget.view.TitleBar;

public final class ActivityLogOffCodeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar tbCode;

  @NonNull
  public final AppCompatTextView tvCodePhone;

  @NonNull
  public final AppCompatTextView tvCodeSubmit;

  @NonNull
  public final AppCompatTextView tvCodeTips;

  @NonNull
  public final AppCompatTextView tvCodeTitle;

  @NonNull
  public final View vCodeLine;

  private ActivityLogOffCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar tbCode,
      @NonNull AppCompatTextView tvCodePhone, @NonNull AppCompatTextView tvCodeSubmit,
      @NonNull AppCompatTextView tvCodeTips, @NonNull AppCompatTextView tvCodeTitle,
      @NonNull View vCodeLine) {
    this.rootView = rootView;
    this.tbCode = tbCode;
    this.tvCodePhone = tvCodePhone;
    this.tvCodeSubmit = tvCodeSubmit;
    this.tvCodeTips = tvCodeTips;
    this.tvCodeTitle = tvCodeTitle;
    this.vCodeLine = vCodeLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOffCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so no container is
    // touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOffCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching happens through addView below, so passing
    // true requires a non-null parent. A non-null parent still lets the inflater build layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_log_off_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOffCodeBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tb_code;
      TitleBar tbCode = ViewBindings.findChildViewById(rootView, id);
      if (tbCode == null) {
        break missingId;
      }

      id = R.id.tv_code_phone;
      AppCompatTextView tvCodePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCodePhone == null) {
        break missingId;
      }

      id = R.id.tv_code_submit;
      AppCompatTextView tvCodeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSubmit == null) {
        break missingId;
      }

      id = R.id.tv_code_tips;
      AppCompatTextView tvCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTips == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      AppCompatTextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.v_code_line;
      View vCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (vCodeLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and it runs only after all
      // six children were found.
      return new ActivityLogOffCodeBinding((ConstraintLayout) rootView, tbCode, tvCodePhone,
          tvCodeSubmit, tvCodeTips, tvCodeTitle, vCodeLine);
    }
    // id still holds the value set just before the failing lookup, so a missing tv_code_phone
    // yields a message ending in id/tv_code_phone; children after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
