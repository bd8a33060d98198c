/*
 * Binds the view_temperature_mc layout, rooted at a ConstraintLayout, to thirteen typed child
 * views, among them a LineChart, a TemperatureMainCardNewView, a ShapeView and several text and
 * image views. inflate builds the view tree and passes it to bind, which looks up every id once in
 * a fixed order and stores each view in a final field. If any one is absent, nothing is
 * constructed and bind throws NullPointerException naming that id's resource. A layout edit that
 * drops or renames an id therefore shows up on the first bind.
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

import com.brinobex.product.view.shape.ShapeView;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.DescTextView;
import com.telnevio.sinworing.app.sinwocomp.healther_card.LineChart;
import com.telnevio.sinworing.app.sinwocomp.maincard.TemperatureMainCardNewView;

public final class ViewTemperatureMcBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is a descendant of this ConstraintLayout, found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DescTextView avgTemp;

  /**
   * A nested ConstraintLayout found by the cl_measure id, separate from the root.
   */
  @NonNull
  public final ConstraintLayout clMeasure;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView measureTp;

  @NonNull
  public final ShapeView nullBg;

  @NonNull
  public final ImageView nullChartIv;

  /**
   * The generic lookup casts on assignment, so a view of any other class under temp_chart throws
   * ClassCastException in bind.
   */
  @NonNull
  public final LineChart tempChart;

  @NonNull
  public final ConstraintLayout tempChartLay;

  @NonNull
  public final TextView tempNoData;

  @NonNull
  public final TextView temperatureDate;

  @NonNull
  public final ImageView temperatureMcIcon;

  @NonNull
  public final TextView temperatureTitle;

  @NonNull
  public final TemperatureMainCardNewView viewTemperature;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ViewTemperatureMcBinding(@NonNull ConstraintLayout rootView,
      @NonNull DescTextView avgTemp, @NonNull ConstraintLayout clMeasure,
      @NonNull ImageView ivArrow, @NonNull TextView measureTp, @NonNull ShapeView nullBg,
      @NonNull ImageView nullChartIv, @NonNull LineChart tempChart,
      @NonNull ConstraintLayout tempChartLay, @NonNull TextView tempNoData,
      @NonNull TextView temperatureDate, @NonNull ImageView temperatureMcIcon,
      @NonNull TextView temperatureTitle, @NonNull TemperatureMainCardNewView viewTemperature) {
    this.rootView = rootView;
    this.avgTemp = avgTemp;
    this.clMeasure = clMeasure;
    this.ivArrow = ivArrow;
    this.measureTp = measureTp;
    this.nullBg = nullBg;
    this.nullChartIv = nullChartIv;
    this.tempChart = tempChart;
    this.tempChartLay = tempChartLay;
    this.tempNoData = tempNoData;
    this.temperatureDate = temperatureDate;
    this.temperatureMcIcon = temperatureMcIcon;
    this.temperatureTitle = temperatureTitle;
    this.viewTemperature = viewTemperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemperatureMcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemperatureMcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the ConstraintLayout itself; a non-null
    // parent still provides its layout params.
    View root = inflater.inflate(R.layout.view_temperature_mc, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent despite the
      // Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemperatureMcBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Thirteen lookups follow in a fixed order; the first null breaks out with id still set to
    // that view's id, and later views are not searched.
    missingId: {
      id = R.id.avg_temp;
      DescTextView avgTemp = ViewBindings.findChildViewById(rootView, id);
      if (avgTemp == null) {
        break missingId;
      }

      id = R.id.cl_measure;
      ConstraintLayout clMeasure = ViewBindings.findChildViewById(rootView, id);
      if (clMeasure == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.measure_tp;
      TextView measureTp = ViewBindings.findChildViewById(rootView, id);
      if (measureTp == null) {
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

      id = R.id.temp_chart;
      LineChart tempChart = ViewBindings.findChildViewById(rootView, id);
      if (tempChart == null) {
        break missingId;
      }

      id = R.id.temp_chart_lay;
      ConstraintLayout tempChartLay = ViewBindings.findChildViewById(rootView, id);
      if (tempChartLay == null) {
        break missingId;
      }

      id = R.id.temp_no_data;
      TextView tempNoData = ViewBindings.findChildViewById(rootView, id);
      if (tempNoData == null) {
        break missingId;
      }

      id = R.id.temperature_date;
      TextView temperatureDate = ViewBindings.findChildViewById(rootView, id);
      if (temperatureDate == null) {
        break missingId;
      }

      id = R.id.temperature_mc_icon;
      ImageView temperatureMcIcon = ViewBindings.findChildViewById(rootView, id);
      if (temperatureMcIcon == null) {
        break missingId;
      }

      id = R.id.temperature_title;
      TextView temperatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (temperatureTitle == null) {
        break missingId;
      }

      id = R.id.view_temperature;
      TemperatureMainCardNewView viewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (viewTemperature == null) {
        break missingId;
      }

      // Every local is non-null by now; the root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ViewTemperatureMcBinding((ConstraintLayout) rootView, avgTemp, clMeasure, ivArrow,
          measureTp, nullBg, nullChartIv, tempChart, tempChartLay, tempNoData, temperatureDate,
          temperatureMcIcon, temperatureTitle, viewTemperature);
    }
    // Runs only after a break and resolves the id to its resource name (package:type/name) for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
