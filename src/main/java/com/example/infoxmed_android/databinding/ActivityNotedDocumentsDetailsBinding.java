/*
 * Binds the activity_noted_documents_details layout, whose root is a RelativeLayout, to six typed
 * fields, including a WebView and two view types from outside the platform. inflate loads the
 * layout and delegates to bind, which resolves each id in field order and throws on the first one
 * it cannot find, so a returned binding never holds a null view.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.TodayNewsCardView;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityNotedDocumentsDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TodayNewsCardView todayNewsCardView;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this. ivBack and ivShare are both ImageView, and rlTitleBar shares the
   * RelativeLayout type with rootView, so a swap within either pair would still compile.
   */
  private ActivityNotedDocumentsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTabLayout commonTabLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull RelativeLayout rlTitleBar,
      @NonNull TodayNewsCardView todayNewsCardView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.commonTabLayout = commonTabLayout;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.rlTitleBar = rlTitleBar;
    this.todayNewsCardView = todayNewsCardView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotedDocumentsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotedDocumentsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters for the root; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_noted_documents_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotedDocumentsDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in declaration order, so when several views are absent the exception names the
    // earliest one, for example commonTabLayout before webView.
    missingId: {
      id = R.id.commonTabLayout;
      CommonTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      // rl_title_bar must be a descendant of the root; the root's own id would not satisfy this
      // lookup.
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.todayNewsCardView;
      TodayNewsCardView todayNewsCardView = ViewBindings.findChildViewById(rootView, id);
      if (todayNewsCardView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivityNotedDocumentsDetailsBinding((RelativeLayout) rootView, commonTabLayout,
          ivBack, ivShare, rlTitleBar, todayNewsCardView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
