/*
 * Binds the activity_record layout to four typed children: an ErrorView, a RecyclerView, a
 * SmartRefreshLayout and a TitleBar. inflate loads the layout and passes the root to bind. bind
 * resolves the children in a fixed order and either returns a fully populated instance or throws,
 * naming the first id it could not find.
 */
package com.quabezo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quabezo.mine.R;
import com.quabezo.widget.view.ErrorView;
import com.quabezo.widget.view.TitleBar;

public final class ActivityRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView evRecord;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final SmartRefreshLayout srlRecord;

  @NonNull
  public final TitleBar tbRecord;

  private ActivityRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ErrorView evRecord,
      @NonNull RecyclerView rvRecord, @NonNull SmartRefreshLayout srlRecord,
      @NonNull TitleBar tbRecord) {
    this.rootView = rootView;
    this.evRecord = evRecord;
    this.rvRecord = rvRecord;
    this.srlRecord = srlRecord;
    this.tbRecord = tbRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned root as the layout's own root. addView then
    // attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block so its resource name can be reported.
    int id;
    // Order is ev_record, rv_record, srl_record, tb_record; if both rv_record and tb_record are
    // absent, only rv_record is reported.
    missingId: {
      id = R.id.ev_record;
      ErrorView evRecord = ViewBindings.findChildViewById(rootView, id);
      if (evRecord == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.srl_record;
      SmartRefreshLayout srlRecord = ViewBindings.findChildViewById(rootView, id);
      if (srlRecord == null) {
        break missingId;
      }

      id = R.id.tb_record;
      TitleBar tbRecord = ViewBindings.findChildViewById(rootView, id);
      if (tbRecord == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and runs only after all four
      // children were found.
      return new ActivityRecordBinding((ConstraintLayout) rootView, evRecord, rvRecord, srlRecord,
          tbRecord);
    }
    // getResourceName turns the int id back into a readable name for the message, and it is called
    // only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
