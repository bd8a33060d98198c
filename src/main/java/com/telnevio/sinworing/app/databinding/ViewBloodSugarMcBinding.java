/*
 * Wraps the view_blood_sugar_mc layout and holds its ten required child views as typed final
 * fields. Both inflate overloads finish in bind, which looks up each child id in a fixed order and
 * throws on the first one that is absent. An instance therefore exists only when every field is
 * non-null. The root must be a ConstraintLayout, because bind casts it after the lookups succeed.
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

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.DescTextView;
import com.telnevio.sinworing.app.sinwocomp.healther_card.BloodGluTrendView;

public final class ViewBloodSugarMcBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final BloodGluTrendView bgtView;

  @NonNull
  public final TextView bloodGluDate;

  @NonNull
  public final ImageView bloodGluMcIcon;

  @NonNull
  public final TextView bsTitle;

  @NonNull
  public final ConstraintLayout hrChartLay;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView measureBs;

  @NonNull
  public final TextView tvRisk;

  @NonNull
  public final DescTextView tvRiskAssessment;

  private ViewBloodSugarMcBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull BloodGluTrendView bgtView, @NonNull TextView bloodGluDate,
      @NonNull ImageView bloodGluMcIcon, @NonNull TextView bsTitle,
      @NonNull ConstraintLayout hrChartLay, @NonNull ImageView ivArrow,
      @NonNull TextView measureBs, @NonNull TextView tvRisk,
      @NonNull DescTextView tvRiskAssessment) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bgtView = bgtView;
    this.bloodGluDate = bloodGluDate;
    this.bloodGluMcIcon = bloodGluMcIcon;
    this.bsTitle = bsTitle;
    this.hrChartLay = hrChartLay;
    this.ivArrow = ivArrow;
    this.measureBs = measureBs;
    this.tvRisk = tvRisk;
    this.tvRiskAssessment = tvRiskAssessment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the layout params of the XML root are not resolved against any
   * container.
   */
  @NonNull
  public static ViewBloodSugarMcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false, so parent only supplies layout params, and the add is
   * done here when attachToParent asks for it.
   */
  @NonNull
  public static ViewBloodSugarMcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_blood_sugar_mc, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child id throws while the root already
    // sits in parent.
    return bind(root);
  }

  @NonNull
  public static ViewBloodSugarMcBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Each step sets id before its lookup, so at a break id names the view that failed. If barrier
    // is found but bgtView is not, id is R.id.bgtView and the remaining eight lookups never run.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bgtView;
      BloodGluTrendView bgtView = ViewBindings.findChildViewById(rootView, id);
      if (bgtView == null) {
        break missingId;
      }

      id = R.id.blood_glu_date;
      TextView bloodGluDate = ViewBindings.findChildViewById(rootView, id);
      if (bloodGluDate == null) {
        break missingId;
      }

      id = R.id.blood_glu_mc_icon;
      ImageView bloodGluMcIcon = ViewBindings.findChildViewById(rootView, id);
      if (bloodGluMcIcon == null) {
        break missingId;
      }

      id = R.id.bs_title;
      TextView bsTitle = ViewBindings.findChildViewById(rootView, id);
      if (bsTitle == null) {
        break missingId;
      }

      id = R.id.hr_chart_lay;
      ConstraintLayout hrChartLay = ViewBindings.findChildViewById(rootView, id);
      if (hrChartLay == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.measure_bs;
      TextView measureBs = ViewBindings.findChildViewById(rootView, id);
      if (measureBs == null) {
        break missingId;
      }

      id = R.id.tv_risk;
      TextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.tv_risk_assessment;
      DescTextView tvRiskAssessment = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskAssessment == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ViewBloodSugarMcBinding((ConstraintLayout) rootView, barrier, bgtView,
          bloodGluDate, bloodGluMcIcon, bsTitle, hrChartLay, ivArrow, measureBs, tvRisk,
          tvRiskAssessment);
    }
    // The block label and this local share the name missingId but live in separate Java
    // namespaces. getResourceName gives the id's package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
