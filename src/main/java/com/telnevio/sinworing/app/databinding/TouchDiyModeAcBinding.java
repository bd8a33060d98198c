/*
 * Wraps the touch_diy_mode_ac layout in typed fields for its ConstraintLayout root, two TextViews
 * and a RecyclerView. Both inflate overloads end in bind, which can also be called on a view
 * inflated elsewhere. bind looks up each required child by id and builds the holder only when all
 * three are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class TouchDiyModeAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView touchDiyModeContext;

  @NonNull
  public final TextView touchDiyTitle;

  @NonNull
  public final RecyclerView touchRv;

  /**
   * Private, so every instance comes from bind after all three children have been checked
   * non-null.
   */
  private TouchDiyModeAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView touchDiyModeContext, @NonNull TextView touchDiyTitle,
      @NonNull RecyclerView touchRv) {
    this.rootView = rootView;
    this.touchDiyModeContext = touchDiyModeContext;
    this.touchDiyTitle = touchDiyTitle;
    this.touchRv = touchRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TouchDiyModeAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouchDiyModeAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attaching is
    // left to the next step; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.touch_diy_mode_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouchDiyModeAcBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping the return and falling through to the
    // exception below, so lookups stop at the first missing view.
    missingId: {
      id = R.id.touch_diy_mode_context;
      TextView touchDiyModeContext = ViewBindings.findChildViewById(rootView, id);
      if (touchDiyModeContext == null) {
        break missingId;
      }

      id = R.id.touch_diy_title;
      TextView touchDiyTitle = ViewBindings.findChildViewById(rootView, id);
      if (touchDiyTitle == null) {
        break missingId;
      }

      id = R.id.touch_rv;
      RecyclerView touchRv = ViewBindings.findChildViewById(rootView, id);
      if (touchRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new TouchDiyModeAcBinding((ConstraintLayout) rootView, touchDiyModeContext,
          touchDiyTitle, touchRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
