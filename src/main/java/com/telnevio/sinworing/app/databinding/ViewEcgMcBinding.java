/*
 * Wraps the view_ecg_mc layout in a binding with eleven typed fields, including an
 * EcgChartWithTouch chart, a DescTextView result, a ShapeView and several text and image views. A
 * layout is inflated through either inflate method, or an existing root is passed straight to
 * bind. bind searches for each id in a fixed order and constructs the binding only when all eleven
 * views are present, so no public field is null. A missing view makes bind throw an exception
 * naming it. The fields are final and hold the same views for the binding's whole life.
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
import com.telnevio.sinworing.app.sinwocomp.chart.EcgChartWithTouch;

public final class ViewEcgMcBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to ConstraintLayout, so it must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EcgChartWithTouch ecgChart;

  @NonNull
  public final ConstraintLayout ecgChartLay;

  @NonNull
  public final TextView ecgDate;

  @NonNull
  public final ImageView ecgMcIcon;

  @NonNull
  public final TextView ecgNoData;

  @NonNull
  public final DescTextView ecgResult;

  @NonNull
  public final TextView ecgTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView measureEcg;

  @NonNull
  public final ShapeView nullBg;

  @NonNull
  public final ImageView nullChartIv;

  private ViewEcgMcBinding(@NonNull ConstraintLayout rootView,
      @NonNull EcgChartWithTouch ecgChart, @NonNull ConstraintLayout ecgChartLay,
      @NonNull TextView ecgDate, @NonNull ImageView ecgMcIcon, @NonNull TextView ecgNoData,
      @NonNull DescTextView ecgResult, @NonNull TextView ecgTitle, @NonNull ImageView ivArrow,
      @NonNull TextView measureEcg, @NonNull ShapeView nullBg, @NonNull ImageView nullChartIv) {
    this.rootView = rootView;
    this.ecgChart = ecgChart;
    this.ecgChartLay = ecgChartLay;
    this.ecgDate = ecgDate;
    this.ecgMcIcon = ecgMcIcon;
    this.ecgNoData = ecgNoData;
    this.ecgResult = ecgResult;
    this.ecgTitle = ecgTitle;
    this.ivArrow = ivArrow;
    this.measureEcg = measureEcg;
    this.nullBg = nullBg;
    this.nullChartIv = nullChartIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEcgMcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEcgMcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. The inflater does not attach, and the
    // returned view is the layout's root.
    View root = inflater.inflate(R.layout.view_ecg_mc, parent, false);
    // A null parent with this flag set fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEcgMcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the view being sought. Breaking out therefore leaves id on
    // the first view that was not found, and skips every later lookup and the constructor.
    missingId: {
      id = R.id.ecg_chart;
      // findChildViewById returns null when no view below rootView has this id. A view that has
      // the id but is not an EcgChartWithTouch fails the implicit cast on assignment.
      EcgChartWithTouch ecgChart = ViewBindings.findChildViewById(rootView, id);
      if (ecgChart == null) {
        break missingId;
      }

      id = R.id.ecg_chart_lay;
      ConstraintLayout ecgChartLay = ViewBindings.findChildViewById(rootView, id);
      if (ecgChartLay == null) {
        break missingId;
      }

      id = R.id.ecg_date;
      TextView ecgDate = ViewBindings.findChildViewById(rootView, id);
      if (ecgDate == null) {
        break missingId;
      }

      id = R.id.ecg_mc_icon;
      ImageView ecgMcIcon = ViewBindings.findChildViewById(rootView, id);
      if (ecgMcIcon == null) {
        break missingId;
      }

      id = R.id.ecg_no_data;
      TextView ecgNoData = ViewBindings.findChildViewById(rootView, id);
      if (ecgNoData == null) {
        break missingId;
      }

      id = R.id.ecg_result;
      // Same pattern with the DescTextView type. A plain TextView carrying ecg_result would fail
      // the cast here.
      DescTextView ecgResult = ViewBindings.findChildViewById(rootView, id);
      if (ecgResult == null) {
        break missingId;
      }

      id = R.id.ecg_title;
      TextView ecgTitle = ViewBindings.findChildViewById(rootView, id);
      if (ecgTitle == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.measure_ecg;
      TextView measureEcg = ViewBindings.findChildViewById(rootView, id);
      if (measureEcg == null) {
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

      // All eleven views were found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ViewEcgMcBinding((ConstraintLayout) rootView, ecgChart, ecgChartLay, ecgDate,
          ecgMcIcon, ecgNoData, ecgResult, ecgTitle, ivArrow, measureEcg, nullBg, nullChartIv);
    }
    // Example: if ecg_chart is present but ecg_chart_lay is missing, id equals R.id.ecg_chart_lay.
    // The message names that resource, and ecg_date and the rest are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
