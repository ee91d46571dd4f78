/*
 * Wraps an inflated view tree whose root is a LinearLayout and exposes a single text view from it.
 * The inflate methods build the tree from the layout resource and pass it to bind, which looks up
 * that one id and either returns the binding or throws, naming the missing id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

/**
 * Binding class for layout 'layout_generating_ppt_errors.xml'.
 */
@SuppressWarnings({ "unchecked", "deprecation" })
public final class LayoutGeneratingPptErrorsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    // Set once from a lookup that bind has already null-checked.
    @NonNull
    public final TextView tvRegenerate;

    private LayoutGeneratingPptErrorsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvRegenerate) {
        this.rootView = rootView;
        this.tvRegenerate = tvRegenerate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGeneratingPptErrorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGeneratingPptErrorsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the addView below does it on request, and parent still
        // shapes the root's layout params.
        View root = inflater.inflate(R.layout.layout_generating_ppt_errors, parent, false);
        // A null parent with attachToParent true makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGeneratingPptErrorsBinding bind(@NonNull View rootView) {
        // The id is recorded first, so a missing view can be reported by name.
        int id;
        // If the lookup fails, the break skips the return and falls through to the error path.
        missingId: {
            id = R.id.tv_regenerate;
            TextView tvRegenerate = ViewBindings.findChildViewById(rootView, id);
            if (tvRegenerate == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; any other root class throws
            // ClassCastException.
            return new LayoutGeneratingPptErrorsBinding((LinearLayout) rootView, tvRegenerate);
        }
        // The integer id is turned into its package-qualified name so the message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
