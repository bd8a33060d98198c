/*
 * Wraps the temperature_day_chart layout, whose root is itself a TemperatureChartView, so no child
 * lookup is needed. Both rootView and tempDayChart end up referring to that one chart object.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.chart.TemperatureChartView;

public final class TemperatureDayChartBinding implements ViewBinding {
  /**
   * Same object as tempDayChart; getRoot and the public field are two names for one view.
   */
  @NonNull
  private final TemperatureChartView rootView;

  @NonNull
  public final TemperatureChartView tempDayChart;

  private TemperatureDayChartBinding(@NonNull TemperatureChartView rootView,
      @NonNull TemperatureChartView tempDayChart) {
    this.rootView = rootView;
    this.tempDayChart = tempDayChart;
  }

  @Override
  @NonNull
  public TemperatureChartView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemperatureDayChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemperatureDayChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.temperature_day_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemperatureDayChartBinding bind(@NonNull View rootView) {
    // Explicit check gives the message "rootView" when null is passed despite the @NonNull
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root directly throws ClassCastException if a view of any other type is passed
    // in.
    TemperatureChartView tempDayChart = (TemperatureChartView) rootView;

    return new TemperatureDayChartBinding((TemperatureChartView) rootView, tempDayChart);
  }
}
