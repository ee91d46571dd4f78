/*
 * Wraps an inflated view tree whose root is a LinearLayout and holds direct references to thirteen
 * of its descendants: a Banner, image views, linear and relative layouts and a text view. Callers
 * either inflate the layout resource through one of the two inflate methods or pass an existing
 * root to bind. Both paths end in bind, which looks up every required id in a fixed order and
 * either builds the instance or throws on the first id it cannot find. Once built, every field is
 * final and non-null, so callers read views directly with no further lookups.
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
import com.youth.banner.Banner;

/**
 * Binding class for layout 'include_open.xml'.
 */
@SuppressWarnings({ "unchecked", "deprecation" })
public final class IncludeOpenBinding implements ViewBinding {
    // Top-level view handed to the constructor by bind; it is only exposed through getRoot.
    @NonNull
    private final LinearLayout rootView;

    // Each public field below is assigned once in the constructor from a lookup that bind has
    // already checked for null, so none is null on a returned instance.
    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView ivAiSearch;

    @NonNull
    public final ImageView ivCheckin;

    @NonNull
    public final ImageView ivOpenScan;

    @NonNull
    public final ImageView ivTodayStatus;

    @NonNull
    public final LinearLayout kingKong;

    @NonNull
    public final ImageView lightingAnimationView;

    @NonNull
    public final LinearLayout linSearch;

    @NonNull
    public final LinearLayout linToday;

    @NonNull
    public final RelativeLayout rlHomeHead;

    @NonNull
    public final RelativeLayout rlHomeHeadBg;

    @NonNull
    public final TextView tvQiyeTitle;

    @NonNull
    public final RelativeLayout wednesdaySpecial;

    // Private, so instances come only from bind, after every argument has been found in the view
    // tree.
    private IncludeOpenBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
            @NonNull ImageView ivAiSearch, @NonNull ImageView ivCheckin,
            @NonNull ImageView ivOpenScan, @NonNull ImageView ivTodayStatus,
            @NonNull LinearLayout kingKong, @NonNull ImageView lightingAnimationView,
            @NonNull LinearLayout linSearch, @NonNull LinearLayout linToday,
            @NonNull RelativeLayout rlHomeHead, @NonNull RelativeLayout rlHomeHeadBg,
            @NonNull TextView tvQiyeTitle, @NonNull RelativeLayout wednesdaySpecial) {
        this.rootView = rootView;
        this.banner = banner;
        this.ivAiSearch = ivAiSearch;
        this.ivCheckin = ivCheckin;
        this.ivOpenScan = ivOpenScan;
        this.ivTodayStatus = ivTodayStatus;
        this.kingKong = kingKong;
        this.lightingAnimationView = lightingAnimationView;
        this.linSearch = linSearch;
        this.linToday = linToday;
        this.rlHomeHead = rlHomeHead;
        this.rlHomeHeadBg = rlHomeHeadBg;
        this.tvQiyeTitle = tvQiyeTitle;
        this.wednesdaySpecial = wednesdaySpecial;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The override narrows the return type to LinearLayout, so callers need no cast to use
        // layout-specific methods on the root.
        return rootView;
    }

    @NonNull
    public static IncludeOpenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the inflater has no container to build layout params for the root, and
        // the view stays detached until someone adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and attaching is done by the addView below; passing
        // parent still lets the inflater create layout params that match the parent's type.
        View root = inflater.inflate(R.layout.include_open, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths finish here, so a layout that lacks a required id fails at inflation
        // time rather than at first use of a field.
        return bind(root);
    }

    @NonNull
    public static IncludeOpenBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return and landing on
        // the error path below with id still set to the id being searched.
        missingId: {
            id = R.id.banner;
            // The lookup searches the root's children and their descendants; its result type comes
            // from the local variable, so a view of another class under this id fails with
            // ClassCastException instead of returning null.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // For example, if banner is found but iv_ai_search is absent, id is left as
            // R.id.iv_ai_search and the exception names that entry; the ids after it are never
            // checked.
            id = R.id.iv_ai_search;
            ImageView ivAiSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivAiSearch == null) {
                break missingId;
            }

            id = R.id.iv_checkin;
            ImageView ivCheckin = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckin == null) {
                break missingId;
            }

            id = R.id.iv_open_scan;
            ImageView ivOpenScan = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenScan == null) {
                break missingId;
            }

            id = R.id.iv_today_status;
            ImageView ivTodayStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivTodayStatus == null) {
                break missingId;
            }

            id = R.id.king_kong;
            LinearLayout kingKong = ViewBindings.findChildViewById(rootView, id);
            if (kingKong == null) {
                break missingId;
            }

            id = R.id.lighting_animation_view;
            ImageView lightingAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lightingAnimationView == null) {
                break missingId;
            }

            id = R.id.lin_search;
            LinearLayout linSearch = ViewBindings.findChildViewById(rootView, id);
            if (linSearch == null) {
                break missingId;
            }

            id = R.id.lin_today;
            LinearLayout linToday = ViewBindings.findChildViewById(rootView, id);
            if (linToday == null) {
                break missingId;
            }

            id = R.id.rl_home_head;
            RelativeLayout rlHomeHead = ViewBindings.findChildViewById(rootView, id);
            if (rlHomeHead == null) {
                break missingId;
            }

            id = R.id.rl_home_head_bg;
            RelativeLayout rlHomeHeadBg = ViewBindings.findChildViewById(rootView, id);
            if (rlHomeHeadBg == null) {
                break missingId;
            }

            id = R.id.tv_qiye_title;
            TextView tvQiyeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvQiyeTitle == null) {
                break missingId;
            }

            id = R.id.wednesdaySpecial;
            RelativeLayout wednesdaySpecial = ViewBindings.findChildViewById(rootView, id);
            if (wednesdaySpecial == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here, after all lookups have succeeded.
            return new IncludeOpenBinding((LinearLayout) rootView, banner, ivAiSearch, ivCheckin,
                    ivOpenScan, ivTodayStatus, kingKong, lightingAnimationView, linSearch, linToday,
                    rlHomeHead, rlHomeHeadBg, tvQiyeTitle, wednesdaySpecial);
        }
        // getResourceName turns the integer id into its package-qualified name of the form
        // package:id/entry, so the message names the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull promise on bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
