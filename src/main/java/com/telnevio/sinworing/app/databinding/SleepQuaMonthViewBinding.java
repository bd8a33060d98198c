/*
 * Binds the views of the sleep_qua_month_view layout to typed fields, so callers reach each child
 * directly instead of looking it up by id. A caller either inflates the layout with one of the
 * inflate methods, which pass the new root to bind, or hands an already inflated root straight to
 * bind. bind looks up eleven children in a fixed order and wraps the sleep_qua_top_info child in
 * its own SleepQuaTopInfoBinding. It builds an instance only when every lookup succeeds. All
 * fields are final and set once, so a binding holds exactly the views found at bind time.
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

public final class SleepQuaMonthViewBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed through getRoot. Its type is LinearLayout
   * because bind casts the root view to that class.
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
   * A nested binding rather than a view: the sleep_qua_top_info child's own children are reached
   * through it, e.g. sleepQuaTopInfo.divider.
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
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SleepQuaMonthViewBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView nullData,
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
  public static SleepQuaMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepQuaMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps bind working on the layout root, since inflate would return the parent
    // if it attached the view. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.sleep_qua_month_view, parent, false);
    // Attaching is done by hand here. A true flag therefore needs a non-null parent, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepQuaMonthViewBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding that view's id, skips the
    // constructor and reaches the error code below. Full success returns from inside the block.
    missingId: {
      // Lookups run in this order and only the first absent id is reported: if sleep_date and
      // tvName were both absent, the error would name sleep_date alone.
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
      // The nested bind does its own lookups and its own LinearLayout cast on this child. Its
      // missing-view error therefore surfaces before any of the later lookups here are checked.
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

      // The cast assumes the layout root is a LinearLayout. Any other root type gives a
      // ClassCastException instead of the missing-view error.
      return new SleepQuaMonthViewBinding((LinearLayout) rootView, nullData, sleepDate,
          sleepQuaSocre, binding_sleepQuaTopInfo, sleepQualityChart, sleepQualityChartLayTouchLine,
          sleepQualityChartLayTouchParentLayout, sleepQualityChartTouchLayout, sleepQualityTouchLay,
          sleepQualityTouchLinear, tvName);
    }
    // Turns the numeric id into its full resource name, in the form package:id/tvName, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
