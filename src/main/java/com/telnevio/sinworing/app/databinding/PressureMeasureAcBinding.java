/*
 * Binds the pressure measurement layout R.layout.pressure_measure_ac. inflate creates the view
 * tree, and bind resolves eleven views under the ConstraintLayout root into final fields. Among
 * them are the two LinearLayout containers measureSuccess and measureFail, the measureResult and
 * measureResultUnit texts, the measureBut text view and the hrImg image. Code that drives the
 * screen reads and updates these views through the fields. A missing view stops bind with a
 * NullPointerException naming its id, so no partly filled binding is returned.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;

public final class PressureMeasureAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hrImg;

  @NonNull
  public final TextView measureBut;

  @NonNull
  public final LinearLayout measureFail;

  @NonNull
  public final FrameLayout measureImgLay;

  @NonNull
  public final AppCompatImageView measureLoad;

  @NonNull
  public final TextView measurePressureText;

  @NonNull
  public final TextView measurePressureTitle;

  @NonNull
  public final TextView measureResult;

  @NonNull
  public final TextView measureResultUnit;

  @NonNull
  public final LinearLayout measureSuccess;

  @NonNull
  public final TextView txMeasureTips;

  /**
   * Only bind calls this, once all eleven views are found. The argument order must match the field
   * list, since several parameters share the TextView type and a swap would still compile.
   */
  private PressureMeasureAcBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView hrImg,
      @NonNull TextView measureBut, @NonNull LinearLayout measureFail,
      @NonNull FrameLayout measureImgLay, @NonNull AppCompatImageView measureLoad,
      @NonNull TextView measurePressureText, @NonNull TextView measurePressureTitle,
      @NonNull TextView measureResult, @NonNull TextView measureResultUnit,
      @NonNull LinearLayout measureSuccess, @NonNull TextView txMeasureTips) {
    this.rootView = rootView;
    this.hrImg = hrImg;
    this.measureBut = measureBut;
    this.measureFail = measureFail;
    this.measureImgLay = measureImgLay;
    this.measureLoad = measureLoad;
    this.measurePressureText = measurePressureText;
    this.measurePressureTitle = measurePressureTitle;
    this.measureResult = measureResult;
    this.measureResultUnit = measureResultUnit;
    this.measureSuccess = measureSuccess;
    this.txMeasureTips = txMeasureTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PressureMeasureAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root is returned detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PressureMeasureAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets a non-null parent supply the root's layout params without
    // attaching it. The manual addView below does the attaching, and it requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pressure_measure_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PressureMeasureAcBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up and breaks out on a null result, so when
    // control leaves the block, id names the first absent view. All eleven lookups, in field
    // order, must succeed to reach the return.
    missingId: {
      id = R.id.hr_img;
      ImageView hrImg = ViewBindings.findChildViewById(rootView, id);
      if (hrImg == null) {
        break missingId;
      }

      id = R.id.measure_but;
      TextView measureBut = ViewBindings.findChildViewById(rootView, id);
      if (measureBut == null) {
        break missingId;
      }

      id = R.id.measure_fail;
      LinearLayout measureFail = ViewBindings.findChildViewById(rootView, id);
      if (measureFail == null) {
        break missingId;
      }

      id = R.id.measure_img_lay;
      FrameLayout measureImgLay = ViewBindings.findChildViewById(rootView, id);
      if (measureImgLay == null) {
        break missingId;
      }

      id = R.id.measure_load;
      AppCompatImageView measureLoad = ViewBindings.findChildViewById(rootView, id);
      if (measureLoad == null) {
        break missingId;
      }

      id = R.id.measure_pressure_text;
      TextView measurePressureText = ViewBindings.findChildViewById(rootView, id);
      if (measurePressureText == null) {
        break missingId;
      }

      id = R.id.measure_pressure_title;
      TextView measurePressureTitle = ViewBindings.findChildViewById(rootView, id);
      if (measurePressureTitle == null) {
        break missingId;
      }

      id = R.id.measure_result;
      TextView measureResult = ViewBindings.findChildViewById(rootView, id);
      if (measureResult == null) {
        break missingId;
      }

      id = R.id.measure_result_unit;
      TextView measureResultUnit = ViewBindings.findChildViewById(rootView, id);
      if (measureResultUnit == null) {
        break missingId;
      }

      id = R.id.measure_success;
      LinearLayout measureSuccess = ViewBindings.findChildViewById(rootView, id);
      if (measureSuccess == null) {
        break missingId;
      }

      id = R.id.tx_measure_tips;
      TextView txMeasureTips = ViewBindings.findChildViewById(rootView, id);
      if (txMeasureTips == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose top element is another type throws
      // ClassCastException here rather than the missing-view error.
      return new PressureMeasureAcBinding((ConstraintLayout) rootView, hrImg, measureBut,
          measureFail, measureImgLay, measureLoad, measurePressureText, measurePressureTitle,
          measureResult, measureResultUnit, measureSuccess, txMeasureTips);
    }
    // Only a break gets here. The resource name of the failing id goes into the message; for
    // example, a layout without the tips text reports tx_measure_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
