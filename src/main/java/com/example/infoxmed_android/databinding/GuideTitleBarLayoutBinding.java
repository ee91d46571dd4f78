/*
 * Binds the guide_title_bar_layout, whose root is a RelativeLayout, to 26 typed child views: one
 * TikuFlowLayout, three ImageViews, ten LinearLayouts and twelve TextViews. Both inflate overloads
 * load the layout and delegate to bind, which resolves each id in the order the fields are
 * declared and throws on the first miss, so callers never see a partly bound instance. The fields
 * are final and set once in the private constructor, which ties each binding to the single view
 * tree it was built from.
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
import com.example.infoxmed_android.weight.TikuFlowLayout;

public final class GuideTitleBarLayoutBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup in bind is generic, so if the view with id flow is not a TikuFlowLayout, the
   * assignment there fails with ClassCastException rather than reporting a missing id.
   */
  @NonNull
  public final TikuFlowLayout flow;

  @NonNull
  public final ImageView ivChIcon;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivGiveLike;

  /**
   * The ten LinearLayout fields below match both the constructor's parameter order and the lookup
   * order in bind.
   */
  @NonNull
  public final LinearLayout linAbstract;

  @NonNull
  public final LinearLayout linChAbstract;

  @NonNull
  public final LinearLayout linClose;

  @NonNull
  public final LinearLayout linCollection;

  @NonNull
  public final LinearLayout linDepartments;

  @NonNull
  public final LinearLayout linGiveLike;

  @NonNull
  public final LinearLayout linLookGuide;

  @NonNull
  public final LinearLayout linOpen;

  @NonNull
  public final LinearLayout linShowAbstract;

  @NonNull
  public final LinearLayout linState;

  /**
   * lookGuide is the only TextView without a tv prefix; its id, look_guide, is distinct from
   * lin_look_guide above.
   */
  @NonNull
  public final TextView lookGuide;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvBrowseNumber;

  @NonNull
  public final TextView tvChAbstract;

  @NonNull
  public final TextView tvCnTitle;

  @NonNull
  public final TextView tvCollectionNumber;

  @NonNull
  public final TextView tvEnTitle;

  @NonNull
  public final TextView tvFramer;

  @NonNull
  public final TextView tvGiveLike;

  @NonNull
  public final TextView tvNoAbstract;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  /**
   * There are 27 positional arguments, and 25 of them come in same-typed runs of ImageView,
   * LinearLayout and TextView. A swap within a run would still compile but wire the wrong view, so
   * keep this order in step with the call in bind.
   */
  private GuideTitleBarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TikuFlowLayout flow, @NonNull ImageView ivChIcon, @NonNull ImageView ivCollection,
      @NonNull ImageView ivGiveLike, @NonNull LinearLayout linAbstract,
      @NonNull LinearLayout linChAbstract, @NonNull LinearLayout linClose,
      @NonNull LinearLayout linCollection, @NonNull LinearLayout linDepartments,
      @NonNull LinearLayout linGiveLike, @NonNull LinearLayout linLookGuide,
      @NonNull LinearLayout linOpen, @NonNull LinearLayout linShowAbstract,
      @NonNull LinearLayout linState, @NonNull TextView lookGuide, @NonNull TextView tvAbstract,
      @NonNull TextView tvBrowseNumber, @NonNull TextView tvChAbstract,
      @NonNull TextView tvCnTitle, @NonNull TextView tvCollectionNumber,
      @NonNull TextView tvEnTitle, @NonNull TextView tvFramer, @NonNull TextView tvGiveLike,
      @NonNull TextView tvNoAbstract, @NonNull TextView tvSource, @NonNull TextView tvTime) {
    // There are no checks here; non-null holds because bind rejects any missing view before
    // calling.
    this.rootView = rootView;
    this.flow = flow;
    this.ivChIcon = ivChIcon;
    this.ivCollection = ivCollection;
    this.ivGiveLike = ivGiveLike;
    this.linAbstract = linAbstract;
    this.linChAbstract = linChAbstract;
    this.linClose = linClose;
    this.linCollection = linCollection;
    this.linDepartments = linDepartments;
    this.linGiveLike = linGiveLike;
    this.linLookGuide = linLookGuide;
    this.linOpen = linOpen;
    this.linShowAbstract = linShowAbstract;
    this.linState = linState;
    this.lookGuide = lookGuide;
    this.tvAbstract = tvAbstract;
    this.tvBrowseNumber = tvBrowseNumber;
    this.tvChAbstract = tvChAbstract;
    this.tvCnTitle = tvCnTitle;
    this.tvCollectionNumber = tvCollectionNumber;
    this.tvEnTitle = tvEnTitle;
    this.tvFramer = tvFramer;
    this.tvGiveLike = tvGiveLike;
    this.tvNoAbstract = tvNoAbstract;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that bind received, narrowed to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static GuideTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container from which to build the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the view is not added during inflation; when a parent is given, the
    // inflater still uses it to generate the root's layout parameters.
    View root = inflater.inflate(R.layout.guide_title_bar_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTitleBarLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each miss breaks out of this block to the throw below; the String named missingId can reuse
    // the label's name because labels have their own namespace.
    missingId: {
      id = R.id.flow;
      // Only the root's descendants are searched, so the root's own id cannot match. If the root
      // is not a ViewGroup, every lookup returns null and the first id, flow, is the one reported.
      TikuFlowLayout flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.iv_ch_icon;
      ImageView ivChIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChIcon == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_give_like;
      ImageView ivGiveLike = ViewBindings.findChildViewById(rootView, id);
      if (ivGiveLike == null) {
        break missingId;
      }

      // The LinearLayout lookups start here. A view found under one of these ids but of another
      // class fails at the assignment instead of being reported as missing.
      id = R.id.lin_abstract;
      LinearLayout linAbstract = ViewBindings.findChildViewById(rootView, id);
      if (linAbstract == null) {
        break missingId;
      }

      id = R.id.lin_ch_abstract;
      LinearLayout linChAbstract = ViewBindings.findChildViewById(rootView, id);
      if (linChAbstract == null) {
        break missingId;
      }

      id = R.id.lin_close;
      LinearLayout linClose = ViewBindings.findChildViewById(rootView, id);
      if (linClose == null) {
        break missingId;
      }

      id = R.id.lin_collection;
      LinearLayout linCollection = ViewBindings.findChildViewById(rootView, id);
      if (linCollection == null) {
        break missingId;
      }

      id = R.id.lin_departments;
      LinearLayout linDepartments = ViewBindings.findChildViewById(rootView, id);
      if (linDepartments == null) {
        break missingId;
      }

      id = R.id.lin_give_like;
      LinearLayout linGiveLike = ViewBindings.findChildViewById(rootView, id);
      if (linGiveLike == null) {
        break missingId;
      }

      id = R.id.lin_look_guide;
      LinearLayout linLookGuide = ViewBindings.findChildViewById(rootView, id);
      if (linLookGuide == null) {
        break missingId;
      }

      id = R.id.lin_open;
      LinearLayout linOpen = ViewBindings.findChildViewById(rootView, id);
      if (linOpen == null) {
        break missingId;
      }

      id = R.id.lin_show_abstract;
      LinearLayout linShowAbstract = ViewBindings.findChildViewById(rootView, id);
      if (linShowAbstract == null) {
        break missingId;
      }

      id = R.id.lin_state;
      LinearLayout linState = ViewBindings.findChildViewById(rootView, id);
      if (linState == null) {
        break missingId;
      }

      id = R.id.look_guide;
      TextView lookGuide = ViewBindings.findChildViewById(rootView, id);
      if (lookGuide == null) {
        break missingId;
      }

      id = R.id.tv_abstract;
      TextView tvAbstract = ViewBindings.findChildViewById(rootView, id);
      if (tvAbstract == null) {
        break missingId;
      }

      id = R.id.tv_browse_number;
      TextView tvBrowseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseNumber == null) {
        break missingId;
      }

      id = R.id.tv_ch_abstract;
      TextView tvChAbstract = ViewBindings.findChildViewById(rootView, id);
      if (tvChAbstract == null) {
        break missingId;
      }

      id = R.id.tv_cn_title;
      TextView tvCnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCnTitle == null) {
        break missingId;
      }

      id = R.id.tv_collection_number;
      TextView tvCollectionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionNumber == null) {
        break missingId;
      }

      id = R.id.tv_en_title;
      TextView tvEnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnTitle == null) {
        break missingId;
      }

      id = R.id.tv_framer;
      TextView tvFramer = ViewBindings.findChildViewById(rootView, id);
      if (tvFramer == null) {
        break missingId;
      }

      id = R.id.tv_give_like;
      // tv_give_like is separate from iv_give_like and lin_give_like; all three must be present,
      // and each is checked on its own.
      TextView tvGiveLike = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveLike == null) {
        break missingId;
      }

      id = R.id.tv_no_abstract;
      TextView tvNoAbstract = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAbstract == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all 26 views were found; the RelativeLayout cast then fails with
      // ClassCastException for any other root type.
      return new GuideTitleBarLayoutBinding((RelativeLayout) rootView, flow, ivChIcon,
          ivCollection, ivGiveLike, linAbstract, linChAbstract, linClose, linCollection,
          linDepartments, linGiveLike, linLookGuide, linOpen, linShowAbstract, linState, lookGuide,
          tvAbstract, tvBrowseNumber, tvChAbstract, tvCnTitle, tvCollectionNumber, tvEnTitle,
          tvFramer, tvGiveLike, tvNoAbstract, tvSource, tvTime);
    }
    // Example: a layout missing both tv_source and tv_time reports tv_source, because id is
    // overwritten before each lookup and the break happens at the first null; getResourceName then
    // gives its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
