/*
 * Wraps the ecg_main_chart_view layout: a LinearLayout root whose required children are an
 * EcgChartWithTouch, a RoundFrameLayout and an ImageView. inflate inflates the layout and calls
 * bind. bind checks the three ids in order and throws on the first absent one, so a returned
 * binding always has all three.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.chart.EcgChartWithTouch;
import com.telnevio.sinworing.app.sinwoview.round.RoundFrameLayout;

public final class EcgMainChartViewBinding implements ViewBinding {
  /**
   * Exposed via getRoot as a LinearLayout, matching the cast that bind applies.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EcgChartWithTouch ecgChart;

  @NonNull
  public final RoundFrameLayout ecgChartPart;

  @NonNull
  public final ImageView ecgChartZoomOut;

  private EcgMainChartViewBinding(@NonNull LinearLayout rootView,
      @NonNull EcgChartWithTouch ecgChart, @NonNull RoundFrameLayout ecgChartPart,
      @NonNull ImageView ecgChartZoomOut) {
    this.rootView = rootView;
    this.ecgChart = ecgChart;
    this.ecgChartPart = ecgChartPart;
    this.ecgChartZoomOut = ecgChartZoomOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcgMainChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcgMainChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself, while a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.ecg_main_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcgMainChartViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ecg_chart;
      EcgChartWithTouch ecgChart = ViewBindings.findChildViewById(rootView, id);
      if (ecgChart == null) {
        break missingId;
      }

      id = R.id.ecg_chart_part;
      RoundFrameLayout ecgChartPart = ViewBindings.findChildViewById(rootView, id);
      if (ecgChartPart == null) {
        break missingId;
      }

      // If ecg_chart and ecg_chart_part are found but this id is not, id holds
      // R.id.ecg_chart_zoom_out when the block exits, and that resource name ends the exception
      // message.
      id = R.id.ecg_chart_zoom_out;
      ImageView ecgChartZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (ecgChartZoomOut == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new EcgMainChartViewBinding((LinearLayout) rootView, ecgChart, ecgChartPart,
          ecgChartZoomOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
