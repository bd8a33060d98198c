/*
 * Wraps a layout whose root view is itself the HeartRateChartView, so no child lookup is needed
 * and both rootView and hrDayChart refer to that same object.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.chart.HeartRateChartView;

public final class HeartRateDayChartBinding implements ViewBinding {
  @NonNull
  private final HeartRateChartView rootView;

  @NonNull
  public final HeartRateChartView hrDayChart;

  private HeartRateDayChartBinding(@NonNull HeartRateChartView rootView,
      @NonNull HeartRateChartView hrDayChart) {
    this.rootView = rootView;
    this.hrDayChart = hrDayChart;
  }

  @Override
  @NonNull
  public HeartRateChartView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartRateDayChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartRateDayChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.heart_rate_day_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartRateDayChartBinding bind(@NonNull View rootView) {
    // This check is explicit because the NonNull annotation is not enforced at runtime; a null
    // argument fails here with the message rootView instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a HeartRateChartView, for example when
    // bind is handed the root of a different layout.
    HeartRateChartView hrDayChart = (HeartRateChartView) rootView;

    return new HeartRateDayChartBinding((HeartRateChartView) rootView, hrDayChart);
  }
}
