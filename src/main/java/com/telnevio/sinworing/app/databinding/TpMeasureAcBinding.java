/*
 * Wraps the view tree of the tp_measure_ac layout and exposes its eleven required child views as
 * typed final fields. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each child id under that root in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. If every id is found, it casts the root to ConstraintLayout and
 * builds the object. The fields are set once in the constructor and never reassigned, so a binding
 * stays valid for as long as its view tree does.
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

public final class TpMeasureAcBinding implements ViewBinding {
  /**
   * Returned only through getRoot; the layout's root must be a ConstraintLayout, or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView measureBut;

  @NonNull
  public final LinearLayout measureFail;

  @NonNull
  public final FrameLayout measureImgLay;

  /**
   * The view with id measure_load must be an AppCompatImageView or a subclass, a narrower type
   * than tpImg, which only needs to be an ImageView; a view of the wrong type fails at the
   * assignment in bind with ClassCastException, not NullPointerException.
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
  public final TextView measureTpText;

  @NonNull
  public final TextView measureTpTitle;

  @NonNull
  public final ImageView tpImg;

  @NonNull
  public final TextView txMeasureTips;

  /**
   * Private, so instances come only from bind, which passes non-null views for every parameter.
   */
  private TpMeasureAcBinding(@NonNull ConstraintLayout rootView, @NonNull TextView measureBut,
      @NonNull LinearLayout measureFail, @NonNull FrameLayout measureImgLay,
      @NonNull AppCompatImageView measureLoad, @NonNull TextView measureResult,
      @NonNull TextView measureResultUnit, @NonNull LinearLayout measureSuccess,
      @NonNull TextView measureTpText, @NonNull TextView measureTpTitle, @NonNull ImageView tpImg,
      @NonNull TextView txMeasureTips) {
    this.rootView = rootView;
    this.measureBut = measureBut;
    this.measureFail = measureFail;
    this.measureImgLay = measureImgLay;
    this.measureLoad = measureLoad;
    this.measureResult = measureResult;
    this.measureResultUnit = measureResultUnit;
    this.measureSuccess = measureSuccess;
    this.measureTpText = measureTpText;
    this.measureTpTitle = measureTpTitle;
    this.tpImg = tpImg;
    this.txMeasureTips = txMeasureTips;
  }

  /**
   * Returns the same root on every call, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a view
   * hierarchy itself.
   */
  @NonNull
  public static TpMeasureAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpMeasureAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params for
    // parent without adding the view; attaching happens only through addView below. If
    // attachToParent is true, parent must be non-null, otherwise parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.tp_measure_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a child id is missing the exception is thrown after the
    // root is already attached to parent.
    return bind(root);
  }

  /**
   * Also usable on a root obtained elsewhere, provided it is a ConstraintLayout containing all
   * eleven ids. Lookups run in declaration order. For example, if both measure_fail and tp_img are
   * absent, the break happens at measure_fail and only that name appears in the message.
   */
  @NonNull
  public static TpMeasureAcBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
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

      id = R.id.measure_tp_text;
      TextView measureTpText = ViewBindings.findChildViewById(rootView, id);
      if (measureTpText == null) {
        break missingId;
      }

      id = R.id.measure_tp_title;
      TextView measureTpTitle = ViewBindings.findChildViewById(rootView, id);
      if (measureTpTitle == null) {
        break missingId;
      }

      id = R.id.tp_img;
      ImageView tpImg = ViewBindings.findChildViewById(rootView, id);
      if (tpImg == null) {
        break missingId;
      }

      id = R.id.tx_measure_tips;
      TextView txMeasureTips = ViewBindings.findChildViewById(rootView, id);
      if (txMeasureTips == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new TpMeasureAcBinding((ConstraintLayout) rootView, measureBut, measureFail,
          measureImgLay, measureLoad, measureResult, measureResultUnit, measureSuccess,
          measureTpText, measureTpTitle, tpImg, txMeasureTips);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
