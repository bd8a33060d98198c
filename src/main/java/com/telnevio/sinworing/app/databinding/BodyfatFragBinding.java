/*
 * Builds the bodyfat_frag layout and holds its LinearLayout root together with twelve children,
 * among them a BmiFullyChartView, a LimitView, a ShapeLinearLayout and a DescTextView. inflate
 * creates the tree and hands the root to bind. bind looks up the twelve ids one after another and
 * builds the binding only when every lookup returns a view. A returned binding therefore has all
 * of its public fields set. On failure, the caller gets an exception that names the single id that
 * stopped the lookup.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.LimitView;
import com.brinobex.product.view.shape.ShapeLinearLayout;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.DescTextView;
import com.telnevio.sinworing.app.sinwocomp.chart.BmiFullyChartView;

public final class BodyfatFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BmiFullyChartView bmiDayChart;

  @NonNull
  public final TextView measure;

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
  public final DescTextView touchTemp;

  @NonNull
  public final TextView touchTime;

  /**
   * Receives the twelve resolved views in the same order that bind searches for them, and keeps
   * them for the life of the binding.
   */
  private BodyfatFragBinding(@NonNull LinearLayout rootView,
      @NonNull BmiFullyChartView bmiDayChart, @NonNull TextView measure,
      @NonNull ConstraintLayout newDataTextLay, @NonNull LinearLayout tempDes,
      @NonNull TextView tempNum, @NonNull LinearLayout tempNumLay, @NonNull TextView tempTime,
      @NonNull LimitView tempTouchLay, @NonNull ShapeLinearLayout tempTouchLinear,
      @NonNull TextView tempUnit, @NonNull DescTextView touchTemp, @NonNull TextView touchTime) {
    this.rootView = rootView;
    this.bmiDayChart = bmiDayChart;
    this.measure = measure;
    this.newDataTextLay = newDataTextLay;
    this.tempDes = tempDes;
    this.tempNum = tempNum;
    this.tempNumLay = tempNumLay;
    this.tempTime = tempTime;
    this.tempTouchLay = tempTouchLay;
    this.tempTouchLinear = tempTouchLinear;
    this.tempUnit = tempUnit;
    this.touchTemp = touchTemp;
    this.touchTime = touchTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The public fields all refer to views under this root, so this is the view to attach or use
    // as the content.
    return rootView;
  }

  @NonNull
  public static BodyfatFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the caller must add the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyfatFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the layout's own root rather than the parent, which bind
    // requires. Attaching, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.bodyfat_frag, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyfatFragBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that failed to resolve.
    int id;
    // The labelled block lets any lookup jump straight to the error path. For example, if temp_num
    // is absent, bmi_day_chart, measure, new_data_text_lay and temp_des are found first, id stays
    // at temp_num, and temp_num_lay onward are never searched.
    missingId: {
      id = R.id.bmi_day_chart;
      // findChildViewById is generic, so a view with this id but of another type fails with
      // ClassCastException at this assignment instead of going to the missing-id branch.
      BmiFullyChartView bmiDayChart = ViewBindings.findChildViewById(rootView, id);
      if (bmiDayChart == null) {
        break missingId;
      }

      id = R.id.measure;
      TextView measure = ViewBindings.findChildViewById(rootView, id);
      if (measure == null) {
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

      // rootView must be a LinearLayout, otherwise this cast throws.
      return new BodyfatFragBinding((LinearLayout) rootView, bmiDayChart, measure, newDataTextLay,
          tempDes, tempNum, tempNumLay, tempTime, tempTouchLay, tempTouchLinear, tempUnit, touchTemp,
          touchTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which keeps bind's @NonNull
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
