/*
 * Gives typed access to the view_sleep_hrv layout: a LinearLayout root with five required
 * descendants held as final fields. The inflate overloads build the tree and call bind, and bind
 * can also wrap an already inflated tree. Lookups run in a fixed order, and the first id not found
 * aborts the whole binding with a NullPointerException, so callers never see a partly filled
 * instance.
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
import com.telnevio.sinworing.app.sinwocomp.DescTextView;
import com.telnevio.sinworing.app.sinwocomp.chart.TabHrView;

public final class ViewSleepHrvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabHrView hrView;

  @NonNull
  public final TextView nullData;

  @NonNull
  public final ConstraintLayout slChartPart;

  @NonNull
  public final DescTextView tvAvgTime;

  @NonNull
  public final DescTextView tvTime;

  private ViewSleepHrvBinding(@NonNull LinearLayout rootView, @NonNull TabHrView hrView,
      @NonNull TextView nullData, @NonNull ConstraintLayout slChartPart,
      @NonNull DescTextView tvAvgTime, @NonNull DescTextView tvTime) {
    this.rootView = rootView;
    this.hrView = hrView;
    this.nullData = nullData;
    this.slChartPart = slChartPart;
    this.tvAvgTime = tvAvgTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSleepHrvBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSleepHrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sleep_hrv, parent, false);
    // Attaching is done here rather than by the inflater, so the method returns the root view in
    // both cases; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSleepHrvBinding bind(@NonNull View rootView) {
    int id;
    // Each break in this labelled block jumps past the return to the throw, with id still set to
    // the lookup that failed. For example, id is R.id.null_data when hrView is found but null_data
    // is not.
    missingId: {
      id = R.id.hrView;
      TabHrView hrView = ViewBindings.findChildViewById(rootView, id);
      if (hrView == null) {
        break missingId;
      }

      id = R.id.null_data;
      TextView nullData = ViewBindings.findChildViewById(rootView, id);
      if (nullData == null) {
        break missingId;
      }

      id = R.id.sl_chart_part;
      ConstraintLayout slChartPart = ViewBindings.findChildViewById(rootView, id);
      if (slChartPart == null) {
        break missingId;
      }

      id = R.id.tvAvgTime;
      DescTextView tvAvgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      DescTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast and wrapped only after all five lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ViewSleepHrvBinding((LinearLayout) rootView, hrView, nullData, slChartPart,
          tvAvgTime, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
