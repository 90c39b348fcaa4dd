/*
 * Binds the activity_set_cipher layout, exposing its two PassKeyBordView fields and its TitleBar.
 * inflate builds the tree and hands its root to bind. bind finds each child by id and constructs
 * the instance, or throws a NullPointerException naming the first one that is missing.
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
import com.quabezo.widget.pass.PassKeyBordView;
import com.quabezo.widget.view.TitleBar;

public final class ActivitySetCipherBinding
        implements ViewBinding {
    @NonNull
    public final PassKeyBordView pbvConfirmPass;
    @NonNull
    public final PassKeyBordView pbvCreatePass;
    @NonNull
    public final TitleBar tbSetCipher;
    /**
     * Returned by getRoot; bind requires the layout root to be a ConstraintLayout because it casts
     * to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ActivitySetCipherBinding(@NonNull ConstraintLayout rootView, @NonNull PassKeyBordView pbvConfirmPass, @NonNull PassKeyBordView pbvCreatePass, @NonNull TitleBar tbSetCipher) {
        this.rootView = rootView;
        this.pbvConfirmPass = pbvConfirmPass;
        this.pbvCreatePass = pbvCreatePass;
        this.tbSetCipher = tbSetCipher;
    }

    @NonNull
    public static ActivitySetCipherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivitySetCipherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params while attaching stays
        // manual; a null parent with attachToParent true fails in addView.
        View root = inflater.inflate(R.layout.activity_set_cipher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetCipherBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it names the view that was not found.
        int id;
        // The first null lookup breaks out, so pbv_create_pass is checked only if pbv_confirm_pass
        // was found, and the constructor runs only when all three views exist.
        missingId:
        {
            id = R.id.pbv_confirm_pass;
            PassKeyBordView pbvConfirmPass = ViewBindings.findChildViewById(rootView, id);
            if (pbvConfirmPass == null) break missingId;

            id = R.id.pbv_create_pass;
            PassKeyBordView pbvCreatePass = ViewBindings.findChildViewById(rootView, id);
            if (pbvCreatePass == null) break missingId;

            id = R.id.tb_set_cipher;
            TitleBar tbSetCipher = ViewBindings.findChildViewById(rootView, id);
            if (tbSetCipher == null) break missingId;

            return new ActivitySetCipherBinding((ConstraintLayout) rootView, pbvConfirmPass,
                    pbvCreatePass, tbSetCipher);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
