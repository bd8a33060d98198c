/*
 * Binds the heart_rate_history_chart_view_layout layout, whose root is a FrameLayout, to five
 * typed fields: a HeartRateHistoryCandleStickChart, a plain View, a DrawView, a FrameLayout and a
 * RelativeLayout. Either inflate overload inflates the layout and passes its root to bind, and
 * bind can also be called on an existing hierarchy. bind looks up each id once and returns only
 * when all five are found, otherwise it throws, so the fields of a returned instance are never
 * null.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.chart.DrawView;
import com.telnevio.sinworing.app.sinwocomp.chart.HeartRateHistoryCandleStickChart;

public final class HeartRateHistoryChartViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeartRateHistoryCandleStickChart heartRateHistoryChartLayChartLayout;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View heartRateHistoryChartLayLine;

  @NonNull
  public final DrawView heartRateHistoryChartLayTouchDraw;

  @NonNull
  public final FrameLayout heartRateHistoryChartLayTouchLayout;

  @NonNull
  public final RelativeLayout heartRateHistoryChartLayTouchParentLayout;

  /**
   * Private, so only bind creates instances, after it has confirmed that every child was found.
   */
  private HeartRateHistoryChartViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull HeartRateHistoryCandleStickChart heartRateHistoryChartLayChartLayout,
      @NonNull View heartRateHistoryChartLayLine, @NonNull DrawView heartRateHistoryChartLayTouchDraw,
      @NonNull FrameLayout heartRateHistoryChartLayTouchLayout,
      @NonNull RelativeLayout heartRateHistoryChartLayTouchParentLayout) {
    this.rootView = rootView;
    this.heartRateHistoryChartLayChartLayout = heartRateHistoryChartLayChartLayout;
    this.heartRateHistoryChartLayLine = heartRateHistoryChartLayLine;
    this.heartRateHistoryChartLayTouchDraw = heartRateHistoryChartLayTouchDraw;
    this.heartRateHistoryChartLayTouchLayout = heartRateHistoryChartLayTouchLayout;
    this.heartRateHistoryChartLayTouchParentLayout = heartRateHistoryChartLayTouchParentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartRateHistoryChartViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root and supply its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartRateHistoryChartViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it; attaching is
    // done below so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.heart_rate_history_chart_view_layout, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartRateHistoryChartViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id being searched, so the
    // message after the block names the first missing view.
    missingId: {
      id = R.id.heart_rate_history_chart_lay_chart_layout;
      // If the view with this id is not a HeartRateHistoryCandleStickChart, the assignment throws
      // ClassCastException rather than taking the missing-id path.
      HeartRateHistoryCandleStickChart heartRateHistoryChartLayChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (heartRateHistoryChartLayChartLayout == null) {
        break missingId;
      }

      id = R.id.heart_rate_history_chart_lay_line;
      View heartRateHistoryChartLayLine = ViewBindings.findChildViewById(rootView, id);
      if (heartRateHistoryChartLayLine == null) {
        break missingId;
      }

      id = R.id.heart_rate_history_chart_lay_touch_draw;
      DrawView heartRateHistoryChartLayTouchDraw = ViewBindings.findChildViewById(rootView, id);
      if (heartRateHistoryChartLayTouchDraw == null) {
        break missingId;
      }

      id = R.id.heart_rate_history_chart_lay_touch_layout;
      FrameLayout heartRateHistoryChartLayTouchLayout = ViewBindings.findChildViewById(rootView, id);
      if (heartRateHistoryChartLayTouchLayout == null) {
        break missingId;
      }

      id = R.id.heart_rate_history_chart_lay_touch_parent_layout;
      RelativeLayout heartRateHistoryChartLayTouchParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (heartRateHistoryChartLayTouchParentLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. rootView must itself be a FrameLayout,
      // otherwise the cast throws ClassCastException.
      return new HeartRateHistoryChartViewLayoutBinding((FrameLayout) rootView,
          heartRateHistoryChartLayChartLayout, heartRateHistoryChartLayLine,
          heartRateHistoryChartLayTouchDraw, heartRateHistoryChartLayTouchLayout,
          heartRateHistoryChartLayTouchParentLayout);
    }
    // Builds the message from the full resource name of the first id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
