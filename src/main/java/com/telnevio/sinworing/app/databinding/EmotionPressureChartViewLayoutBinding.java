/*
 * Binds the emotion_pressure_chart_view_layout layout, a FrameLayout holding a bubble stick chart
 * and touch views. The touch views are a parent RelativeLayout, an inner FrameLayout, a circle
 * view and a line view. inflate creates the tree, and bind looks up the five ids in order,
 * throwing on the first one absent. The root FrameLayout and the inner pressureChartLayTouchLayout
 * are separate views of the same class.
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
import com.telnevio.sinworing.app.sinwocomp.chart.EmotionPressureBubbleStickChart;

public final class EmotionPressureChartViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmotionPressureBubbleStickChart pressureChartLayChartLayout;

  /**
   * Typed as plain View, so the lookup accepts any view class at this id without a cast failure.
   */
  @NonNull
  public final View pressureChartLayTouchCircle;

  @NonNull
  public final FrameLayout pressureChartLayTouchLayout;

  /**
   * Also plain View, so only its absence, never its class, can stop bind here.
   */
  @NonNull
  public final View pressureChartLayTouchLine;

  /**
   * Found by its own id like the others; bind does not check how the touch views nest inside it.
   */
  @NonNull
  public final RelativeLayout pressureChartLayTouchParentLayout;

  private EmotionPressureChartViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull EmotionPressureBubbleStickChart pressureChartLayChartLayout,
      @NonNull View pressureChartLayTouchCircle,
      @NonNull FrameLayout pressureChartLayTouchLayout, @NonNull View pressureChartLayTouchLine,
      @NonNull RelativeLayout pressureChartLayTouchParentLayout) {
    this.rootView = rootView;
    this.pressureChartLayChartLayout = pressureChartLayChartLayout;
    this.pressureChartLayTouchCircle = pressureChartLayTouchCircle;
    this.pressureChartLayTouchLayout = pressureChartLayTouchLayout;
    this.pressureChartLayTouchLine = pressureChartLayTouchLine;
    this.pressureChartLayTouchParentLayout = pressureChartLayTouchParentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionPressureChartViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionPressureChartViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emotion_pressure_chart_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionPressureChartViewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookup order follows field order. With every id present except
    // pressure_chart_lay_touch_line, four lookups succeed and the fifth breaks out with id set to
    // the line's id.
    missingId: {
      id = R.id.pressure_chart_lay_chart_layout;
      // The chart field has a specific class, so a different view class at this id fails on
      // assignment with ClassCastException before the null check is reached.
      EmotionPressureBubbleStickChart pressureChartLayChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (pressureChartLayChartLayout == null) {
        break missingId;
      }

      id = R.id.pressure_chart_lay_touch_circle;
      View pressureChartLayTouchCircle = ViewBindings.findChildViewById(rootView, id);
      if (pressureChartLayTouchCircle == null) {
        break missingId;
      }

      id = R.id.pressure_chart_lay_touch_layout;
      FrameLayout pressureChartLayTouchLayout = ViewBindings.findChildViewById(rootView, id);
      if (pressureChartLayTouchLayout == null) {
        break missingId;
      }

      id = R.id.pressure_chart_lay_touch_line;
      View pressureChartLayTouchLine = ViewBindings.findChildViewById(rootView, id);
      if (pressureChartLayTouchLine == null) {
        break missingId;
      }

      id = R.id.pressure_chart_lay_touch_parent_layout;
      RelativeLayout pressureChartLayTouchParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (pressureChartLayTouchParentLayout == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout, and that root is what getRoot returns.
      return new EmotionPressureChartViewLayoutBinding((FrameLayout) rootView,
          pressureChartLayChartLayout, pressureChartLayTouchCircle, pressureChartLayTouchLayout,
          pressureChartLayTouchLine, pressureChartLayTouchParentLayout);
    }
    // The name is read from the root view's resources, so the message shows the package:id/entry
    // name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
