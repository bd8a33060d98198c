/*
 * Binds the pressure_chart_view_layout layout, whose root is a FrameLayout, to typed fields: a
 * PressureBubbleStickChart, two plain Views, a FrameLayout and a RelativeLayout. inflate builds
 * the view tree and hands it to bind. bind resolves the five children in field order, and the
 * private constructor only stores them, so the fields can't be set any other way. A layout that
 * lacks any of the five ids fails in bind rather than later, when a field is first used.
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
import com.telnevio.sinworing.app.sinwocomp.chart.PressureBubbleStickChart;

public final class PressureChartViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PressureBubbleStickChart pressureChartLayChartLayout;

  @NonNull
  public final View pressureChartLayTouchCircle;

  @NonNull
  public final FrameLayout pressureChartLayTouchLayout;

  @NonNull
  public final View pressureChartLayTouchLine;

  @NonNull
  public final RelativeLayout pressureChartLayTouchParentLayout;

  private PressureChartViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull PressureBubbleStickChart pressureChartLayChartLayout,
      @NonNull View pressureChartLayTouchCircle,
      @NonNull FrameLayout pressureChartLayTouchLayout,
      @NonNull View pressureChartLayTouchLine,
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
  public static PressureChartViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PressureChartViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so attaching happens at most once, in the step below. With
    // a null parent the root gets no parent-derived layout params.
    View root = inflater.inflate(R.layout.pressure_chart_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PressureChartViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id being
    // searched, so the code after the block reports exactly the first missing view. For example,
    // if the chart and the circle are found but the touch layout is not, the message names
    // pressure_chart_lay_touch_layout, and the last two ids are never looked up.
    missingId: {
      id = R.id.pressure_chart_lay_chart_layout;
      PressureBubbleStickChart pressureChartLayChartLayout = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here, even after all five children were found.
      return new PressureChartViewLayoutBinding((FrameLayout) rootView,
          pressureChartLayChartLayout, pressureChartLayTouchCircle, pressureChartLayTouchLayout,
          pressureChartLayTouchLine, pressureChartLayTouchParentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
