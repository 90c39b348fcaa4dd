/*
 * Gives typed access to the nine required views of the activity_video layout. inflate builds the
 * tree and hands its root to bind. bind finds each child by id in a fixed order and builds the
 * instance, or throws a NullPointerException naming the first absent view. vPictureEdit is bound
 * to R.id.v_picture_edit and tvDelete to R.id.tv_delete, the same id constants
 * ActivityPictureBinding looks up, each searched only within this layout's tree.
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

public final class ActivityVideoBinding
        implements ViewBinding {
    @NonNull
    public final ConstraintLayout clVideoEdit;
    @NonNull
    public final ErrorView evVideo;
    @NonNull
    public final ImageView ivVideoAdd;
    @NonNull
    public final LottieAnimationView lavVideo;
    @NonNull
    public final RecyclerView rvVideo;
    @NonNull
    public final TitleBar tbVideo;
    @NonNull
    public final AppCompatTextView tvDelete;
    @NonNull
    public final AppCompatTextView tvVideoLeadingOut;
    @NonNull
    public final View vPictureEdit;
    /**
     * Returned by getRoot; since bind casts its argument to ConstraintLayout, the layout root must
     * be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private so instances only come from bind, once every argument has been found non-null.
     */
    private ActivityVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clVideoEdit, @NonNull ErrorView evVideo, @NonNull ImageView ivVideoAdd, @NonNull LottieAnimationView lavVideo, @NonNull RecyclerView rvVideo, @NonNull TitleBar tbVideo, @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvVideoLeadingOut, @NonNull View vPictureEdit) {
        this.rootView = rootView;
        this.clVideoEdit = clVideoEdit;
        this.evVideo = evVideo;
        this.ivVideoAdd = ivVideoAdd;
        this.lavVideo = lavVideo;
        this.rvVideo = rvVideo;
        this.tbVideo = tbVideo;
        this.tvDelete = tvDelete;
        this.tvVideoLeadingOut = tvVideoLeadingOut;
        this.vPictureEdit = vPictureEdit;
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached with its layout_ attributes
        // unapplied.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only helps the inflater build the root's layout params; attaching is done
        // separately by addView, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the missing view.
        int id;
        // Breaks out on the first null, so later lookups and the constructor are skipped; for
        // example, a missing ev_video is reported even if tb_video is missing too, because
        // ev_video is searched first.
        missingId:
        {
            id = R.id.cl_video_edit;
            ConstraintLayout clVideoEdit = ViewBindings.findChildViewById(rootView, id);
            if (clVideoEdit == null) break missingId;

            id = R.id.ev_video;
            ErrorView evVideo = ViewBindings.findChildViewById(rootView, id);
            if (evVideo == null) break missingId;

            id = R.id.iv_video_add;
            ImageView ivVideoAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoAdd == null) break missingId;

            id = R.id.lav_video;
            LottieAnimationView lavVideo = ViewBindings.findChildViewById(rootView, id);
            if (lavVideo == null) break missingId;

            id = R.id.rv_video;
            RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
            if (rvVideo == null) break missingId;

            id = R.id.tb_video;
            TitleBar tbVideo = ViewBindings.findChildViewById(rootView, id);
            if (tbVideo == null) break missingId;

            id = R.id.tv_delete;
            AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) break missingId;

            id = R.id.tv_video_leading_out;
            AppCompatTextView tvVideoLeadingOut = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoLeadingOut == null) break missingId;

            id = R.id.v_picture_edit;
            View vPictureEdit = ViewBindings.findChildViewById(rootView, id);
            if (vPictureEdit == null) break missingId;

            // Reached only when all nine lookups succeeded.
            return new ActivityVideoBinding((ConstraintLayout) rootView, clVideoEdit, evVideo,
                    ivVideoAdd, lavVideo, rvVideo, tbVideo, tvDelete, tvVideoLeadingOut,
                    vPictureEdit);
        }
        // Turns the integer id into its resource name, so the message identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
