/*
 * Wraps an inflated list-item view tree whose root is a RelativeLayout and keeps direct references
 * to ten descendants: six text views, an image view, a linear layout and two plain views. Either
 * inflate method builds the tree from the layout resource and hands it to bind, and bind can also
 * be called on a tree inflated elsewhere. bind resolves every id in a fixed order and either
 * builds the instance or throws on the first id it cannot find. Instances hold no state beyond
 * these final references.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

/**
 * Binding class for layout 'item_ai_leading_edge_list.xml'.
 */
@SuppressWarnings({ "unchecked", "deprecation" })
public final class ItemAiLeadingEdgeListBinding implements ViewBinding {
    // Top-level view passed in by bind and exposed only through getRoot.
    @NonNull
    private final RelativeLayout rootView;

    // Every public field is set once in the constructor from a lookup that bind has already
    // null-checked.
    @NonNull
    public final ImageView ivDocumentNewCorner;

    @NonNull
    public final LinearLayout linTitle;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvOverview;

    @NonNull
    public final TextView tvSource;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    // view and view2 are typed only as View, so whatever widget class sits under these ids passes
    // the lookup without a cast failure.
    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    // Private, so the only way to get an instance is through bind, which supplies non-null views
    // for every parameter.
    private ItemAiLeadingEdgeListBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivDocumentNewCorner, @NonNull LinearLayout linTitle,
            @NonNull TextView tvAuthor, @NonNull TextView tvOverview, @NonNull TextView tvSource,
            @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType,
            @NonNull View view, @NonNull View view2) {
        this.rootView = rootView;
        this.ivDocumentNewCorner = ivDocumentNewCorner;
        this.linTitle = linTitle;
        this.tvAuthor = tvAuthor;
        this.tvOverview = tvOverview;
        this.tvSource = tvSource;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.view = view;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returned as RelativeLayout, so callers can use the root's concrete type without casting.
        return rootView;
    }

    @NonNull
    public static ItemAiLeadingEdgeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached
        // until added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiLeadingEdgeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the addView below does it when requested, while parent
        // still supplies matching layout params.
        View root = inflater.inflate(R.layout.item_ai_leading_edge_list, parent, false);
        // When attachToParent is true, a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation always passes through bind, so a missing id surfaces immediately as an
        // exception.
        return bind(root);
    }

    @NonNull
    public static ItemAiLeadingEdgeListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block, skipping the return; id then holds the id that
        // was just searched for.
        missingId: {
            id = R.id.iv_document_new_corner;
            // The result type is inferred from the local variable, so a view of a different class
            // under this id fails with ClassCastException rather than returning null.
            ImageView ivDocumentNewCorner = ViewBindings.findChildViewById(rootView, id);
            if (ivDocumentNewCorner == null) {
                break missingId;
            }

            id = R.id.lin_title;
            LinearLayout linTitle = ViewBindings.findChildViewById(rootView, id);
            if (linTitle == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_overview;
            TextView tvOverview = ViewBindings.findChildViewById(rootView, id);
            if (tvOverview == null) {
                break missingId;
            }

            id = R.id.tv_source;
            TextView tvSource = ViewBindings.findChildViewById(rootView, id);
            if (tvSource == null) {
                break missingId;
            }

            // For example, if every lookup up to tv_source succeeds and tv_time is missing, id
            // stays R.id.tv_time and only that entry is reported.
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Requires the root to be a RelativeLayout; any other root class throws
            // ClassCastException here once all lookups have passed.
            return new ItemAiLeadingEdgeListBinding((RelativeLayout) rootView, ivDocumentNewCorner,
                    linTitle, tvAuthor, tvOverview, tvSource, tvTime, tvTitle, tvType, view, view2);
        }
        // getResourceName turns the integer id into its package-qualified entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
