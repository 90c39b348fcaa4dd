/*
 * Gives typed access to the nine required views of the activity_picture layout, so callers look
 * each one up by id only once. Both inflate overloads build the view tree from the layout and pass
 * its root to bind. bind finds every child in a fixed order and builds the instance through the
 * private constructor, or throws a NullPointerException naming the first absent view. Afterwards
 * the views are read from the public final fields, and the tree's root from getRoot.
 */
package com.quabezo.cabinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quabezo.cabinet.R;
import com.quabezo.widget.view.ErrorView;
import com.quabezo.widget.view.TitleBar;

public final class ActivityPictureBinding
        implements ViewBinding {
    @NonNull
    public final ConstraintLayout clPictureEdit;
    @NonNull
    public final ErrorView evPicture;
    @NonNull
    public final ImageView ivPictureAdd;
    @NonNull
    public final LottieAnimationView lavPicture;
    @NonNull
    public final RecyclerView rvPicture;
    @NonNull
    public final TitleBar tbPicture;
    @NonNull
    public final AppCompatTextView tvDelete;
    @NonNull
    public final AppCompatTextView tvPictureLeadingOut;
    @NonNull
    public final View vPictureEdit;
    /**
     * The view bind was given, cast to ConstraintLayout; getRoot returns this same object, so the
     * layout's root element must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private so that instances only come from bind, after every view passed here has been found
     * non-null.
     */
    private ActivityPictureBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPictureEdit, @NonNull ErrorView evPicture, @NonNull ImageView ivPictureAdd, @NonNull LottieAnimationView lavPicture, @NonNull RecyclerView rvPicture, @NonNull TitleBar tbPicture, @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvPictureLeadingOut, @NonNull View vPictureEdit) {
        this.rootView = rootView;
        this.clPictureEdit = clPictureEdit;
        this.evPicture = evPicture;
        this.ivPictureAdd = ivPictureAdd;
        this.lavPicture = lavPicture;
        this.rvPicture = rvPicture;
        this.tbPicture = tbPicture;
        this.tvDelete = tvDelete;
        this.tvPictureLeadingOut = tvPictureLeadingOut;
        this.vPictureEdit = vPictureEdit;
    }

    @NonNull
    public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent goes to the inflater only so it can build layout params for the root; attaching
        // is always false here and is done by addView below, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPictureBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Each lookup breaks out of this labelled block on the first null, skipping the later
        // lookups and the constructor; falling through to the return means all nine views were
        // found.
        missingId:
        {
            id = R.id.cl_picture_edit;
            ConstraintLayout clPictureEdit = ViewBindings.findChildViewById(rootView, id);
            if (clPictureEdit == null) break missingId;

            id = R.id.ev_picture;
            ErrorView evPicture = ViewBindings.findChildViewById(rootView, id);
            if (evPicture == null) break missingId;

            id = R.id.iv_picture_add;
            ImageView ivPictureAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivPictureAdd == null) break missingId;

            id = R.id.lav_picture;
            LottieAnimationView lavPicture = ViewBindings.findChildViewById(rootView, id);
            if (lavPicture == null) break missingId;

            id = R.id.rv_picture;
            RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
            if (rvPicture == null) break missingId;

            id = R.id.tb_picture;
            TitleBar tbPicture = ViewBindings.findChildViewById(rootView, id);
            if (tbPicture == null) break missingId;

            id = R.id.tv_delete;
            AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) break missingId;

            id = R.id.tv_picture_leading_out;
            AppCompatTextView tvPictureLeadingOut = ViewBindings.findChildViewById(rootView, id);
            if (tvPictureLeadingOut == null) break missingId;

            id = R.id.v_picture_edit;
            View vPictureEdit = ViewBindings.findChildViewById(rootView, id);
            if (vPictureEdit == null) break missingId;

            return new ActivityPictureBinding((ConstraintLayout) rootView, clPictureEdit, evPicture,
                    ivPictureAdd, lavPicture, rvPicture, tbPicture, tvDelete, tvPictureLeadingOut,
                    vPictureEdit);
        }
        // getResourceName turns the integer id into its package:type/entry name, so a missing
        // tv_delete is reported by that entry name rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
