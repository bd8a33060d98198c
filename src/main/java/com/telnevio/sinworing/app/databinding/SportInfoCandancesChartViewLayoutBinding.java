/*
 * Binds the sport_info_candances_chart_view_layout layout: a FrameLayout root and one required
 * child of type SportInfoLineChartPace. inflate creates the tree and calls bind. bind either
 * returns both references or throws, naming the missing id.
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
import com.telnevio.sinworing.app.sinwocomp.chart.SportInfoLineChartPace;

public final class SportInfoCandancesChartViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Its id, sport_info_chart_lay_chart_layout, is also used by SportInfoChartViewLayoutBinding,
   * which expects a SportInfoLineChart2 there. Each binding must be given the layout whose view
   * class matches.
   */
  @NonNull
  public final SportInfoLineChartPace sportInfoChartLayChartLayout;

  private SportInfoCandancesChartViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull SportInfoLineChartPace sportInfoChartLayChartLayout) {
    this.rootView = rootView;
    this.sportInfoChartLayChartLayout = sportInfoChartLayChartLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportInfoCandancesChartViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportInfoCandancesChartViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the FrameLayout root, not the parent, is returned and
    // can be cast in bind.
    View root = inflater.inflate(R.layout.sport_info_candances_chart_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportInfoCandancesChartViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.sport_info_chart_lay_chart_layout;
      // findChildViewById is generic, so the cast to SportInfoLineChartPace happens on this
      // assignment. A view with this id of another class throws ClassCastException instead of
      // reaching the missing-id path.
      SportInfoLineChartPace sportInfoChartLayChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportInfoChartLayChartLayout == null) {
        break missingId;
      }

      return new SportInfoCandancesChartViewLayoutBinding((FrameLayout) rootView, sportInfoChartLayChartLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
