/*
 * Gives typed access to the ecg_report_detail layout: three ECGLineChartX charts, two inner
 * LinearLayouts and twelve TextViews under a LinearLayout root. inflate builds the tree from that
 * layout and passes its root to bind. bind looks up all seventeen children by id in a fixed order
 * and passes them positionally to the private constructor. Construction is all or nothing: the
 * first missing id stops the lookups and causes an exception naming that id, so a returned object
 * always has every field set.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.chart.ECGLineChartX;

public final class EcgReportDetailBinding implements ViewBinding {
  /**
   * Distinct from container below; the root is the view passed to bind, while container is a child
   * found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * The three charts share one type and differ only by id (ecg_line_chart_first, _sec, _third), so
   * the compiler cannot catch them being mixed up.
   */
  @NonNull
  public final ECGLineChartX ecgLineChartFirst;

  @NonNull
  public final ECGLineChartX ecgLineChartSec;

  @NonNull
  public final ECGLineChartX ecgLineChartThird;

  @NonNull
  public final LinearLayout footPrint;

  /**
   * Field names are the ids in camelCase. Ids are written in mixed styles: tvGain comes from
   * R.id.tvGain, while txAge comes from R.id.tx_age. Renaming an id in the layout changes the name
   * used in bind.
   */
  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvGain;

  @NonNull
  public final TextView tvLeads;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView txAge;

  @NonNull
  public final TextView txAvgHeartRate;

  @NonNull
  public final TextView txDate;

  @NonNull
  public final TextView txEcgSuggestion;

  @NonNull
  public final TextView txEcgType;

  @NonNull
  public final TextView txGender;

  @NonNull
  public final TextView txName;

  @NonNull
  public final TextView txReport;

  /**
   * Parameters follow the field order and the lookup order in bind. Because twelve of them are
   * TextViews and three are ECGLineChartX, swapping two of the same type still compiles but puts
   * the wrong view in a field.
   */
  private EcgReportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ECGLineChartX ecgLineChartFirst,
      @NonNull ECGLineChartX ecgLineChartSec, @NonNull ECGLineChartX ecgLineChartThird,
      @NonNull LinearLayout footPrint, @NonNull TextView tvFrequency, @NonNull TextView tvGain,
      @NonNull TextView tvLeads, @NonNull TextView tvSpeed, @NonNull TextView txAge,
      @NonNull TextView txAvgHeartRate, @NonNull TextView txDate,
      @NonNull TextView txEcgSuggestion, @NonNull TextView txEcgType, @NonNull TextView txGender,
      @NonNull TextView txName, @NonNull TextView txReport) {
    this.rootView = rootView;
    this.container = container;
    this.ecgLineChartFirst = ecgLineChartFirst;
    this.ecgLineChartSec = ecgLineChartSec;
    this.ecgLineChartThird = ecgLineChartThird;
    this.footPrint = footPrint;
    this.tvFrequency = tvFrequency;
    this.tvGain = tvGain;
    this.tvLeads = tvLeads;
    this.tvSpeed = tvSpeed;
    this.txAge = txAge;
    this.txAvgHeartRate = txAvgHeartRate;
    this.txDate = txDate;
    this.txEcgSuggestion = txEcgSuggestion;
    this.txEcgType = txEcgType;
    this.txGender = txGender;
    this.txName = txName;
    this.txReport = txReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcgReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and its root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcgReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, not the parent; bind needs that
    // root, and attaching happens afterwards if requested.
    View root = inflater.inflate(R.layout.ecg_report_detail, parent, false);
    // Attaching needs a real parent; true with null fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcgReportDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups stop at the first absent view. For example, if the first three views are found but
      // ecg_line_chart_third is absent, id is R.id.ecg_line_chart_third at the break and later
      // views are never checked.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ecg_line_chart_first;
      ECGLineChartX ecgLineChartFirst = ViewBindings.findChildViewById(rootView, id);
      if (ecgLineChartFirst == null) {
        break missingId;
      }

      id = R.id.ecg_line_chart_sec;
      ECGLineChartX ecgLineChartSec = ViewBindings.findChildViewById(rootView, id);
      if (ecgLineChartSec == null) {
        break missingId;
      }

      id = R.id.ecg_line_chart_third;
      ECGLineChartX ecgLineChartThird = ViewBindings.findChildViewById(rootView, id);
      if (ecgLineChartThird == null) {
        break missingId;
      }

      id = R.id.foot_print;
      LinearLayout footPrint = ViewBindings.findChildViewById(rootView, id);
      if (footPrint == null) {
        break missingId;
      }

      // The next four ids use camelCase names, unlike the snake_case ids around them; the R.id
      // names must match the layout exactly.
      id = R.id.tvFrequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tvGain;
      TextView tvGain = ViewBindings.findChildViewById(rootView, id);
      if (tvGain == null) {
        break missingId;
      }

      id = R.id.tvLeads;
      TextView tvLeads = ViewBindings.findChildViewById(rootView, id);
      if (tvLeads == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tx_age;
      TextView txAge = ViewBindings.findChildViewById(rootView, id);
      if (txAge == null) {
        break missingId;
      }

      id = R.id.tx_avg_heart_rate;
      TextView txAvgHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (txAvgHeartRate == null) {
        break missingId;
      }

      id = R.id.tx_date;
      TextView txDate = ViewBindings.findChildViewById(rootView, id);
      if (txDate == null) {
        break missingId;
      }

      id = R.id.tx_ecg_suggestion;
      TextView txEcgSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (txEcgSuggestion == null) {
        break missingId;
      }

      id = R.id.tx_ecg_type;
      TextView txEcgType = ViewBindings.findChildViewById(rootView, id);
      if (txEcgType == null) {
        break missingId;
      }

      id = R.id.tx_gender;
      TextView txGender = ViewBindings.findChildViewById(rootView, id);
      if (txGender == null) {
        break missingId;
      }

      id = R.id.tx_name;
      TextView txName = ViewBindings.findChildViewById(rootView, id);
      if (txName == null) {
        break missingId;
      }

      id = R.id.tx_report;
      TextView txReport = ViewBindings.findChildViewById(rootView, id);
      if (txReport == null) {
        break missingId;
      }

      // Arguments are positional and must stay in the constructor's order; the cast requires a
      // LinearLayout root.
      return new EcgReportDetailBinding((LinearLayout) rootView, container, ecgLineChartFirst,
          ecgLineChartSec, ecgLineChartThird, footPrint, tvFrequency, tvGain, tvLeads, tvSpeed,
          txAge, txAvgHeartRate, txDate, txEcgSuggestion, txEcgType, txGender, txName, txReport);
    }
    // Reached only through a break, with id set to the first view that was not found;
    // getResourceName gives its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
