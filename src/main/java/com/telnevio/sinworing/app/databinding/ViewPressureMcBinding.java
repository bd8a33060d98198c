/*
 * Holds typed references to the ten views of the view_pressure_mc layout, whose root is a
 * ConstraintLayout, so callers reach them without repeated lookups. Callers either call inflate,
 * which builds the layout and hands the new root to bind, or call bind on a view tree inflated
 * elsewhere. bind resolves each id in a fixed order and constructs the instance only when every
 * lookup succeeds. When a lookup fails, bind throws a NullPointerException that names the first id
 * it could not find. Once built, the object does not change, since every reference is final and
 * set once in the private constructor.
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
import com.telnevio.sinworing.app.sinwocomp.healther_card.PressureCardChartView;

/**
 * Instances come only from bind, because the constructor is private; inflate also ends in bind.
 */
public final class ViewPressureMcBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DescTextView avgPressure;

  @NonNull
  public final TextView boNoData;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView measurePressure;

  @NonNull
  public final ShapeView nullBg;

  @NonNull
  public final PressureCardChartView pressureChart;

  @NonNull
  public final ConstraintLayout pressureChartLay;

  @NonNull
  public final TextView pressureDate;

  @NonNull
  public final ImageView pressureMcIcon;

  @NonNull
  public final TextView pressureTitle;

  /**
   * Stores the references exactly as bind found them. The argument order must match the call in
   * bind, because several parameters share the TextView and ImageView types, so a swap would still
   * compile.
   */
  private ViewPressureMcBinding(@NonNull ConstraintLayout rootView,
      @NonNull DescTextView avgPressure, @NonNull TextView boNoData, @NonNull ImageView ivArrow,
      @NonNull TextView measurePressure, @NonNull ShapeView nullBg,
      @NonNull PressureCardChartView pressureChart, @NonNull ConstraintLayout pressureChartLay,
      @NonNull TextView pressureDate, @NonNull ImageView pressureMcIcon,
      @NonNull TextView pressureTitle) {
    this.rootView = rootView;
    this.avgPressure = avgPressure;
    this.boNoData = boNoData;
    this.ivArrow = ivArrow;
    this.measurePressure = measurePressure;
    this.nullBg = nullBg;
    this.pressureChart = pressureChart;
    this.pressureChartLay = pressureChartLay;
    this.pressureDate = pressureDate;
    this.pressureMcIcon = pressureMcIcon;
    this.pressureTitle = pressureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ViewPressureMcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPressureMcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; adding happens below only when asked. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.view_pressure_mc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches by id within rootView. rootView itself must be a ConstraintLayout, or the
   * cast at construction fails.
   */
  @NonNull
  public static ViewPressureMcBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.avg_pressure;
      DescTextView avgPressure = ViewBindings.findChildViewById(rootView, id);
      if (avgPressure == null) {
        break missingId;
      }

      id = R.id.bo_no_data;
      TextView boNoData = ViewBindings.findChildViewById(rootView, id);
      if (boNoData == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.measure_pressure;
      TextView measurePressure = ViewBindings.findChildViewById(rootView, id);
      if (measurePressure == null) {
        break missingId;
      }

      id = R.id.null_bg;
      ShapeView nullBg = ViewBindings.findChildViewById(rootView, id);
      if (nullBg == null) {
        break missingId;
      }

      id = R.id.pressure_chart;
      PressureCardChartView pressureChart = ViewBindings.findChildViewById(rootView, id);
      if (pressureChart == null) {
        break missingId;
      }

      id = R.id.pressure_chart_lay;
      ConstraintLayout pressureChartLay = ViewBindings.findChildViewById(rootView, id);
      if (pressureChartLay == null) {
        break missingId;
      }

      id = R.id.pressure_date;
      TextView pressureDate = ViewBindings.findChildViewById(rootView, id);
      if (pressureDate == null) {
        break missingId;
      }

      id = R.id.pressure_mc_icon;
      ImageView pressureMcIcon = ViewBindings.findChildViewById(rootView, id);
      if (pressureMcIcon == null) {
        break missingId;
      }

      id = R.id.pressure_title;
      TextView pressureTitle = ViewBindings.findChildViewById(rootView, id);
      if (pressureTitle == null) {
        break missingId;
      }

      return new ViewPressureMcBinding((ConstraintLayout) rootView, avgPressure, boNoData, ivArrow,
          measurePressure, nullBg, pressureChart, pressureChartLay, pressureDate, pressureMcIcon,
          pressureTitle);
    }
    // Turns the numeric id into its full resource name. For example, a missing pressure_chart
    // yields a message ending in "id/pressure_chart".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
