/*
 * Binds the view_sleep_breath_apnea layout, whose root is a LinearLayout, to a bar chart view, a
 * strip chart view and the ConstraintLayout sleep_breath_chart_part. inflate builds the tree and
 * calls bind. bind resolves the three ids in order and constructs the instance only if each one is
 * present; otherwise it throws a NullPointerException that names the missing id. Both chart views
 * are required lookups, so the layout has to contain both.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.chart.SleepBreathApneaBarChartView;
import com.telnevio.sinworing.app.sinwocomp.chart.SleepBreathApneaStripChartView;

/**
 * Fields are final and public, so callers read the views directly. The object holds no other
 * state.
 */
public final class ViewSleepBreathApneaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleepBreathApneaBarChartView sleepBreathChart;

  @NonNull
  public final SleepBreathApneaStripChartView sleepBreathChartNew;

  @NonNull
  public final ConstraintLayout sleepBreathChartPart;

  private ViewSleepBreathApneaBinding(@NonNull LinearLayout rootView,
      @NonNull SleepBreathApneaBarChartView sleepBreathChart,
      @NonNull SleepBreathApneaStripChartView sleepBreathChartNew,
      @NonNull ConstraintLayout sleepBreathChartPart) {
    this.rootView = rootView;
    this.sleepBreathChart = sleepBreathChart;
    this.sleepBreathChartNew = sleepBreathChartNew;
    this.sleepBreathChartPart = sleepBreathChartPart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSleepBreathApneaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is used twice: for layout params during inflation and as
   * the target of addView. So it must not be null in that case.
   */
  @NonNull
  public static ViewSleepBreathApneaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sleep_breath_apnea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout happens only after all three lookups succeed. A root of another type
   * therefore fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ViewSleepBreathApneaBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.sleep_breath_chart;
      SleepBreathApneaBarChartView sleepBreathChart = ViewBindings.findChildViewById(rootView, id);
      if (sleepBreathChart == null) {
        break missingId;
      }

      id = R.id.sleep_breath_chart_new;
      SleepBreathApneaStripChartView sleepBreathChartNew = ViewBindings.findChildViewById(rootView, id);
      if (sleepBreathChartNew == null) {
        break missingId;
      }

      id = R.id.sleep_breath_chart_part;
      ConstraintLayout sleepBreathChartPart = ViewBindings.findChildViewById(rootView, id);
      if (sleepBreathChartPart == null) {
        break missingId;
      }

      return new ViewSleepBreathApneaBinding((LinearLayout) rootView, sleepBreathChart,
          sleepBreathChartNew, sleepBreathChartPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
