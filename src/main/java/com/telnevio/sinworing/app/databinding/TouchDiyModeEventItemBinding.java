/*
 * Wraps the touch_diy_mode_event_item layout in typed fields for its ConstraintLayout root, a
 * TextView and an ImageView. Inflation goes through inflate into bind, which checks both children
 * by id in order and either builds the holder or throws a NullPointerException naming the first id
 * not found.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class TouchDiyModeEventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tdmeiContext;

  @NonNull
  public final ImageView tdmeiSelect;

  /**
   * Reached only from bind, so both child fields are non-null once set.
   */
  private TouchDiyModeEventItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tdmeiContext, @NonNull ImageView tdmeiSelect) {
    this.rootView = rootView;
    this.tdmeiContext = tdmeiContext;
    this.tdmeiSelect = tdmeiSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TouchDiyModeEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouchDiyModeEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from the parent; the
    // addView below attaches only on request, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.touch_diy_mode_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouchDiyModeEventItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A null from either lookup breaks to the throw; if tdmei_context is missing, tdmei_select is
    // never looked up.
    missingId: {
      id = R.id.tdmei_context;
      TextView tdmeiContext = ViewBindings.findChildViewById(rootView, id);
      if (tdmeiContext == null) {
        break missingId;
      }

      id = R.id.tdmei_select;
      ImageView tdmeiSelect = ViewBindings.findChildViewById(rootView, id);
      if (tdmeiSelect == null) {
        break missingId;
      }

      return new TouchDiyModeEventItemBinding((ConstraintLayout) rootView, tdmeiContext, tdmeiSelect);
    }
    // Turns the numeric id that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
