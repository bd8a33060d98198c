/*
 * Gives typed access to the views of the ecg_measure_full layout, so callers need no id lookups or
 * casts. Both inflate overloads build the view tree from that layout and pass its root to bind.
 * bind looks up eight children by id under that root and passes them, with the root, to the
 * private constructor. Every field is final and set once, so an instance keeps the views found at
 * bind time. If any id is absent, bind throws instead of returning a partly filled object.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.brinobex.product.view.StatusBarView;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.ecg.ECGLineChart;
import com.telnevio.sinworing.app.sinwocomp.ecg.ECGRealTimeChart;

public final class EcgMeasureFullBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the RelativeLayout that bind casts the root
   * to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Three chart views share this layout with different types: ecgChart is an ECGRealTimeChart,
   * ecgLineChart the charting library's LineChart, and mpEcgLineChart an ECGLineChart.
   */
  @NonNull
  public final ECGRealTimeChart ecgChart;

  @NonNull
  public final LineChart ecgLineChart;

  @NonNull
  public final ECGLineChart mpEcgLineChart;

  @NonNull
  public final StatusBarView sbv1;

  @NonNull
  public final TextView testEcg;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvTitle;

  private EcgMeasureFullBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ECGRealTimeChart ecgChart, @NonNull LineChart ecgLineChart,
      @NonNull ECGLineChart mpEcgLineChart, @NonNull StatusBarView sbv1, @NonNull TextView testEcg,
      @NonNull RelativeLayout titleRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.ecgChart = ecgChart;
    this.ecgLineChart = ecgLineChart;
    this.mpEcgLineChart = mpEcgLineChart;
    this.sbv1 = sbv1;
    this.testEcg = testEcg;
    this.titleRoot = titleRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcgMeasureFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_* attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcgMeasureFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which is the view bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.ecg_measure_full, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcgMeasureFullBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first absent view ends the search. For example,
      // if back is found but ecg_chart is absent, id still holds R.id.ecg_chart at the break, so
      // the exception names ecg_chart even if later views are also missing.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ecg_chart;
      ECGRealTimeChart ecgChart = ViewBindings.findChildViewById(rootView, id);
      if (ecgChart == null) {
        break missingId;
      }

      id = R.id.ecg_line_chart;
      LineChart ecgLineChart = ViewBindings.findChildViewById(rootView, id);
      if (ecgLineChart == null) {
        break missingId;
      }

      id = R.id.mp_ecg_line_chart;
      ECGLineChart mpEcgLineChart = ViewBindings.findChildViewById(rootView, id);
      if (mpEcgLineChart == null) {
        break missingId;
      }

      id = R.id.sbv1;
      StatusBarView sbv1 = ViewBindings.findChildViewById(rootView, id);
      if (sbv1 == null) {
        break missingId;
      }

      id = R.id.test_ecg;
      TextView testEcg = ViewBindings.findChildViewById(rootView, id);
      if (testEcg == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new EcgMeasureFullBinding((RelativeLayout) rootView, back, ecgChart, ecgLineChart,
          mpEcgLineChart, sbv1, testEcg, titleRoot, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
