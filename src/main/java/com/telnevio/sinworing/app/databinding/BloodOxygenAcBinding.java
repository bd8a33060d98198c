/*
 * Provides typed access to the 20 required children of the blood_oxygen_ac layout under a
 * ConstraintLayout root. The inflate overloads create the tree, optionally add it to a parent, and
 * pass the root to bind. bind resolves each child by id in field order and calls the private
 * constructor only after all 20 are found. Otherwise it throws a NullPointerException naming the
 * first id it could not find. Each returned instance holds fixed references to one inflated tree,
 * so it should be used with the view it was bound to.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.AppTitleView2;
import com.telnevio.sinworing.app.sinwocomp.chart.BloodOxygenChartView2;
import com.telnevio.sinworing.app.sinwoview.round.RoundConstraintLayout;

public final class BloodOxygenAcBinding implements ViewBinding {
  /**
   * The outer root is a ConstraintLayout, and chartParentLay and chartTouchLay are separate
   * ConstraintLayout children. getRoot returns only this outer one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avgBo;

  @NonNull
  public final BloodOxygenChartView2 boChartView;

  @NonNull
  public final LinearLayout boDes;

  @NonNull
  public final ImageView boImg;

  @NonNull
  public final TextView boNew;

  @NonNull
  public final TextView boNum;

  @NonNull
  public final LinearLayout boNumLay;

  @NonNull
  public final TextView boRecord;

  @NonNull
  public final TextView boTime;

  @NonNull
  public final ConstraintLayout chartParentLay;

  /**
   * The declared type RoundConstraintLayout must match the layout. A plain ConstraintLayout with
   * this id would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundConstraintLayout chartTouchItem;

  @NonNull
  public final ConstraintLayout chartTouchLay;

  @NonNull
  public final TextView leftView;

  @NonNull
  public final TextView maxBo;

  @NonNull
  public final TextView measureBo;

  @NonNull
  public final TextView minBo;

  @NonNull
  public final TextView nullData;

  @NonNull
  public final AppTitleView2 title;

  @NonNull
  public final TextView touchBo;

  @NonNull
  public final TextView touchTime;

  /**
   * Stores each argument unchanged and does no checking itself. It relies on bind having rejected
   * every null.
   */
  private BloodOxygenAcBinding(@NonNull ConstraintLayout rootView, @NonNull TextView avgBo,
      @NonNull BloodOxygenChartView2 boChartView, @NonNull LinearLayout boDes,
      @NonNull ImageView boImg, @NonNull TextView boNew, @NonNull TextView boNum,
      @NonNull LinearLayout boNumLay, @NonNull TextView boRecord, @NonNull TextView boTime,
      @NonNull ConstraintLayout chartParentLay, @NonNull RoundConstraintLayout chartTouchItem,
      @NonNull ConstraintLayout chartTouchLay, @NonNull TextView leftView, @NonNull TextView maxBo,
      @NonNull TextView measureBo, @NonNull TextView minBo, @NonNull TextView nullData,
      @NonNull AppTitleView2 title, @NonNull TextView touchBo, @NonNull TextView touchTime) {
    this.rootView = rootView;
    this.avgBo = avgBo;
    this.boChartView = boChartView;
    this.boDes = boDes;
    this.boImg = boImg;
    this.boNew = boNew;
    this.boNum = boNum;
    this.boNumLay = boNumLay;
    this.boRecord = boRecord;
    this.boTime = boTime;
    this.chartParentLay = chartParentLay;
    this.chartTouchItem = chartTouchItem;
    this.chartTouchLay = chartTouchLay;
    this.leftView = leftView;
    this.maxBo = maxBo;
    this.measureBo = measureBo;
    this.minBo = minBo;
    this.nullData = nullData;
    this.title = title;
    this.touchBo = touchBo;
    this.touchTime = touchTime;
  }

  /**
   * Returns the view given to bind, not a lookup, so repeated calls yield the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent without attaching, so the caller must place the returned root into a
   * container itself.
   */
  @NonNull
  public static BloodOxygenAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodOxygenAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from parent. The return
    // value is still the layout's own root.
    View root = inflater.inflate(R.layout.blood_oxygen_ac, parent, false);
    // parent must be non-null here, because addView is called on it. Adding happens before bind,
    // so a failed bind leaves the view already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodOxygenAcBinding bind(@NonNull View rootView) {
    // After a failed lookup, id still holds the value that was searched for. The error path below
    // reads it.
    int id;
    missingId: {
      // The first lookup that returns null ends the sequence. For example, if avg_bo is found but
      // bo_chart_view is not, the later 18 ids are never searched.
      id = R.id.avg_bo;
      TextView avgBo = ViewBindings.findChildViewById(rootView, id);
      if (avgBo == null) {
        break missingId;
      }

      // The chart is looked up with the generic call like any other child. A view with this id but
      // a class other than BloodOxygenChartView2 throws ClassCastException.
      id = R.id.bo_chart_view;
      BloodOxygenChartView2 boChartView = ViewBindings.findChildViewById(rootView, id);
      if (boChartView == null) {
        break missingId;
      }

      id = R.id.bo_des;
      LinearLayout boDes = ViewBindings.findChildViewById(rootView, id);
      if (boDes == null) {
        break missingId;
      }

      id = R.id.bo_img;
      ImageView boImg = ViewBindings.findChildViewById(rootView, id);
      if (boImg == null) {
        break missingId;
      }

      id = R.id.bo_new;
      TextView boNew = ViewBindings.findChildViewById(rootView, id);
      if (boNew == null) {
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

      id = R.id.bo_record;
      TextView boRecord = ViewBindings.findChildViewById(rootView, id);
      if (boRecord == null) {
        break missingId;
      }

      id = R.id.bo_time;
      TextView boTime = ViewBindings.findChildViewById(rootView, id);
      if (boTime == null) {
        break missingId;
      }

      id = R.id.chart_parent_lay;
      ConstraintLayout chartParentLay = ViewBindings.findChildViewById(rootView, id);
      if (chartParentLay == null) {
        break missingId;
      }

      id = R.id.chart_touch_item;
      RoundConstraintLayout chartTouchItem = ViewBindings.findChildViewById(rootView, id);
      if (chartTouchItem == null) {
        break missingId;
      }

      id = R.id.chart_touch_lay;
      ConstraintLayout chartTouchLay = ViewBindings.findChildViewById(rootView, id);
      if (chartTouchLay == null) {
        break missingId;
      }

      // leftView and title are typed as a TextView and an AppTitleView2, and the layout must
      // provide those exact types for the assignments to succeed.
      id = R.id.leftView;
      TextView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.max_bo;
      TextView maxBo = ViewBindings.findChildViewById(rootView, id);
      if (maxBo == null) {
        break missingId;
      }

      id = R.id.measure_bo;
      TextView measureBo = ViewBindings.findChildViewById(rootView, id);
      if (measureBo == null) {
        break missingId;
      }

      id = R.id.min_bo;
      TextView minBo = ViewBindings.findChildViewById(rootView, id);
      if (minBo == null) {
        break missingId;
      }

      id = R.id.null_data;
      TextView nullData = ViewBindings.findChildViewById(rootView, id);
      if (nullData == null) {
        break missingId;
      }

      id = R.id.title;
      AppTitleView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.touch_bo;
      TextView touchBo = ViewBindings.findChildViewById(rootView, id);
      if (touchBo == null) {
        break missingId;
      }

      id = R.id.touch_time;
      TextView touchTime = ViewBindings.findChildViewById(rootView, id);
      if (touchTime == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The cast requires rootView to be a
      // ConstraintLayout.
      return new BloodOxygenAcBinding((ConstraintLayout) rootView, avgBo, boChartView, boDes, boImg,
          boNew, boNum, boNumLay, boRecord, boTime, chartParentLay, chartTouchItem, chartTouchLay,
          leftView, maxBo, measureBo, minBo, nullData, title, touchBo, touchTime);
    }
    // Example: if touch_time alone is missing, id equals R.id.touch_time and the message ends with
    // its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
