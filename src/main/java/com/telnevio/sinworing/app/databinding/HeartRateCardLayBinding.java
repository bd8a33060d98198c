/*
 * Binds the heart_rate_card_lay layout, rooted at a ConstraintLayout, into eight final view
 * references. inflate builds the tree and delegates to bind. bind checks each required id in
 * declaration order and throws on the first one that is absent.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.healther_card.HrCardChartView;

public final class HeartRateCardLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avgHr;

  @NonNull
  public final ConstraintLayout blBottomTime;

  @NonNull
  public final ConstraintLayout blTopTime;

  /**
   * The only custom view type in this binding; if a view of a different class sits under
   * R.id.hr_chart, assigning it here fails with ClassCastException.
   */
  @NonNull
  public final HrCardChartView hrChart;

  @NonNull
  public final ConstraintLayout hrChartLay;

  @NonNull
  public final ImageView hrIcon;

  @NonNull
  public final TextView hrNoData;

  @NonNull
  public final TextView hrTitle;

  private HeartRateCardLayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView avgHr,
      @NonNull ConstraintLayout blBottomTime, @NonNull ConstraintLayout blTopTime,
      @NonNull HrCardChartView hrChart, @NonNull ConstraintLayout hrChartLay,
      @NonNull ImageView hrIcon, @NonNull TextView hrNoData, @NonNull TextView hrTitle) {
    this.rootView = rootView;
    this.avgHr = avgHr;
    this.blBottomTime = blBottomTime;
    this.blTopTime = blTopTime;
    this.hrChart = hrChart;
    this.hrChartLay = hrChartLay;
    this.hrIcon = hrIcon;
    this.hrNoData = hrNoData;
    this.hrTitle = hrTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartRateCardLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartRateCardLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params matching parent; the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.heart_rate_card_lay, parent, false);
    // A null parent combined with attachToParent true fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartRateCardLayBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the first missing view. For
    // instance, a tree lacking both hr_icon and hr_title reports hr_icon, because hr_icon is
    // checked first.
    missingId: {
      id = R.id.avg_hr;
      TextView avgHr = ViewBindings.findChildViewById(rootView, id);
      if (avgHr == null) {
        break missingId;
      }

      id = R.id.bl_bottom_time;
      ConstraintLayout blBottomTime = ViewBindings.findChildViewById(rootView, id);
      if (blBottomTime == null) {
        break missingId;
      }

      id = R.id.bl_top_time;
      ConstraintLayout blTopTime = ViewBindings.findChildViewById(rootView, id);
      if (blTopTime == null) {
        break missingId;
      }

      id = R.id.hr_chart;
      HrCardChartView hrChart = ViewBindings.findChildViewById(rootView, id);
      if (hrChart == null) {
        break missingId;
      }

      id = R.id.hr_chart_lay;
      ConstraintLayout hrChartLay = ViewBindings.findChildViewById(rootView, id);
      if (hrChartLay == null) {
        break missingId;
      }

      id = R.id.hr_icon;
      ImageView hrIcon = ViewBindings.findChildViewById(rootView, id);
      if (hrIcon == null) {
        break missingId;
      }

      id = R.id.hr_no_data;
      TextView hrNoData = ViewBindings.findChildViewById(rootView, id);
      if (hrNoData == null) {
        break missingId;
      }

      id = R.id.hr_title;
      TextView hrTitle = ViewBindings.findChildViewById(rootView, id);
      if (hrTitle == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned views; rootView must itself be a
      // ConstraintLayout or the cast throws.
      return new HeartRateCardLayBinding((ConstraintLayout) rootView, avgHr, blBottomTime,
          blTopTime, hrChart, hrChartLay, hrIcon, hrNoData, hrTitle);
    }
    // The numeric id is turned into its resource name, so the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
