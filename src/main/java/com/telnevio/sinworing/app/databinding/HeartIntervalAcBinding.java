/*
 * Binds the heart_interval_ac layout, a LinearLayout root with two text views, a SwitchButtonView
 * stored as openState and a ShapeRecyclerView stored as selectInterval. inflate creates the tree
 * from the layout, and bind resolves the four children in declaration order before constructing
 * the binding. Callers then reach each view through the public final fields and the root through
 * getRoot.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.SwitchButtonView;
import com.brinobex.product.view.shape.ShapeRecyclerView;
import com.telnevio.sinworing.app.R;

public final class HeartIntervalAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoTestText;

  @NonNull
  public final TextView heartIntervalHint;

  @NonNull
  public final SwitchButtonView openState;

  @NonNull
  public final ShapeRecyclerView selectInterval;

  private HeartIntervalAcBinding(@NonNull LinearLayout rootView, @NonNull TextView autoTestText,
      @NonNull TextView heartIntervalHint, @NonNull SwitchButtonView openState,
      @NonNull ShapeRecyclerView selectInterval) {
    this.rootView = rootView;
    this.autoTestText = autoTestText;
    this.heartIntervalHint = heartIntervalHint;
    this.openState = openState;
    this.selectInterval = selectInterval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartIntervalAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params declared on the root are not applied; use the three-argument
    // form with a parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartIntervalAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.heart_interval_ac, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartIntervalAcBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.auto_test_text;
      TextView autoTestText = ViewBindings.findChildViewById(rootView, id);
      if (autoTestText == null) {
        break missingId;
      }

      id = R.id.heart_interval_hint;
      TextView heartIntervalHint = ViewBindings.findChildViewById(rootView, id);
      if (heartIntervalHint == null) {
        break missingId;
      }

      // Unlike the snake_case IDs around it, this ID is openState. The layout must declare exactly
      // that name for the lookup to succeed.
      id = R.id.openState;
      SwitchButtonView openState = ViewBindings.findChildViewById(rootView, id);
      if (openState == null) {
        break missingId;
      }

      id = R.id.select_interval;
      ShapeRecyclerView selectInterval = ViewBindings.findChildViewById(rootView, id);
      if (selectInterval == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout root type and runs only after all four views are
      // found.
      return new HeartIntervalAcBinding((LinearLayout) rootView, autoTestText, heartIntervalHint,
          openState, selectInterval);
    }
    // For a missing select_interval, for example, the message ends in id/select_interval, because
    // getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
