/*
 * Inflates or wraps the activity_video_folder layout and keeps typed references to its root
 * ConstraintLayout and three child views found under it by id. Both inflate overloads create the
 * view tree and pass it to bind, which looks up each child and only then calls the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. The fields are set
 * once and never reassigned, so an instance stays tied to the one tree it was built from.
 */
package com.quabezo.cabinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.cabinet.R;
import com.quabezo.widget.view.ErrorView;
import com.quabezo.widget.view.TitleBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityVideoFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView evVideoFolder;

  @NonNull
  public final SwipeRecyclerView rvVideoFolder;

  @NonNull
  public final TitleBar tbVideoFolder;

  private ActivityVideoFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView evVideoFolder, @NonNull SwipeRecyclerView rvVideoFolder,
      @NonNull TitleBar tbVideoFolder) {
    this.rootView = rootView;
    this.evVideoFolder = evVideoFolder;
    this.rvVideoFolder = rvVideoFolder;
    this.tbVideoFolder = tbVideoFolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached
    // anywhere, so the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params that suit that parent,
    // while attaching is left false here and done by hand just below.
    View root = inflater.inflate(R.layout.activity_video_folder, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it; a
    // null parent then throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id" for the error message.
    int id;
    // Lookups run in the order ev, rv, tb, so if several ids are absent the message names only the
    // first, for example ev_video_folder when it and tb_video_folder are both missing.
    missingId: {
      id = R.id.ev_video_folder;
      ErrorView evVideoFolder = ViewBindings.findChildViewById(rootView, id);
      if (evVideoFolder == null) {
        break missingId;
      }

      id = R.id.rv_video_folder;
      SwipeRecyclerView rvVideoFolder = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoFolder == null) {
        break missingId;
      }

      id = R.id.tb_video_folder;
      TitleBar tbVideoFolder = ViewBindings.findChildViewById(rootView, id);
      if (tbVideoFolder == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root class throws
      // ClassCastException here, and only after all three children were found.
      return new ActivityVideoFolderBinding((ConstraintLayout) rootView, evVideoFolder,
          rvVideoFolder, tbVideoFolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
