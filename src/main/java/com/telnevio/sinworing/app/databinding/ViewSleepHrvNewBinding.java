/*
 * Gives typed access to the view_sleep_hrv_new layout, whose LinearLayout root must contain four
 * descendants with the ids hrView, sl_chart_part, tvAvgTime and tvTime. inflate creates the tree
 * and passes it to bind. bind checks each id in that order and builds an instance only once all
 * four are found; otherwise it throws, naming the first missing one.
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
import com.telnevio.sinworing.app.sinwocomp.DescTextView;
import com.telnevio.sinworing.app.sinwocomp.chart.TabHrView;

public final class ViewSleepHrvNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, after the cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabHrView hrView;

  @NonNull
  public final ConstraintLayout slChartPart;

  @NonNull
  public final DescTextView tvAvgTime;

  @NonNull
  public final DescTextView tvTime;

  /**
   * Private, so instances come only from bind, and each field is non-null because of its checks.
   */
  private ViewSleepHrvNewBinding(@NonNull LinearLayout rootView, @NonNull TabHrView hrView,
      @NonNull ConstraintLayout slChartPart, @NonNull DescTextView tvAvgTime,
      @NonNull DescTextView tvTime) {
    this.rootView = rootView;
    this.hrView = hrView;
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
  public static ViewSleepHrvNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSleepHrvNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the addView call, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_sleep_hrv_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSleepHrvNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search starts at hrView; if it is absent, the other three ids are never looked up and
      // id stays R.id.hrView.
      id = R.id.hrView;
      TabHrView hrView = ViewBindings.findChildViewById(rootView, id);
      if (hrView == null) {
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

      return new ViewSleepHrvNewBinding((LinearLayout) rootView, hrView, slChartPart, tvAvgTime,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
