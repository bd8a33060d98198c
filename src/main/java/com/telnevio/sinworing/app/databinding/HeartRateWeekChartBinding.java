/*
 * Binds the heart_rate_week_chart layout, whose only view is a HeartRateHistoryChartView that
 * serves as both the root and hrWeekMonthChart. bind does no id search at all; it only casts the
 * view it is given.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.chart.HeartRateHistoryChartView;

public final class HeartRateWeekChartBinding implements ViewBinding {
  @NonNull
  private final HeartRateHistoryChartView rootView;

  /**
   * The same object as rootView, exposed under the chart's own name so callers need not go through
   * getRoot.
   */
  @NonNull
  public final HeartRateHistoryChartView hrWeekMonthChart;

  private HeartRateWeekChartBinding(@NonNull HeartRateHistoryChartView rootView,
      @NonNull HeartRateHistoryChartView hrWeekMonthChart) {
    this.rootView = rootView;
    this.hrWeekMonthChart = hrWeekMonthChart;
  }

  @Override
  @NonNull
  public HeartRateHistoryChartView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartRateWeekChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartRateWeekChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.heart_rate_week_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartRateWeekChartBinding bind(@NonNull View rootView) {
    // The explicit check raises a NullPointerException naming the parameter. A non-null view of
    // another class fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    HeartRateHistoryChartView hrWeekMonthChart = (HeartRateHistoryChartView) rootView;

    return new HeartRateWeekChartBinding((HeartRateHistoryChartView) rootView, hrWeekMonthChart);
  }
}
