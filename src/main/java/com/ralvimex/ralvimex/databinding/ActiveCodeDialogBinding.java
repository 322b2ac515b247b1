/*
 * Binds the active_code_dialog layout to typed fields, so a dialog can reach its two buttons, code
 * input, progress bar and title without repeated lookups. Callers either inflate the layout
 * through inflate, which then calls bind, or pass an already inflated view to bind. The
 * constructor is private and is only called from bind after every lookup succeeds, so a binding
 * never holds a null view.
 */
package com.ralvimex.ralvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.EditText;
import carbon.widget.LinearLayout;
import carbon.widget.TextView;

import com.ralvimex.ralvimex.R;

public final class ActiveCodeDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnActiveCode;

    @NonNull
    public final LinearLayout btnCancel;

    @NonNull
    public final EditText edtAcCode;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final TextView tvTitle;

    private ActiveCodeDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnActiveCode, @NonNull LinearLayout btnCancel, @NonNull EditText edtAcCode, @NonNull ProgressBar progressbar, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnActiveCode = btnActiveCode;
        this.btnCancel = btnCancel;
        this.edtAcCode = edtAcCode;
        this.progressbar = progressbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActiveCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActiveCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated without attaching, then added by hand. The parent still
        // shapes its layout params, and bind receives the layout root rather than the parent. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.active_code_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActiveCodeDialogBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the id of the first missing one is reported.
        int id;
        // Breaking out of the labeled block skips the constructor while id still holds the failing
        // resource. For example, if btnCancel is absent, id equals R.id.btnCancel and the
        // exception names it.
        missingId: {
            id = R.id.btnActiveCode;
            LinearLayout btnActiveCode = ViewBindings.findChildViewById(rootView, id);
            if (btnActiveCode == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.edtAcCode;
            EditText edtAcCode = ViewBindings.findChildViewById(rootView, id);
            if (edtAcCode == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a carbon LinearLayout; any other root type
            // throws ClassCastException here.
            return new ActiveCodeDialogBinding((LinearLayout) rootView, btnActiveCode, btnCancel,
                    edtAcCode, progressbar, tvTitle);
        }
        // getResourceName turns the numeric id into its readable package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
