/*
 * Holds typed references to the views of the view_emotion_week_preview layout: a RoundLinearLayout
 * root, a proportion view and a bar chart. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up every child by ID before it constructs the object, so a binding made by bind
 * exists only when both children were found.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.chart.BarChartX;
import com.telnevio.sinworing.app.sinwocomp.tabemotion.EmotionWeekMonthPreviewProportionView;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

public final class ViewEmotionWeekPreviewBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final EmotionWeekMonthPreviewProportionView emoWeekPreviewProportionView;

  @NonNull
  public final BarChartX sleepNightChart;

  private ViewEmotionWeekPreviewBinding(@NonNull RoundLinearLayout rootView,
      @NonNull EmotionWeekMonthPreviewProportionView emoWeekPreviewProportionView,
      @NonNull BarChartX sleepNightChart) {
    this.rootView = rootView;
    this.emoWeekPreviewProportionView = emoWeekPreviewProportionView;
    this.sleepNightChart = sleepNightChart;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmotionWeekPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmotionWeekPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false, so the root takes layout params from parent
    // without being added yet. When attachToParent is true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_emotion_week_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmotionWeekPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.emo_week_preview_proportion_view;
      EmotionWeekMonthPreviewProportionView emoWeekPreviewProportionView = ViewBindings.findChildViewById(rootView, id);
      if (emoWeekPreviewProportionView == null) {
        break missingId;
      }

      id = R.id.sleep_night_chart;
      BarChartX sleepNightChart = ViewBindings.findChildViewById(rootView, id);
      if (sleepNightChart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RoundLinearLayout.
      return new ViewEmotionWeekPreviewBinding((RoundLinearLayout) rootView,
          emoWeekPreviewProportionView, sleepNightChart);
    }
    // id still holds the lookup that failed. For example, a missing chart yields a message ending
    // in the resource name of sleep_night_chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
