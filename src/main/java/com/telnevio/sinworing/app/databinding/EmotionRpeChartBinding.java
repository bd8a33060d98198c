/*
 * Wraps a layout whose root is itself an EmotionRpeChartView. inflate builds it and bind casts the
 * root, so there is no child lookup.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.chart.EmotionRpeChartView;

public final class EmotionRpeChartBinding implements ViewBinding {
 private final EmotionRpeChartView rootView;

 public final EmotionRpeChartView emotionRpeChart;

 private EmotionRpeChartBinding(EmotionRpeChartView rootView,
     EmotionRpeChartView emotionRpeChart) {
   this.rootView = rootView;
   this.emotionRpeChart = emotionRpeChart;
 }

 @Override
 public EmotionRpeChartView getRoot() {
   return rootView;
 }

 public static EmotionRpeChartBinding inflate(LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 public static EmotionRpeChartBinding inflate(LayoutInflater inflater, ViewGroup parent,
     boolean attachToParent) {
   View root = inflater.inflate(R.layout.emotion_rpe_chart, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 public static EmotionRpeChartBinding bind(View rootView) {
   // A null root fails here with a NullPointerException naming rootView, and a root of another
   // type fails in the cast below with ClassCastException.
   if (rootView == null) {
     throw new NullPointerException("rootView");
   }

   // Both fields point to the same object because the chart is the root.
   EmotionRpeChartView emotionRpeChart = (EmotionRpeChartView) rootView;

   return new EmotionRpeChartBinding((EmotionRpeChartView) rootView, emotionRpeChart);
 }
}
