/*
 * Maps the sleep_hrx_week_view layout onto typed final fields, including a SleepLineChartX found
 * under sleep_distribution_chart and a nested SleepHrxTopInfoXBinding. inflate creates the view
 * tree and passes its root to bind. bind looks up twelve ids one after another and builds the
 * instance only if every lookup returns a view. The first missing id ends the search with a
 * NullPointerException carrying that id's resource name. The top-info view is further bound by
 * SleepHrxTopInfoXBinding.bind, so its five inner ids are required as well.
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
import com.telnevio.sinworing.app.sinwocomp.chart.SleepLineChartX;
import com.telnevio.sinworing.app.sinwoview.round.RoundTextView;

public final class SleepHrxWeekViewBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, already cast to LinearLayout by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgHr;

  @NonNull
  public final TextView lowestHr;

  @NonNull
  public final RoundTextView nullData;

  @NonNull
  public final TextView sleepDate;

  /**
   * The chart for this layout, found under the sleep_distribution_chart id; it is the fifth lookup
   * in bind.
   */
  @NonNull
  public final SleepLineChartX sleepDistributionChart;

  @NonNull
  public final View sleepDistributionChartLayTouchLine;

  @NonNull
  public final RelativeLayout sleepDistributionChartLayTouchParentLayout;

  @NonNull
  public final FrameLayout sleepDistributionChartTouchLayout;

  @NonNull
  public final LimitView sleepDistributionTouchLay;

  @NonNull
  public final ShapeLinearLayout sleepDistributionTouchLinear;

  /**
   * A child binding for the sleep_hrx_top_info subtree, not a view; its own fields give the inner
   * views.
   */
  @NonNull
  public final SleepHrxTopInfoXBinding sleepHrxTopInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so the checked path through bind is the only source of instances; it only copies
   * arguments into fields.
   */
  private SleepHrxWeekViewBinding(@NonNull LinearLayout rootView, @NonNull TextView avgHr,
      @NonNull TextView lowestHr, @NonNull RoundTextView nullData, @NonNull TextView sleepDate,
      @NonNull SleepLineChartX sleepDistributionChart,
      @NonNull View sleepDistributionChartLayTouchLine,
      @NonNull RelativeLayout sleepDistributionChartLayTouchParentLayout,
      @NonNull FrameLayout sleepDistributionChartTouchLayout,
      @NonNull LimitView sleepDistributionTouchLay,
      @NonNull ShapeLinearLayout sleepDistributionTouchLinear,
      @NonNull SleepHrxTopInfoXBinding sleepHrxTopInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avgHr = avgHr;
    this.lowestHr = lowestHr;
    this.nullData = nullData;
    this.sleepDate = sleepDate;
    this.sleepDistributionChart = sleepDistributionChart;
    this.sleepDistributionChartLayTouchLine = sleepDistributionChartLayTouchLine;
    this.sleepDistributionChartLayTouchParentLayout = sleepDistributionChartLayTouchParentLayout;
    this.sleepDistributionChartTouchLayout = sleepDistributionChartTouchLayout;
    this.sleepDistributionTouchLay = sleepDistributionTouchLay;
    this.sleepDistributionTouchLinear = sleepDistributionTouchLinear;
    this.sleepHrxTopInfo = sleepHrxTopInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, the view originally passed to bind.
    return rootView;
  }

  @NonNull
  public static SleepHrxWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root's layout_ attributes are ignored until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepHrxWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params suited to the parent while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.sleep_hrx_week_view, parent, false);
    if (attachToParent) {
      // parent is used without a null check, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    // bind runs after the addView, so a lookup failure leaves the inflated root attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static SleepHrxWeekViewBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value survives a break and can be turned into a
    // resource name.
    int id;
    // Every lookup sets id first; a null result breaks out of this block, which skips the return
    // and reaches the throw.
    missingId: {
      id = R.id.avg_hr;
      // findChildViewById looks below rootView for a view with this id and yields null if there is
      // none.
      TextView avgHr = ViewBindings.findChildViewById(rootView, id);
      if (avgHr == null) {
        break missingId;
      }

      id = R.id.lowest_hr;
      TextView lowestHr = ViewBindings.findChildViewById(rootView, id);
      if (lowestHr == null) {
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
      // Typed as SleepLineChartX, so a view with this id of another class fails on the implicit
      // cast rather than the null check.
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

      id = R.id.sleep_hrx_top_info;
      // Only its presence matters at this step; the nested bind on the next line resolves its
      // inner views.
      View sleepHrxTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (sleepHrxTopInfo == null) {
        break missingId;
      }
      // Runs before the tvName lookup, so an inner id missing in the top-info subtree is reported
      // even when tvName is also absent.
      SleepHrxTopInfoXBinding binding_sleepHrxTopInfo = SleepHrxTopInfoXBinding.bind(sleepHrxTopInfo);

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException
      // despite all lookups succeeding.
      return new SleepHrxWeekViewBinding((LinearLayout) rootView, avgHr, lowestHr, nullData,
          sleepDate, sleepDistributionChart, sleepDistributionChartLayTouchLine,
          sleepDistributionChartLayTouchParentLayout, sleepDistributionChartTouchLayout,
          sleepDistributionTouchLay, sleepDistributionTouchLinear, binding_sleepHrxTopInfo, tvName);
    }
    // Example: if sleep_distribution_chart is absent, id still holds its value at the break, and
    // the message ends with the package:id/sleep_distribution_chart resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as an unchecked NullPointerException, so a layout that lacks a required view fails as
    // soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
