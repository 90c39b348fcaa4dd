/*
 * Binds the fragment_phone_record layout to eight typed views and its root. Some of these views
 * come from the Lottie, SmartRefreshLayout and SwipeRecyclerView libraries, alongside a project
 * ErrorView. Both inflate overloads inflate detached, optionally attach, then call bind. bind
 * looks up each id below the root and throws on the first one missing.
 */
package com.quabezo.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quabezo.phone.R;
import com.quabezo.widget.view.ErrorView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Instances come only from bind, through the private constructor, so all eight fields and the root
 * are non-null once a binding exists.
 */
public final class FragmentPhoneRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRecordEdit;

  @NonNull
  public final ErrorView evRecord;

  @NonNull
  public final LottieAnimationView lavRecord;

  @NonNull
  public final SwipeRecyclerView rvRecord;

  @NonNull
  public final SmartRefreshLayout srlRecord;

  @NonNull
  public final AppCompatTextView tvRecordDelete;

  @NonNull
  public final AppCompatTextView tvRecordSelectAll;

  /**
   * Declared as plain View, so this id accepts a widget of any class.
   */
  @NonNull
  public final View vRecordEdit;

  private FragmentPhoneRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecordEdit, @NonNull ErrorView evRecord,
      @NonNull LottieAnimationView lavRecord, @NonNull SwipeRecyclerView rvRecord,
      @NonNull SmartRefreshLayout srlRecord, @NonNull AppCompatTextView tvRecordDelete,
      @NonNull AppCompatTextView tvRecordSelectAll, @NonNull View vRecordEdit) {
    this.rootView = rootView;
    this.clRecordEdit = clRecordEdit;
    this.evRecord = evRecord;
    this.lavRecord = lavRecord;
    this.rvRecord = rvRecord;
    this.srlRecord = srlRecord;
    this.tvRecordDelete = tvRecordDelete;
    this.tvRecordSelectAll = tvRecordSelectAll;
    this.vRecordEdit = vRecordEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller must then place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind searches; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_phone_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, so if, say, both ev_record and srl_record are missing, the
    // message names ev_record only.
    missingId: {
      id = R.id.cl_record_edit;
      ConstraintLayout clRecordEdit = ViewBindings.findChildViewById(rootView, id);
      if (clRecordEdit == null) {
        break missingId;
      }

      id = R.id.ev_record;
      // The assignment casts to ErrorView; if the view with this id is of another class,
      // ClassCastException is thrown instead of the missing-view error.
      ErrorView evRecord = ViewBindings.findChildViewById(rootView, id);
      if (evRecord == null) {
        break missingId;
      }

      id = R.id.lav_record;
      LottieAnimationView lavRecord = ViewBindings.findChildViewById(rootView, id);
      if (lavRecord == null) {
        break missingId;
      }

      id = R.id.rv_record;
      SwipeRecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.srl_record;
      SmartRefreshLayout srlRecord = ViewBindings.findChildViewById(rootView, id);
      if (srlRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_delete;
      AppCompatTextView tvRecordDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDelete == null) {
        break missingId;
      }

      id = R.id.tv_record_select_all;
      AppCompatTextView tvRecordSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordSelectAll == null) {
        break missingId;
      }

      id = R.id.v_record_edit;
      View vRecordEdit = ViewBindings.findChildViewById(rootView, id);
      if (vRecordEdit == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout at the top of the layout; the returned
      // binding holds every view found above.
      return new FragmentPhoneRecordBinding((ConstraintLayout) rootView, clRecordEdit, evRecord,
          lavRecord, rvRecord, srlRecord, tvRecordDelete, tvRecordSelectAll, vRecordEdit);
    }
    // Reached only through a break, so id is the first unresolved one, shown by its full name,
    // such as com.quabezo.phone:id/lav_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
