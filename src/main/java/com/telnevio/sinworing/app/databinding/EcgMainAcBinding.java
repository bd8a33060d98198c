/*
 * Wraps the ecg_main_ac layout, giving typed access to its eleven required children under a
 * ConstraintLayout root, including the custom EcgChartView, EcgSummaryView and
 * EcgResultExplainView widgets. inflate hands the inflated root to bind. bind resolves each id in
 * a fixed order, then either calls the private constructor with all of them or throws, naming the
 * first absent id. The instance holds only final references and carries no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.StatusBarView;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.ecg.EcgChartView;
import com.telnevio.sinworing.app.sinwocomp.ecg.EcgResultExplainView;
import com.telnevio.sinworing.app.sinwocomp.ecg.EcgSummaryView;

public final class EcgMainAcBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EcgChartView ecgChartView;

  @NonNull
  public final LinearLayout ecgIntro;

  @NonNull
  public final EcgResultExplainView ecgResultExplain;

  @NonNull
  public final EcgSummaryView ecgSummary;

  @NonNull
  public final ImageView echHistory;

  @NonNull
  public final TextView report;

  @NonNull
  public final StatusBarView sbv1;

  @NonNull
  public final ConstraintLayout titleRoot;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Callers cannot construct this directly; bind is the single path, and it guarantees that none
   * of the twelve arguments is null.
   */
  private EcgMainAcBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull EcgChartView ecgChartView, @NonNull LinearLayout ecgIntro,
      @NonNull EcgResultExplainView ecgResultExplain, @NonNull EcgSummaryView ecgSummary,
      @NonNull ImageView echHistory, @NonNull TextView report, @NonNull StatusBarView sbv1,
      @NonNull ConstraintLayout titleRoot, @NonNull TextView tvTime,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.back = back;
    this.ecgChartView = ecgChartView;
    this.ecgIntro = ecgIntro;
    this.ecgResultExplain = ecgResultExplain;
    this.ecgSummary = ecgSummary;
    this.echHistory = echHistory;
    this.report = report;
    this.sbv1 = sbv1;
    this.titleRoot = titleRoot;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is neither attached nor given parent layout
   * params.
   */
  @NonNull
  public static EcgMainAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static EcgMainAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ecg_main_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout with all eleven ids among its descendants;
   * otherwise the NullPointerException below or a ClassCastException at the cast results.
   */
  @NonNull
  public static EcgMainAcBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Breaking out of this block skips the return and lands on the error path, with id set to
    // whichever lookup just failed.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ecg_chart_view;
      EcgChartView ecgChartView = ViewBindings.findChildViewById(rootView, id);
      if (ecgChartView == null) {
        break missingId;
      }

      id = R.id.ecg_intro;
      LinearLayout ecgIntro = ViewBindings.findChildViewById(rootView, id);
      if (ecgIntro == null) {
        break missingId;
      }

      id = R.id.ecg_result_explain;
      EcgResultExplainView ecgResultExplain = ViewBindings.findChildViewById(rootView, id);
      if (ecgResultExplain == null) {
        break missingId;
      }

      id = R.id.ecg_summary;
      EcgSummaryView ecgSummary = ViewBindings.findChildViewById(rootView, id);
      if (ecgSummary == null) {
        break missingId;
      }

      id = R.id.ech_history;
      ImageView echHistory = ViewBindings.findChildViewById(rootView, id);
      if (echHistory == null) {
        break missingId;
      }

      // Example: if every view through ech_history is present but report is not, the block exits
      // here and the exception names the report id, even if sbv1 or later ids are missing too.
      id = R.id.report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.sbv1;
      StatusBarView sbv1 = ViewBindings.findChildViewById(rootView, id);
      if (sbv1 == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      ConstraintLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new EcgMainAcBinding((ConstraintLayout) rootView, back, ecgChartView, ecgIntro,
          ecgResultExplain, ecgSummary, echHistory, report, sbv1, titleRoot, tvTime, tvTitleName);
    }
    // Resolves the numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
