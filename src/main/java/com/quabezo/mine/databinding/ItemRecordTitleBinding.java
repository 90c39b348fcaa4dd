/*
 * Wraps an inflated item_record_title layout whose root is a LinearLayoutCompat holding one
 * required text view. inflate builds the tree and passes the root to bind. bind either returns the
 * holder or throws naming tv_title_time when it is absent.
 */
package com.quabezo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.mine.R;

public final class ItemRecordTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvTitleTime;

  private ItemRecordTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvTitleTime) {
    this.rootView = rootView;
    this.tvTitleTime = tvTitleTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat root rather than a generic View.
    return rootView;
  }

  @NonNull
  public static ItemRecordTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that bind always receives the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_record_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required lookup, so a failed search always reports tv_title_time.
      id = R.id.tv_title_time;
      AppCompatTextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ItemRecordTitleBinding((LinearLayoutCompat) rootView, tvTitleTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
