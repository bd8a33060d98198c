/*
 * Binds the blood_oxygen_day_chart layout, whose root view is itself a BloodOxygenChartView2, so
 * there are no children to search for. bind only checks for null and casts. The root field and
 * boDayChart end up referring to one and the same view object.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.chart.BloodOxygenChartView2;

public final class BloodOxygenDayChartBinding implements ViewBinding {
  @NonNull
  private final BloodOxygenChartView2 rootView;

  @NonNull
  public final BloodOxygenChartView2 boDayChart;

  private BloodOxygenDayChartBinding(@NonNull BloodOxygenChartView2 rootView,
      @NonNull BloodOxygenChartView2 boDayChart) {
    this.rootView = rootView;
    this.boDayChart = boDayChart;
  }

  @Override
  @NonNull
  public BloodOxygenChartView2 getRoot() {
    return rootView;
  }

  @NonNull
  public static BloodOxygenDayChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodOxygenDayChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blood_oxygen_day_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodOxygenDayChartBinding bind(@NonNull View rootView) {
    // Fails at once with a message naming the argument instead of leaving the cast below to deal
    // with null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is another view type; the constructor call repeats the
    // cast, so both fields receive this same instance.
    BloodOxygenChartView2 boDayChart = (BloodOxygenChartView2) rootView;

    return new BloodOxygenDayChartBinding((BloodOxygenChartView2) rootView, boDayChart);
  }
}
