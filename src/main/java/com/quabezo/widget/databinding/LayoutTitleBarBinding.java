/*
 * Gives typed access to the views of the layout_title_bar layout: a ConstraintLayout root plus two
 * inner ConstraintLayouts, two ImageViews, a LinearLayoutCompat, three TextViews and a plain View.
 * The inflate overloads inflate the layout and pass its root to bind. bind looks up each child by
 * id in a fixed order and hands the results, along with the cast root, to the private constructor.
 * If any lookup fails, bind throws a NullPointerException naming the first missing id, so no
 * binding with absent views is ever returned.
 */
package com.quabezo.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.widget.R;

/**
 * 标题栏布局
 */

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBase;

  @NonNull
  public final ConstraintLayout clBaseTitle;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ImageView ivBaseBack;

  @NonNull
  public final ImageView ivBaseRight;

  @NonNull
  public final LinearLayoutCompat llcBaseBack;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBaseRight;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final View vBaseLine;

  /**
   * Several parameters share a type (three ConstraintLayouts, two ImageViews, three TextViews), so
   * bind must pass them in exactly this order. A swap would compile yet leave fields such as
   * tvBaseRight and tvBaseTitle pointing at each other's views.
   */
  private LayoutTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBase, @NonNull ConstraintLayout clBaseTitle,
      @NonNull ConstraintLayout clRight, @NonNull ImageView ivBaseBack,
      @NonNull ImageView ivBaseRight, @NonNull LinearLayoutCompat llcBaseBack,
      @NonNull TextView tvBack, @NonNull TextView tvBaseRight, @NonNull TextView tvBaseTitle,
      @NonNull View vBaseLine) {
    this.rootView = rootView;
    this.clBase = clBase;
    this.clBaseTitle = clBaseTitle;
    this.clRight = clRight;
    this.ivBaseBack = ivBaseBack;
    this.ivBaseRight = ivBaseRight;
    this.llcBaseBack = llcBaseBack;
    this.tvBack = tvBack;
    this.tvBaseRight = tvBaseRight;
    this.tvBaseTitle = tvBaseTitle;
    this.vBaseLine = vBaseLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root LayoutParams from that
    // parent. The addView below is the only attach step, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so after a break it identifies the missing view. For
    // example, if cl_base and cl_right are present but iv_base_back is absent, the message names
    // iv_base_back.
    missingId: {
      id = R.id.cl_base;
      ConstraintLayout clBase = ViewBindings.findChildViewById(rootView, id);
      if (clBase == null) {
        break missingId;
      }

      // clBaseTitle is the root itself rather than a looked-up child, so it is always the same
      // object as rootView. The cast sits between lookups: a non-ConstraintLayout root throws
      // ClassCastException here unless cl_base was already missing.
      ConstraintLayout clBaseTitle = (ConstraintLayout) rootView;

      id = R.id.cl_right;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.iv_base_back;
      ImageView ivBaseBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseBack == null) {
        break missingId;
      }

      id = R.id.iv_base_right;
      ImageView ivBaseRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseRight == null) {
        break missingId;
      }

      id = R.id.llc_base_back;
      LinearLayoutCompat llcBaseBack = ViewBindings.findChildViewById(rootView, id);
      if (llcBaseBack == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_base_right;
      TextView tvBaseRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseRight == null) {
        break missingId;
      }

      id = R.id.tv_base_title;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.v_base_line;
      // vBaseLine is typed only as View, so any view class carrying this id in the layout
      // satisfies the lookup.
      View vBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (vBaseLine == null) {
        break missingId;
      }

      // The constructor receives rootView and clBaseTitle as two arguments even though they are
      // the same object.
      return new LayoutTitleBarBinding((ConstraintLayout) rootView, clBase, clBaseTitle, clRight,
          ivBaseBack, ivBaseRight, llcBaseBack, tvBack, tvBaseRight, tvBaseTitle, vBaseLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
