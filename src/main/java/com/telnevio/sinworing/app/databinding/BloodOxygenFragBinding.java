/*
 * Gives typed access to the twenty required views of the blood_oxygen_frag layout, whose root is a
 * NestedScrollView. inflate builds the tree and always ends in bind. bind looks up each child
 * below the root in declaration order, the same order as the fields, and stops at the first one
 * that is missing. A complete set goes to the private constructor, which stores each view in a
 * final field. Two of the fields are ViewStub placeholders for chart areas that are not built
 * until a caller inflates them.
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

/**
 * Field names here follow the layout's view IDs, so renaming an ID in the layout changes the field
 * name as well.
 */
public final class BloodOxygenFragBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView avgHr;

  @NonNull
  public final LinearLayout boDes;

  @NonNull
  public final TextView boNum;

  @NonNull
  public final LinearLayout boNumLay;

  @NonNull
  public final TextView boTime;

  /**
   * A view type from an external library; bind throws ClassCastException if the view with this ID
   * is of another type.
   */
  @NonNull
  public final LimitView boTouchLay;

  /**
   * Also comes from that external library, and the same type rule applies.
   */
  @NonNull
  public final ShapeLinearLayout boTouchLinear;

  @NonNull
  public final TextView boUnit;

  @NonNull
  public final LinearLayout boWarningLay;

  @NonNull
  public final ImageView boWarningRecord;

  @NonNull
  public final LinearLayout boWarningRecordLay;

  /**
   * Placeholder view: calling inflate on it puts the stub's layout into the hierarchy in its place
   * and removes the stub. After that this field still points to the detached stub, so callers
   * should use the view that inflate returns.
   */
  @NonNull
  public final ViewStub dayChart;

  @NonNull
  public final LinearLayout llBoLowest;

  @NonNull
  public final TextView lowestBoWarning;

  @NonNull
  public final TextView maxHr;

  @NonNull
  public final TextView minHr;

  @NonNull
  public final ConstraintLayout newDataTextLay;

  /**
   * An app-specific text view type; it must match the layout's declared class for bind to succeed.
   */
  @NonNull
  public final DescTextView touchHr;

  @NonNull
  public final TextView touchTime;

  /**
   * Second placeholder. It behaves like dayChart: its content exists only once something inflates
   * it.
   */
  @NonNull
  public final ViewStub weekMonthChart;

  private BloodOxygenFragBinding(@NonNull NestedScrollView rootView, @NonNull TextView avgHr,
      @NonNull LinearLayout boDes, @NonNull TextView boNum, @NonNull LinearLayout boNumLay,
      @NonNull TextView boTime, @NonNull LimitView boTouchLay,
      @NonNull ShapeLinearLayout boTouchLinear, @NonNull TextView boUnit,
      @NonNull LinearLayout boWarningLay, @NonNull ImageView boWarningRecord,
      @NonNull LinearLayout boWarningRecordLay, @NonNull ViewStub dayChart,
      @NonNull LinearLayout llBoLowest, @NonNull TextView lowestBoWarning, @NonNull TextView maxHr,
      @NonNull TextView minHr, @NonNull ConstraintLayout newDataTextLay,
      @NonNull DescTextView touchHr, @NonNull TextView touchTime,
      @NonNull ViewStub weekMonthChart) {
    this.rootView = rootView;
    this.avgHr = avgHr;
    this.boDes = boDes;
    this.boNum = boNum;
    this.boNumLay = boNumLay;
    this.boTime = boTime;
    this.boTouchLay = boTouchLay;
    this.boTouchLinear = boTouchLinear;
    this.boUnit = boUnit;
    this.boWarningLay = boWarningLay;
    this.boWarningRecord = boWarningRecord;
    this.boWarningRecordLay = boWarningRecordLay;
    this.dayChart = dayChart;
    this.llBoLowest = llBoLowest;
    this.lowestBoWarning = lowestBoWarning;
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

  @NonNull
  public static BloodOxygenFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodOxygenFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent if one is given, but the view is added only on
    // request. In that case parent must not be null.
    View root = inflater.inflate(R.layout.blood_oxygen_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodOxygenFragBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Labelled block: each failed lookup breaks out with id still set to the ID just searched.
    // Order matters only for which missing view is reported first.
    missingId: {
      id = R.id.avg_hr;
      TextView avgHr = ViewBindings.findChildViewById(rootView, id);
      if (avgHr == null) {
        break missingId;
      }

      id = R.id.bo_des;
      LinearLayout boDes = ViewBindings.findChildViewById(rootView, id);
      if (boDes == null) {
        break missingId;
      }

      id = R.id.bo_num;
      TextView boNum = ViewBindings.findChildViewById(rootView, id);
      if (boNum == null) {
        break missingId;
      }

      id = R.id.bo_num_lay;
      LinearLayout boNumLay = ViewBindings.findChildViewById(rootView, id);
      if (boNumLay == null) {
        break missingId;
      }

      id = R.id.bo_time;
      TextView boTime = ViewBindings.findChildViewById(rootView, id);
      if (boTime == null) {
        break missingId;
      }

      id = R.id.bo_touch_lay;
      LimitView boTouchLay = ViewBindings.findChildViewById(rootView, id);
      if (boTouchLay == null) {
        break missingId;
      }

      id = R.id.bo_touch_linear;
      ShapeLinearLayout boTouchLinear = ViewBindings.findChildViewById(rootView, id);
      if (boTouchLinear == null) {
        break missingId;
      }

      id = R.id.bo_unit;
      TextView boUnit = ViewBindings.findChildViewById(rootView, id);
      if (boUnit == null) {
        break missingId;
      }

      id = R.id.bo_warning_lay;
      LinearLayout boWarningLay = ViewBindings.findChildViewById(rootView, id);
      if (boWarningLay == null) {
        break missingId;
      }

      id = R.id.bo_warning_record;
      ImageView boWarningRecord = ViewBindings.findChildViewById(rootView, id);
      if (boWarningRecord == null) {
        break missingId;
      }

      id = R.id.bo_warning_record_lay;
      LinearLayout boWarningRecordLay = ViewBindings.findChildViewById(rootView, id);
      if (boWarningRecordLay == null) {
        break missingId;
      }

      // A ViewStub is found here like any other view, because it stays in the hierarchy until it
      // is inflated. If bind runs on a tree where this stub was already inflated, the lookup fails
      // and bind throws.
      id = R.id.day_chart;
      ViewStub dayChart = ViewBindings.findChildViewById(rootView, id);
      if (dayChart == null) {
        break missingId;
      }

      id = R.id.ll_bo_lowest;
      LinearLayout llBoLowest = ViewBindings.findChildViewById(rootView, id);
      if (llBoLowest == null) {
        break missingId;
      }

      id = R.id.lowest_bo_warning;
      TextView lowestBoWarning = ViewBindings.findChildViewById(rootView, id);
      if (lowestBoWarning == null) {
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

      // Reached only after all twenty lookups succeed; the cast throws ClassCastException unless
      // the root is a NestedScrollView.
      return new BloodOxygenFragBinding((NestedScrollView) rootView, avgHr, boDes, boNum, boNumLay,
          boTime, boTouchLay, boTouchLinear, boUnit, boWarningLay, boWarningRecord,
          boWarningRecordLay, dayChart, llBoLowest, lowestBoWarning, maxHr, minHr, newDataTextLay,
          touchHr, touchTime, weekMonthChart);
    }
    // Runs only after a break; reports the full resource name of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
