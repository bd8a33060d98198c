/*
 * Gives typed access to the view_sleep_hypnogram layout: a LinearLayout root with four required
 * descendants, namely two TextViews, a ConstraintLayout and a SleepHypnogramChart. Callers can
 * inflate through either inflate overload or wrap an existing tree with bind. Both paths end in
 * bind, which finds each descendant by id and returns an instance only when all four exist. A
 * missing one stops the lookups and raises a NullPointerException carrying its resource name.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.chart.SleepHypnogramChart;

public final class ViewSleepHypnogramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, it is set once in the constructor and is never null in a built
   * instance.
   */
  @NonNull
  public final TextView sleepHypnogramChartNodata;

  @NonNull
  public final ConstraintLayout sleepHypnogramChartPart;

  @NonNull
  public final SleepHypnogramChart sleepHypnogramChartView;

  @NonNull
  public final TextView tvSleepTitle;

  private ViewSleepHypnogramBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sleepHypnogramChartNodata,
      @NonNull ConstraintLayout sleepHypnogramChartPart,
      @NonNull SleepHypnogramChart sleepHypnogramChartView, @NonNull TextView tvSleepTitle) {
    this.rootView = rootView;
    this.sleepHypnogramChartNodata = sleepHypnogramChartNodata;
    this.sleepHypnogramChartPart = sleepHypnogramChartPart;
    this.sleepHypnogramChartView = sleepHypnogramChartView;
    this.tvSleepTitle = tvSleepTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSleepHypnogramBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and its layout_ attributes have nothing to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSleepHypnogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so bind always receives the layout root
    // instead of the parent.
    View root = inflater.inflate(R.layout.view_sleep_hypnogram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSleepHypnogramBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow this order. For example, if only sleep_hypnogram_chart_view is missing, the
      // first two lookups succeed and id holds R.id.sleep_hypnogram_chart_view when the break
      // fires.
      id = R.id.sleep_hypnogram_chart_nodata;
      TextView sleepHypnogramChartNodata = ViewBindings.findChildViewById(rootView, id);
      if (sleepHypnogramChartNodata == null) {
        break missingId;
      }

      id = R.id.sleep_hypnogram_chart_part;
      ConstraintLayout sleepHypnogramChartPart = ViewBindings.findChildViewById(rootView, id);
      if (sleepHypnogramChartPart == null) {
        break missingId;
      }

      id = R.id.sleep_hypnogram_chart_view;
      SleepHypnogramChart sleepHypnogramChartView = ViewBindings.findChildViewById(rootView, id);
      if (sleepHypnogramChartView == null) {
        break missingId;
      }

      id = R.id.tvSleepTitle;
      TextView tvSleepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTitle == null) {
        break missingId;
      }

      return new ViewSleepHypnogramBinding((LinearLayout) rootView, sleepHypnogramChartNodata,
          sleepHypnogramChartPart, sleepHypnogramChartView, tvSleepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
