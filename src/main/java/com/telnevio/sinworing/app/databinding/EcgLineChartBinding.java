/*
 * Wraps the ecg_line_chart layout, a FrameLayout root holding one MPAndroidChart LineChart.
 * inflate inflates the layout and hands its root to bind. bind throws rather than returning when
 * the chart id is absent, so a returned binding always holds the chart.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.telnevio.sinworing.app.R;

public final class EcgLineChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LineChart ecgMpLineChart;

  private EcgLineChartBinding(@NonNull FrameLayout rootView, @NonNull LineChart ecgMpLineChart) {
    this.rootView = rootView;
    this.ecgMpLineChart = ecgMpLineChart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcgLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcgLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching, when requested,
    // happens on the next lines instead.
    View root = inflater.inflate(R.layout.ecg_line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcgLineChartBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ecg_mp_line_chart;
      LineChart ecgMpLineChart = ViewBindings.findChildViewById(rootView, id);
      if (ecgMpLineChart == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds; a root passed to bind that is not a
      // FrameLayout fails here with ClassCastException.
      return new EcgLineChartBinding((FrameLayout) rootView, ecgMpLineChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
