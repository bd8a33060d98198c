/*
 * Binds the temperature_week_chart layout, whose root view is itself the
 * HeartRateHistoryChartView. bind therefore does no child lookup, and the root and
 * tempWeekMonthChart both refer to the same object.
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

public final class TemperatureWeekChartBinding implements ViewBinding {
  @NonNull
  private final HeartRateHistoryChartView rootView;

  /**
   * Same instance as rootView, so changes made through either reference act on one chart view.
   */
  @NonNull
  public final HeartRateHistoryChartView tempWeekMonthChart;

  private TemperatureWeekChartBinding(@NonNull HeartRateHistoryChartView rootView,
      @NonNull HeartRateHistoryChartView tempWeekMonthChart) {
    this.rootView = rootView;
    this.tempWeekMonthChart = tempWeekMonthChart;
  }

  @Override
  @NonNull
  public HeartRateHistoryChartView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemperatureWeekChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemperatureWeekChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.temperature_week_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The explicit null check throws NullPointerException with the message rootView before the cast
   * is reached. A non-null root of any other type fails the cast with ClassCastException.
   */
  @NonNull
  public static TemperatureWeekChartBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    HeartRateHistoryChartView tempWeekMonthChart = (HeartRateHistoryChartView) rootView;

    return new TemperatureWeekChartBinding((HeartRateHistoryChartView) rootView,
        tempWeekMonthChart);
  }
}
