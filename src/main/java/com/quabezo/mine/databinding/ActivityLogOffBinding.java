/*
 * Binds the activity_log_off layout, exposing an image view, a LinearLayoutCompat, a title bar and
 * four text views as final fields next to the root. Callers either inflate through one of the two
 * inflate overloads, both of which end in bind, or call bind on an already inflated tree. bind
 * resolves the seven children in order and builds the binding only when all are present. Otherwise
 * it throws with the name of the first missing id.
 */
package com.quabezo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.mine.R;
import com.quabezo.widget.view.TitleBar;

public final class ActivityLogOffBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; stored as ConstraintLayout because bind casts the
   * given root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogOff;

  @NonNull
  public final LinearLayoutCompat llcLogOffAgree;

  @NonNull
  public final TitleBar tbLogOff;

  @NonNull
  public final AppCompatTextView tvLogOffAgree;

  @NonNull
  public final AppCompatTextView tvLogOffSubmit;

  @NonNull
  public final AppCompatTextView tvLogOffTips;

  @NonNull
  public final AppCompatTextView tvLogOffTipsContent;

  /**
   * Only bind constructs this class, after checking each child for null.
   */
  private ActivityLogOffBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogOff,
      @NonNull LinearLayoutCompat llcLogOffAgree, @NonNull TitleBar tbLogOff,
      @NonNull AppCompatTextView tvLogOffAgree, @NonNull AppCompatTextView tvLogOffSubmit,
      @NonNull AppCompatTextView tvLogOffTips, @NonNull AppCompatTextView tvLogOffTipsContent) {
    this.rootView = rootView;
    this.ivLogOff = ivLogOff;
    this.llcLogOffAgree = llcLogOffAgree;
    this.tbLogOff = tbLogOff;
    this.tvLogOffAgree = tvLogOffAgree;
    this.tvLogOffSubmit = tvLogOffSubmit;
    this.tvLogOffTips = tvLogOffTips;
    this.tvLogOffTipsContent = tvLogOffTipsContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the layout's root are not applied and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root, the view bind
    // expects; attaching is then done separately below.
    View root = inflater.inflate(R.layout.activity_log_off, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent being true leads straight to addView on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOffBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    // Example: if llc_log_off_agree is missing, the iv_log_off lookup succeeds and id is set to
    // R.id.llc_log_off_agree. The break then skips the other five lookups, and the message names
    // llc_log_off_agree's resource.
    missingId: {
      id = R.id.iv_log_off;
      ImageView ivLogOff = ViewBindings.findChildViewById(rootView, id);
      if (ivLogOff == null) {
        break missingId;
      }

      id = R.id.llc_log_off_agree;
      LinearLayoutCompat llcLogOffAgree = ViewBindings.findChildViewById(rootView, id);
      if (llcLogOffAgree == null) {
        break missingId;
      }

      id = R.id.tb_log_off;
      TitleBar tbLogOff = ViewBindings.findChildViewById(rootView, id);
      if (tbLogOff == null) {
        break missingId;
      }

      id = R.id.tv_log_off_agree;
      AppCompatTextView tvLogOffAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOffAgree == null) {
        break missingId;
      }

      id = R.id.tv_log_off_submit;
      AppCompatTextView tvLogOffSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOffSubmit == null) {
        break missingId;
      }

      id = R.id.tv_log_off_tips;
      AppCompatTextView tvLogOffTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOffTips == null) {
        break missingId;
      }

      id = R.id.tv_log_off_tips_content;
      AppCompatTextView tvLogOffTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOffTipsContent == null) {
        break missingId;
      }

      // rootView is cast only after all seven children were found.
      return new ActivityLogOffBinding((ConstraintLayout) rootView, ivLogOff, llcLogOffAgree,
          tbLogOff, tvLogOffAgree, tvLogOffSubmit, tvLogOffTips, tvLogOffTipsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
