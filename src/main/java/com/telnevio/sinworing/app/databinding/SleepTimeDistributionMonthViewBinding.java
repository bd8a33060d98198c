/*
 * Wraps an inflated sleep_time_distribution_month_view layout and holds twelve public final
 * references into it, so callers can reach its children without repeated lookups. inflate loads
 * the layout, attaches it to a parent if asked, and passes the root to bind. bind looks up each id
 * in a fixed order, stops at the first one it cannot find and throws, and otherwise builds the
 * object through the private constructor. The child with id sleep_distribution_info is handed on
 * to SleepTimeDistributionTopInfoBinding.bind, so its inner views are checked in the same pass.
 * The binding only stores references and never changes the views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.LimitView;
import com.brinobex.product.view.shape.ShapeLinearLayout;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.DescTextView;
import com.telnevio.sinworing.app.sinwocomp.chart.SleepLineChartX;
import com.telnevio.sinworing.app.sinwoview.round.RoundTextView;

/**
 * Every public field is assigned once from a lookup that bind has already null-checked, so callers
 * can use these fields without null checks.
 */
public final class SleepTimeDistributionMonthViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DescTextView endSleepTime;

  @NonNull
  public final RoundTextView nullData;

  @NonNull
  public final TextView sleepDate;

  @NonNull
  public final SleepLineChartX sleepDistributionChart;

  @NonNull
  public final View sleepDistributionChartLayTouchLine;

  @NonNull
  public final RelativeLayout sleepDistributionChartLayTouchParentLayout;

  @NonNull
  public final FrameLayout sleepDistributionChartTouchLayout;

  /**
   * Unlike the other fields, this is a nested binding rather than a View: its getRoot returns the
   * child found under sleep_distribution_info, and its own fields reach the views inside that
   * child.
   */
  @NonNull
  public final SleepTimeDistributionTopInfoBinding sleepDistributionInfo;

  @NonNull
  public final LimitView sleepDistributionTouchLay;

  @NonNull
  public final ShapeLinearLayout sleepDistributionTouchLinear;

  @NonNull
  public final DescTextView startSleepTime;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only path in and each argument has already passed its null check.
   */
  private SleepTimeDistributionMonthViewBinding(@NonNull LinearLayout rootView,
      @NonNull DescTextView endSleepTime, @NonNull RoundTextView nullData,
      @NonNull TextView sleepDate, @NonNull SleepLineChartX sleepDistributionChart,
      @NonNull View sleepDistributionChartLayTouchLine,
      @NonNull RelativeLayout sleepDistributionChartLayTouchParentLayout,
      @NonNull FrameLayout sleepDistributionChartTouchLayout,
      @NonNull SleepTimeDistributionTopInfoBinding sleepDistributionInfo,
      @NonNull LimitView sleepDistributionTouchLay,
      @NonNull ShapeLinearLayout sleepDistributionTouchLinear,
      @NonNull DescTextView startSleepTime, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.endSleepTime = endSleepTime;
    this.nullData = nullData;
    this.sleepDate = sleepDate;
    this.sleepDistributionChart = sleepDistributionChart;
    this.sleepDistributionChartLayTouchLine = sleepDistributionChartLayTouchLine;
    this.sleepDistributionChartLayTouchParentLayout = sleepDistributionChartLayTouchParentLayout;
    this.sleepDistributionChartTouchLayout = sleepDistributionChartTouchLayout;
    this.sleepDistributionInfo = sleepDistributionInfo;
    this.sleepDistributionTouchLay = sleepDistributionTouchLay;
    this.sleepDistributionTouchLinear = sleepDistributionTouchLinear;
    this.startSleepTime = startSleepTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the root have no container to produce
   * layout params and are dropped, and nothing is attached; the caller must add getRoot() to a
   * view hierarchy itself.
   */
  @NonNull
  public static SleepTimeDistributionMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepTimeDistributionMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent is used only to build the root's layout params. Attaching
    // by hand keeps the return value as the inflated layout, because the inflater returns the
    // parent when it attaches. parent must be non-null when attachToParent is true, or addView
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.sleep_time_distribution_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepTimeDistributionMonthViewBinding bind(@NonNull View rootView) {
    // Kept outside the block so that, after a failed lookup breaks out, it still holds the id of
    // the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below, and reaching
    // the return means all ids were found; only the first missing id in this order is reported.
    missingId: {
      id = R.id.end_sleep_time;
      DescTextView endSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (endSleepTime == null) {
        break missingId;
      }

      id = R.id.null_data;
      RoundTextView nullData = ViewBindings.findChildViewById(rootView, id);
      if (nullData == null) {
        break missingId;
      }

      id = R.id.sleep_date;
      TextView sleepDate = ViewBindings.findChildViewById(rootView, id);
      if (sleepDate == null) {
        break missingId;
      }

      id = R.id.sleep_distribution_chart;
      SleepLineChartX sleepDistributionChart = ViewBindings.findChildViewById(rootView, id);
      if (sleepDistributionChart == null) {
        break missingId;
      }

      id = R.id.sleep_distribution_chart_lay_touch_line;
      View sleepDistributionChartLayTouchLine = ViewBindings.findChildViewById(rootView, id);
      if (sleepDistributionChartLayTouchLine == null) {
        break missingId;
      }

      id = R.id.sleep_distribution_chart_lay_touch_parent_layout;
      RelativeLayout sleepDistributionChartLayTouchParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepDistributionChartLayTouchParentLayout == null) {
        break missingId;
      }

      id = R.id.sleep_distribution_chart_touch_layout;
      FrameLayout sleepDistributionChartTouchLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepDistributionChartTouchLayout == null) {
        break missingId;
      }

      id = R.id.sleep_distribution_info;
      View sleepDistributionInfo = ViewBindings.findChildViewById(rootView, id);
      if (sleepDistributionInfo == null) {
        break missingId;
      }
      // A missing view inside the nested layout makes this call throw with its own id before the
      // ids after it are checked here. For example, a layout that lacks both tx_end_sleep and
      // start_sleep_time reports tx_end_sleep.
      SleepTimeDistributionTopInfoBinding sleepDistributionInfoBinding = SleepTimeDistributionTopInfoBinding.bind(sleepDistributionInfo);

      id = R.id.sleep_distribution_touch_lay;
      LimitView sleepDistributionTouchLay = ViewBindings.findChildViewById(rootView, id);
      if (sleepDistributionTouchLay == null) {
        break missingId;
      }

      id = R.id.sleep_distribution_touch_linear;
      ShapeLinearLayout sleepDistributionTouchLinear = ViewBindings.findChildViewById(rootView, id);
      if (sleepDistributionTouchLinear == null) {
        break missingId;
      }

      id = R.id.start_sleep_time;
      DescTextView startSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (startSleepTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException, even though every child was found.
      return new SleepTimeDistributionMonthViewBinding((LinearLayout) rootView, endSleepTime,
          nullData, sleepDate, sleepDistributionChart, sleepDistributionChartLayTouchLine,
          sleepDistributionChartLayTouchParentLayout, sleepDistributionChartTouchLayout,
          sleepDistributionInfoBinding, sleepDistributionTouchLay, sleepDistributionTouchLinear,
          startSleepTime, tvName);
    }
    // Converts the numeric id into its package:type/entry name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
