/*
 * Binds emotion_valence_chart_view_layout, a FrameLayout holding a bar chart and a touch overlay
 * made of a circle, a line and two containers. inflate creates the tree, and bind resolves five
 * children in order, throwing on the first one that is missing. The binding is only built once
 * every lookup has succeeded.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.chart.EmotionValenceBarChart;

public final class EmotionValenceChartViewLayoutBinding implements ViewBinding {
 private final FrameLayout rootView;

 public final EmotionValenceBarChart emotionValenceBarChart;

 /**
  * Held as a plain View, so any view type with this id passes bind.
  */
 public final View pressureChartLayTouchCircle;

 public final FrameLayout pressureChartLayTouchLayout;

 public final View pressureChartLayTouchLine;

 /**
  * Found by id anywhere below the root, so the lookup does not depend on how these containers are
  * nested.
  */
 public final RelativeLayout pressureChartLayTouchParentLayout;

 private EmotionValenceChartViewLayoutBinding(FrameLayout rootView,
     EmotionValenceBarChart emotionValenceBarChart, View pressureChartLayTouchCircle,
     FrameLayout pressureChartLayTouchLayout, View pressureChartLayTouchLine,
     RelativeLayout pressureChartLayTouchParentLayout) {
   this.rootView = rootView;
   this.emotionValenceBarChart = emotionValenceBarChart;
   this.pressureChartLayTouchCircle = pressureChartLayTouchCircle;
   this.pressureChartLayTouchLayout = pressureChartLayTouchLayout;
   this.pressureChartLayTouchLine = pressureChartLayTouchLine;
   this.pressureChartLayTouchParentLayout = pressureChartLayTouchParentLayout;
 }

 @Override
 public FrameLayout getRoot() {
   return rootView;
 }

 public static EmotionValenceChartViewLayoutBinding inflate(LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 public static EmotionValenceChartViewLayoutBinding inflate(LayoutInflater inflater,
     ViewGroup parent, boolean attachToParent) {
   // Inflating with attachToRoot false returns the FrameLayout root itself. A given parent only
   // supplies layout params until addView below.
   View root = inflater.inflate(R.layout.emotion_valence_chart_view_layout, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 public static EmotionValenceChartViewLayoutBinding bind(View rootView) {
   // Stops at the first missing child and reports its id.
   int id;
   // A break here carries the failing id out of the block and skips the return.
   missingId: {
     id = R.id.emotion_valence_bar_chart;
     EmotionValenceBarChart emotionValenceBarChart = ViewBindings.findChildViewById(rootView, id);
     if (emotionValenceBarChart == null) {
       break missingId;
     }

     id = R.id.pressure_chart_lay_touch_circle;
     View pressureChartLayTouchCircle = ViewBindings.findChildViewById(rootView, id);
     if (pressureChartLayTouchCircle == null) {
       break missingId;
     }

     id = R.id.pressure_chart_lay_touch_layout;
     FrameLayout pressureChartLayTouchLayout = ViewBindings.findChildViewById(rootView, id);
     if (pressureChartLayTouchLayout == null) {
       break missingId;
     }

     id = R.id.pressure_chart_lay_touch_line;
     View pressureChartLayTouchLine = ViewBindings.findChildViewById(rootView, id);
     if (pressureChartLayTouchLine == null) {
       break missingId;
     }

     id = R.id.pressure_chart_lay_touch_parent_layout;
     RelativeLayout pressureChartLayTouchParentLayout = ViewBindings.findChildViewById(rootView, id);
     if (pressureChartLayTouchParentLayout == null) {
       break missingId;
     }

     // The cast throws ClassCastException if the root is not a FrameLayout.
     return new EmotionValenceChartViewLayoutBinding((FrameLayout) rootView, emotionValenceBarChart,
         pressureChartLayTouchCircle, pressureChartLayTouchLayout, pressureChartLayTouchLine,
         pressureChartLayTouchParentLayout);
   }
   // Example: if the circle and the touch layout are found but pressure_chart_lay_touch_line is
   // not, id is that line's id and the exception names it.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
