/*
 * Binds the ac_blood_glu_detail layout, keeping its ConstraintLayout root and final references to
 * eighteen children. Among them are two BloodGluTrendMainCardView fields told apart only by their
 * ids, a BloodGluCardView, a RecyclerView, a StatusBarView, a DescTextView and several image and
 * text views. Callers reach bind either through an inflate overload or by passing a view already
 * inflated from this layout, and bind fills every field or throws. The fields are public and
 * final, so callers read the views directly off the binding after it is created.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.StatusBarView;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.DescTextView;
import com.telnevio.sinworing.app.sinwocomp.healther_card.BloodGluCardView;
import com.telnevio.sinworing.app.sinwocomp.maincard.BloodGluTrendMainCardView;

public final class AcBloodGluDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * bgtMonthCardView and bgtWeekCardView share one type, so only R.id.bgtMonthCardView and
   * R.id.bgtWeekCardView decide which view lands in which field. Swapping those ids in the layout
   * swaps the fields with no error.
   */
  @NonNull
  public final BloodGluTrendMainCardView bgtMonthCardView;

  @NonNull
  public final BloodGluTrendMainCardView bgtWeekCardView;

  /**
   * The field bsView is looked up with R.id.bs_view, and several fields follow this snake_case to
   * camelCase mapping. back, bgtMonthCardView, bgtWeekCardView and sbv use the id exactly as
   * written.
   */
  @NonNull
  public final BloodGluCardView bsView;

  @NonNull
  public final ImageView ivBloodGluHistory;

  @NonNull
  public final AppCompatImageView ivBloodGluStatus;

  @NonNull
  public final AppCompatImageView ivRiskLevel;

  @NonNull
  public final LinearLayout llLearnBloodGlu;

  @NonNull
  public final LinearLayoutCompat llTrend;

  @NonNull
  public final RecyclerView rvBloodGlu;

  @NonNull
  public final StatusBarView sbv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final DescTextView tvGluRange;

  @NonNull
  public final AppCompatTextView tvMeasureTime;

  @NonNull
  public final AppCompatTextView tvRiskInsights;

  @NonNull
  public final AppCompatTextView tvRiskLevel;

  @NonNull
  public final AppCompatTextView tvRiskTips;

  @NonNull
  public final AppCompatTextView tvWeekBefore;

  /**
   * Takes all eighteen views in field order. It is private, so bind is its only caller and every
   * argument has already passed its null check.
   */
  private AcBloodGluDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull BloodGluTrendMainCardView bgtMonthCardView,
      @NonNull BloodGluTrendMainCardView bgtWeekCardView, @NonNull BloodGluCardView bsView,
      @NonNull ImageView ivBloodGluHistory, @NonNull AppCompatImageView ivBloodGluStatus,
      @NonNull AppCompatImageView ivRiskLevel, @NonNull LinearLayout llLearnBloodGlu,
      @NonNull LinearLayoutCompat llTrend, @NonNull RecyclerView rvBloodGlu,
      @NonNull StatusBarView sbv, @NonNull TextView titleTv, @NonNull DescTextView tvGluRange,
      @NonNull AppCompatTextView tvMeasureTime, @NonNull AppCompatTextView tvRiskInsights,
      @NonNull AppCompatTextView tvRiskLevel, @NonNull AppCompatTextView tvRiskTips,
      @NonNull AppCompatTextView tvWeekBefore) {
    this.rootView = rootView;
    this.back = back;
    this.bgtMonthCardView = bgtMonthCardView;
    this.bgtWeekCardView = bgtWeekCardView;
    this.bsView = bsView;
    this.ivBloodGluHistory = ivBloodGluHistory;
    this.ivBloodGluStatus = ivBloodGluStatus;
    this.ivRiskLevel = ivRiskLevel;
    this.llLearnBloodGlu = llLearnBloodGlu;
    this.llTrend = llTrend;
    this.rvBloodGlu = rvBloodGlu;
    this.sbv = sbv;
    this.titleTv = titleTv;
    this.tvGluRange = tvGluRange;
    this.tvMeasureTime = tvMeasureTime;
    this.tvRiskInsights = tvRiskInsights;
    this.tvRiskLevel = tvRiskLevel;
    this.tvRiskTips = tvRiskTips;
    this.tvWeekBefore = tvWeekBefore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcBloodGluDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no layout params from a container and is attached nowhere
    // until the caller adds getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcBloodGluDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root, while
    // attaching happens in the next step. An attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_blood_glu_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcBloodGluDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets each failed check break straight to the error path. id always holds
    // the last id tried, which is the one whose lookup came back null.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the root's descendants, not the root itself. A child found with
      // this id but of another class fails on its assignment with ClassCastException instead of
      // the missing-view message.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bgtMonthCardView;
      BloodGluTrendMainCardView bgtMonthCardView = ViewBindings.findChildViewById(rootView, id);
      if (bgtMonthCardView == null) {
        break missingId;
      }

      id = R.id.bgtWeekCardView;
      BloodGluTrendMainCardView bgtWeekCardView = ViewBindings.findChildViewById(rootView, id);
      if (bgtWeekCardView == null) {
        break missingId;
      }

      id = R.id.bs_view;
      BloodGluCardView bsView = ViewBindings.findChildViewById(rootView, id);
      if (bsView == null) {
        break missingId;
      }

      id = R.id.iv_blood_glu_history;
      ImageView ivBloodGluHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivBloodGluHistory == null) {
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

      id = R.id.ll_learn_blood_glu;
      LinearLayout llLearnBloodGlu = ViewBindings.findChildViewById(rootView, id);
      if (llLearnBloodGlu == null) {
        break missingId;
      }

      id = R.id.ll_trend;
      LinearLayoutCompat llTrend = ViewBindings.findChildViewById(rootView, id);
      if (llTrend == null) {
        break missingId;
      }

      id = R.id.rv_blood_glu;
      RecyclerView rvBloodGlu = ViewBindings.findChildViewById(rootView, id);
      if (rvBloodGlu == null) {
        break missingId;
      }

      id = R.id.sbv;
      StatusBarView sbv = ViewBindings.findChildViewById(rootView, id);
      if (sbv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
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

      // The checks run in a fixed order. If tv_risk_tips is missing, the sixteen lookups before it
      // succeed, tv_week_before is never looked up, and the thrown message names tv_risk_tips.
      id = R.id.tv_risk_tips;
      AppCompatTextView tvRiskTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskTips == null) {
        break missingId;
      }

      id = R.id.tv_week_before;
      AppCompatTextView tvWeekBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekBefore == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and it runs only after all eighteen
      // lookups succeed.
      return new AcBloodGluDetailBinding((ConstraintLayout) rootView, back, bgtMonthCardView,
          bgtWeekCardView, bsView, ivBloodGluHistory, ivBloodGluStatus, ivRiskLevel,
          llLearnBloodGlu, llTrend, rvBloodGlu, sbv, titleTv, tvGluRange, tvMeasureTime,
          tvRiskInsights, tvRiskLevel, tvRiskTips, tvWeekBefore);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full name, so the
    // message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
