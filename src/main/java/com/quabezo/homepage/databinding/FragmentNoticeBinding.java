/*
 * Gives typed access to the fragment_notice layout: a ConstraintLayout root, a TitleBar and an
 * AppCompatTextView. inflate creates the view tree and hands it to bind, which finds tb_notice and
 * then tv_notice. If either is absent, bind throws a NullPointerException naming the first one not
 * found.
 */
package com.quabezo.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.homepage.R;
import com.quabezo.widget.view.TitleBar;

/**
 * 描述： 通知界面
 */
public final class FragmentNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar tbNotice;

  @NonNull
  public final AppCompatTextView tvNotice;

  /**
   * Private, so a binding only exists once both children have been found.
   */
  private FragmentNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar tbNotice,
      @NonNull AppCompatTextView tvNotice) {
    this.rootView = rootView;
    this.tbNotice = tbNotice;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; addView below attaches only when asked
    // to.
    View root = inflater.inflate(R.layout.fragment_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id records the lookup in progress. If tb_notice is found but tv_notice is not, the break
    // leaves id equal to R.id.tv_notice for the message.
    missingId: {
      id = R.id.tb_notice;
      TitleBar tbNotice = ViewBindings.findChildViewById(rootView, id);
      if (tbNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      AppCompatTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentNoticeBinding((ConstraintLayout) rootView, tbNotice, tvNotice);
    }
    // The id is turned into its resource name so the exception text identifies the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
