/*
 * Binds the activity_cabinet_setting layout, exposing its title bar, two ConstraintLayout children
 * and two text views as final fields. inflate creates the view tree and hands it to bind. bind
 * resolves all five children by id and only then builds the instance, so a binding never has a
 * null field. When a child is absent, bind throws a NullPointerException whose message names that
 * child's id.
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

public final class ActivityCabinetSettingBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRenamePass;

  @NonNull
  public final ConstraintLayout clRenameQuestion;

  @NonNull
  public final TitleBar tbCabinetSetting;

  @NonNull
  public final AppCompatTextView tvRenamePass;

  @NonNull
  public final AppCompatTextView tvRenameQuestion;

  private ActivityCabinetSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRenamePass, @NonNull ConstraintLayout clRenameQuestion,
      @NonNull TitleBar tbCabinetSetting, @NonNull AppCompatTextView tvRenamePass,
      @NonNull AppCompatTextView tvRenameQuestion) {
    this.rootView = rootView;
    this.clRenamePass = clRenamePass;
    this.clRenameQuestion = clRenameQuestion;
    this.tbCabinetSetting = tbCabinetSetting;
    this.tvRenamePass = tvRenamePass;
    this.tvRenameQuestion = tvRenameQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCabinetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCabinetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater returning the layout's root, which bind needs; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_cabinet_setting, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCabinetSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    // Example: with tb_cabinet_setting absent, the two ConstraintLayout lookups succeed and id
    // becomes R.id.tb_cabinet_setting. The break then skips the remaining two lookups and the
    // constructor, and control reaches the exception below.
    missingId: {
      id = R.id.cl_rename_pass;
      ConstraintLayout clRenamePass = ViewBindings.findChildViewById(rootView, id);
      if (clRenamePass == null) {
        break missingId;
      }

      id = R.id.cl_rename_question;
      ConstraintLayout clRenameQuestion = ViewBindings.findChildViewById(rootView, id);
      if (clRenameQuestion == null) {
        break missingId;
      }

      id = R.id.tb_cabinet_setting;
      TitleBar tbCabinetSetting = ViewBindings.findChildViewById(rootView, id);
      if (tbCabinetSetting == null) {
        break missingId;
      }

      id = R.id.tv_rename_pass;
      AppCompatTextView tvRenamePass = ViewBindings.findChildViewById(rootView, id);
      if (tvRenamePass == null) {
        break missingId;
      }

      id = R.id.tv_rename_question;
      AppCompatTextView tvRenameQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvRenameQuestion == null) {
        break missingId;
      }

      return new ActivityCabinetSettingBinding((ConstraintLayout) rootView, clRenamePass,
          clRenameQuestion, tbCabinetSetting, tvRenamePass, tvRenameQuestion);
    }
    // Reached only through a break; the normal path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
