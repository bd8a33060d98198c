/*
 * Binds the pressure_day_chart layout, whose root view is itself a PressureChartView. bind
 * therefore does no child lookups, and the root and the pressureDayChart field refer to the same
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
import com.telnevio.sinworing.app.sinwocomp.chart.PressureChartView;

public final class PressureDayChartBinding implements ViewBinding {
  @NonNull
  private final PressureChartView rootView;

  @NonNull
  public final PressureChartView pressureDayChart;

  private PressureDayChartBinding(@NonNull PressureChartView rootView,
      @NonNull PressureChartView pressureDayChart) {
    this.rootView = rootView;
    this.pressureDayChart = pressureDayChart;
  }

  @Override
  @NonNull
  public PressureChartView getRoot() {
    return rootView;
  }

  @NonNull
  public static PressureDayChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PressureDayChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pressure_day_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PressureDayChartBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check turns a null
    // argument into a NullPointerException naming rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than PressureChartView throws ClassCastException here.
    PressureChartView pressureDayChart = (PressureChartView) rootView;

    return new PressureDayChartBinding((PressureChartView) rootView, pressureDayChart);
  }
}
