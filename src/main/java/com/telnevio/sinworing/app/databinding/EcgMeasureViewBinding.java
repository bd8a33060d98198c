/*
 * Gives typed access to the ecg_measure_view layout, whose root is a LinearLayout holding a touch
 * chart, a rounded container and a zoom-out image. inflate builds the tree from that layout and
 * hands the root to bind. bind finds the three children by id and builds the object only when all
 * of them exist; otherwise it throws an exception naming the id that failed.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.chart.EcgChartWithTouch;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

public final class EcgMeasureViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EcgChartWithTouch ecgChart;

  @NonNull
  public final RoundLinearLayout ecgChartPart;

  @NonNull
  public final ImageView ecgChartZoomOut;

  private EcgMeasureViewBinding(@NonNull LinearLayout rootView,
      @NonNull EcgChartWithTouch ecgChart, @NonNull RoundLinearLayout ecgChartPart,
      @NonNull ImageView ecgChartZoomOut) {
    this.rootView = rootView;
    this.ecgChart = ecgChart;
    this.ecgChartPart = ecgChartPart;
    this.ecgChartZoomOut = ecgChartZoomOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcgMeasureViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment, and the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcgMeasureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent; attaching
    // then happens separately below.
    View root = inflater.inflate(R.layout.ecg_measure_view, parent, false);
    // A true flag with a null parent fails on addView, so callers attaching must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcgMeasureViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Children are checked in this order. If only ecg_chart_zoom_out is absent, id equals
      // R.id.ecg_chart_zoom_out at the break, and that name appears in the exception.
      id = R.id.ecg_chart;
      EcgChartWithTouch ecgChart = ViewBindings.findChildViewById(rootView, id);
      if (ecgChart == null) {
        break missingId;
      }

      id = R.id.ecg_chart_part;
      RoundLinearLayout ecgChartPart = ViewBindings.findChildViewById(rootView, id);
      if (ecgChartPart == null) {
        break missingId;
      }

      id = R.id.ecg_chart_zoom_out;
      ImageView ecgChartZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (ecgChartZoomOut == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws.
      return new EcgMeasureViewBinding((LinearLayout) rootView, ecgChart, ecgChartPart,
          ecgChartZoomOut);
    }
    // Only a break reaches this point; id identifies the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
