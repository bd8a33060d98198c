/*
 * Turns the pressure history chart layout into typed references. inflate builds the view tree from
 * R.layout.pressure_history_chart_view_layout and hands its root to bind. bind looks up five child
 * views by id and stores them, with the FrameLayout root, in final fields. Callers then reach the
 * bubble stick chart, the line, the touch DrawView and both touch containers through those fields.
 * A binding object exists only if every lookup succeeded; otherwise bind throws.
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
import com.telnevio.sinworing.app.sinwocomp.chart.DrawView;
import com.telnevio.sinworing.app.sinwocomp.chart.PressureBubbleStickChart;

public final class PressureHistoryChartViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PressureBubbleStickChart pressureHistoryChartLayChartLayout;

  @NonNull
  public final View pressureHistoryChartLayLine;

  @NonNull
  public final DrawView pressureHistoryChartLayTouchDraw;

  @NonNull
  public final FrameLayout pressureHistoryChartLayTouchLayout;

  @NonNull
  public final RelativeLayout pressureHistoryChartLayTouchParentLayout;

  /**
   * Private, so instances come only from bind, after every view has been found, and no field is
   * left null.
   */
  private PressureHistoryChartViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull PressureBubbleStickChart pressureHistoryChartLayChartLayout,
      @NonNull View pressureHistoryChartLayLine, @NonNull DrawView pressureHistoryChartLayTouchDraw,
      @NonNull FrameLayout pressureHistoryChartLayTouchLayout,
      @NonNull RelativeLayout pressureHistoryChartLayTouchParentLayout) {
    this.rootView = rootView;
    this.pressureHistoryChartLayChartLayout = pressureHistoryChartLayChartLayout;
    this.pressureHistoryChartLayLine = pressureHistoryChartLayLine;
    this.pressureHistoryChartLayTouchDraw = pressureHistoryChartLayTouchDraw;
    this.pressureHistoryChartLayTouchLayout = pressureHistoryChartLayTouchLayout;
    this.pressureHistoryChartLayTouchParentLayout = pressureHistoryChartLayTouchParentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PressureHistoryChartViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PressureHistoryChartViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent is used only to build layout params
    // for the root. Attaching is done by hand below, so attachToParent true needs a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.pressure_history_chart_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PressureHistoryChartViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves in it the id of the first view that
    // was not found. Lookups run in field order and stop at the first miss, so later views are not
    // searched.
    missingId: {
      id = R.id.pressure_history_chart_lay_chart_layout;
      PressureBubbleStickChart pressureHistoryChartLayChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (pressureHistoryChartLayChartLayout == null) {
        break missingId;
      }

      id = R.id.pressure_history_chart_lay_line;
      View pressureHistoryChartLayLine = ViewBindings.findChildViewById(rootView, id);
      if (pressureHistoryChartLayLine == null) {
        break missingId;
      }

      id = R.id.pressure_history_chart_lay_touch_draw;
      DrawView pressureHistoryChartLayTouchDraw = ViewBindings.findChildViewById(rootView, id);
      if (pressureHistoryChartLayTouchDraw == null) {
        break missingId;
      }

      id = R.id.pressure_history_chart_lay_touch_layout;
      FrameLayout pressureHistoryChartLayTouchLayout = ViewBindings.findChildViewById(rootView, id);
      if (pressureHistoryChartLayTouchLayout == null) {
        break missingId;
      }

      id = R.id.pressure_history_chart_lay_touch_parent_layout;
      RelativeLayout pressureHistoryChartLayTouchParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (pressureHistoryChartLayTouchParentLayout == null) {
        break missingId;
      }

      // The layout's top element must be a FrameLayout; any other root type fails this cast with a
      // ClassCastException.
      return new PressureHistoryChartViewLayoutBinding((FrameLayout) rootView,
          pressureHistoryChartLayChartLayout, pressureHistoryChartLayLine,
          pressureHistoryChartLayTouchDraw, pressureHistoryChartLayTouchLayout,
          pressureHistoryChartLayTouchParentLayout);
    }
    // Reached only through a break. getResourceName turns the int id into its resource name, so a
    // missing touch draw view gives a message naming pressure_history_chart_lay_touch_draw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
