/*
 * Binds the views of the heart_rate_frag layout, whose root is a NestedScrollView, to typed final
 * fields so callers reach each view without repeated lookups. Either inflate overload inflates the
 * layout and hands its root to bind, and bind can also be called directly on a hierarchy already
 * inflated from that layout. bind resolves every id once and either returns a fully populated
 * instance or throws, so no field of a returned instance is null. Instances hold no other state
 * and their fields never change after construction.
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

public final class HeartRateFragBinding implements ViewBinding {
  /**
   * Returned by getRoot, which is how the ViewBinding contract exposes it, typed here as
   * NestedScrollView rather than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView avgHr;

  /**
   * Holds the ViewStub itself. ViewStub.inflate() removes the stub from the hierarchy, so the
   * inflated chart must be taken from that call's return value and not read back through this
   * field.
   */
  @NonNull
  public final ViewStub dayChart;

  @NonNull
  public final TextView highestWarningHr;

  @NonNull
  public final LinearLayout hrDes;

  @NonNull
  public final TextView hrNum;

  @NonNull
  public final LinearLayout hrNumLay;

  @NonNull
  public final TextView hrTime;

  @NonNull
  public final LimitView hrTouchLay;

  @NonNull
  public final ShapeLinearLayout hrTouchLinear;

  @NonNull
  public final TextView hrUnit;

  @NonNull
  public final LinearLayout hrWarningLay;

  @NonNull
  public final ImageView hrWarningRecord;

  @NonNull
  public final LinearLayout hrWarningRecordLay;

  @NonNull
  public final LinearLayout llHrWarningHighest;

  @NonNull
  public final LinearLayout llHrWarningLowest;

  @NonNull
  public final TextView lowestWarningHr;

  @NonNull
  public final TextView maxHr;

  @NonNull
  public final TextView minHr;

  @NonNull
  public final ConstraintLayout newDataTextLay;

  @NonNull
  public final DescTextView touchHr;

  @NonNull
  public final TextView touchTime;

  /**
   * Follows the same ViewStub rule as dayChart: this reference keeps pointing at the stub and does
   * not follow the view it inflates into.
   */
  @NonNull
  public final ViewStub weekMonthChart;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found; the constructor itself stores the references without checking them.
   */
  private HeartRateFragBinding(@NonNull NestedScrollView rootView, @NonNull TextView avgHr,
      @NonNull ViewStub dayChart, @NonNull TextView highestWarningHr,
      @NonNull LinearLayout hrDes, @NonNull TextView hrNum, @NonNull LinearLayout hrNumLay,
      @NonNull TextView hrTime, @NonNull LimitView hrTouchLay,
      @NonNull ShapeLinearLayout hrTouchLinear, @NonNull TextView hrUnit,
      @NonNull LinearLayout hrWarningLay, @NonNull ImageView hrWarningRecord,
      @NonNull LinearLayout hrWarningRecordLay, @NonNull LinearLayout llHrWarningHighest,
      @NonNull LinearLayout llHrWarningLowest, @NonNull TextView lowestWarningHr,
      @NonNull TextView maxHr, @NonNull TextView minHr, @NonNull ConstraintLayout newDataTextLay,
      @NonNull DescTextView touchHr, @NonNull TextView touchTime,
      @NonNull ViewStub weekMonthChart) {
    this.rootView = rootView;
    this.avgHr = avgHr;
    this.dayChart = dayChart;
    this.highestWarningHr = highestWarningHr;
    this.hrDes = hrDes;
    this.hrNum = hrNum;
    this.hrNumLay = hrNumLay;
    this.hrTime = hrTime;
    this.hrTouchLay = hrTouchLay;
    this.hrTouchLinear = hrTouchLinear;
    this.hrUnit = hrUnit;
    this.hrWarningLay = hrWarningLay;
    this.hrWarningRecord = hrWarningRecord;
    this.hrWarningRecordLay = hrWarningRecordLay;
    this.llHrWarningHighest = llHrWarningHighest;
    this.llHrWarningLowest = llHrWarningLowest;
    this.lowestWarningHr = lowestWarningHr;
    this.maxHr = maxHr;
    this.minHr = minHr;
    this.newDataTextLay = newDataTextLay;
    this.touchHr = touchHr;
    this.touchTime = touchTime;
    this.weekMonthChart = weekMonthChart;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent LayoutParams to
   * resolve against, and the caller must attach the root itself.
   */
  @NonNull
  public static HeartRateFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartRateFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attach: the parent supplies LayoutParams for the root's
    // layout attributes, while attaching happens separately because inflate(..., true) would
    // return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.heart_rate_frag, parent, false);
    // A true attachToParent requires a non-null parent; the root is then added as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartRateFragBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, and a miss breaks out of this labeled block
    // past the return. id then still names the first missing view, which the code after the block
    // reports.
    missingId: {
      id = R.id.avg_hr;
      // findChildViewById searches rootView's descendants for the id. The result is assigned to
      // the declared type, so a view with this id but an incompatible class fails with
      // ClassCastException instead of reaching break.
      TextView avgHr = ViewBindings.findChildViewById(rootView, id);
      if (avgHr == null) {
        break missingId;
      }

      // Lookups run in alphabetical id order. The order does not affect success; it only decides
      // which id is named when several views are missing.
      id = R.id.day_chart;
      ViewStub dayChart = ViewBindings.findChildViewById(rootView, id);
      if (dayChart == null) {
        break missingId;
      }

      id = R.id.highest_warning_hr;
      TextView highestWarningHr = ViewBindings.findChildViewById(rootView, id);
      if (highestWarningHr == null) {
        break missingId;
      }

      id = R.id.hr_des;
      LinearLayout hrDes = ViewBindings.findChildViewById(rootView, id);
      if (hrDes == null) {
        break missingId;
      }

      id = R.id.hr_num;
      TextView hrNum = ViewBindings.findChildViewById(rootView, id);
      if (hrNum == null) {
        break missingId;
      }

      id = R.id.hr_num_lay;
      LinearLayout hrNumLay = ViewBindings.findChildViewById(rootView, id);
      if (hrNumLay == null) {
        break missingId;
      }

      id = R.id.hr_time;
      TextView hrTime = ViewBindings.findChildViewById(rootView, id);
      if (hrTime == null) {
        break missingId;
      }

      id = R.id.hr_touch_lay;
      LimitView hrTouchLay = ViewBindings.findChildViewById(rootView, id);
      if (hrTouchLay == null) {
        break missingId;
      }

      id = R.id.hr_touch_linear;
      ShapeLinearLayout hrTouchLinear = ViewBindings.findChildViewById(rootView, id);
      if (hrTouchLinear == null) {
        break missingId;
      }

      id = R.id.hr_unit;
      TextView hrUnit = ViewBindings.findChildViewById(rootView, id);
      if (hrUnit == null) {
        break missingId;
      }

      id = R.id.hr_warning_lay;
      LinearLayout hrWarningLay = ViewBindings.findChildViewById(rootView, id);
      if (hrWarningLay == null) {
        break missingId;
      }

      id = R.id.hr_warning_record;
      ImageView hrWarningRecord = ViewBindings.findChildViewById(rootView, id);
      if (hrWarningRecord == null) {
        break missingId;
      }

      id = R.id.hr_warning_record_lay;
      LinearLayout hrWarningRecordLay = ViewBindings.findChildViewById(rootView, id);
      if (hrWarningRecordLay == null) {
        break missingId;
      }

      id = R.id.ll_hr_warning_highest;
      LinearLayout llHrWarningHighest = ViewBindings.findChildViewById(rootView, id);
      if (llHrWarningHighest == null) {
        break missingId;
      }

      id = R.id.ll_hr_warning_lowest;
      LinearLayout llHrWarningLowest = ViewBindings.findChildViewById(rootView, id);
      if (llHrWarningLowest == null) {
        break missingId;
      }

      id = R.id.lowest_warning_hr;
      TextView lowestWarningHr = ViewBindings.findChildViewById(rootView, id);
      if (lowestWarningHr == null) {
        break missingId;
      }

      id = R.id.max_hr;
      TextView maxHr = ViewBindings.findChildViewById(rootView, id);
      if (maxHr == null) {
        break missingId;
      }

      id = R.id.min_hr;
      TextView minHr = ViewBindings.findChildViewById(rootView, id);
      if (minHr == null) {
        break missingId;
      }

      id = R.id.new_data_text_lay;
      ConstraintLayout newDataTextLay = ViewBindings.findChildViewById(rootView, id);
      if (newDataTextLay == null) {
        break missingId;
      }

      id = R.id.touch_hr;
      DescTextView touchHr = ViewBindings.findChildViewById(rootView, id);
      if (touchHr == null) {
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

      // Reached only when all 22 lookups succeeded. The cast requires rootView itself to be a
      // NestedScrollView, otherwise it throws ClassCastException.
      return new HeartRateFragBinding((NestedScrollView) rootView, avgHr, dayChart,
          highestWarningHr, hrDes, hrNum, hrNumLay, hrTime, hrTouchLay, hrTouchLinear, hrUnit,
          hrWarningLay, hrWarningRecord, hrWarningRecordLay, llHrWarningHighest,
          llHrWarningLowest, lowestWarningHr, maxHr, minHr, newDataTextLay, touchHr, touchTime,
          weekMonthChart);
    }
    // getResourceName turns the id into its full name of the form package:id/entry, for example
    // ending in id/avg_hr when the first lookup failed. It throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here reports a missing view by name at bind time, before any caller could use a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
