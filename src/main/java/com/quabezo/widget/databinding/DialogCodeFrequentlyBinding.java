/*
 * Holds final references to three AppCompatTextView children and one plain View child of the tree
 * inflated from R.layout.dialog_code_frequently, plus the LinearLayoutCompat root returned by
 * getRoot. The inflate overloads inflate that layout and delegate to bind, which resolves each
 * child by id in declaration order. bind calls the private constructor only once all four are
 * found. A missing child ends bind with a NullPointerException naming its id, so callers never
 * receive a partly filled binding.
 */
package com.quabezo.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.widget.R;

public final class DialogCodeFrequentlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDialogCodeFrequentlyContent;

  @NonNull
  public final AppCompatTextView tvDialogCodeFrequentlyKnow;

  @NonNull
  public final AppCompatTextView tvDialogCodeFrequentlyTitle;

  @NonNull
  public final View vDialogCodeFrequentlyLine;

  /**
   * The constructor is private, so the only instances are those bind creates after its null
   * checks.
   */
  private DialogCodeFrequentlyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDialogCodeFrequentlyContent,
      @NonNull AppCompatTextView tvDialogCodeFrequentlyKnow,
      @NonNull AppCompatTextView tvDialogCodeFrequentlyTitle, @NonNull View vDialogCodeFrequentlyLine) {
    this.rootView = rootView;
    this.tvDialogCodeFrequentlyContent = tvDialogCodeFrequentlyContent;
    this.tvDialogCodeFrequentlyKnow = tvDialogCodeFrequentlyKnow;
    this.tvDialogCodeFrequentlyTitle = tvDialogCodeFrequentlyTitle;
    this.vDialogCodeFrequentlyLine = vDialogCodeFrequentlyLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCodeFrequentlyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached, and root layout_ attributes that depend on a
    // parent's LayoutParams are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCodeFrequentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_code_frequently, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCodeFrequentlyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_dialog_code_frequently_content;
      // The generic call casts its result to AppCompatTextView. A view of another class under this
      // id throws ClassCastException instead of reaching the missing-view path.
      AppCompatTextView tvDialogCodeFrequentlyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCodeFrequentlyContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_code_frequently_know;
      AppCompatTextView tvDialogCodeFrequentlyKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCodeFrequentlyKnow == null) {
        break missingId;
      }

      id = R.id.tv_dialog_code_frequently_title;
      AppCompatTextView tvDialogCodeFrequentlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCodeFrequentlyTitle == null) {
        break missingId;
      }

      id = R.id.v_dialog_code_frequently_line;
      // This field is declared as View, so whatever view class carries
      // v_dialog_code_frequently_line passes this check.
      View vDialogCodeFrequentlyLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogCodeFrequentlyLine == null) {
        break missingId;
      }

      return new DialogCodeFrequentlyBinding((LinearLayoutCompat) rootView,
          tvDialogCodeFrequentlyContent, tvDialogCodeFrequentlyKnow, tvDialogCodeFrequentlyTitle,
          vDialogCodeFrequentlyLine);
    }
    // The label and this local both use the name missingId without clash, since Java keeps labels
    // in their own namespace. id here is the lookup that broke:
    // R.id.tv_dialog_code_frequently_know if the content view was found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
