/*
 * Binds the sleep_stage_new_view layout's four required children, a RoundTextView, a
 * SleepHypnogramChart, a FrameLayout and a TextView, to final fields. inflate creates the layout
 * and passes its root to bind, and bind may also be called on an existing root. bind finds each
 * child in order. It constructs the binding only when all four exist; otherwise it throws, naming
 * the first absent id.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.chart.SleepHypnogramChart;
import com.telnevio.sinworing.app.sinwoview.round.RoundTextView;

public final class SleepStageNewViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. Being a LinearLayout is required of the root, since bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView nullData;

  @NonNull
  public final SleepHypnogramChart sleepHypnogramChart;

  @NonNull
  public final FrameLayout sleepHypnogramChartPart;

  @NonNull
  public final TextView tvSleepTitle;

  private SleepStageNewViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView nullData, @NonNull SleepHypnogramChart sleepHypnogramChart,
      @NonNull FrameLayout sleepHypnogramChartPart, @NonNull TextView tvSleepTitle) {
    this.rootView = rootView;
    this.nullData = nullData;
    this.sleepHypnogramChart = sleepHypnogramChart;
    this.sleepHypnogramChartPart = sleepHypnogramChartPart;
    this.tvSleepTitle = tvSleepTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepStageNewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepStageNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the layout root and not the parent.
    // Attaching with a true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.sleep_stage_new_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepStageNewViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block leaves id equal to the child that was not found. That id is what
    // the exception below names.
    missingId: {
      // If both null_data and tvSleepTitle were absent, only null_data would be reported, because
      // it is checked first.
      id = R.id.null_data;
      RoundTextView nullData = ViewBindings.findChildViewById(rootView, id);
      if (nullData == null) {
        break missingId;
      }

      id = R.id.sleep_hypnogram_chart;
      SleepHypnogramChart sleepHypnogramChart = ViewBindings.findChildViewById(rootView, id);
      if (sleepHypnogramChart == null) {
        break missingId;
      }

      id = R.id.sleep_hypnogram_chart_part;
      FrameLayout sleepHypnogramChartPart = ViewBindings.findChildViewById(rootView, id);
      if (sleepHypnogramChartPart == null) {
        break missingId;
      }

      id = R.id.tvSleepTitle;
      TextView tvSleepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTitle == null) {
        break missingId;
      }

      // Any root type other than LinearLayout ends in a ClassCastException here.
      return new SleepStageNewViewBinding((LinearLayout) rootView, nullData, sleepHypnogramChart,
          sleepHypnogramChartPart, tvSleepTitle);
    }
    // Resolves the integer id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
