/*
 * Binds the sleep_night_detail_week_view layout to one object of final view references. Its
 * fields, lookup order and nested top-info binding match the month detail binding; only the
 * inflated layout differs. Either inflate overload inflates that layout and hands the root to
 * bind. bind finds each child by id, wraps the top-info container in a
 * SleepNightDetailTopInfoBinding, and throws NullPointerException naming the first missing id.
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
import com.telnevio.sinworing.app.sinwocomp.chart.BarChartX;
import com.telnevio.sinworing.app.sinwoview.round.RoundTextView;

/**
 * Created only through bind, because the constructor is private. Each field is assigned once and
 * cannot change afterwards.
 */
public final class SleepNightDetailWeekViewBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout, and is the value returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView nullData;

  @NonNull
  public final AppCompatTextView sleepDate;

  @NonNull
  public final BarChartX sleepNightChart;

  @NonNull
  public final View sleepNightChartLayTouchLine;

  @NonNull
  public final RelativeLayout sleepNightChartLayTouchParentLayout;

  @NonNull
  public final FrameLayout sleepNightChartTouchLayout;

  /**
   * Holds a nested binding rather than a view. Its fields give access to the total, average title
   * and quality texts inside the top-info block.
   */
  @NonNull
  public final SleepNightDetailTopInfoBinding sleepNightDetailTopInfo;

  @NonNull
  public final TextView sleepNightSocre;

  @NonNull
  public final LimitView sleepNightTouchLay;

  @NonNull
  public final ShapeLinearLayout sleepNightTouchLinear;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the views bind has already found, in field order, and does no lookups of its own.
   */
  private SleepNightDetailWeekViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView nullData, @NonNull AppCompatTextView sleepDate,
      @NonNull BarChartX sleepNightChart, @NonNull View sleepNightChartLayTouchLine,
      @NonNull RelativeLayout sleepNightChartLayTouchParentLayout,
      @NonNull FrameLayout sleepNightChartTouchLayout,
      @NonNull SleepNightDetailTopInfoBinding sleepNightDetailTopInfo,
      @NonNull TextView sleepNightSocre, @NonNull LimitView sleepNightTouchLay,
      @NonNull ShapeLinearLayout sleepNightTouchLinear, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.nullData = nullData;
    this.sleepDate = sleepDate;
    this.sleepNightChart = sleepNightChart;
    this.sleepNightChartLayTouchLine = sleepNightChartLayTouchLine;
    this.sleepNightChartLayTouchParentLayout = sleepNightChartLayTouchParentLayout;
    this.sleepNightChartTouchLayout = sleepNightChartTouchLayout;
    this.sleepNightDetailTopInfo = sleepNightDetailTopInfo;
    this.sleepNightSocre = sleepNightSocre;
    this.sleepNightTouchLay = sleepNightTouchLay;
    this.sleepNightTouchLinear = sleepNightTouchLinear;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepNightDetailWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no container layout params until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepNightDetailWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the root, while the parent still lets it build
    // matching layout params. Attaching happens only through addView below.
    View root = inflater.inflate(R.layout.sleep_night_detail_week_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened at this point, so a failed bind leaves the root added to the
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that holds all eleven ids. A missing id ends the search with a
   * NullPointerException, and a root of another type ends it with a ClassCastException.
   */
  @NonNull
  public static SleepNightDetailWeekViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in field order, and the first null result leaves the block with id still set
    // to the id of the missing view.
    missingId: {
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

      id = R.id.sleep_night_chart;
      BarChartX sleepNightChart = ViewBindings.findChildViewById(rootView, id);
      if (sleepNightChart == null) {
        break missingId;
      }

      id = R.id.sleep_night_chart_lay_touch_line;
      View sleepNightChartLayTouchLine = ViewBindings.findChildViewById(rootView, id);
      if (sleepNightChartLayTouchLine == null) {
        break missingId;
      }

      id = R.id.sleep_night_chart_lay_touch_parent_layout;
      RelativeLayout sleepNightChartLayTouchParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepNightChartLayTouchParentLayout == null) {
        break missingId;
      }

      id = R.id.sleep_night_chart_touch_layout;
      FrameLayout sleepNightChartTouchLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepNightChartTouchLayout == null) {
        break missingId;
      }

      // Only the top-info container is checked here; its five children are checked by the nested
      // bind call below.
      id = R.id.sleep_night_detail_top_info;
      View sleepNightDetailTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (sleepNightDetailTopInfo == null) {
        break missingId;
      }
      // A child missing inside the top-info block makes this call throw with the inner id, before
      // any later lookup such as sleep_night_socre runs.
      SleepNightDetailTopInfoBinding binding_sleepNightDetailTopInfo = SleepNightDetailTopInfoBinding.bind(sleepNightDetailTopInfo);

      id = R.id.sleep_night_socre;
      TextView sleepNightSocre = ViewBindings.findChildViewById(rootView, id);
      if (sleepNightSocre == null) {
        break missingId;
      }

      id = R.id.sleep_night_touch_lay;
      LimitView sleepNightTouchLay = ViewBindings.findChildViewById(rootView, id);
      if (sleepNightTouchLay == null) {
        break missingId;
      }

      id = R.id.sleep_night_touch_linear;
      ShapeLinearLayout sleepNightTouchLinear = ViewBindings.findChildViewById(rootView, id);
      if (sleepNightTouchLinear == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new SleepNightDetailWeekViewBinding((LinearLayout) rootView, nullData, sleepDate,
          sleepNightChart, sleepNightChartLayTouchLine, sleepNightChartLayTouchParentLayout,
          sleepNightChartTouchLayout, binding_sleepNightDetailTopInfo, sleepNightSocre,
          sleepNightTouchLay, sleepNightTouchLinear, tvName);
    }
    // Example: if tvName alone is absent, all ten earlier lookups pass and id is left equal to
    // R.id.tvName, so its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
