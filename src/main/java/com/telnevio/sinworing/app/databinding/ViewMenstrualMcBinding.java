/*
 * Gives typed access to the ten child views of the view_menstrual_mc layout under a
 * ConstraintLayout root, among them a MenstrualView, a DescTextView and a RoundTextView. Either
 * inflate overload builds the hierarchy from R.layout.view_menstrual_mc and returns bind's result,
 * and bind also accepts a root inflated elsewhere. bind checks the ten IDs in a fixed order and
 * stops at the first one it cannot find. Only after all are found does it call the private
 * constructor, so each public field refers to a found view for the binding's lifetime.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.DescTextView;
import com.telnevio.sinworing.app.sinwocomp.healther_card.MenstrualView;
import com.telnevio.sinworing.app.sinwoview.round.RoundTextView;

public final class ViewMenstrualMcBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout. bind stores the same object it received, after
   * casting it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMeasure;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView menstrualDate;

  @NonNull
  public final ImageView menstrualMcIcon;

  @NonNull
  public final TextView menstrualTitle;

  @NonNull
  public final MenstrualView menstrualView;

  @NonNull
  public final RoundTextView nullData;

  @NonNull
  public final TextView startRecord;

  @NonNull
  public final ConstraintLayout tempChartLay;

  @NonNull
  public final DescTextView txMenstrualTips;

  /**
   * The constructor is private. Its only caller is bind, which has already rejected any null
   * lookup.
   */
  private ViewMenstrualMcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMeasure, @NonNull ImageView ivArrow,
      @NonNull TextView menstrualDate, @NonNull ImageView menstrualMcIcon,
      @NonNull TextView menstrualTitle, @NonNull MenstrualView menstrualView,
      @NonNull RoundTextView nullData, @NonNull TextView startRecord,
      @NonNull ConstraintLayout tempChartLay, @NonNull DescTextView txMenstrualTips) {
    this.rootView = rootView;
    this.clMeasure = clMeasure;
    this.ivArrow = ivArrow;
    this.menstrualDate = menstrualDate;
    this.menstrualMcIcon = menstrualMcIcon;
    this.menstrualTitle = menstrualTitle;
    this.menstrualView = menstrualView;
    this.nullData = nullData;
    this.startRecord = startRecord;
    this.tempChartLay = tempChartLay;
    this.txMenstrualTips = txMenstrualTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenstrualMcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are left for whoever
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenstrualMcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false in the inflate call so the returned view is the layout root, which bind
    // needs. Attaching is done separately with addView, which throws NullPointerException if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.view_menstrual_mc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenstrualMcBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_measure;
      ConstraintLayout clMeasure = ViewBindings.findChildViewById(rootView, id);
      if (clMeasure == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.menstrual_date;
      TextView menstrualDate = ViewBindings.findChildViewById(rootView, id);
      if (menstrualDate == null) {
        break missingId;
      }

      id = R.id.menstrual_mc_icon;
      ImageView menstrualMcIcon = ViewBindings.findChildViewById(rootView, id);
      if (menstrualMcIcon == null) {
        break missingId;
      }

      id = R.id.menstrual_title;
      TextView menstrualTitle = ViewBindings.findChildViewById(rootView, id);
      if (menstrualTitle == null) {
        break missingId;
      }

      // This ID is R.id.menstrualView in camelCase, unlike the snake_case IDs around it. Renaming
      // it in the layout needs the same change here.
      id = R.id.menstrualView;
      MenstrualView menstrualView = ViewBindings.findChildViewById(rootView, id);
      if (menstrualView == null) {
        break missingId;
      }

      id = R.id.null_data;
      RoundTextView nullData = ViewBindings.findChildViewById(rootView, id);
      if (nullData == null) {
        break missingId;
      }

      id = R.id.start_record;
      TextView startRecord = ViewBindings.findChildViewById(rootView, id);
      if (startRecord == null) {
        break missingId;
      }

      id = R.id.temp_chart_lay;
      ConstraintLayout tempChartLay = ViewBindings.findChildViewById(rootView, id);
      if (tempChartLay == null) {
        break missingId;
      }

      id = R.id.tx_menstrual_tips;
      DescTextView txMenstrualTips = ViewBindings.findChildViewById(rootView, id);
      if (txMenstrualTips == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for a root of any other type.
      return new ViewMenstrualMcBinding((ConstraintLayout) rootView, clMeasure, ivArrow,
          menstrualDate, menstrualMcIcon, menstrualTitle, menstrualView, nullData, startRecord,
          tempChartLay, txMenstrualTips);
    }
    // Example: if cl_measure through null_data are present but start_record is missing, id is
    // R.id.start_record and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
