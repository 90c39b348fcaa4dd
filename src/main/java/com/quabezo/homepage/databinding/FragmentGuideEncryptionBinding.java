/*
 * Wraps the root LinearLayout of the fragment_guide_encryption layout, which exposes no child
 * views. inflate creates the tree and bind only checks it for null and casts it.
 */
package com.quabezo.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabezo.homepage.R;

/**
 * 描述： 启动引导-加密
 */
public final class FragmentGuideEncryptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentGuideEncryptionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideEncryptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideEncryptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens through the explicit
    // addView.
    View root = inflater.inflate(R.layout.fragment_guide_encryption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideEncryptionBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so any LinearLayout root is accepted; a root of another type
    // throws ClassCastException.
    return new FragmentGuideEncryptionBinding((LinearLayout) rootView);
  }
}
