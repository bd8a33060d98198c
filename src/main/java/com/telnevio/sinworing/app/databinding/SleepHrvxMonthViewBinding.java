/*
 * Holds typed references to the views of the sleep_hrvx_month_view layout, whose root is a
 * LinearLayout. bind looks up twelve ids in a fixed order. Eleven of them become view fields
 * directly. The view found under sleep_hrvx_top_info is handed to SleepHrvxTopInfoXBinding.bind,
 * which checks its own five children and returns a nested binding. An instance is built only when
 * every lookup, outer and nested, has succeeded. Any missing view ends bind with a
 * NullPointerException that names it.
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

public final class SleepHrvxMonthViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgHrv;

  @NonNull
  public final TextView maxHrv;

  @NonNull
  public final RoundTextView nullData;

  @NonNull
  public final TextView sleepDate;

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

  @NonNull
  public final SleepLineChartX sleepHrvChart;

  /**
   * Not a view but a second binding over the sleep_hrvx_top_info subtree. Its views are reached
   * through that binding's own fields, such as sleepHrvxTopInfo.tvAvgHrv.
   */
  @NonNull
  public final SleepHrvxTopInfoXBinding sleepHrvxTopInfo;

  @NonNull
  public final TextView tvName;

  private SleepHrvxMonthViewBinding(@NonNull LinearLayout rootView, @NonNull TextView avgHrv,
      @NonNull TextView maxHrv, @NonNull RoundTextView nullData, @NonNull TextView sleepDate,
      @NonNull View sleepDistributionChartLayTouchLine,
      @NonNull RelativeLayout sleepDistributionChartLayTouchParentLayout,
      @NonNull FrameLayout sleepDistributionChartTouchLayout,
      @NonNull LimitView sleepDistributionTouchLay,
      @NonNull ShapeLinearLayout sleepDistributionTouchLinear,
      @NonNull SleepLineChartX sleepHrvChart, @NonNull SleepHrvxTopInfoXBinding sleepHrvxTopInfo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avgHrv = avgHrv;
    this.maxHrv = maxHrv;
    this.nullData = nullData;
    this.sleepDate = sleepDate;
    this.sleepDistributionChartLayTouchLine = sleepDistributionChartLayTouchLine;
    this.sleepDistributionChartLayTouchParentLayout = sleepDistributionChartLayTouchParentLayout;
    this.sleepDistributionChartTouchLayout = sleepDistributionChartTouchLayout;
    this.sleepDistributionTouchLay = sleepDistributionTouchLay;
    this.sleepDistributionTouchLinear = sleepDistributionTouchLinear;
    this.sleepHrvChart = sleepHrvChart;
    this.sleepHrvxTopInfo = sleepHrvxTopInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepHrvxMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepHrvxMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // waits for the addView below, so bind always receives the LinearLayout root itself.
    View root = inflater.inflate(R.layout.sleep_hrvx_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepHrvxMonthViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first missing view and
    // skips every later lookup.
    missingId: {
      id = R.id.avg_hrv;
      TextView avgHrv = ViewBindings.findChildViewById(rootView, id);
      if (avgHrv == null) {
        break missingId;
      }

      id = R.id.max_hrv;
      TextView maxHrv = ViewBindings.findChildViewById(rootView, id);
      if (maxHrv == null) {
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

      id = R.id.sleep_hrv_chart;
      SleepLineChartX sleepHrvChart = ViewBindings.findChildViewById(rootView, id);
      if (sleepHrvChart == null) {
        break missingId;
      }

      id = R.id.sleep_hrvx_top_info;
      // Fetched as a plain View because only its children are typed; the nested bind on the next
      // step resolves them.
      View sleepHrvxTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (sleepHrvxTopInfo == null) {
        break missingId;
      }
      // Runs before the tvName lookup. A child missing inside this block, for example
      // tvMaxHrvDesc, throws from SleepHrvxTopInfoXBinding.bind with that inner id, and this
      // method never reaches tvName. The nested bind also casts this view to LinearLayout.
      SleepHrvxTopInfoXBinding binding_sleepHrvxTopInfo = SleepHrvxTopInfoXBinding.bind(sleepHrvxTopInfo);

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Receives the nested binding object, not the raw container view. The cast requires the root
      // passed to bind to be a LinearLayout.
      return new SleepHrvxMonthViewBinding((LinearLayout) rootView, avgHrv, maxHrv, nullData,
          sleepDate, sleepDistributionChartLayTouchLine, sleepDistributionChartLayTouchParentLayout,
          sleepDistributionChartTouchLayout, sleepDistributionTouchLay,
          sleepDistributionTouchLinear, sleepHrvChart, binding_sleepHrvxTopInfo, tvName);
    }
    // Only failures of the outer lookups reach this point. For example, with avg_hrv through
    // sleep_date found but sleep_distribution_chart_lay_touch_line missing, id still holds that
    // touch-line id, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
