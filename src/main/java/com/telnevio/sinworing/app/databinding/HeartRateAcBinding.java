/*
 * Holds typed, final references to the views of the heart_rate_ac layout so callers can reach them
 * without doing their own id lookups. Both inflate overloads build the view tree from
 * R.layout.heart_rate_ac and pass it to bind. bind finds each required child by id in a fixed
 * order. It then either builds the object or throws, naming the first id it could not find. Once
 * built, every public field points into that one tree, and getRoot returns the tree's top
 * ConstraintLayout.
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

public final class HeartRateAcBinding implements ViewBinding {
  /**
   * Top of the bound tree; kept private and reached only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avgHr;

  @NonNull
  public final ConstraintLayout chartParentLay;

  @NonNull
  public final RoundConstraintLayout chartTouchItem;

  @NonNull
  public final ConstraintLayout chartTouchLay;

  @NonNull
  public final HeartRateChartView hrChartView;

  @NonNull
  public final LinearLayout hrDes;

  @NonNull
  public final ImageView hrImg;

  @NonNull
  public final TextView hrNew;

  @NonNull
  public final TextView hrNum;

  @NonNull
  public final LinearLayout hrNumLay;

  @NonNull
  public final TextView hrRecord;

  @NonNull
  public final TextView hrTime;

  @NonNull
  public final TextView hrUnit;

  @NonNull
  public final TextView hrUnit2;

  @NonNull
  public final TextView leftView;

  @NonNull
  public final TextView maxHr;

  @NonNull
  public final TextView minHr;

  @NonNull
  public final TextView nullData;

  @NonNull
  public final AppTitleView2 title;

  @NonNull
  public final TextView touchHr;

  @NonNull
  public final TextView touchTime;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private HeartRateAcBinding(@NonNull ConstraintLayout rootView, @NonNull TextView avgHr,
      @NonNull ConstraintLayout chartParentLay, @NonNull RoundConstraintLayout chartTouchItem,
      @NonNull ConstraintLayout chartTouchLay, @NonNull HeartRateChartView hrChartView,
      @NonNull LinearLayout hrDes, @NonNull ImageView hrImg, @NonNull TextView hrNew,
      @NonNull TextView hrNum, @NonNull LinearLayout hrNumLay, @NonNull TextView hrRecord,
      @NonNull TextView hrTime, @NonNull TextView hrUnit, @NonNull TextView hrUnit2,
      @NonNull TextView leftView, @NonNull TextView maxHr, @NonNull TextView minHr,
      @NonNull TextView nullData, @NonNull AppTitleView2 title, @NonNull TextView touchHr,
      @NonNull TextView touchTime) {
    this.rootView = rootView;
    this.avgHr = avgHr;
    this.chartParentLay = chartParentLay;
    this.chartTouchItem = chartTouchItem;
    this.chartTouchLay = chartTouchLay;
    this.hrChartView = hrChartView;
    this.hrDes = hrDes;
    this.hrImg = hrImg;
    this.hrNew = hrNew;
    this.hrNum = hrNum;
    this.hrNumLay = hrNumLay;
    this.hrRecord = hrRecord;
    this.hrTime = hrTime;
    this.hrUnit = hrUnit;
    this.hrUnit2 = hrUnit2;
    this.leftView = leftView;
    this.maxHr = maxHr;
    this.minHr = minHr;
    this.nullData = nullData;
    this.title = title;
    this.touchHr = touchHr;
    this.touchTime = touchTime;
  }

  /**
   * Returns the same object bind received, cast to ConstraintLayout, not a fresh lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static HeartRateAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false lets the inflater create layout params suited to
   * parent, while the attach step is left to the explicit addView below.
   */
  @NonNull
  public static HeartRateAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.heart_rate_ac, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; the new root becomes parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Resolves each required view with ViewBindings.findChildViewById, which searches the views
   * beneath rootView, and assigns each result to a local of the field's type.
   */
  @NonNull
  public static HeartRateAcBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each null result into a jump to the error path. id is set before
    // every lookup, so after a break it still holds the id that failed. For example, if hr_des is
    // found but hr_img is not, the lookups stop at hr_img and the exception names it, whatever
    // happens to be absent later.
    missingId: {
      id = R.id.avg_hr;
      TextView avgHr = ViewBindings.findChildViewById(rootView, id);
      if (avgHr == null) {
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

      id = R.id.hr_chart_view;
      HeartRateChartView hrChartView = ViewBindings.findChildViewById(rootView, id);
      if (hrChartView == null) {
        break missingId;
      }

      id = R.id.hr_des;
      LinearLayout hrDes = ViewBindings.findChildViewById(rootView, id);
      if (hrDes == null) {
        break missingId;
      }

      id = R.id.hr_img;
      ImageView hrImg = ViewBindings.findChildViewById(rootView, id);
      if (hrImg == null) {
        break missingId;
      }

      id = R.id.hr_new;
      TextView hrNew = ViewBindings.findChildViewById(rootView, id);
      if (hrNew == null) {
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

      id = R.id.hr_record;
      TextView hrRecord = ViewBindings.findChildViewById(rootView, id);
      if (hrRecord == null) {
        break missingId;
      }

      id = R.id.hr_time;
      TextView hrTime = ViewBindings.findChildViewById(rootView, id);
      if (hrTime == null) {
        break missingId;
      }

      id = R.id.hr_unit;
      TextView hrUnit = ViewBindings.findChildViewById(rootView, id);
      if (hrUnit == null) {
        break missingId;
      }

      id = R.id.hr_unit2;
      TextView hrUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (hrUnit2 == null) {
        break missingId;
      }

      id = R.id.leftView;
      TextView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.max_hr;
      TextView maxHr = ViewBindings.findChildViewById(rootView, id);
      if (maxHr == null) {
        break missingId;
      }

      id = R.id.min_hr;
      TextView minHr = ViewBindings.findChildViewById(rootView, id);
      if (minHr == null) {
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

      id = R.id.touch_hr;
      TextView touchHr = ViewBindings.findChildViewById(rootView, id);
      if (touchHr == null) {
        break missingId;
      }

      id = R.id.touch_time;
      TextView touchTime = ViewBindings.findChildViewById(rootView, id);
      if (touchTime == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeed; the cast throws ClassCastException if the bound
      // tree's top view is not a ConstraintLayout.
      return new HeartRateAcBinding((ConstraintLayout) rootView, avgHr, chartParentLay,
          chartTouchItem, chartTouchLay, hrChartView, hrDes, hrImg, hrNew, hrNum, hrNumLay,
          hrRecord, hrTime, hrUnit, hrUnit2, leftView, maxHr, minHr, nullData, title, touchHr,
          touchTime);
    }
    // Converts the numeric id into its resource name, so the message identifies the view by name
    // rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view always ends here as an exception, so a partly filled binding is
    // never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
