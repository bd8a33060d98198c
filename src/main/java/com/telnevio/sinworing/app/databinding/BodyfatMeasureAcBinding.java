/*
 * Builds the bodyfat_measure_ac layout and keeps its ConstraintLayout root along with eleven child
 * views: image, text, linear and frame layouts, and one animation view. inflate produces the tree
 * and passes it to bind, which resolves the eleven ids in a fixed order. The private constructor
 * runs only when all eleven are found, so every public field refers to a live view in that one
 * tree. A missing id ends bind with an exception that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telnevio.sinworing.app.R;

public final class BodyfatMeasureAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bfImg;

  @NonNull
  public final TextView measureBfText;

  @NonNull
  public final TextView measureBfTitle;

  @NonNull
  public final TextView measureBut;

  @NonNull
  public final LinearLayout measureFail;

  @NonNull
  public final FrameLayout measureImgLay;

  @NonNull
  public final LottieAnimationView measureLoad;

  @NonNull
  public final TextView measureResult;

  @NonNull
  public final TextView measureResultUnit;

  @NonNull
  public final LinearLayout measureSuccess;

  @NonNull
  public final TextView txMeasureTips;

  private BodyfatMeasureAcBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bfImg,
      @NonNull TextView measureBfText, @NonNull TextView measureBfTitle,
      @NonNull TextView measureBut, @NonNull LinearLayout measureFail,
      @NonNull FrameLayout measureImgLay, @NonNull LottieAnimationView measureLoad,
      @NonNull TextView measureResult, @NonNull TextView measureResultUnit,
      @NonNull LinearLayout measureSuccess, @NonNull TextView txMeasureTips) {
    this.rootView = rootView;
    this.bfImg = bfImg;
    this.measureBfText = measureBfText;
    this.measureBfTitle = measureBfTitle;
    this.measureBut = measureBut;
    this.measureFail = measureFail;
    this.measureImgLay = measureImgLay;
    this.measureLoad = measureLoad;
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
  public static BodyfatMeasureAcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyfatMeasureAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With true, the inflater would return parent rather than this layout's root, so false is
    // passed and any attaching is done separately below.
    View root = inflater.inflate(R.layout.bodyfat_measure_ac, parent, false);
    // This dereferences parent, so a null parent combined with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyfatMeasureAcBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that failed to resolve.
    int id;
    // Lookups run top to bottom, and the first null jumps out with id still set. For example, if
    // measure_load is missing, the six lookups before it succeed, measure_result and the views
    // after it are never searched, and the message names measure_load.
    missingId: {
      id = R.id.bf_img;
      ImageView bfImg = ViewBindings.findChildViewById(rootView, id);
      if (bfImg == null) {
        break missingId;
      }

      id = R.id.measure_bf_text;
      TextView measureBfText = ViewBindings.findChildViewById(rootView, id);
      if (measureBfText == null) {
        break missingId;
      }

      id = R.id.measure_bf_title;
      TextView measureBfTitle = ViewBindings.findChildViewById(rootView, id);
      if (measureBfTitle == null) {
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
      // A view with this id that is not an animation view of this type fails with
      // ClassCastException at this assignment, because the generic lookup's cast happens here.
      LottieAnimationView measureLoad = ViewBindings.findChildViewById(rootView, id);
      if (measureLoad == null) {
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

      // The cast assumes the layout root is a ConstraintLayout, matching the type that getRoot
      // returns.
      return new BodyfatMeasureAcBinding((ConstraintLayout) rootView, bfImg, measureBfText,
          measureBfTitle, measureBut, measureFail, measureImgLay, measureLoad, measureResult,
          measureResultUnit, measureSuccess, txMeasureTips);
    }
    // This runs only after a break, so id holds the failed view's id, and the name it is turned
    // into identifies the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
