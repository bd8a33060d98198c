/*
 * Gives typed, non-null references to the views of the temp_ac layout, so callers read fields
 * instead of looking views up by id again. Both inflate methods end in bind, and a root that was
 * inflated elsewhere can be passed to bind directly. bind looks up twenty-one views by id below
 * the root, casts the root to ConstraintLayout and hands them all to the private constructor, so
 * each public field is set once and never reassigned. If any id is absent, bind throws a
 * NullPointerException naming that id rather than returning a partly filled binding.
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
import com.telnevio.sinworing.app.sinwocomp.chart.HeartRateChartView;
import com.telnevio.sinworing.app.sinwoview.round.RoundConstraintLayout;

public final class TempAcBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, not a copy; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avgTemp;

  @NonNull
  public final ConstraintLayout chartParentLay;

  @NonNull
  public final RoundConstraintLayout chartTouchItem;

  @NonNull
  public final ConstraintLayout chartTouchLay;

  @NonNull
  public final TextView leftView;

  @NonNull
  public final TextView maxTemp;

  @NonNull
  public final TextView minTemp;

  @NonNull
  public final TextView nullData;

  @NonNull
  public final HeartRateChartView tempChartView;

  @NonNull
  public final LinearLayout tempDes;

  @NonNull
  public final ImageView tempImg;

  @NonNull
  public final TextView tempNew;

  @NonNull
  public final TextView tempNum;

  @NonNull
  public final LinearLayout tempNumLay;

  @NonNull
  public final TextView tempRecord;

  @NonNull
  public final TextView tempTime;

  @NonNull
  public final TextView tempTouchUnit;

  @NonNull
  public final TextView tempUnit;

  @NonNull
  public final AppTitleView2 title;

  @NonNull
  public final TextView touchTemp;

  @NonNull
  public final TextView touchTime;

  /**
   * Private, so instances come only from bind, which has already checked each view. The
   * constructor itself does no checks and only stores the references.
   */
  private TempAcBinding(@NonNull ConstraintLayout rootView, @NonNull TextView avgTemp,
      @NonNull ConstraintLayout chartParentLay, @NonNull RoundConstraintLayout chartTouchItem,
      @NonNull ConstraintLayout chartTouchLay, @NonNull TextView leftView,
      @NonNull TextView maxTemp, @NonNull TextView minTemp, @NonNull TextView nullData,
      @NonNull HeartRateChartView tempChartView, @NonNull LinearLayout tempDes,
      @NonNull ImageView tempImg, @NonNull TextView tempNew, @NonNull TextView tempNum,
      @NonNull LinearLayout tempNumLay, @NonNull TextView tempRecord, @NonNull TextView tempTime,
      @NonNull TextView tempTouchUnit, @NonNull TextView tempUnit, @NonNull AppTitleView2 title,
      @NonNull TextView touchTemp, @NonNull TextView touchTime) {
    this.rootView = rootView;
    this.avgTemp = avgTemp;
    this.chartParentLay = chartParentLay;
    this.chartTouchItem = chartTouchItem;
    this.chartTouchLay = chartTouchLay;
    this.leftView = leftView;
    this.maxTemp = maxTemp;
    this.minTemp = minTemp;
    this.nullData = nullData;
    this.tempChartView = tempChartView;
    this.tempDes = tempDes;
    this.tempImg = tempImg;
    this.tempNew = tempNew;
    this.tempNum = tempNum;
    this.tempNumLay = tempNumLay;
    this.tempRecord = tempRecord;
    this.tempTime = tempTime;
    this.tempTouchUnit = tempTouchUnit;
    this.tempUnit = tempUnit;
    this.title = title;
    this.touchTemp = touchTemp;
    this.touchTime = touchTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the inflater has no container to build the
   * root's layout params from.
   */
  @NonNull
  public static TempAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent, which bind needs. Passing parent still lets it supply layout params, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.temp_ac, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The view is added before bind runs its lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempAcBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // ViewBindings.findChildViewById searches the views below rootView, not rootView itself.
    // Lookups run in a fixed order, so when several views are missing the error names the first
    // one in that order; for example, with temp_num and title both absent, the message reports
    // temp_num, because temp_num is checked earlier.
    missingId: {
      id = R.id.avg_temp;
      TextView avgTemp = ViewBindings.findChildViewById(rootView, id);
      if (avgTemp == null) {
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

      id = R.id.leftView;
      TextView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.max_temp;
      TextView maxTemp = ViewBindings.findChildViewById(rootView, id);
      if (maxTemp == null) {
        break missingId;
      }

      id = R.id.min_temp;
      TextView minTemp = ViewBindings.findChildViewById(rootView, id);
      if (minTemp == null) {
        break missingId;
      }

      id = R.id.null_data;
      TextView nullData = ViewBindings.findChildViewById(rootView, id);
      if (nullData == null) {
        break missingId;
      }

      id = R.id.temp_chart_view;
      HeartRateChartView tempChartView = ViewBindings.findChildViewById(rootView, id);
      if (tempChartView == null) {
        break missingId;
      }

      id = R.id.temp_des;
      LinearLayout tempDes = ViewBindings.findChildViewById(rootView, id);
      if (tempDes == null) {
        break missingId;
      }

      id = R.id.temp_img;
      ImageView tempImg = ViewBindings.findChildViewById(rootView, id);
      if (tempImg == null) {
        break missingId;
      }

      id = R.id.temp_new;
      TextView tempNew = ViewBindings.findChildViewById(rootView, id);
      if (tempNew == null) {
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

      id = R.id.temp_record;
      TextView tempRecord = ViewBindings.findChildViewById(rootView, id);
      if (tempRecord == null) {
        break missingId;
      }

      id = R.id.temp_time;
      TextView tempTime = ViewBindings.findChildViewById(rootView, id);
      if (tempTime == null) {
        break missingId;
      }

      id = R.id.temp_touch_unit;
      TextView tempTouchUnit = ViewBindings.findChildViewById(rootView, id);
      if (tempTouchUnit == null) {
        break missingId;
      }

      id = R.id.temp_unit;
      TextView tempUnit = ViewBindings.findChildViewById(rootView, id);
      if (tempUnit == null) {
        break missingId;
      }

      id = R.id.title;
      AppTitleView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.touch_temp;
      TextView touchTemp = ViewBindings.findChildViewById(rootView, id);
      if (touchTemp == null) {
        break missingId;
      }

      id = R.id.touch_time;
      TextView touchTime = ViewBindings.findChildViewById(rootView, id);
      if (touchTime == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found their view. The cast assumes the layout
      // root is a ConstraintLayout and throws ClassCastException otherwise.
      return new TempAcBinding((ConstraintLayout) rootView, avgTemp, chartParentLay, chartTouchItem,
          chartTouchLay, leftView, maxTemp, minTemp, nullData, tempChartView, tempDes, tempImg,
          tempNew, tempNum, tempNumLay, tempRecord, tempTime, tempTouchUnit, tempUnit, title,
          touchTemp, touchTime);
    }
    // Turns the numeric id into its name, such as "com.telnevio.sinworing.app:id/avg_temp", so the
    // message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull return contract for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
