/*
 * Holds typed references to the five required views of the blood_oxygen_chart_view_layout layout,
 * whose root is a FrameLayout. Both inflate overloads build the tree and pass its root to bind,
 * the only place a binding is made. bind looks up the children one by one below the root in a
 * fixed order: the line chart, the draw view, the touch frame, the touch line and the touch parent
 * layout. The first one that is absent aborts with a NullPointerException naming its resource. The
 * private constructor just stores the found views in final fields.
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
import com.telnevio.sinworing.app.sinwocomp.chart.BloodOxygenLineChart;
import com.telnevio.sinworing.app.sinwocomp.chart.DrawView;

public final class BloodOxygenChartViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A chart type from the app's own chart package; bind fails with ClassCastException if the view
   * with this ID has another type.
   */
  @NonNull
  public final BloodOxygenLineChart bloodOxygenChartLayChartLayout;

  @NonNull
  public final DrawView bloodOxygenChartLayTouchDraw;

  @NonNull
  public final FrameLayout bloodOxygenChartLayTouchLayout;

  /**
   * Declared as plain View, so a view of any type with this ID satisfies bind.
   */
  @NonNull
  public final View bloodOxygenChartLayTouchLine;

  @NonNull
  public final RelativeLayout bloodOxygenChartLayTouchParentLayout;

  private BloodOxygenChartViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull BloodOxygenLineChart bloodOxygenChartLayChartLayout,
      @NonNull DrawView bloodOxygenChartLayTouchDraw,
      @NonNull FrameLayout bloodOxygenChartLayTouchLayout,
      @NonNull View bloodOxygenChartLayTouchLine,
      @NonNull RelativeLayout bloodOxygenChartLayTouchParentLayout) {
    this.rootView = rootView;
    this.bloodOxygenChartLayChartLayout = bloodOxygenChartLayChartLayout;
    this.bloodOxygenChartLayTouchDraw = bloodOxygenChartLayTouchDraw;
    this.bloodOxygenChartLayTouchLayout = bloodOxygenChartLayTouchLayout;
    this.bloodOxygenChartLayTouchLine = bloodOxygenChartLayTouchLine;
    this.bloodOxygenChartLayTouchParentLayout = bloodOxygenChartLayTouchParentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BloodOxygenChartViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodOxygenChartViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build fitting layout parameters. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.blood_oxygen_chart_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodOxygenChartViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found; the remaining lookups are skipped.
    missingId: {
      id = R.id.blood_oxygen_chart_lay_chart_layout;
      BloodOxygenLineChart bloodOxygenChartLayChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (bloodOxygenChartLayChartLayout == null) {
        break missingId;
      }

      id = R.id.blood_oxygen_chart_lay_touch_draw;
      DrawView bloodOxygenChartLayTouchDraw = ViewBindings.findChildViewById(rootView, id);
      if (bloodOxygenChartLayTouchDraw == null) {
        break missingId;
      }

      id = R.id.blood_oxygen_chart_lay_touch_layout;
      FrameLayout bloodOxygenChartLayTouchLayout = ViewBindings.findChildViewById(rootView, id);
      if (bloodOxygenChartLayTouchLayout == null) {
        break missingId;
      }

      id = R.id.blood_oxygen_chart_lay_touch_line;
      View bloodOxygenChartLayTouchLine = ViewBindings.findChildViewById(rootView, id);
      if (bloodOxygenChartLayTouchLine == null) {
        break missingId;
      }

      id = R.id.blood_oxygen_chart_lay_touch_parent_layout;
      RelativeLayout bloodOxygenChartLayTouchParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bloodOxygenChartLayTouchParentLayout == null) {
        break missingId;
      }

      // Only reached when all five views exist; the cast needs the layout root to be a
      // FrameLayout.
      return new BloodOxygenChartViewLayoutBinding((FrameLayout) rootView,
          bloodOxygenChartLayChartLayout, bloodOxygenChartLayTouchDraw,
          bloodOxygenChartLayTouchLayout, bloodOxygenChartLayTouchLine,
          bloodOxygenChartLayTouchParentLayout);
    }
    // The numeric ID is turned back into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
