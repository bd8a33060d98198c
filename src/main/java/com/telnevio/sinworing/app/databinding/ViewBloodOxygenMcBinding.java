/*
 * Maps the view_blood_oxygen_mc layout, rooted at a ConstraintLayout, onto twelve typed child
 * fields: a DescTextView, a BoCardChartView, a ShapeView, two ConstraintLayouts, four TextViews
 * and three ImageViews. The two inflate overloads build the view tree from the layout resource and
 * pass its root to bind. bind resolves each id in a fixed order. It either returns a fully
 * populated binding or throws, naming the first id it could not find. The object keeps no state
 * beyond these final references.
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
import com.telnevio.sinworing.app.sinwocomp.healther_card.BoCardChartView;

public final class ViewBloodOxygenMcBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DescTextView avgBo;

  @NonNull
  public final TextView bloodOxygenDate;

  @NonNull
  public final ImageView bloodOxygenMcIcon;

  @NonNull
  public final TextView bloodOxygenTitle;

  @NonNull
  public final BoCardChartView boChart;

  @NonNull
  public final ConstraintLayout boChartLay;

  @NonNull
  public final TextView boNoData;

  @NonNull
  public final ConstraintLayout clMeasure;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView measureBo;

  @NonNull
  public final ShapeView nullBg;

  @NonNull
  public final ImageView nullChartIv;

  /**
   * Performs no checks itself. The non-null guarantee on every public field comes from bind, which
   * calls this only after twelve successful lookups.
   */
  private ViewBloodOxygenMcBinding(@NonNull ConstraintLayout rootView,
      @NonNull DescTextView avgBo, @NonNull TextView bloodOxygenDate,
      @NonNull ImageView bloodOxygenMcIcon, @NonNull TextView bloodOxygenTitle,
      @NonNull BoCardChartView boChart, @NonNull ConstraintLayout boChartLay,
      @NonNull TextView boNoData, @NonNull ConstraintLayout clMeasure, @NonNull ImageView ivArrow,
      @NonNull TextView measureBo, @NonNull ShapeView nullBg, @NonNull ImageView nullChartIv) {
    this.rootView = rootView;
    this.avgBo = avgBo;
    this.bloodOxygenDate = bloodOxygenDate;
    this.bloodOxygenMcIcon = bloodOxygenMcIcon;
    this.bloodOxygenTitle = bloodOxygenTitle;
    this.boChart = boChart;
    this.boChartLay = boChartLay;
    this.boNoData = boNoData;
    this.clMeasure = clMeasure;
    this.ivArrow = ivArrow;
    this.measureBo = measureBo;
    this.nullBg = nullBg;
    this.nullChartIv = nullChartIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBloodOxygenMcBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the inflated root is left detached, and no container supplies its
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBloodOxygenMcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the returned view is the
    // layout root that bind expects, not parent; addView then does the attach.
    View root = inflater.inflate(R.layout.view_blood_oxygen_mc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBloodOxygenMcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so a break always leaves the failed id behind.
    // For example, with avg_bo and blood_oxygen_date present but blood_oxygen_mc_icon absent,
    // control leaves after the third lookup and the remaining nine are skipped.
    missingId: {
      id = R.id.avg_bo;
      DescTextView avgBo = ViewBindings.findChildViewById(rootView, id);
      if (avgBo == null) {
        break missingId;
      }

      id = R.id.blood_oxygen_date;
      TextView bloodOxygenDate = ViewBindings.findChildViewById(rootView, id);
      if (bloodOxygenDate == null) {
        break missingId;
      }

      id = R.id.blood_oxygen_mc_icon;
      ImageView bloodOxygenMcIcon = ViewBindings.findChildViewById(rootView, id);
      if (bloodOxygenMcIcon == null) {
        break missingId;
      }

      id = R.id.blood_oxygen_title;
      TextView bloodOxygenTitle = ViewBindings.findChildViewById(rootView, id);
      if (bloodOxygenTitle == null) {
        break missingId;
      }

      id = R.id.bo_chart;
      BoCardChartView boChart = ViewBindings.findChildViewById(rootView, id);
      if (boChart == null) {
        break missingId;
      }

      id = R.id.bo_chart_lay;
      ConstraintLayout boChartLay = ViewBindings.findChildViewById(rootView, id);
      if (boChartLay == null) {
        break missingId;
      }

      id = R.id.bo_no_data;
      TextView boNoData = ViewBindings.findChildViewById(rootView, id);
      if (boNoData == null) {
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

      id = R.id.measure_bo;
      TextView measureBo = ViewBindings.findChildViewById(rootView, id);
      if (measureBo == null) {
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

      // Only reached when all twelve lookups returned a view; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ViewBloodOxygenMcBinding((ConstraintLayout) rootView, avgBo, bloodOxygenDate,
          bloodOxygenMcIcon, bloodOxygenTitle, boChart, boChartLay, boNoData, clMeasure, ivArrow,
          measureBo, nullBg, nullChartIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message ends in the resource name. For example, a
    // layout without null_bg fails here after ten lookups succeed, and null_chart_iv is never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
