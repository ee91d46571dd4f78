/*
 * Wraps an inflated view tree whose root is a LinearLayout and keeps direct references to seven
 * descendants, two of them the app's own text view classes. The inflate methods build the tree
 * from the layout resource and pass it to bind; bind also accepts a tree inflated elsewhere. bind
 * looks up each id in a fixed order and either builds the instance or throws, naming the first id
 * it could not find.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseTextView;
import com.example.infoxmed_android.weight.ExpandTextView;

/**
 * Binding class for layout 'iten_classi_fication.xml'.
 */
@SuppressWarnings({ "unchecked", "deprecation" })
public final class ItenClassiFicationBinding implements ViewBinding {
    // Top-level view supplied by bind and exposed only through getRoot.
    @NonNull
    private final LinearLayout rootView;

    // Declared as the app's ExpandTextView, so bind fails with ClassCastException if this id holds
    // a view of another class.
    @NonNull
    public final ExpandTextView expandTextView;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final LinearLayout linDuanluo;

    // Declared as the app's BaseTextView; the same type rule as expandTextView applies in bind.
    @NonNull
    public final BaseTextView tvContent;

    @NonNull
    public final TextView tvNoteType;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View view;

    // Private, so instances come only from bind, with every view already found and non-null.
    private ItenClassiFicationBinding(@NonNull LinearLayout rootView,
            @NonNull ExpandTextView expandTextView, @NonNull ImageView ivMore,
            @NonNull LinearLayout linDuanluo, @NonNull BaseTextView tvContent,
            @NonNull TextView tvNoteType, @NonNull TextView tvTime, @NonNull View view) {
        this.rootView = rootView;
        this.expandTextView = expandTextView;
        this.ivMore = ivMore;
        this.linDuanluo = linDuanluo;
        this.tvContent = tvContent;
        this.tvNoteType = tvNoteType;
        this.tvTime = tvTime;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItenClassiFicationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so no container layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItenClassiFicationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; the addView below does it, while parent still
        // shapes the root's layout params.
        View root = inflater.inflate(R.layout.iten_classi_fication, parent, false);
        // attachToParent true with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItenClassiFicationBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block, skipping the return; id still holds the id
        // that was being searched for.
        missingId: {
            id = R.id.expandTextView;
            ExpandTextView expandTextView = ViewBindings.findChildViewById(rootView, id);
            if (expandTextView == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            // For example, if expandTextView and iv_more are found but lin_duanluo is missing, id
            // stays R.id.lin_duanluo and the remaining ids are never looked up.
            id = R.id.lin_duanluo;
            LinearLayout linDuanluo = ViewBindings.findChildViewById(rootView, id);
            if (linDuanluo == null) {
                break missingId;
            }

            id = R.id.tv_content;
            BaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_note_type;
            TextView tvNoteType = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteType == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; any other root class throws
            // ClassCastException here.
            return new ItenClassiFicationBinding((LinearLayout) rootView, expandTextView, ivMore,
                    linDuanluo, tvContent, tvNoteType, tvTime, view);
        }
        // getResourceName converts the integer id to its package-qualified name, so the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
