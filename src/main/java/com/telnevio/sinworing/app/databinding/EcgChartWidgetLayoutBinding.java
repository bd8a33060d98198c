/*
 * Wraps the ecg_chart_widget_layout layout, whose root view is itself the ECGRealTimeChart, so
 * rootView and ecgChart always refer to the same object. bind does no child lookups and only
 * checks and casts the root.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.ecg.ECGRealTimeChart;

public final class EcgChartWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final ECGRealTimeChart rootView;

  @NonNull
  public final ECGRealTimeChart ecgChart;

  private EcgChartWidgetLayoutBinding(@NonNull ECGRealTimeChart rootView,
      @NonNull ECGRealTimeChart ecgChart) {
    this.rootView = rootView;
    this.ecgChart = ecgChart;
  }

  @Override
  @NonNull
  public ECGRealTimeChart getRoot() {
    return rootView;
  }

  @NonNull
  public static EcgChartWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcgChartWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ecg_chart_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcgChartWidgetLayoutBinding bind(@NonNull View rootView) {
    // Without this guard the casts below would accept null, and the binding would hold null views.
    // A null root therefore fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type.
    ECGRealTimeChart ecgChart = (ECGRealTimeChart) rootView;

    return new EcgChartWidgetLayoutBinding((ECGRealTimeChart) rootView, ecgChart);
  }
}
