/*
 * Gives typed access to the views of the activity_main layout. These are a CustomConstraintLayout
 * root, a CustomViewPager, a LinearLayoutCompat, five MainTabView tabs and a plain View. Both
 * inflate overloads end in bind, which looks up each required child id in turn. bind builds the
 * binding only when all eight ids are found, and the first missing id aborts with a
 * NullPointerException that names that resource. The constructor is private, so inflate and bind
 * are the only ways to obtain an instance.
 */
package com.quabezo.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.homepage.R;
import com.quabezo.widget.view.CustomConstraintLayout;
import com.quabezo.widget.view.CustomViewPager;
import com.quabezo.widget.view.MainTabView;

/**
 * 描述： 主界面
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CustomConstraintLayout rootView;

  @NonNull
  public final CustomViewPager cvpMain;

  @NonNull
  public final LinearLayoutCompat llcMain;

  @NonNull
  public final MainTabView mtvCabinet;

  @NonNull
  public final MainTabView mtvMessage;

  @NonNull
  public final MainTabView mtvMine;

  @NonNull
  public final MainTabView mtvPhone;

  @NonNull
  public final MainTabView mtvPhoneBook;

  @NonNull
  public final View vMainLine;

  /**
   * Stores the views once. All fields are final, so a binding stays tied to the view tree it was
   * built from.
   */
  private ActivityMainBinding(@NonNull CustomConstraintLayout rootView,
      @NonNull CustomViewPager cvpMain, @NonNull LinearLayoutCompat llcMain,
      @NonNull MainTabView mtvCabinet, @NonNull MainTabView mtvMessage,
      @NonNull MainTabView mtvMine, @NonNull MainTabView mtvPhone,
      @NonNull MainTabView mtvPhoneBook, @NonNull View vMainLine) {
    this.rootView = rootView;
    this.cvpMain = cvpMain;
    this.llcMain = llcMain;
    this.mtvCabinet = mtvCabinet;
    this.mtvMessage = mtvMessage;
    this.mtvMine = mtvMine;
    this.mtvPhone = mtvPhone;
    this.mtvPhoneBook = mtvPhoneBook;
    this.vMainLine = vMainLine;
  }

  @Override
  @NonNull
  public CustomConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attaching is requested, so the
    // parent only supplies layout params. The explicit addView below then does the attaching.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id currently being looked up, so after any break it names the view that
    // was not found. For example, if mtv_mine is absent, id equals R.id.mtv_mine when the message
    // is built.
    missingId: {
      id = R.id.cvp_main;
      CustomViewPager cvpMain = ViewBindings.findChildViewById(rootView, id);
      if (cvpMain == null) {
        break missingId;
      }

      id = R.id.llc_main;
      LinearLayoutCompat llcMain = ViewBindings.findChildViewById(rootView, id);
      if (llcMain == null) {
        break missingId;
      }

      id = R.id.mtv_cabinet;
      MainTabView mtvCabinet = ViewBindings.findChildViewById(rootView, id);
      if (mtvCabinet == null) {
        break missingId;
      }

      id = R.id.mtv_message;
      MainTabView mtvMessage = ViewBindings.findChildViewById(rootView, id);
      if (mtvMessage == null) {
        break missingId;
      }

      id = R.id.mtv_mine;
      MainTabView mtvMine = ViewBindings.findChildViewById(rootView, id);
      if (mtvMine == null) {
        break missingId;
      }

      id = R.id.mtv_phone;
      MainTabView mtvPhone = ViewBindings.findChildViewById(rootView, id);
      if (mtvPhone == null) {
        break missingId;
      }

      id = R.id.mtv_phone_book;
      MainTabView mtvPhoneBook = ViewBindings.findChildViewById(rootView, id);
      if (mtvPhoneBook == null) {
        break missingId;
      }

      id = R.id.v_main_line;
      View vMainLine = ViewBindings.findChildViewById(rootView, id);
      if (vMainLine == null) {
        break missingId;
      }

      // The root must itself be a CustomConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityMainBinding((CustomConstraintLayout) rootView, cvpMain, llcMain, mtvCabinet,
          mtvMessage, mtvMine, mtvPhone, mtvPhoneBook, vMainLine);
    }
    // The resource name, not the bare integer, goes into the message so the failing view can be
    // identified in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
