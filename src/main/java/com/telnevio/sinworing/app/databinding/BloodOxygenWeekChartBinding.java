/*
 * Wraps a layout whose only view is its root, a HeartRateHistoryChartView, so callers reach the
 * chart through a typed field instead of a lookup. Both inflate overloads end in bind, which
 * null-checks the root and casts it, so getRoot and the public field return the same object.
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

public final class BloodOxygenWeekChartBinding implements ViewBinding {
  @NonNull
  private final HeartRateHistoryChartView rootView;

  /**
   * Holds the same instance as rootView, because bind passes the one root view for both
   * constructor arguments.
   */
  @NonNull
  public final HeartRateHistoryChartView boWeekMonthChart;

  private BloodOxygenWeekChartBinding(@NonNull HeartRateHistoryChartView rootView,
      @NonNull HeartRateHistoryChartView boWeekMonthChart) {
    this.rootView = rootView;
    this.boWeekMonthChart = boWeekMonthChart;
  }

  @Override
  @NonNull
  public HeartRateHistoryChartView getRoot() {
    return rootView;
  }

  @NonNull
  public static BloodOxygenWeekChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodOxygenWeekChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, with attach forced off; addView below
    // attaches on request, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.blood_oxygen_week_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodOxygenWeekChartBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view passed in is not a HeartRateHistoryChartView, before
    // any binding is created.
    HeartRateHistoryChartView boWeekMonthChart = (HeartRateHistoryChartView) rootView;

    return new BloodOxygenWeekChartBinding((HeartRateHistoryChartView) rootView, boWeekMonthChart);
  }
}
