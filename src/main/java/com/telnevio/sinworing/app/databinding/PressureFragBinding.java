/*
 * Binds the pressure_frag layout, rooted at a NestedScrollView, to 21 typed child references.
 * These are eight TextViews, six LinearLayouts, two ViewStubs, an ImageView, a
 * PressureScoreProportionView, a LimitView, a ShapeLinearLayout and a DescTextView. inflate
 * creates the tree and calls bind, which resolves each id in field order inside a labeled block.
 * The first missing id ends the search and becomes the message of a NullPointerException. Only a
 * fully resolved tree reaches the private constructor, which stores the references without further
 * checks.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.LimitView;
import com.brinobex.product.view.shape.ShapeLinearLayout;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.DescTextView;
import com.telnevio.sinworing.app.sinwocomp.tabpressure.PressureScoreProportionView;

public final class PressureFragBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView avgPressure;

  /**
   * Holds the stub as found at bind time. Once inflated, a ViewStub removes itself from its parent
   * and is replaced by its layout, so this field then points at a detached stub. The inflated
   * content has to be taken from the return value of the stub's inflate().
   */
  @NonNull
  public final ViewStub dayChart;

  @NonNull
  public final TextView highestPressure;

  @NonNull
  public final LinearLayout llPressureWarning;

  @NonNull
  public final TextView maxPressure;

  @NonNull
  public final TextView minHr;

  @NonNull
  public final LinearLayout newDataTextLay;

  @NonNull
  public final LinearLayout pressureDes;

  @NonNull
  public final TextView pressureNum;

  @NonNull
  public final LinearLayout pressureNumLay;

  @NonNull
  public final PressureScoreProportionView pressureProportionView;

  @NonNull
  public final TextView pressureTime;

  @NonNull
  public final LimitView pressureTouchLay;

  @NonNull
  public final ShapeLinearLayout pressureTouchLinear;

  @NonNull
  public final TextView pressureUnit;

  @NonNull
  public final LinearLayout pressureWarningLay;

  @NonNull
  public final ImageView pressureWarningRecord;

  @NonNull
  public final LinearLayout pressureWarningRecordLay;

  @NonNull
  public final DescTextView touchPressure;

  @NonNull
  public final TextView touchTime;

  /**
   * Like dayChart, this stub can be inflated only once. A second inflate() on the detached stub
   * throws IllegalStateException because it no longer has a parent.
   */
  @NonNull
  public final ViewStub weekMonthChart;

  /**
   * Private so that instances come only from bind, after every argument has been found. The
   * argument order matches the field order and the call at the end of bind.
   */
  private PressureFragBinding(@NonNull NestedScrollView rootView, @NonNull TextView avgPressure,
      @NonNull ViewStub dayChart, @NonNull TextView highestPressure,
      @NonNull LinearLayout llPressureWarning, @NonNull TextView maxPressure,
      @NonNull TextView minHr, @NonNull LinearLayout newDataTextLay,
      @NonNull LinearLayout pressureDes, @NonNull TextView pressureNum,
      @NonNull LinearLayout pressureNumLay,
      @NonNull PressureScoreProportionView pressureProportionView, @NonNull TextView pressureTime,
      @NonNull LimitView pressureTouchLay, @NonNull ShapeLinearLayout pressureTouchLinear,
      @NonNull TextView pressureUnit, @NonNull LinearLayout pressureWarningLay,
      @NonNull ImageView pressureWarningRecord, @NonNull LinearLayout pressureWarningRecordLay,
      @NonNull DescTextView touchPressure, @NonNull TextView touchTime,
      @NonNull ViewStub weekMonthChart) {
    this.rootView = rootView;
    this.avgPressure = avgPressure;
    this.dayChart = dayChart;
    this.highestPressure = highestPressure;
    this.llPressureWarning = llPressureWarning;
    this.maxPressure = maxPressure;
    this.minHr = minHr;
    this.newDataTextLay = newDataTextLay;
    this.pressureDes = pressureDes;
    this.pressureNum = pressureNum;
    this.pressureNumLay = pressureNumLay;
    this.pressureProportionView = pressureProportionView;
    this.pressureTime = pressureTime;
    this.pressureTouchLay = pressureTouchLay;
    this.pressureTouchLinear = pressureTouchLinear;
    this.pressureUnit = pressureUnit;
    this.pressureWarningLay = pressureWarningLay;
    this.pressureWarningRecord = pressureWarningRecord;
    this.pressureWarningRecordLay = pressureWarningRecordLay;
    this.touchPressure = touchPressure;
    this.touchTime = touchTime;
    this.weekMonthChart = weekMonthChart;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no parent-generated layout params and is never attached.
   */
  @NonNull
  public static PressureFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PressureFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built against parent for layout params but not attached, so bind runs on the
    // bare root. When attachToParent is true, parent must be non-null or addView throws. Because
    // addView runs before bind, a bind failure leaves the root already added to parent.
    View root = inflater.inflate(R.layout.pressure_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PressureFragBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the view that was not
    // found, and later ids are never checked. Example: if the first 12 lookups succeed and
    // pressure_touch_lay is absent, id equals R.id.pressure_touch_lay and the message names that
    // resource, even if week_month_chart is also missing.
    missingId: {
      id = R.id.avg_pressure;
      TextView avgPressure = ViewBindings.findChildViewById(rootView, id);
      if (avgPressure == null) {
        break missingId;
      }

      id = R.id.day_chart;
      // bind expects both stubs to be still unexpanded, as in a freshly inflated tree. Once a stub
      // is inflated it leaves the hierarchy, so binding that root again would not find it here as
      // a ViewStub.
      ViewStub dayChart = ViewBindings.findChildViewById(rootView, id);
      if (dayChart == null) {
        break missingId;
      }

      id = R.id.highest_pressure;
      TextView highestPressure = ViewBindings.findChildViewById(rootView, id);
      if (highestPressure == null) {
        break missingId;
      }

      id = R.id.ll_pressure_warning;
      LinearLayout llPressureWarning = ViewBindings.findChildViewById(rootView, id);
      if (llPressureWarning == null) {
        break missingId;
      }

      id = R.id.max_pressure;
      TextView maxPressure = ViewBindings.findChildViewById(rootView, id);
      if (maxPressure == null) {
        break missingId;
      }

      id = R.id.min_hr;
      TextView minHr = ViewBindings.findChildViewById(rootView, id);
      if (minHr == null) {
        break missingId;
      }

      id = R.id.new_data_text_lay;
      LinearLayout newDataTextLay = ViewBindings.findChildViewById(rootView, id);
      if (newDataTextLay == null) {
        break missingId;
      }

      id = R.id.pressure_des;
      LinearLayout pressureDes = ViewBindings.findChildViewById(rootView, id);
      if (pressureDes == null) {
        break missingId;
      }

      id = R.id.pressure_num;
      TextView pressureNum = ViewBindings.findChildViewById(rootView, id);
      if (pressureNum == null) {
        break missingId;
      }

      id = R.id.pressure_num_lay;
      LinearLayout pressureNumLay = ViewBindings.findChildViewById(rootView, id);
      if (pressureNumLay == null) {
        break missingId;
      }

      id = R.id.pressure_proportion_view;
      PressureScoreProportionView pressureProportionView = ViewBindings.findChildViewById(rootView, id);
      if (pressureProportionView == null) {
        break missingId;
      }

      id = R.id.pressure_time;
      TextView pressureTime = ViewBindings.findChildViewById(rootView, id);
      if (pressureTime == null) {
        break missingId;
      }

      id = R.id.pressure_touch_lay;
      // The result is cast to the declared type with no check, so a view of a different class
      // under this id throws ClassCastException on this line.
      LimitView pressureTouchLay = ViewBindings.findChildViewById(rootView, id);
      if (pressureTouchLay == null) {
        break missingId;
      }

      id = R.id.pressure_touch_linear;
      ShapeLinearLayout pressureTouchLinear = ViewBindings.findChildViewById(rootView, id);
      if (pressureTouchLinear == null) {
        break missingId;
      }

      id = R.id.pressure_unit;
      TextView pressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (pressureUnit == null) {
        break missingId;
      }

      id = R.id.pressure_warning_lay;
      LinearLayout pressureWarningLay = ViewBindings.findChildViewById(rootView, id);
      if (pressureWarningLay == null) {
        break missingId;
      }

      id = R.id.pressure_warning_record;
      ImageView pressureWarningRecord = ViewBindings.findChildViewById(rootView, id);
      if (pressureWarningRecord == null) {
        break missingId;
      }

      id = R.id.pressure_warning_record_lay;
      LinearLayout pressureWarningRecordLay = ViewBindings.findChildViewById(rootView, id);
      if (pressureWarningRecordLay == null) {
        break missingId;
      }

      id = R.id.touch_pressure;
      DescTextView touchPressure = ViewBindings.findChildViewById(rootView, id);
      if (touchPressure == null) {
        break missingId;
      }

      id = R.id.touch_time;
      TextView touchTime = ViewBindings.findChildViewById(rootView, id);
      if (touchTime == null) {
        break missingId;
      }

      id = R.id.week_month_chart;
      ViewStub weekMonthChart = ViewBindings.findChildViewById(rootView, id);
      if (weekMonthChart == null) {
        break missingId;
      }

      // Casting requires a NestedScrollView root; any other root type throws ClassCastException,
      // even after all 21 children were found.
      return new PressureFragBinding((NestedScrollView) rootView, avgPressure, dayChart,
          highestPressure, llPressureWarning, maxPressure, minHr, newDataTextLay, pressureDes,
          pressureNum, pressureNumLay, pressureProportionView, pressureTime, pressureTouchLay,
          pressureTouchLinear, pressureUnit, pressureWarningLay, pressureWarningRecord,
          pressureWarningRecordLay, touchPressure, touchTime, weekMonthChart);
    }
    // getResourceName turns the numeric id into its full resource name, including its type and
    // entry. The message therefore shows an entry such as week_month_chart rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
