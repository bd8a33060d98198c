/*
 * Wraps the ecg_measure_ac layout, exposing thirteen required children of a LinearLayout root,
 * among them an EcgMeasureView, a Button and several text views. inflate builds the view tree and
 * passes its root to bind, which resolves every id in a fixed order and then calls the private
 * constructor. If an id is absent, bind stops at that one and throws a NullPointerException
 * carrying its resource name, so a returned binding never has a null field.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.StatusBarView;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.ecg.EcgMeasureView;

public final class EcgMeasureAcBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as a LinearLayout, the same type bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ecgHrIcon;

  @NonNull
  public final EcgMeasureView ecgMeasureView;

  @NonNull
  public final ImageView icEcgFail;

  @NonNull
  public final Button measureBut;

  @NonNull
  public final StatusBarView sbv1;

  @NonNull
  public final ConstraintLayout titleRoot;

  @NonNull
  public final TextView tvAvgHr;

  @NonNull
  public final TextView tvHrUnit;

  @NonNull
  public final TextView tvMeasureNoteContent;

  @NonNull
  public final TextView tvMeasureNoteTitle;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView txMeasureTips;

  /**
   * Called only from bind, after every argument has been checked non-null.
   */
  private EcgMeasureAcBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ecgHrIcon, @NonNull EcgMeasureView ecgMeasureView,
      @NonNull ImageView icEcgFail, @NonNull Button measureBut, @NonNull StatusBarView sbv1,
      @NonNull ConstraintLayout titleRoot, @NonNull TextView tvAvgHr, @NonNull TextView tvHrUnit,
      @NonNull TextView tvMeasureNoteContent, @NonNull TextView tvMeasureNoteTitle,
      @NonNull TextView tvTitleName, @NonNull TextView txMeasureTips) {
    this.rootView = rootView;
    this.back = back;
    this.ecgHrIcon = ecgHrIcon;
    this.ecgMeasureView = ecgMeasureView;
    this.icEcgFail = icEcgFail;
    this.measureBut = measureBut;
    this.sbv1 = sbv1;
    this.titleRoot = titleRoot;
    this.tvAvgHr = tvAvgHr;
    this.tvHrUnit = tvHrUnit;
    this.tvMeasureNoteContent = tvMeasureNoteContent;
    this.tvMeasureNoteTitle = tvMeasureNoteTitle;
    this.tvTitleName = tvTitleName;
    this.txMeasureTips = txMeasureTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static EcgMeasureAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static EcgMeasureAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root, not parent; attaching is done below
    // only on request, so bind always receives the root.
    View root = inflater.inflate(R.layout.ecg_measure_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all thirteen ids below it; a missing id throws below,
   * and a wrong root type throws ClassCastException at the final cast.
   */
  @NonNull
  public static EcgMeasureAcBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set, bypassing the return;
    // the lookups run in sequence, so only the first absent id is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ecg_hr_icon;
      ImageView ecgHrIcon = ViewBindings.findChildViewById(rootView, id);
      if (ecgHrIcon == null) {
        break missingId;
      }

      id = R.id.ecg_measure_view;
      EcgMeasureView ecgMeasureView = ViewBindings.findChildViewById(rootView, id);
      if (ecgMeasureView == null) {
        break missingId;
      }

      id = R.id.ic_ecg_fail;
      ImageView icEcgFail = ViewBindings.findChildViewById(rootView, id);
      if (icEcgFail == null) {
        break missingId;
      }

      // Example: if back through ic_ecg_fail resolve but measure_but does not, the block exits
      // here with id equal to R.id.measure_but, and the message names that id even when later
      // views are also absent.
      id = R.id.measure_but;
      Button measureBut = ViewBindings.findChildViewById(rootView, id);
      if (measureBut == null) {
        break missingId;
      }

      id = R.id.sbv1;
      StatusBarView sbv1 = ViewBindings.findChildViewById(rootView, id);
      if (sbv1 == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      ConstraintLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tv_avg_hr;
      TextView tvAvgHr = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgHr == null) {
        break missingId;
      }

      id = R.id.tv_hr_unit;
      TextView tvHrUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHrUnit == null) {
        break missingId;
      }

      id = R.id.tvMeasureNoteContent;
      TextView tvMeasureNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureNoteContent == null) {
        break missingId;
      }

      id = R.id.tvMeasureNoteTitle;
      TextView tvMeasureNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureNoteTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tx_measure_tips;
      TextView txMeasureTips = ViewBindings.findChildViewById(rootView, id);
      if (txMeasureTips == null) {
        break missingId;
      }

      return new EcgMeasureAcBinding((LinearLayout) rootView, back, ecgHrIcon, ecgMeasureView,
          icEcgFail, measureBut, sbv1, titleRoot, tvAvgHr, tvHrUnit, tvMeasureNoteContent,
          tvMeasureNoteTitle, tvTitleName, txMeasureTips);
    }
    // getResourceName converts the integer id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
