/*
 * Binds R.layout.pressure_week_chart, whose only view is its root, a PressureHistoryChartView.
 * inflate builds it and bind casts the root, so getRoot and pressureWeekMonthChart return the same
 * object.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.chart.PressureHistoryChartView;

public final class PressureWeekChartBinding implements ViewBinding {
  @NonNull
  private final PressureHistoryChartView rootView;

  @NonNull
  public final PressureHistoryChartView pressureWeekMonthChart;

  private PressureWeekChartBinding(@NonNull PressureHistoryChartView rootView,
      @NonNull PressureHistoryChartView pressureWeekMonthChart) {
    this.rootView = rootView;
    this.pressureWeekMonthChart = pressureWeekMonthChart;
  }

  @Override
  @NonNull
  public PressureHistoryChartView getRoot() {
    return rootView;
  }

  @NonNull
  public static PressureWeekChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PressureWeekChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, attaching happens after inflating, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pressure_week_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PressureWeekChartBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because @NonNull is not enforced at run time; a null root
    // fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the chart is the root itself; a root of another type throws
    // ClassCastException here.
    PressureHistoryChartView pressureWeekMonthChart = (PressureHistoryChartView) rootView;

    return new PressureWeekChartBinding((PressureHistoryChartView) rootView,
        pressureWeekMonthChart);
  }
}
