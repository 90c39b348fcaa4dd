/*
 * Gives typed access to the four required views of the activity_picture_folder layout, among them
 * a SwipeRecyclerView and a SmartRefreshLayout. inflate builds the tree and hands its root to
 * bind. bind looks up each child by id in order and either constructs the instance or throws a
 * NullPointerException naming the first view it could not find.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quabezo.cabinet.R;
import com.quabezo.widget.view.ErrorView;
import com.quabezo.widget.view.TitleBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityPictureFolderBinding
        implements ViewBinding {
    @NonNull
    public final ErrorView evPictureFolder;
    @NonNull
    public final SwipeRecyclerView rvPictureFolder;
    @NonNull
    public final SmartRefreshLayout srlPictureFolder;
    @NonNull
    public final TitleBar tbPictureFolder;
    /**
     * The same object getRoot returns; bind casts its argument to ConstraintLayout, so the
     * layout's root element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityPictureFolderBinding(@NonNull ConstraintLayout rootView, @NonNull ErrorView evPictureFolder, @NonNull SwipeRecyclerView rvPictureFolder, @NonNull SmartRefreshLayout srlPictureFolder, @NonNull TitleBar tbPictureFolder) {
        this.rootView = rootView;
        this.evPictureFolder = evPictureFolder;
        this.rvPictureFolder = rvPictureFolder;
        this.srlPictureFolder = srlPictureFolder;
        this.tbPictureFolder = tbPictureFolder;
    }

    @NonNull
    public static ActivityPictureFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityPictureFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to addView, so the inflated root is bound the same way whether or not
        // it joins parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_picture_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPictureFolderBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the error path can name the view that was missing.
        int id;
        // A null from any lookup jumps past the constructor to the throw. Lookups run in id-name
        // order, so with both ev_picture_folder and tb_picture_folder absent the message names
        // ev_picture_folder.
        missingId:
        {
            id = R.id.ev_picture_folder;
            ErrorView evPictureFolder = ViewBindings.findChildViewById(rootView, id);
            if (evPictureFolder == null) break missingId;

            id = R.id.rv_picture_folder;
            SwipeRecyclerView rvPictureFolder = ViewBindings.findChildViewById(rootView, id);
            if (rvPictureFolder == null) break missingId;

            id = R.id.srl_picture_folder;
            SmartRefreshLayout srlPictureFolder = ViewBindings.findChildViewById(rootView, id);
            if (srlPictureFolder == null) break missingId;

            id = R.id.tb_picture_folder;
            TitleBar tbPictureFolder = ViewBindings.findChildViewById(rootView, id);
            if (tbPictureFolder == null) break missingId;

            return new ActivityPictureFolderBinding((ConstraintLayout) rootView, evPictureFolder,
                    rvPictureFolder, srlPictureFolder, tbPictureFolder);
        }
        // Resolves the id to its resource name, giving a readable message instead of a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
