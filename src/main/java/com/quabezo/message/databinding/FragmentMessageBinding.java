/*
 * Holds typed references to the views of the fragment_message layout: a ConstraintLayout root plus
 * eight child views, among them a tips container, a search field, an error view, an add button, an
 * animation view, a swipe list, a refresh layout and a title bar. Both inflate overloads build the
 * view tree and hand it to bind. bind looks up every child by id and either returns a fully
 * populated instance or throws, so no partly filled binding is ever built. All fields are final
 * and are set once in the private constructor.
 */
package com.quabezo.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quabezo.message.R;
import com.quabezo.widget.view.ErrorView;
import com.quabezo.widget.view.TitleBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; bind casts it to ConstraintLayout, so a layout with
   * any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, this ConstraintLayout is a separate child found by id, not rootView itself.
   */
  @NonNull
  public final ConstraintLayout clMessageTips;

  @NonNull
  public final AppCompatEditText etMessageSearch;

  @NonNull
  public final ErrorView evMessage;

  @NonNull
  public final ImageView ivMessageAdd;

  @NonNull
  public final LottieAnimationView lavMessage;

  @NonNull
  public final SwipeRecyclerView rvMessage;

  @NonNull
  public final SmartRefreshLayout srlMessage;

  @NonNull
  public final TitleBar tbMessage;

  private FragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMessageTips, @NonNull AppCompatEditText etMessageSearch,
      @NonNull ErrorView evMessage, @NonNull ImageView ivMessageAdd,
      @NonNull LottieAnimationView lavMessage, @NonNull SwipeRecyclerView rvMessage,
      @NonNull SmartRefreshLayout srlMessage, @NonNull TitleBar tbMessage) {
    this.rootView = rootView;
    this.clMessageTips = clMessageTips;
    this.etMessageSearch = etMessageSearch;
    this.evMessage = evMessage;
    this.ivMessageAdd = ivMessageAdd;
    this.lavMessage = lavMessage;
    this.rvMessage = rvMessage;
    this.srlMessage = srlMessage;
    this.tbMessage = tbMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is attached to
   * nothing.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout root rather than
    // the parent, while a non-null parent still supplies layout params; attaching is then done by
    // hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the eight lookups in a fixed order, and the first null result leaves the labeled block
   * with id still naming that view. For example, if rv_message is absent, five lookups succeed, id
   * stays at R.id.rv_message and the exception names that resource.
   */
  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.cl_message_tips;
      ConstraintLayout clMessageTips = ViewBindings.findChildViewById(rootView, id);
      if (clMessageTips == null) {
        break missingId;
      }

      id = R.id.et_message_search;
      AppCompatEditText etMessageSearch = ViewBindings.findChildViewById(rootView, id);
      if (etMessageSearch == null) {
        break missingId;
      }

      id = R.id.ev_message;
      ErrorView evMessage = ViewBindings.findChildViewById(rootView, id);
      if (evMessage == null) {
        break missingId;
      }

      id = R.id.iv_message_add;
      ImageView ivMessageAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAdd == null) {
        break missingId;
      }

      id = R.id.lav_message;
      LottieAnimationView lavMessage = ViewBindings.findChildViewById(rootView, id);
      if (lavMessage == null) {
        break missingId;
      }

      id = R.id.rv_message;
      SwipeRecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.srl_message;
      SmartRefreshLayout srlMessage = ViewBindings.findChildViewById(rootView, id);
      if (srlMessage == null) {
        break missingId;
      }

      id = R.id.tb_message;
      TitleBar tbMessage = ViewBindings.findChildViewById(rootView, id);
      if (tbMessage == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentMessageBinding((ConstraintLayout) rootView, clMessageTips, etMessageSearch,
          evMessage, ivMessageAdd, lavMessage, rvMessage, srlMessage, tbMessage);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
