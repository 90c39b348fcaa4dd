/*
 * Binds the activity_set_security layout, whose fourteen required views form two parallel groups,
 * First and Second. Each group has a card, an answer edit text, an image, a list, a question text
 * and a line view, plus a TitleBar and tvAccomplish outside the groups. inflate builds the view
 * tree and passes its root to bind. bind looks up every child in a fixed order and builds the
 * instance through the private constructor, or throws a NullPointerException naming the first view
 * it cannot find. The fields are then read directly, and getRoot returns the layout root.
 */
package com.quabezo.cabinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabezo.cabinet.R;
import com.quabezo.widget.view.TitleBar;

public final class ActivitySetSecurityBinding
        implements ViewBinding {
    @NonNull
    public final CardView cvQuestionFirst;
    @NonNull
    public final CardView cvQuestionSecond;
    @NonNull
    public final AppCompatEditText etAnswerFirst;
    @NonNull
    public final AppCompatEditText etAnswerSecond;
    @NonNull
    public final ImageView ivQuestionFirst;
    @NonNull
    public final ImageView ivQuestionSecond;
    @NonNull
    public final RecyclerView rvQuestionFirst;
    @NonNull
    public final RecyclerView rvQuestionSecond;
    @NonNull
    public final TitleBar tbSetSecurity;
    @NonNull
    public final AppCompatTextView tvAccomplish;
    @NonNull
    public final AppCompatTextView tvQuestionFirst;
    @NonNull
    public final AppCompatTextView tvQuestionSecond;
    @NonNull
    public final View vAnswerFirstLine;
    @NonNull
    public final View vAnswerSecondLine;
    /**
     * The view handed to bind, cast to ConstraintLayout; the layout's root element must be one or
     * bind throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private so instances only come from bind. The argument order must match the call there,
     * because many parameters share a type and a swapped pair of First and Second views would
     * still compile.
     */
    private ActivitySetSecurityBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvQuestionFirst, @NonNull CardView cvQuestionSecond, @NonNull AppCompatEditText etAnswerFirst, @NonNull AppCompatEditText etAnswerSecond, @NonNull ImageView ivQuestionFirst, @NonNull ImageView ivQuestionSecond, @NonNull RecyclerView rvQuestionFirst, @NonNull RecyclerView rvQuestionSecond, @NonNull TitleBar tbSetSecurity, @NonNull AppCompatTextView tvAccomplish, @NonNull AppCompatTextView tvQuestionFirst, @NonNull AppCompatTextView tvQuestionSecond, @NonNull View vAnswerFirstLine, @NonNull View vAnswerSecondLine) {
        this.rootView = rootView;
        this.cvQuestionFirst = cvQuestionFirst;
        this.cvQuestionSecond = cvQuestionSecond;
        this.etAnswerFirst = etAnswerFirst;
        this.etAnswerSecond = etAnswerSecond;
        this.ivQuestionFirst = ivQuestionFirst;
        this.ivQuestionSecond = ivQuestionSecond;
        this.rvQuestionFirst = rvQuestionFirst;
        this.rvQuestionSecond = rvQuestionSecond;
        this.tbSetSecurity = tbSetSecurity;
        this.tvAccomplish = tvAccomplish;
        this.tvQuestionFirst = tvQuestionFirst;
        this.tvQuestionSecond = tvQuestionSecond;
        this.vAnswerFirstLine = vAnswerFirstLine;
        this.vAnswerSecondLine = vAnswerSecondLine;
    }

    @NonNull
    public static ActivitySetSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached and its layout_ attributes are not applied as
        // layout params until it is added somewhere.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivitySetSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout params and attaching is done by addView, so
        // attachToParent true with a null parent throws a NullPointerException there.
        View root = inflater.inflate(R.layout.activity_set_security, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetSecurityBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so when the block is left early it holds the id of the
        // view that was not found.
        int id;
        // Every lookup breaks out on null, so only the first missing view is reported and later
        // ones are never searched.
        missingId:
        {
            // Lookups run in id-name order, so if both cv_question_first and et_answer_second are
            // absent, the break happens here with id equal to cv_question_first.
            id = R.id.cv_question_first;
            CardView cvQuestionFirst = ViewBindings.findChildViewById(rootView, id);
            if (cvQuestionFirst == null) break missingId;

            id = R.id.cv_question_second;
            CardView cvQuestionSecond = ViewBindings.findChildViewById(rootView, id);
            if (cvQuestionSecond == null) break missingId;

            id = R.id.et_answer_first;
            AppCompatEditText etAnswerFirst = ViewBindings.findChildViewById(rootView, id);
            if (etAnswerFirst == null) break missingId;

            id = R.id.et_answer_second;
            AppCompatEditText etAnswerSecond = ViewBindings.findChildViewById(rootView, id);
            if (etAnswerSecond == null) break missingId;

            id = R.id.iv_question_first;
            ImageView ivQuestionFirst = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestionFirst == null) break missingId;

            id = R.id.iv_question_second;
            ImageView ivQuestionSecond = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestionSecond == null) break missingId;

            id = R.id.rv_question_first;
            RecyclerView rvQuestionFirst = ViewBindings.findChildViewById(rootView, id);
            if (rvQuestionFirst == null) break missingId;

            id = R.id.rv_question_second;
            RecyclerView rvQuestionSecond = ViewBindings.findChildViewById(rootView, id);
            if (rvQuestionSecond == null) break missingId;

            id = R.id.tb_set_security;
            TitleBar tbSetSecurity = ViewBindings.findChildViewById(rootView, id);
            if (tbSetSecurity == null) break missingId;

            id = R.id.tv_accomplish;
            AppCompatTextView tvAccomplish = ViewBindings.findChildViewById(rootView, id);
            if (tvAccomplish == null) break missingId;

            id = R.id.tv_question_first;
            AppCompatTextView tvQuestionFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionFirst == null) break missingId;

            id = R.id.tv_question_second;
            AppCompatTextView tvQuestionSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionSecond == null) break missingId;

            id = R.id.v_answer_first_line;
            View vAnswerFirstLine = ViewBindings.findChildViewById(rootView, id);
            if (vAnswerFirstLine == null) break missingId;

            id = R.id.v_answer_second_line;
            View vAnswerSecondLine = ViewBindings.findChildViewById(rootView, id);
            if (vAnswerSecondLine == null) break missingId;

            // Reached only when all fourteen lookups returned a view; the cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ActivitySetSecurityBinding((ConstraintLayout) rootView, cvQuestionFirst,
                    cvQuestionSecond, etAnswerFirst, etAnswerSecond, ivQuestionFirst, ivQuestionSecond,
                    rvQuestionFirst, rvQuestionSecond, tbSetSecurity, tvAccomplish, tvQuestionFirst,
                    tvQuestionSecond, vAnswerFirstLine, vAnswerSecondLine);
        }
        // getResourceName gives the package:type/entry form, so the message names the layout entry
        // instead of an integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
