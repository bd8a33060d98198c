/*
 * Gives typed access to the view_sleep_hr_new layout, whose LinearLayout root holds four required
 * descendants: a TabHrView, a ConstraintLayout and two DescTextView fields. inflate builds the
 * tree from that layout and delegates to bind. bind resolves each descendant before the private
 * constructor runs, so a returned instance never holds a null field.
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

public final class ViewSleepHrNewBinding implements ViewBinding {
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

  private ViewSleepHrNewBinding(@NonNull LinearLayout rootView, @NonNull TabHrView hrView,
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
  public static ViewSleepHrNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSleepHrNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below, so the method
    // still returns the layout root itself.
    View root = inflater.inflate(R.layout.view_sleep_hr_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSleepHrNewBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view wins: if both tvAvgTime and tvTime are absent, the break happens at
    // tvAvgTime and the exception names it.
    missingId: {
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

      return new ViewSleepHrNewBinding((LinearLayout) rootView, hrView, slChartPart, tvAvgTime,
          tvTime);
    }
    // Reached only through a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
