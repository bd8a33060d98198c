/*
 * Holds typed references to the views of the ac_ecg_measure_x layout, so callers reach them
 * through fields rather than id lookups. Both inflate overloads load the layout and hand the
 * resulting root to bind. bind looks up every required id below that root and passes the views to
 * the private constructor in a single call. The binding has a RelativeLayout root plus twenty-four
 * child views, all in final fields set once, so it stays tied to the view tree it was built from.
 * If any required id is absent, bind throws rather than returning a partial binding.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.StatusBarView;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.LoadImageView;
import com.telnevio.sinworing.app.sinwocomp.chart.ECGLineChartX;

public final class AcEcgMeasureXBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. It is typed as RelativeLayout because
   * bind casts the root to that type before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final NestedScrollView clDef;

  @NonNull
  public final ConstraintLayout clStartAnim;

  @NonNull
  public final ImageView ecgHrIcon;

  /**
   * Typed as the app's own chart class, so the generic lookup in bind assigns the view under
   * ecg_line_chart to that type. A view of any other class under that id fails there with
   * ClassCastException.
   */
  @NonNull
  public final ECGLineChartX ecgLineChart;

  @NonNull
  public final ImageView icEcgFail;

  @NonNull
  public final ImageView ivStartAnim;

  @NonNull
  public final ImageView ivTopAnim;

  @NonNull
  public final LoadImageView livFail;

  @NonNull
  public final LinearLayout llMeasureError;

  @NonNull
  public final LinearLayout llMeasureIn;

  @NonNull
  public final LinearLayout llTouchLay;

  @NonNull
  public final LinearLayout llTvLay;

  @NonNull
  public final Button measureBut;

  @NonNull
  public final Button measureLeftHand;

  @NonNull
  public final Button measureRightHand;

  @NonNull
  public final StatusBarView sbv1;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvAnimNumber;

  @NonNull
  public final TextView tvAvgHr;

  @NonNull
  public final TextView tvHrUnit;

  @NonNull
  public final TextView tvMeasureNoteContent;

  @NonNull
  public final TextView tvMeasureNoteTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before this runs.
   */
  private AcEcgMeasureXBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull NestedScrollView clDef, @NonNull ConstraintLayout clStartAnim,
      @NonNull ImageView ecgHrIcon, @NonNull ECGLineChartX ecgLineChart,
      @NonNull ImageView icEcgFail, @NonNull ImageView ivStartAnim, @NonNull ImageView ivTopAnim,
      @NonNull LoadImageView livFail, @NonNull LinearLayout llMeasureError,
      @NonNull LinearLayout llMeasureIn, @NonNull LinearLayout llTouchLay,
      @NonNull LinearLayout llTvLay, @NonNull Button measureBut, @NonNull Button measureLeftHand,
      @NonNull Button measureRightHand, @NonNull StatusBarView sbv1, @NonNull RelativeLayout titleRoot,
      @NonNull TextView tvAnimNumber, @NonNull TextView tvAvgHr, @NonNull TextView tvHrUnit,
      @NonNull TextView tvMeasureNoteContent, @NonNull TextView tvMeasureNoteTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.clDef = clDef;
    this.clStartAnim = clStartAnim;
    this.ecgHrIcon = ecgHrIcon;
    this.ecgLineChart = ecgLineChart;
    this.icEcgFail = icEcgFail;
    this.ivStartAnim = ivStartAnim;
    this.ivTopAnim = ivTopAnim;
    this.livFail = livFail;
    this.llMeasureError = llMeasureError;
    this.llMeasureIn = llMeasureIn;
    this.llTouchLay = llTouchLay;
    this.llTvLay = llTvLay;
    this.measureBut = measureBut;
    this.measureLeftHand = measureLeftHand;
    this.measureRightHand = measureRightHand;
    this.sbv1 = sbv1;
    this.titleRoot = titleRoot;
    this.tvAnimNumber = tvAnimNumber;
    this.tvAvgHr = tvAvgHr;
    this.tvHrUnit = tvHrUnit;
    this.tvMeasureNoteContent = tvMeasureNoteContent;
    this.tvMeasureNoteTitle = tvMeasureNoteTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root that bind received, narrowed to RelativeLayout so callers can use its
   * layout methods without casting. This is the view to hand to setContentView or add to a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static AcEcgMeasureXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never allowed to attach; a non-null parent only supplies layout params for the
   * root during inflation. This way the method returns the layout's own root, whereas inflating
   * with attach true would return the parent.
   */
  @NonNull
  public static AcEcgMeasureXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_ecg_measure_x, parent, false);
    if (attachToParent) {
      // Attaching happens here, before binding. With attachToParent true the parent must be
      // non-null, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child by id inside rootView's subtree, in a fixed order, and builds the
   * binding only when all twenty-four are present. rootView must be this layout's root, because it
   * is cast to RelativeLayout at construction.
   */
  @NonNull
  public static AcEcgMeasureXBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id the error names. For example, if both back and
      // tvTitle are absent, the checks stop at back and the message reports back.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cl_def;
      NestedScrollView clDef = ViewBindings.findChildViewById(rootView, id);
      if (clDef == null) {
        break missingId;
      }

      id = R.id.cl_start_anim;
      ConstraintLayout clStartAnim = ViewBindings.findChildViewById(rootView, id);
      if (clStartAnim == null) {
        break missingId;
      }

      id = R.id.ecg_hr_icon;
      ImageView ecgHrIcon = ViewBindings.findChildViewById(rootView, id);
      if (ecgHrIcon == null) {
        break missingId;
      }

      id = R.id.ecg_line_chart;
      ECGLineChartX ecgLineChart = ViewBindings.findChildViewById(rootView, id);
      if (ecgLineChart == null) {
        break missingId;
      }

      id = R.id.ic_ecg_fail;
      ImageView icEcgFail = ViewBindings.findChildViewById(rootView, id);
      if (icEcgFail == null) {
        break missingId;
      }

      id = R.id.iv_start_anim;
      ImageView ivStartAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivStartAnim == null) {
        break missingId;
      }

      id = R.id.iv_top_anim;
      ImageView ivTopAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAnim == null) {
        break missingId;
      }

      id = R.id.liv_fail;
      LoadImageView livFail = ViewBindings.findChildViewById(rootView, id);
      if (livFail == null) {
        break missingId;
      }

      id = R.id.ll_measure_error;
      LinearLayout llMeasureError = ViewBindings.findChildViewById(rootView, id);
      if (llMeasureError == null) {
        break missingId;
      }

      id = R.id.ll_measure_in;
      LinearLayout llMeasureIn = ViewBindings.findChildViewById(rootView, id);
      if (llMeasureIn == null) {
        break missingId;
      }

      id = R.id.ll_touch_lay;
      LinearLayout llTouchLay = ViewBindings.findChildViewById(rootView, id);
      if (llTouchLay == null) {
        break missingId;
      }

      id = R.id.ll_tv_lay;
      LinearLayout llTvLay = ViewBindings.findChildViewById(rootView, id);
      if (llTvLay == null) {
        break missingId;
      }

      id = R.id.measure_but;
      Button measureBut = ViewBindings.findChildViewById(rootView, id);
      if (measureBut == null) {
        break missingId;
      }

      id = R.id.measure_left_hand;
      Button measureLeftHand = ViewBindings.findChildViewById(rootView, id);
      if (measureLeftHand == null) {
        break missingId;
      }

      id = R.id.measure_right_hand;
      Button measureRightHand = ViewBindings.findChildViewById(rootView, id);
      if (measureRightHand == null) {
        break missingId;
      }

      id = R.id.sbv1;
      StatusBarView sbv1 = ViewBindings.findChildViewById(rootView, id);
      if (sbv1 == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tv_anim_number;
      TextView tvAnimNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimNumber == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a RelativeLayout, such as the root of a different layout.
      return new AcEcgMeasureXBinding((RelativeLayout) rootView, back, clDef, clStartAnim,
          ecgHrIcon, ecgLineChart, icEcgFail, ivStartAnim, ivTopAnim, livFail, llMeasureError,
          llMeasureIn, llTouchLay, llTvLay, measureBut, measureLeftHand, measureRightHand, sbv1,
          titleRoot, tvAnimNumber, tvAvgHr, tvHrUnit, tvMeasureNoteContent, tvMeasureNoteTitle,
          tvTitle);
    }
    // Converts the numeric id left by the failed step into its full resource name, in
    // package:type/entry form, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as NullPointerException, and no partially built binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
