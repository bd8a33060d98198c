/*
 * Binds the test_ac layout, rooted in a NestedScrollView, to nine typed child fields: an
 * HrCardChartView and a LineChart with their ConstraintLayout containers, a Button, two ShapeViews
 * and two ImageViews. Both inflate overloads route the inflated root through bind, which resolves
 * each id in a fixed order and constructs the binding only when all nine exist. A missing id stops
 * the lookup at once and surfaces as a NullPointerException carrying the resource name, so the
 * first absent id is what a maintainer sees.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeView;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.healther_card.HrCardChartView;
import com.telnevio.sinworing.app.sinwocomp.healther_card.LineChart;

public final class TestAcBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final HrCardChartView hrChart;

  @NonNull
  public final LineChart hrChart2;

  @NonNull
  public final ConstraintLayout hrChartLay;

  @NonNull
  public final ConstraintLayout hrChartLay2;

  @NonNull
  public final Button loadBut;

  @NonNull
  public final ShapeView nullBg;

  @NonNull
  public final ShapeView nullBg2;

  @NonNull
  public final ImageView nullChartIv;

  @NonNull
  public final ImageView nullChartIv2;

  /**
   * Private so only bind creates instances, after it has checked every argument against null.
   */
  private TestAcBinding(@NonNull NestedScrollView rootView, @NonNull HrCardChartView hrChart,
      @NonNull LineChart hrChart2, @NonNull ConstraintLayout hrChartLay,
      @NonNull ConstraintLayout hrChartLay2, @NonNull Button loadBut, @NonNull ShapeView nullBg,
      @NonNull ShapeView nullBg2, @NonNull ImageView nullChartIv,
      @NonNull ImageView nullChartIv2) {
    this.rootView = rootView;
    this.hrChart = hrChart;
    this.hrChart2 = hrChart2;
    this.hrChartLay = hrChartLay;
    this.hrChartLay2 = hrChartLay2;
    this.loadBut = loadBut;
    this.nullBg = nullBg;
    this.nullBg2 = nullBg2;
    this.nullChartIv = nullChartIv;
    this.nullChartIv2 = nullChartIv2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TestAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is inflated unattached and then
   * added with addView, which places it after parent's existing children.
   */
  @NonNull
  public static TestAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run hr_chart, hr_chart2, hr_chart_lay, hr_chart_lay2, load_but, null_bg, null_bg2,
   * null_chart_iv, null_chart_iv2. For example, if only null_bg2 and null_chart_iv are absent, the
   * block is left at null_bg2 and the exception names that id alone.
   */
  @NonNull
  public static TestAcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.hr_chart;
      HrCardChartView hrChart = ViewBindings.findChildViewById(rootView, id);
      if (hrChart == null) {
        break missingId;
      }

      id = R.id.hr_chart2;
      LineChart hrChart2 = ViewBindings.findChildViewById(rootView, id);
      if (hrChart2 == null) {
        break missingId;
      }

      id = R.id.hr_chart_lay;
      ConstraintLayout hrChartLay = ViewBindings.findChildViewById(rootView, id);
      if (hrChartLay == null) {
        break missingId;
      }

      id = R.id.hr_chart_lay2;
      ConstraintLayout hrChartLay2 = ViewBindings.findChildViewById(rootView, id);
      if (hrChartLay2 == null) {
        break missingId;
      }

      id = R.id.load_but;
      Button loadBut = ViewBindings.findChildViewById(rootView, id);
      if (loadBut == null) {
        break missingId;
      }

      id = R.id.null_bg;
      ShapeView nullBg = ViewBindings.findChildViewById(rootView, id);
      if (nullBg == null) {
        break missingId;
      }

      id = R.id.null_bg2;
      ShapeView nullBg2 = ViewBindings.findChildViewById(rootView, id);
      if (nullBg2 == null) {
        break missingId;
      }

      id = R.id.null_chart_iv;
      ImageView nullChartIv = ViewBindings.findChildViewById(rootView, id);
      if (nullChartIv == null) {
        break missingId;
      }

      id = R.id.null_chart_iv2;
      ImageView nullChartIv2 = ViewBindings.findChildViewById(rootView, id);
      if (nullChartIv2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; otherwise this throws
      // ClassCastException even though every child was found.
      return new TestAcBinding((NestedScrollView) rootView, hrChart, hrChart2, hrChartLay,
          hrChartLay2, loadBut, nullBg, nullBg2, nullChartIv, nullChartIv2);
    }
    // Resolves the id still held from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
