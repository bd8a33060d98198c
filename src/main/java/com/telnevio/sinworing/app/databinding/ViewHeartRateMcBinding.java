/*
 * Gives typed access to the thirteen child views of the view_heart_rate_mc layout, whose root is a
 * ConstraintLayout. inflate builds the view hierarchy from R.layout.view_heart_rate_mc and hands
 * it to bind, and bind can also be called on a root inflated elsewhere. bind resolves the children
 * one at a time in a fixed order and constructs the object only after all thirteen lookups
 * succeed, so every public field is non-null once an instance exists from bind. The fields are
 * final, so a binding keeps pointing at the same views for its whole life.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeView;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.DescTextView;
import com.telnevio.sinworing.app.sinwocomp.healther_card.LineChart;

public final class ViewHeartRateMcBinding implements ViewBinding {
  /**
   * This is the view returned by getRoot. It is private, so callers reach it only through that
   * method, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DescTextView avgHr;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clMeasure;

  @NonNull
  public final TextView heartRateDate;

  @NonNull
  public final ImageView heartRateMcIcon;

  @NonNull
  public final TextView heartRateTitle;

  @NonNull
  public final LineChart hrChart;

  @NonNull
  public final ConstraintLayout hrChartLay;

  @NonNull
  public final TextView hrNoData;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView measureHr;

  @NonNull
  public final ShapeView nullBg;

  @NonNull
  public final ImageView nullChartIv;

  /**
   * The constructor is private, so instances come only from bind, which has checked that each
   * argument was found in the layout.
   */
  private ViewHeartRateMcBinding(@NonNull ConstraintLayout rootView, @NonNull DescTextView avgHr,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clMeasure,
      @NonNull TextView heartRateDate, @NonNull ImageView heartRateMcIcon,
      @NonNull TextView heartRateTitle, @NonNull LineChart hrChart,
      @NonNull ConstraintLayout hrChartLay, @NonNull TextView hrNoData, @NonNull ImageView ivArrow,
      @NonNull TextView measureHr, @NonNull ShapeView nullBg, @NonNull ImageView nullChartIv) {
    this.rootView = rootView;
    this.avgHr = avgHr;
    this.barrier = barrier;
    this.clMeasure = clMeasure;
    this.heartRateDate = heartRateDate;
    this.heartRateMcIcon = heartRateMcIcon;
    this.heartRateTitle = heartRateTitle;
    this.hrChart = hrChart;
    this.hrChartLay = hrChartLay;
    this.hrNoData = hrNoData;
    this.ivArrow = ivArrow;
    this.measureHr = measureHr;
    this.nullBg = nullBg;
    this.nullChartIv = nullChartIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeartRateMcBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating without a parent: the root gets no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeartRateMcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, because inflate with attach true returns parent
    // instead of the layout root. Here parent only supplies layout params, and the root is added
    // afterwards so bind receives the root either way. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_heart_rate_mc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeartRateMcBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the first
      // in this sequence. For example, avg_hr is reported ahead of hr_chart.
      id = R.id.avg_hr;
      DescTextView avgHr = ViewBindings.findChildViewById(rootView, id);
      if (avgHr == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_measure;
      ConstraintLayout clMeasure = ViewBindings.findChildViewById(rootView, id);
      if (clMeasure == null) {
        break missingId;
      }

      id = R.id.heart_rate_date;
      TextView heartRateDate = ViewBindings.findChildViewById(rootView, id);
      if (heartRateDate == null) {
        break missingId;
      }

      id = R.id.heart_rate_mc_icon;
      ImageView heartRateMcIcon = ViewBindings.findChildViewById(rootView, id);
      if (heartRateMcIcon == null) {
        break missingId;
      }

      id = R.id.heart_rate_title;
      TextView heartRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (heartRateTitle == null) {
        break missingId;
      }

      id = R.id.hr_chart;
      LineChart hrChart = ViewBindings.findChildViewById(rootView, id);
      if (hrChart == null) {
        break missingId;
      }

      id = R.id.hr_chart_lay;
      ConstraintLayout hrChartLay = ViewBindings.findChildViewById(rootView, id);
      if (hrChartLay == null) {
        break missingId;
      }

      id = R.id.hr_no_data;
      TextView hrNoData = ViewBindings.findChildViewById(rootView, id);
      if (hrNoData == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.measure_hr;
      TextView measureHr = ViewBindings.findChildViewById(rootView, id);
      if (measureHr == null) {
        break missingId;
      }

      id = R.id.null_bg;
      ShapeView nullBg = ViewBindings.findChildViewById(rootView, id);
      if (nullBg == null) {
        break missingId;
      }

      id = R.id.null_chart_iv;
      ImageView nullChartIv = ViewBindings.findChildViewById(rootView, id);
      if (nullChartIv == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if bind was handed a root
      // of another type, even when every child was found.
      return new ViewHeartRateMcBinding((ConstraintLayout) rootView, avgHr, barrier, clMeasure,
          heartRateDate, heartRateMcIcon, heartRateTitle, hrChart, hrChartLay, hrNoData, ivArrow,
          measureHr, nullBg, nullChartIv);
    }
    // Reaching here means a break fired. getResourceName turns the failing integer ID into a name
    // such as package:id/null_bg for the message. NullPointerException is unchecked, so callers
    // get no checked exception to handle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
