/*
 * Gives typed access to the views of the activity_splash layout: a ConstraintLayout root, a
 * CuteIndicator, a FrameLayout, an AppCompatTextView and a ViewPager. inflate creates the view
 * tree and passes it to bind, which finds the four child ids in order. The first one absent ends
 * the lookup with a NullPointerException naming that id.
 */
package com.quabezo.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quabezo.homepage.R;
import com.quabezo.widget.view.CuteIndicator;

/**
 * 描述： 启动界面
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CuteIndicator ciSplash;

  @NonNull
  public final FrameLayout flSplash;

  @NonNull
  public final AppCompatTextView tvSplash;

  @NonNull
  public final ViewPager vpSplash;

  /**
   * Private, so instances only come from bind, which guarantees that all four views were found.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull CuteIndicator ciSplash, @NonNull FrameLayout flSplash,
      @NonNull AppCompatTextView tvSplash, @NonNull ViewPager vpSplash) {
    this.rootView = rootView;
    this.ciSplash = ciSplash;
    this.flSplash = flSplash;
    this.tvSplash = tvSplash;
    this.vpSplash = vpSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done explicitly below when
    // requested.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the missing view.
    // The code after the block turns that id into its resource name for the exception.
    missingId: {
      id = R.id.ci_splash;
      CuteIndicator ciSplash = ViewBindings.findChildViewById(rootView, id);
      if (ciSplash == null) {
        break missingId;
      }

      id = R.id.fl_splash;
      FrameLayout flSplash = ViewBindings.findChildViewById(rootView, id);
      if (flSplash == null) {
        break missingId;
      }

      id = R.id.tv_splash;
      AppCompatTextView tvSplash = ViewBindings.findChildViewById(rootView, id);
      if (tvSplash == null) {
        break missingId;
      }

      id = R.id.vp_splash;
      ViewPager vpSplash = ViewBindings.findChildViewById(rootView, id);
      if (vpSplash == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, ciSplash, flSplash, tvSplash,
          vpSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
