/*
 * Binds sport_info_chart_view_layout, a FrameLayout root containing one SportInfoLineChart2 under
 * the id sport_info_chart_lay_chart_layout. The two inflate overloads create the tree and hand it
 * to bind. bind looks up that single child and throws if it is absent.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.chart.SportInfoLineChart2;

public final class SportInfoChartViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Shares its id with the chart field of SportInfoCandancesChartViewLayoutBinding but is typed
   * SportInfoLineChart2, so the id alone does not tell the two layouts apart.
   */
  @NonNull
  public final SportInfoLineChart2 sportInfoChartLayChartLayout;

  private SportInfoChartViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull SportInfoLineChart2 sportInfoChartLayChartLayout) {
    this.rootView = rootView;
    this.sportInfoChartLayChartLayout = sportInfoChartLayChartLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportInfoChartViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller adds it to a hierarchy
    // later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportInfoChartViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_info_chart_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportInfoChartViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.sport_info_chart_lay_chart_layout;
      // The assignment casts the found view to SportInfoLineChart2. A mismatched class throws
      // ClassCastException, while an absent id breaks out to the NullPointerException below.
      SportInfoLineChart2 sportInfoChartLayChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportInfoChartLayChartLayout == null) {
        break missingId;
      }

      return new SportInfoChartViewLayoutBinding((FrameLayout) rootView, sportInfoChartLayChartLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
