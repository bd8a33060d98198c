/*
 * Binds the views of the sleep_qua_week_view layout to typed fields. Its fields, lookups and
 * nested top-info binding match the month view binding; only the layout resource differs. Callers
 * inflate through inflate, which forwards the root to bind, or call bind on an existing root. bind
 * checks eleven children in a fixed order, wraps sleep_qua_top_info in a SleepQuaTopInfoBinding,
 * and constructs the binding only after all checks pass. The final fields hold the views found at
 * that moment and are never reassigned.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.LimitView;
import com.brinobex.product.view.shape.ShapeLinearLayout;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.DescTextView;
import com.telnevio.sinworing.app.sinwocomp.chart.SleepLineChartX;
import com.telnevio.sinworing.app.sinwoview.round.RoundTextView;

public final class SleepQuaWeekViewBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. Typed LinearLayout because bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView nullData;

  @NonNull
  public final AppCompatTextView sleepDate;

  @NonNull
  public final DescTextView sleepQuaSocre;

  /**
   * Holds a SleepQuaTopInfoBinding built over the sleep_qua_top_info child, not the child view
   * itself. Use getRoot on it for the view.
   */
  @NonNull
  public final SleepQuaTopInfoBinding sleepQuaTopInfo;

  @NonNull
  public final SleepLineChartX sleepQualityChart;

  @NonNull
  public final View sleepQualityChartLayTouchLine;

  @NonNull
  public final RelativeLayout sleepQualityChartLayTouchParentLayout;

  @NonNull
  public final FrameLayout sleepQualityChartTouchLayout;

  @NonNull
  public final LimitView sleepQualityTouchLay;

  @NonNull
  public final ShapeLinearLayout sleepQualityTouchLinear;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this constructor, after each argument has been checked for null.
   */
  private SleepQuaWeekViewBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView nullData,
      @NonNull AppCompatTextView sleepDate, @NonNull DescTextView sleepQuaSocre,
      @NonNull SleepQuaTopInfoBinding sleepQuaTopInfo, @NonNull SleepLineChartX sleepQualityChart,
      @NonNull View sleepQualityChartLayTouchLine,
      @NonNull RelativeLayout sleepQualityChartLayTouchParentLayout,
      @NonNull FrameLayout sleepQualityChartTouchLayout, @NonNull LimitView sleepQualityTouchLay,
      @NonNull ShapeLinearLayout sleepQualityTouchLinear, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.nullData = nullData;
    this.sleepDate = sleepDate;
    this.sleepQuaSocre = sleepQuaSocre;
    this.sleepQuaTopInfo = sleepQuaTopInfo;
    this.sleepQualityChart = sleepQualityChart;
    this.sleepQualityChartLayTouchLine = sleepQualityChartLayTouchLine;
    this.sleepQualityChartLayTouchParentLayout = sleepQualityChartLayTouchParentLayout;
    this.sleepQualityChartTouchLayout = sleepQualityChartTouchLayout;
    this.sleepQualityTouchLay = sleepQualityTouchLay;
    this.sleepQualityTouchLinear = sleepQualityTouchLinear;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepQuaWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepQuaWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the returned view is the layout root, which bind needs.
    // The parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.sleep_qua_week_view, parent, false);
    // The manual addView means attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepQuaWeekViewBinding bind(@NonNull View rootView) {
    int id;
    // Every break lands just after this block with id naming the view that was not found. The
    // normal path returns before the block ends.
    missingId: {
      // The order of these lookups decides which id the error reports: the earliest absent one,
      // even when several are absent.
      id = R.id.null_data;
      RoundTextView nullData = ViewBindings.findChildViewById(rootView, id);
      if (nullData == null) {
        break missingId;
      }

      id = R.id.sleep_date;
      AppCompatTextView sleepDate = ViewBindings.findChildViewById(rootView, id);
      if (sleepDate == null) {
        break missingId;
      }

      id = R.id.sleep_qua_socre;
      DescTextView sleepQuaSocre = ViewBindings.findChildViewById(rootView, id);
      if (sleepQuaSocre == null) {
        break missingId;
      }

      id = R.id.sleep_qua_top_info;
      View sleepQuaTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (sleepQuaTopInfo == null) {
        break missingId;
      }
      // Delegates the top-info children to SleepQuaTopInfoBinding.bind, which casts this child to
      // LinearLayout and may throw its own missing-view error. Because it runs here, that error
      // comes before the checks that follow.
      SleepQuaTopInfoBinding binding_sleepQuaTopInfo = SleepQuaTopInfoBinding.bind(sleepQuaTopInfo);

      id = R.id.sleep_quality_chart;
      SleepLineChartX sleepQualityChart = ViewBindings.findChildViewById(rootView, id);
      if (sleepQualityChart == null) {
        break missingId;
      }

      id = R.id.sleep_quality_chart_lay_touch_line;
      View sleepQualityChartLayTouchLine = ViewBindings.findChildViewById(rootView, id);
      if (sleepQualityChartLayTouchLine == null) {
        break missingId;
      }

      id = R.id.sleep_quality_chart_lay_touch_parent_layout;
      RelativeLayout sleepQualityChartLayTouchParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepQualityChartLayTouchParentLayout == null) {
        break missingId;
      }

      id = R.id.sleep_quality_chart_touch_layout;
      FrameLayout sleepQualityChartTouchLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepQualityChartTouchLayout == null) {
        break missingId;
      }

      id = R.id.sleep_quality_touch_lay;
      LimitView sleepQualityTouchLay = ViewBindings.findChildViewById(rootView, id);
      if (sleepQualityTouchLay == null) {
        break missingId;
      }

      id = R.id.sleep_quality_touch_linear;
      ShapeLinearLayout sleepQualityTouchLinear = ViewBindings.findChildViewById(rootView, id);
      if (sleepQualityTouchLinear == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException rather than a
      // missing-view message.
      return new SleepQuaWeekViewBinding((LinearLayout) rootView, nullData, sleepDate,
          sleepQuaSocre, binding_sleepQuaTopInfo, sleepQualityChart, sleepQualityChartLayTouchLine,
          sleepQualityChartLayTouchParentLayout, sleepQualityChartTouchLayout, sleepQualityTouchLay,
          sleepQualityTouchLinear, tvName);
    }
    // Converts the numeric id into a package:id/name string, e.g. for a missing tvName, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
