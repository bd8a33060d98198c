/*
 * Binds the heart_rate_chart_view_layout tree, whose root is a FrameLayout, to five final
 * references: a HeartRateLineChart, two plain Views, a FrameLayout and a RelativeLayout. inflate
 * creates the tree and passes it to bind. bind resolves the ids in a fixed order and either
 * returns the binding or throws for the first id it cannot find beneath the root.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.chart.HeartRateLineChart;

public final class HeartRateChartViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeartRateLineChart heartRateChartLayChartLayout;

  /**
   * Typed as plain View, so any view class under this id is accepted without a cast failure; the
   * same holds for the touch line field.
   */
  @NonNull
  public final View heartRateChartLayTouchCircle;

  @NonNull
  public final FrameLayout heartRateChartLayTouchLayout;

  @NonNull
  public final View heartRateChartLayTouchLine;

  @NonNull
  public final RelativeLayout heartRateChartLayTouchParentLayout;

  private HeartRateChartViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull HeartRateLineChart heartRateChartLayChartLayout,
      @NonNull View heartRateChartLayTouchCircle,
      @NonNull FrameLayout heartRateChartLayTouchLayout, @NonNull View heartRateChartLayTouchLine,
      @NonNull RelativeLayout heartRateChartLayTouchParentLayout) {
    this.rootView = rootView;
    this.heartRateChartLayChartLayout = heartRateChartLayChartLayout;
    this.heartRateChartLayTouchCircle = heartRateChartLayTouchCircle;
    this.heartRateChartLayTouchLayout = heartRateChartLayTouchLayout;
    this.heartRateChartLayTouchLine = heartRateChartLayTouchLine;
    this.heartRateChartLayTouchParentLayout = heartRateChartLayTouchParentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartRateChartViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartRateChartViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the addView below, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.heart_rate_chart_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartRateChartViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this block leaves id pointing at the view
    // that was not found, and that id is used for the error message.
    missingId: {
      id = R.id.heart_rate_chart_lay_chart_layout;
      // findChildViewById searches the root's descendants, not the root itself, so the root
      // FrameLayout cannot satisfy any of these ids.
      HeartRateLineChart heartRateChartLayChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (heartRateChartLayChartLayout == null) {
        break missingId;
      }

      id = R.id.heart_rate_chart_lay_touch_circle;
      View heartRateChartLayTouchCircle = ViewBindings.findChildViewById(rootView, id);
      if (heartRateChartLayTouchCircle == null) {
        break missingId;
      }

      id = R.id.heart_rate_chart_lay_touch_layout;
      FrameLayout heartRateChartLayTouchLayout = ViewBindings.findChildViewById(rootView, id);
      if (heartRateChartLayTouchLayout == null) {
        break missingId;
      }

      id = R.id.heart_rate_chart_lay_touch_line;
      View heartRateChartLayTouchLine = ViewBindings.findChildViewById(rootView, id);
      if (heartRateChartLayTouchLine == null) {
        break missingId;
      }

      id = R.id.heart_rate_chart_lay_touch_parent_layout;
      RelativeLayout heartRateChartLayTouchParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (heartRateChartLayTouchParentLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // bound tree's root is not a FrameLayout.
      return new HeartRateChartViewLayoutBinding((FrameLayout) rootView,
          heartRateChartLayChartLayout, heartRateChartLayTouchCircle, heartRateChartLayTouchLayout,
          heartRateChartLayTouchLine, heartRateChartLayTouchParentLayout);
    }
    // Turns the failing numeric id into its resource name, so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
