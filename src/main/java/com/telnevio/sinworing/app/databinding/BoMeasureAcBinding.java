/*
 * Binds a ConstraintLayout-rooted layout of eleven views to typed public fields: six TextViews,
 * two LinearLayouts, a FrameLayout, an ImageView and an AppCompatImageView. The inflate overloads
 * create the view tree and pass its root to bind. Bind resolves each id in turn and builds the
 * binding only when all eleven are present. Otherwise it throws a NullPointerException naming the
 * first missing id, so callers never receive a partly filled binding.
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

public final class BoMeasureAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView boImg;

  @NonNull
  public final TextView measureBoText;

  @NonNull
  public final TextView measureBoTitle;

  @NonNull
  public final TextView measureBut;

  /**
   * Typed LinearLayout, so the view with this id must be a LinearLayout or a subclass; any other
   * class fails with ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout measureFail;

  /**
   * Same type rule as the other containers: the id must resolve to a FrameLayout or subclass.
   */
  @NonNull
  public final FrameLayout measureImgLay;

  /**
   * Requires an AppCompatImageView or subclass; a plain ImageView with this id would throw
   * ClassCastException in bind.
   */
  @NonNull
  public final AppCompatImageView measureLoad;

  @NonNull
  public final TextView measureResult;

  @NonNull
  public final TextView measureResultUnit;

  @NonNull
  public final LinearLayout measureSuccess;

  @NonNull
  public final TextView txMeasureTips;

  private BoMeasureAcBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView boImg,
      @NonNull TextView measureBoText, @NonNull TextView measureBoTitle,
      @NonNull TextView measureBut, @NonNull LinearLayout measureFail,
      @NonNull FrameLayout measureImgLay, @NonNull AppCompatImageView measureLoad,
      @NonNull TextView measureResult, @NonNull TextView measureResultUnit,
      @NonNull LinearLayout measureSuccess, @NonNull TextView txMeasureTips) {
    this.rootView = rootView;
    this.boImg = boImg;
    this.measureBoText = measureBoText;
    this.measureBoTitle = measureBoTitle;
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
  public static BoMeasureAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent and without attaching it, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoMeasureAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept off during inflation and done through addView afterwards. A null parent is
    // accepted only while attachToParent is false.
    View root = inflater.inflate(R.layout.bo_measure_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoMeasureAcBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is reassigned before each lookup, so on a break it identifies exactly which
    // view was absent. Later lookups are never attempted.
    missingId: {
      id = R.id.bo_img;
      ImageView boImg = ViewBindings.findChildViewById(rootView, id);
      if (boImg == null) {
        break missingId;
      }

      id = R.id.measure_bo_text;
      TextView measureBoText = ViewBindings.findChildViewById(rootView, id);
      if (measureBoText == null) {
        break missingId;
      }

      id = R.id.measure_bo_title;
      TextView measureBoTitle = ViewBindings.findChildViewById(rootView, id);
      if (measureBoTitle == null) {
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
      // The assignment's declared type decides the cast inside findChildViewById, so a type
      // mismatch throws here rather than yielding null.
      AppCompatImageView measureLoad = ViewBindings.findChildViewById(rootView, id);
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

      // Constructed only after all eleven lookups succeed; the root itself must be a
      // ConstraintLayout or this cast throws.
      return new BoMeasureAcBinding((ConstraintLayout) rootView, boImg, measureBoText,
          measureBoTitle, measureBut, measureFail, measureImgLay, measureLoad, measureResult,
          measureResultUnit, measureSuccess, txMeasureTips);
    }
    // Example: if measure_load is missing, id is R.id.measure_load at the break and the exception
    // text ends with its qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
