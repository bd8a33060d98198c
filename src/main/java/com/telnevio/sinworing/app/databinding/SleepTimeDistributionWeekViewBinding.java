/*
 * Wraps an inflated sleep_time_distribution_week_view layout and keeps twelve public final
 * references into it. The calls run in order: inflate, optional attach to the parent, then bind.
 * bind walks the ids in a fixed order and throws on the first one that has no matching view below
 * the root; when all are found, it builds the object through the private constructor. The child
 * with id sleep_distribution_info is not stored as a View: it is bound again through
 * SleepTimeDistributionTopInfoBinding.bind, whose four views must also be present. Nothing here
 * changes the views.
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
 * Instances only hold references, each filled from a lookup that bind has already checked for
 * null.
 */
public final class SleepTimeDistributionWeekViewBinding implements ViewBinding {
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
   * This field holds a nested binding over the sleep_distribution_info child, not a View; use its
   * getRoot for the child itself and its fields for the views inside it.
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
   * Private, so instances are only created by bind, after every argument has been found.
   */
  private SleepTimeDistributionWeekViewBinding(@NonNull LinearLayout rootView,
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
   * Inflates with a null parent, so the root's layout_* attributes have no container to apply to
   * and the root is left unattached.
   */
  @NonNull
  public static SleepTimeDistributionWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepTimeDistributionWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so it returns the inflated root rather
    // than the parent; the parent still supplies layout params. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.sleep_time_distribution_week_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepTimeDistributionWeekViewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path can read which lookup was running when
    // control left it.
    int id;
    // Any null lookup breaks here to the exception below; ids after the failed one are never
    // checked.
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
      // Runs before the remaining lookups, so a gap inside the nested layout is reported with that
      // layout's id even if a later id here is also missing. For example, if tx_start_sleep and
      // tvName are both missing, tx_start_sleep is reported.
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

      // The root must be a LinearLayout; otherwise this cast throws a ClassCastException after all
      // lookups have passed.
      return new SleepTimeDistributionWeekViewBinding((LinearLayout) rootView, endSleepTime,
          nullData, sleepDate, sleepDistributionChart, sleepDistributionChartLayTouchLine,
          sleepDistributionChartLayTouchParentLayout, sleepDistributionChartTouchLayout,
          sleepDistributionInfoBinding, sleepDistributionTouchLay, sleepDistributionTouchLinear,
          startSleepTime, tvName);
    }
    // The resource name of the failed id, such as package:id/entry, goes into the message of the
    // thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
