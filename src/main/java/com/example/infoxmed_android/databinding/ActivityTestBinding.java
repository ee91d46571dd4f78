/*
 * Binds the activity_test layout, a LinearLayout root whose descendants include a button, a text
 * view and two custom view types, to typed fields. bind resolves four children by id, takes
 * drawerLayout from the root itself and then builds the binding through the private constructor.
 * inflate only loads the layout and delegates to bind.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.test.TestLinearLayout;
import com.example.infoxmed_android.weight.edittext.EditTextField;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * This is the same object as rootView and getRoot(), not a separate child view.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final EditTextField etContext;

  @NonNull
  public final TestLinearLayout testLinearLayout;

  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this, and it passes the same root as both rootView and drawerLayout.
   */
  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull LinearLayout drawerLayout, @NonNull EditTextField etContext,
      @NonNull TestLinearLayout testLinearLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.drawerLayout = drawerLayout;
    this.etContext = etContext;
    this.testLinearLayout = testLinearLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is not looked up because findChildViewById searches only descendants. The cast
      // sits in the middle of the sequence, so a non-LinearLayout root that contains a button
      // throws ClassCastException before et_context is checked.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.et_context;
      EditTextField etContext = ViewBindings.findChildViewById(rootView, id);
      if (etContext == null) {
        break missingId;
      }

      id = R.id.testLinearLayout;
      TestLinearLayout testLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (testLinearLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ActivityTestBinding((LinearLayout) rootView, button, drawerLayout, etContext,
          testLinearLayout, textView);
    }
    // id names the first of button, et_context, testLinearLayout and textView that was not found;
    // drawerLayout is never the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
