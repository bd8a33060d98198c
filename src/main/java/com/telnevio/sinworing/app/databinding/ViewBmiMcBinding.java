/*
 * Wraps the view_bmi_mc layout and holds ten required child views as typed fields. These include a
 * chart view and shape-styled views from a shared view library. The inflate overloads create the
 * view tree and then call bind. bind resolves each id in declaration order, and refuses to build
 * the object unless all ten are found under a ConstraintLayout root.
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

import com.brinobex.product.view.shape.ShapeTextView;
import com.brinobex.product.view.shape.ShapeView;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.DescTextView;
import com.telnevio.sinworing.app.sinwocomp.chart.BmiChartView;

public final class ViewBmiMcBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so any other root type
   * fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DescTextView avgBmi;

  @NonNull
  public final BmiChartView bmiChart;

  @NonNull
  public final ConstraintLayout bmiChartLay;

  @NonNull
  public final TextView bmiDate;

  @NonNull
  public final ImageView bmiMcIcon;

  @NonNull
  public final TextView bmiNoData;

  @NonNull
  public final TextView bmiTitle;

  @NonNull
  public final ShapeTextView measureBmi;

  @NonNull
  public final ShapeView nullBg;

  @NonNull
  public final ImageView nullChartIv;

  /**
   * Private, so bind is the only way in; all eleven references are stored as given, without
   * checks, because bind has already checked them.
   */
  private ViewBmiMcBinding(@NonNull ConstraintLayout rootView, @NonNull DescTextView avgBmi,
      @NonNull BmiChartView bmiChart, @NonNull ConstraintLayout bmiChartLay,
      @NonNull TextView bmiDate, @NonNull ImageView bmiMcIcon, @NonNull TextView bmiNoData,
      @NonNull TextView bmiTitle, @NonNull ShapeTextView measureBmi, @NonNull ShapeView nullBg,
      @NonNull ImageView nullChartIv) {
    this.rootView = rootView;
    this.avgBmi = avgBmi;
    this.bmiChart = bmiChart;
    this.bmiChartLay = bmiChartLay;
    this.bmiDate = bmiDate;
    this.bmiMcIcon = bmiMcIcon;
    this.bmiNoData = bmiNoData;
    this.bmiTitle = bmiTitle;
    this.measureBmi = measureBmi;
    this.nullBg = nullBg;
    this.nullChartIv = nullChartIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent form: the inflated root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ViewBmiMcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false, then adds to parent only when attachToParent is true. A true flag
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ViewBmiMcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bmi_mc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBmiMcBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // The lookups run from avg_bmi through null_chart_iv. If avg_bmi itself is missing, the very
    // first break leaves id as R.id.avg_bmi and no other view is looked up.
    missingId: {
      id = R.id.avg_bmi;
      DescTextView avgBmi = ViewBindings.findChildViewById(rootView, id);
      if (avgBmi == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById returns null when no view under rootView carries the id,
      // which is the case each check handles.
      id = R.id.bmi_chart;
      BmiChartView bmiChart = ViewBindings.findChildViewById(rootView, id);
      if (bmiChart == null) {
        break missingId;
      }

      id = R.id.bmi_chart_lay;
      ConstraintLayout bmiChartLay = ViewBindings.findChildViewById(rootView, id);
      if (bmiChartLay == null) {
        break missingId;
      }

      id = R.id.bmi_date;
      TextView bmiDate = ViewBindings.findChildViewById(rootView, id);
      if (bmiDate == null) {
        break missingId;
      }

      id = R.id.bmi_mc_icon;
      ImageView bmiMcIcon = ViewBindings.findChildViewById(rootView, id);
      if (bmiMcIcon == null) {
        break missingId;
      }

      id = R.id.bmi_no_data;
      TextView bmiNoData = ViewBindings.findChildViewById(rootView, id);
      if (bmiNoData == null) {
        break missingId;
      }

      id = R.id.bmi_title;
      TextView bmiTitle = ViewBindings.findChildViewById(rootView, id);
      if (bmiTitle == null) {
        break missingId;
      }

      id = R.id.measure_bmi;
      ShapeTextView measureBmi = ViewBindings.findChildViewById(rootView, id);
      if (measureBmi == null) {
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

      // Runs only when none of the ten lookups broke out; the cast is the last check on rootView.
      return new ViewBmiMcBinding((ConstraintLayout) rootView, avgBmi, bmiChart, bmiChartLay,
          bmiDate, bmiMcIcon, bmiNoData, bmiTitle, measureBmi, nullBg, nullChartIv);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
