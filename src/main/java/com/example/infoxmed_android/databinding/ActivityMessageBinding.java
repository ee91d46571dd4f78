/*
 * Binds the views of the activity_message layout to typed fields. Both inflate methods load the
 * layout and pass its root to bind, which finds each required child by id and hands them to the
 * private constructor. Because every path ends in bind, a returned instance holds all ten views.
 * If any view is absent, bind throws and names the first missing id instead of returning a partial
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComments;

  @NonNull
  public final ImageView ivLikesFavorites;

  @NonNull
  public final ImageView ivNewAttention;

  @NonNull
  public final LinearLayout linComments;

  @NonNull
  public final LinearLayout linLikesFavorites;

  @NonNull
  public final LinearLayout linNewAttention;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCommentsCount;

  @NonNull
  public final TextView tvLikesFavoritesCount;

  @NonNull
  public final TextView tvNewAttentionCount;

  /**
   * Arguments are positional and come in same-typed groups of three, so swapping two of a kind
   * would still compile but wire the wrong view; bind passes them in field order.
   */
  private ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComments,
      @NonNull ImageView ivLikesFavorites, @NonNull ImageView ivNewAttention,
      @NonNull LinearLayout linComments, @NonNull LinearLayout linLikesFavorites,
      @NonNull LinearLayout linNewAttention, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvCommentsCount, @NonNull TextView tvLikesFavoritesCount,
      @NonNull TextView tvNewAttentionCount) {
    this.rootView = rootView;
    this.ivComments = ivComments;
    this.ivLikesFavorites = ivLikesFavorites;
    this.ivNewAttention = ivNewAttention;
    this.linComments = linComments;
    this.linLikesFavorites = linLikesFavorites;
    this.linNewAttention = linNewAttention;
    this.recyclerview = recyclerview;
    this.tvCommentsCount = tvCommentsCount;
    this.tvLikesFavoritesCount = tvLikesFavoritesCount;
    this.tvNewAttentionCount = tvNewAttentionCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater build the root's layout
    // parameters from that parent; the view is added below only when requested.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor and reaching the
    // throw below; the label and the later String can share a name because Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      id = R.id.iv_comments;
      // findChildViewById searches only rootView's descendants, and it returns null when the root
      // is not a ViewGroup.
      ImageView ivComments = ViewBindings.findChildViewById(rootView, id);
      if (ivComments == null) {
        break missingId;
      }

      id = R.id.iv_likes_favorites;
      ImageView ivLikesFavorites = ViewBindings.findChildViewById(rootView, id);
      if (ivLikesFavorites == null) {
        break missingId;
      }

      id = R.id.iv_new_attention;
      ImageView ivNewAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivNewAttention == null) {
        break missingId;
      }

      id = R.id.lin_comments;
      LinearLayout linComments = ViewBindings.findChildViewById(rootView, id);
      if (linComments == null) {
        break missingId;
      }

      id = R.id.lin_likes_favorites;
      LinearLayout linLikesFavorites = ViewBindings.findChildViewById(rootView, id);
      if (linLikesFavorites == null) {
        break missingId;
      }

      id = R.id.lin_new_attention;
      LinearLayout linNewAttention = ViewBindings.findChildViewById(rootView, id);
      if (linNewAttention == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_comments_count;
      TextView tvCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsCount == null) {
        break missingId;
      }

      id = R.id.tv_likes_favorites_count;
      TextView tvLikesFavoritesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesFavoritesCount == null) {
        break missingId;
      }

      id = R.id.tv_new_attention_count;
      TextView tvNewAttentionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAttentionCount == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException instead.
      return new ActivityMessageBinding((LinearLayout) rootView, ivComments, ivLikesFavorites,
          ivNewAttention, linComments, linLikesFavorites, linNewAttention, recyclerview,
          tvCommentsCount, tvLikesFavoritesCount, tvNewAttentionCount);
    }
    // Example: if iv_comments is found and iv_likes_favorites is missing, id still holds
    // R.id.iv_likes_favorites at the break, so the message names that entry in the package:id/name
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
