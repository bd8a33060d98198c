/*
 * Holds typed references to the fourteen child views of the ecg_frag layout, whose root is a
 * LinearLayout. The children are seven text views, LinearLayout and ConstraintLayout containers, a
 * LimitView, a ShapeLinearLayout, a DescTextView and a ViewStub. The inflate overloads build the
 * tree and hand it to bind. bind looks up every child in a fixed order and builds the instance
 * only when all fourteen are present, so no field is ever null. The fields are final and set once
 * in the private constructor.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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

public final class EcgFragBinding implements ViewBinding {
  /**
   * Returned by getRoot as the concrete LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgHr;

  /**
   * Refers to the stub itself. A ViewStub removes itself from the hierarchy when inflated, so the
   * view it produces must be taken from inflate()'s return value, not from this field.
   */
  @NonNull
  public final ViewStub ecgChartViewStub;

  @NonNull
  public final TextView ecgTotal;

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
  public final TextView measure;

  @NonNull
  public final ConstraintLayout newDataTextLay;

  @NonNull
  public final DescTextView touchHr;

  @NonNull
  public final TextView touchTime;

  /**
   * Private, so bind is the only way to create an instance. Each argument is stored unchanged in
   * its matching final field.
   */
  private EcgFragBinding(@NonNull LinearLayout rootView, @NonNull TextView avgHr,
      @NonNull ViewStub ecgChartViewStub, @NonNull TextView ecgTotal, @NonNull LinearLayout hrDes,
      @NonNull TextView hrNum, @NonNull LinearLayout hrNumLay, @NonNull TextView hrTime,
      @NonNull LimitView hrTouchLay, @NonNull ShapeLinearLayout hrTouchLinear,
      @NonNull TextView hrUnit, @NonNull TextView measure,
      @NonNull ConstraintLayout newDataTextLay, @NonNull DescTextView touchHr,
      @NonNull TextView touchTime) {
    this.rootView = rootView;
    this.avgHr = avgHr;
    this.ecgChartViewStub = ecgChartViewStub;
    this.ecgTotal = ecgTotal;
    this.hrDes = hrDes;
    this.hrNum = hrNum;
    this.hrNumLay = hrNumLay;
    this.hrTime = hrTime;
    this.hrTouchLay = hrTouchLay;
    this.hrTouchLinear = hrTouchLinear;
    this.hrUnit = hrUnit;
    this.measure = measure;
    this.newDataTextLay = newDataTextLay;
    this.touchHr = touchHr;
    this.touchTime = touchTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcgFragBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcgFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call so the returned view is the layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.ecg_frag, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcgFragBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The fourteen lookups run from avg_hr down to touch_time and stop at the first failure. For
    // example, if hr_num and measure are both missing, only hr_num is reported, since it is
    // checked earlier.
    missingId: {
      id = R.id.avg_hr;
      TextView avgHr = ViewBindings.findChildViewById(rootView, id);
      if (avgHr == null) {
        break missingId;
      }

      // bind expects the stub to be in place. Once the stub has been inflated it leaves the tree,
      // so calling bind on that root again may no longer find a ViewStub under this id.
      id = R.id.ecg_chart_view_stub;
      ViewStub ecgChartViewStub = ViewBindings.findChildViewById(rootView, id);
      if (ecgChartViewStub == null) {
        break missingId;
      }

      id = R.id.ecg_total;
      TextView ecgTotal = ViewBindings.findChildViewById(rootView, id);
      if (ecgTotal == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new EcgFragBinding((LinearLayout) rootView, avgHr, ecgChartViewStub, ecgTotal, hrDes,
          hrNum, hrNumLay, hrTime, hrTouchLay, hrTouchLinear, hrUnit, measure, newDataTextLay,
          touchHr, touchTime);
    }
    // Reached only through a break. id still names the lookup that failed, and getResourceName
    // renders it as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
