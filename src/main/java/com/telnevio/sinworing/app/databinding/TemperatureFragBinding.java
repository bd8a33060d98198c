/*
 * Binds the views of the temperature_frag layout, whose root is a NestedScrollView, to typed
 * public fields so callers reach them without repeated lookups. Either inflate overload builds the
 * layout and hands the root to bind. bind looks up each of twenty required child ids in a fixed
 * order and constructs the binding only once all of them are found. If any id is missing, bind
 * throws a NullPointerException naming the first missing resource, so a layout edit that drops or
 * renames one of these ids fails at bind time rather than later at use. Callers can also call bind
 * directly on an already inflated root of the right type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.LimitView;
import com.brinobex.product.view.shape.ShapeLinearLayout;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.DescTextView;

public final class TemperatureFragBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose declared type matches the
   * NestedScrollView that bind casts the root to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView avgTemp;

  /**
   * Holds the ViewStub itself. Once the stub is inflated it replaces itself in its parent, so this
   * field then no longer points at a displayed view, and callers must keep the view that
   * ViewStub.inflate returns.
   */
  @NonNull
  public final ViewStub dayChart;

  @NonNull
  public final TextView highestTemp;

  @NonNull
  public final LinearLayout llTempWarningHighest;

  @NonNull
  public final TextView maxTemp;

  @NonNull
  public final TextView minTemp;

  @NonNull
  public final ConstraintLayout newDataTextLay;

  @NonNull
  public final LinearLayout tempDes;

  @NonNull
  public final TextView tempNum;

  @NonNull
  public final LinearLayout tempNumLay;

  @NonNull
  public final TextView tempTime;

  @NonNull
  public final LimitView tempTouchLay;

  @NonNull
  public final ShapeLinearLayout tempTouchLinear;

  @NonNull
  public final TextView tempUnit;

  @NonNull
  public final LinearLayout tempWarningLay;

  @NonNull
  public final ImageView tempWarningRecord;

  @NonNull
  public final LinearLayout tempWarningRecordLay;

  @NonNull
  public final DescTextView touchTemp;

  @NonNull
  public final TextView touchTime;

  /**
   * Same rule as dayChart: a ViewStub can be inflated only once, so a second inflate call through
   * this field fails because the stub has already left its parent.
   */
  @NonNull
  public final ViewStub weekMonthChart;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null. The constructor itself does no checks and only stores the references.
   */
  private TemperatureFragBinding(@NonNull NestedScrollView rootView, @NonNull TextView avgTemp,
      @NonNull ViewStub dayChart, @NonNull TextView highestTemp,
      @NonNull LinearLayout llTempWarningHighest, @NonNull TextView maxTemp,
      @NonNull TextView minTemp, @NonNull ConstraintLayout newDataTextLay,
      @NonNull LinearLayout tempDes, @NonNull TextView tempNum, @NonNull LinearLayout tempNumLay,
      @NonNull TextView tempTime, @NonNull LimitView tempTouchLay,
      @NonNull ShapeLinearLayout tempTouchLinear, @NonNull TextView tempUnit,
      @NonNull LinearLayout tempWarningLay, @NonNull ImageView tempWarningRecord,
      @NonNull LinearLayout tempWarningRecordLay, @NonNull DescTextView touchTemp,
      @NonNull TextView touchTime, @NonNull ViewStub weekMonthChart) {
    this.rootView = rootView;
    this.avgTemp = avgTemp;
    this.dayChart = dayChart;
    this.highestTemp = highestTemp;
    this.llTempWarningHighest = llTempWarningHighest;
    this.maxTemp = maxTemp;
    this.minTemp = minTemp;
    this.newDataTextLay = newDataTextLay;
    this.tempDes = tempDes;
    this.tempNum = tempNum;
    this.tempNumLay = tempNumLay;
    this.tempTime = tempTime;
    this.tempTouchLay = tempTouchLay;
    this.tempTouchLinear = tempTouchLinear;
    this.tempUnit = tempUnit;
    this.tempWarningLay = tempWarningLay;
    this.tempWarningRecord = tempWarningRecord;
    this.tempWarningRecordLay = tempWarningRecordLay;
    this.touchTemp = touchTemp;
    this.touchTime = touchTime;
    this.weekMonthChart = weekMonthChart;
  }

  /**
   * Returns the exact view that bind received, not a copy or a new inflation.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static TemperatureFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false and then added by hand, so parent only
   * supplies layout params during inflation. When attachToParent is true, parent must be non-null,
   * or addView is invoked on null and throws NullPointerException.
   */
  @NonNull
  public static TemperatureFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.temperature_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The views are looked up in the order of the fields, so when several are missing the exception
   * names only the earliest one in this sequence. The root is cast to NestedScrollView, so a root
   * of another type fails with ClassCastException even when all children are present.
   */
  @NonNull
  public static TemperatureFragBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.avg_temp;
      TextView avgTemp = ViewBindings.findChildViewById(rootView, id);
      if (avgTemp == null) {
        break missingId;
      }

      // If avg_temp is found but day_chart is not, id still holds R.id.day_chart when the break
      // runs, and that is the name reported below.
      id = R.id.day_chart;
      ViewStub dayChart = ViewBindings.findChildViewById(rootView, id);
      if (dayChart == null) {
        break missingId;
      }

      id = R.id.highest_temp;
      TextView highestTemp = ViewBindings.findChildViewById(rootView, id);
      if (highestTemp == null) {
        break missingId;
      }

      id = R.id.ll_temp_warning_highest;
      LinearLayout llTempWarningHighest = ViewBindings.findChildViewById(rootView, id);
      if (llTempWarningHighest == null) {
        break missingId;
      }

      id = R.id.max_temp;
      TextView maxTemp = ViewBindings.findChildViewById(rootView, id);
      if (maxTemp == null) {
        break missingId;
      }

      id = R.id.min_temp;
      TextView minTemp = ViewBindings.findChildViewById(rootView, id);
      if (minTemp == null) {
        break missingId;
      }

      id = R.id.new_data_text_lay;
      ConstraintLayout newDataTextLay = ViewBindings.findChildViewById(rootView, id);
      if (newDataTextLay == null) {
        break missingId;
      }

      id = R.id.temp_des;
      LinearLayout tempDes = ViewBindings.findChildViewById(rootView, id);
      if (tempDes == null) {
        break missingId;
      }

      id = R.id.temp_num;
      TextView tempNum = ViewBindings.findChildViewById(rootView, id);
      if (tempNum == null) {
        break missingId;
      }

      id = R.id.temp_num_lay;
      LinearLayout tempNumLay = ViewBindings.findChildViewById(rootView, id);
      if (tempNumLay == null) {
        break missingId;
      }

      id = R.id.temp_time;
      TextView tempTime = ViewBindings.findChildViewById(rootView, id);
      if (tempTime == null) {
        break missingId;
      }

      id = R.id.temp_touch_lay;
      LimitView tempTouchLay = ViewBindings.findChildViewById(rootView, id);
      if (tempTouchLay == null) {
        break missingId;
      }

      id = R.id.temp_touch_linear;
      ShapeLinearLayout tempTouchLinear = ViewBindings.findChildViewById(rootView, id);
      if (tempTouchLinear == null) {
        break missingId;
      }

      id = R.id.temp_unit;
      TextView tempUnit = ViewBindings.findChildViewById(rootView, id);
      if (tempUnit == null) {
        break missingId;
      }

      id = R.id.temp_warning_lay;
      LinearLayout tempWarningLay = ViewBindings.findChildViewById(rootView, id);
      if (tempWarningLay == null) {
        break missingId;
      }

      id = R.id.temp_warning_record;
      ImageView tempWarningRecord = ViewBindings.findChildViewById(rootView, id);
      if (tempWarningRecord == null) {
        break missingId;
      }

      id = R.id.temp_warning_record_lay;
      LinearLayout tempWarningRecordLay = ViewBindings.findChildViewById(rootView, id);
      if (tempWarningRecordLay == null) {
        break missingId;
      }

      id = R.id.touch_temp;
      DescTextView touchTemp = ViewBindings.findChildViewById(rootView, id);
      if (touchTemp == null) {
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

      // Reached only after every lookup succeeded, so none of these arguments is null here.
      return new TemperatureFragBinding((NestedScrollView) rootView, avgTemp, dayChart,
          highestTemp, llTempWarningHighest, maxTemp, minTemp, newDataTextLay, tempDes, tempNum,
          tempNumLay, tempTime, tempTouchLay, tempTouchLinear, tempUnit, tempWarningLay,
          tempWarningRecord, tempWarningRecordLay, touchTemp, touchTime, weekMonthChart);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, so the
    // message shows a readable name such as one ending in id/day_chart instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
