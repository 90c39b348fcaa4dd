/*
 * Gives typed access to the views of the activity_setting layout. Either inflate method builds the
 * view tree and passes its root to bind. bind looks up four required child views by id and stores
 * them, with the root, in one holder whose fields never change. Callers keep the returned instance
 * and reach the views through its public final fields and getRoot.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCabinetSetting;

  @NonNull
  public final TitleBar tbSetting;

  @NonNull
  public final AppCompatTextView tvCabinetSetting;

  @NonNull
  public final AppCompatTextView tvOutLogin;

  /**
   * Private, so an instance can only come from bind, which has already checked that every view
   * exists.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCabinetSetting, @NonNull TitleBar tbSetting,
      @NonNull AppCompatTextView tvCabinetSetting, @NonNull AppCompatTextView tvOutLogin) {
    this.rootView = rootView;
    this.clCabinetSetting = clCabinetSetting;
    this.tbSetting = tbSetting;
    this.tvCabinetSetting = tvCabinetSetting;
    this.tvOutLogin = tvOutLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout parameters
    // against, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards makes the returned View always the layout's own
    // root rather than the parent, which bind needs for its lookups and cast.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found. For example, if cl_cabinet_setting is found but tb_setting is not, the message ends
    // with a name of the form package:id/tb_setting.
    missingId: {
      id = R.id.cl_cabinet_setting;
      ConstraintLayout clCabinetSetting = ViewBindings.findChildViewById(rootView, id);
      if (clCabinetSetting == null) {
        break missingId;
      }

      id = R.id.tb_setting;
      TitleBar tbSetting = ViewBindings.findChildViewById(rootView, id);
      if (tbSetting == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_setting;
      AppCompatTextView tvCabinetSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetSetting == null) {
        break missingId;
      }

      id = R.id.tv_out_login;
      AppCompatTextView tvOutLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOutLogin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, clCabinetSetting, tbSetting,
          tvCabinetSetting, tvOutLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
