/*
 * Binds the emotion_pressure_chart layout, whose root is itself an EmotionPressureChartView, so no
 * child lookups are done. bind casts the given view and stores the same object as both the root
 * and emotionPressureChart.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.chart.EmotionPressureChartView;

public final class EmotionPressureChartBinding implements ViewBinding {
  @NonNull
  private final EmotionPressureChartView rootView;

  /**
   * Refers to the same object as rootView, because the chart is the layout root.
   */
  @NonNull
  public final EmotionPressureChartView emotionPressureChart;

  private EmotionPressureChartBinding(@NonNull EmotionPressureChartView rootView,
      @NonNull EmotionPressureChartView emotionPressureChart) {
    this.rootView = rootView;
    this.emotionPressureChart = emotionPressureChart;
  }

  @Override
  @NonNull
  public EmotionPressureChartView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionPressureChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionPressureChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emotion_pressure_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionPressureChartBinding bind(@NonNull View rootView) {
    // Explicit check despite the NonNull annotation, since the annotation alone does not stop a
    // null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an EmotionPressureChartView, for example a root
    // taken from another layout.
    EmotionPressureChartView emotionPressureChart = (EmotionPressureChartView) rootView;

    return new EmotionPressureChartBinding((EmotionPressureChartView) rootView,
        emotionPressureChart);
  }
}
