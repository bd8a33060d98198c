/*
 * Gives callers direct, final references to the views of the ac_blood_glu_measure_result layout,
 * so they skip repeated lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up each required child by id in a fixed order and hands them
 * all to the private constructor. If a child is absent, bind stops at the first missing one and
 * throws, so a returned binding has every field set.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.StatusBarView;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.DescTextView;
import com.telnevio.sinworing.app.sinwocomp.healther_card.BloodGluCardView;

/**
 * The constructor is private, so bind makes every instance; both inflate overloads end in bind
 * too.
 */
public final class AcBloodGluMeasureResultBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; bind fills it by
   * casting the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as a project view class, so the view under bs_view in the layout must be that class or a
   * subclass, or the generic lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final BloodGluCardView bsView;

  @NonNull
  public final AppCompatImageView ivBloodGluStatus;

  @NonNull
  public final AppCompatImageView ivRiskLevel;

  @NonNull
  public final LinearLayoutCompat llRisk;

  @NonNull
  public final LinearLayoutCompat llRiskHigher;

  @NonNull
  public final LinearLayoutCompat llRiskNormal;

  @NonNull
  public final StatusBarView sbv;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final AppCompatTextView tvFastingType;

  /**
   * As with bsView, the view declared under tv_glu_range must be a DescTextView for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final DescTextView tvGluRange;

  @NonNull
  public final AppCompatTextView tvMeasureTime;

  @NonNull
  public final AppCompatTextView tvRisk;

  @NonNull
  public final AppCompatTextView tvRiskAssessment;

  @NonNull
  public final AppCompatTextView tvRiskHigherValue;

  @NonNull
  public final AppCompatTextView tvRiskInsights;

  @NonNull
  public final AppCompatTextView tvRiskLevel;

  @NonNull
  public final AppCompatTextView tvRiskNormal;

  @NonNull
  public final AppCompatTextView tvRiskNormalValue;

  @NonNull
  public final AppCompatTextView tvRiskValue;

  /**
   * Only bind calls this, after checking every argument is non-null; it just stores each reference
   * once.
   */
  private AcBloodGluMeasureResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull BloodGluCardView bsView, @NonNull AppCompatImageView ivBloodGluStatus,
      @NonNull AppCompatImageView ivRiskLevel, @NonNull LinearLayoutCompat llRisk,
      @NonNull LinearLayoutCompat llRiskHigher, @NonNull LinearLayoutCompat llRiskNormal,
      @NonNull StatusBarView sbv, @NonNull NestedScrollView svContent, @NonNull TextView titleTv,
      @NonNull AppCompatTextView tvFastingType, @NonNull DescTextView tvGluRange,
      @NonNull AppCompatTextView tvMeasureTime, @NonNull AppCompatTextView tvRisk,
      @NonNull AppCompatTextView tvRiskAssessment, @NonNull AppCompatTextView tvRiskHigherValue,
      @NonNull AppCompatTextView tvRiskInsights, @NonNull AppCompatTextView tvRiskLevel,
      @NonNull AppCompatTextView tvRiskNormal, @NonNull AppCompatTextView tvRiskNormalValue,
      @NonNull AppCompatTextView tvRiskValue) {
    this.rootView = rootView;
    this.back = back;
    this.bsView = bsView;
    this.ivBloodGluStatus = ivBloodGluStatus;
    this.ivRiskLevel = ivRiskLevel;
    this.llRisk = llRisk;
    this.llRiskHigher = llRiskHigher;
    this.llRiskNormal = llRiskNormal;
    this.sbv = sbv;
    this.svContent = svContent;
    this.titleTv = titleTv;
    this.tvFastingType = tvFastingType;
    this.tvGluRange = tvGluRange;
    this.tvMeasureTime = tvMeasureTime;
    this.tvRisk = tvRisk;
    this.tvRiskAssessment = tvRiskAssessment;
    this.tvRiskHigherValue = tvRiskHigherValue;
    this.tvRiskInsights = tvRiskInsights;
    this.tvRiskLevel = tvRiskLevel;
    this.tvRiskNormal = tvRiskNormal;
    this.tvRiskNormalValue = tvRiskNormalValue;
    this.tvRiskValue = tvRiskValue;
  }

  /**
   * Returns the same ConstraintLayout on every call, and the narrowed return type spares callers a
   * cast from View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached, so the
   * caller must add getRoot() to a hierarchy or set it as content.
   */
  @NonNull
  public static AcBloodGluMeasureResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcBloodGluMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies the root's layout
    // params and the returned view stays the layout root rather than the parent.
    View root = inflater.inflate(R.layout.ac_blood_glu_measure_result, parent, false);
    // When this is true, parent must not be null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere; rootView must be a ConstraintLayout, or the cast on
   * success throws ClassCastException.
   */
  @NonNull
  public static AcBloodGluMeasureResultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error path
    // while id still holds the failing id.
    missingId: {
      // id is set before each lookup, so if back is found but bs_view is not, id equals
      // R.id.bs_view when the block is left.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bs_view;
      BloodGluCardView bsView = ViewBindings.findChildViewById(rootView, id);
      if (bsView == null) {
        break missingId;
      }

      id = R.id.iv_blood_glu_status;
      AppCompatImageView ivBloodGluStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBloodGluStatus == null) {
        break missingId;
      }

      id = R.id.iv_risk_level;
      AppCompatImageView ivRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivRiskLevel == null) {
        break missingId;
      }

      id = R.id.ll_risk;
      LinearLayoutCompat llRisk = ViewBindings.findChildViewById(rootView, id);
      if (llRisk == null) {
        break missingId;
      }

      id = R.id.ll_risk_higher;
      LinearLayoutCompat llRiskHigher = ViewBindings.findChildViewById(rootView, id);
      if (llRiskHigher == null) {
        break missingId;
      }

      id = R.id.ll_risk_normal;
      LinearLayoutCompat llRiskNormal = ViewBindings.findChildViewById(rootView, id);
      if (llRiskNormal == null) {
        break missingId;
      }

      id = R.id.sbv;
      StatusBarView sbv = ViewBindings.findChildViewById(rootView, id);
      if (sbv == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_fasting_type;
      AppCompatTextView tvFastingType = ViewBindings.findChildViewById(rootView, id);
      if (tvFastingType == null) {
        break missingId;
      }

      id = R.id.tv_glu_range;
      DescTextView tvGluRange = ViewBindings.findChildViewById(rootView, id);
      if (tvGluRange == null) {
        break missingId;
      }

      id = R.id.tv_measure_time;
      AppCompatTextView tvMeasureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTime == null) {
        break missingId;
      }

      id = R.id.tv_risk;
      AppCompatTextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.tv_risk_assessment;
      AppCompatTextView tvRiskAssessment = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskAssessment == null) {
        break missingId;
      }

      id = R.id.tv_risk_higher_value;
      AppCompatTextView tvRiskHigherValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskHigherValue == null) {
        break missingId;
      }

      id = R.id.tv_risk_insights;
      AppCompatTextView tvRiskInsights = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskInsights == null) {
        break missingId;
      }

      id = R.id.tv_risk_level;
      AppCompatTextView tvRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskLevel == null) {
        break missingId;
      }

      id = R.id.tv_risk_normal;
      AppCompatTextView tvRiskNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskNormal == null) {
        break missingId;
      }

      id = R.id.tv_risk_normal_value;
      AppCompatTextView tvRiskNormalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskNormalValue == null) {
        break missingId;
      }

      id = R.id.tv_risk_value;
      AppCompatTextView tvRiskValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskValue == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view.
      return new AcBloodGluMeasureResultBinding((ConstraintLayout) rootView, back, bsView,
          ivBloodGluStatus, ivRiskLevel, llRisk, llRiskHigher, llRiskNormal, sbv, svContent,
          titleTv, tvFastingType, tvGluRange, tvMeasureTime, tvRisk, tvRiskAssessment,
          tvRiskHigherValue, tvRiskInsights, tvRiskLevel, tvRiskNormal, tvRiskNormalValue,
          tvRiskValue);
    }
    // getResourceName turns the failing integer id into its full package:type/entry name, so the
    // message names the view and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, and no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
