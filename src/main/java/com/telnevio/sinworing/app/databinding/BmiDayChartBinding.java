/*
 * Wraps a layout whose root is itself a BmiChartView, giving that chart a typed field. The inflate
 * overloads hand the new root to bind. Bind rejects null with a NullPointerException and otherwise
 * casts the root. The result is stored as both the root and the bmiChart field.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.chart.BmiChartView;

public final class BmiDayChartBinding implements ViewBinding {
  @NonNull
  private final BmiChartView rootView;

  @NonNull
  public final BmiChartView bmiChart;

  /**
   * Both arguments are the same object when built through bind.
   */
  private BmiDayChartBinding(@NonNull BmiChartView rootView, @NonNull BmiChartView bmiChart) {
    this.rootView = rootView;
    this.bmiChart = bmiChart;
  }

  @Override
  @NonNull
  public BmiChartView getRoot() {
    return rootView;
  }

  @NonNull
  public static BmiDayChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmiDayChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bmi_day_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmiDayChartBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class causes a ClassCastException here, so no binding is returned for a
    // mismatched layout.
    BmiChartView bmiChart = (BmiChartView) rootView;

    return new BmiDayChartBinding((BmiChartView) rootView, bmiChart);
  }
}
