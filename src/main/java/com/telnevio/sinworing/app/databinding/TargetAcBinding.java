/*
 * Binds the target_ac layout to a holder for its RelativeLayout root and 24 child views. The
 * fields fall into four groups named cal, distance, step and time. Each group has a
 * ShapeConstraintLayout, an increase ImageView, a reduced ImageView and a TextView, and the
 * distance group also has rec and unit TextViews. The rest are back, content, saveBut, sbv, sbv1
 * and title. The inflate overloads inflate the layout and pass the root to bind. bind checks all
 * 24 ids in alphabetical field order, builds the holder once all are found, and otherwise reports
 * the first missing id.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.StatusBarView;
import com.brinobex.product.view.shape.ShapeConstraintLayout;
import com.telnevio.sinworing.app.R;

public final class TargetAcBinding implements ViewBinding {
  /**
   * Returned by getRoot as the same RelativeLayout that bind was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView calIncrease;

  /**
   * Each of calLay, distanceLay, stepLay and timeLay is a ShapeConstraintLayout. A view of another
   * class under one of these ids throws ClassCastException in bind.
   */
  @NonNull
  public final ShapeConstraintLayout calLay;

  @NonNull
  public final ImageView calReduced;

  @NonNull
  public final TextView calTv;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView distanceIncrease;

  @NonNull
  public final ShapeConstraintLayout distanceLay;

  /**
   * Together with distanceUnit, this is one of the two TextViews that only the distance group has.
   */
  @NonNull
  public final TextView distanceRec;

  @NonNull
  public final ImageView distanceReduced;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final TextView distanceUnit;

  @NonNull
  public final TextView saveBut;

  /**
   * sbv and sbv1 have separate ids, and both must be StatusBarView instances.
   */
  @NonNull
  public final StatusBarView sbv;

  @NonNull
  public final StatusBarView sbv1;

  @NonNull
  public final ImageView stepIncrease;

  @NonNull
  public final ShapeConstraintLayout stepLay;

  @NonNull
  public final ImageView stepReduced;

  @NonNull
  public final TextView stepTv;

  @NonNull
  public final ImageView timeIncrease;

  @NonNull
  public final ShapeConstraintLayout timeLay;

  @NonNull
  public final ImageView timeReduced;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView title;

  /**
   * Takes the root and 24 views in the same alphabetical order that bind looks them up. It is
   * private, so it only ever receives views that bind has already found.
   */
  private TargetAcBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView calIncrease, @NonNull ShapeConstraintLayout calLay,
      @NonNull ImageView calReduced, @NonNull TextView calTv, @NonNull TextView content,
      @NonNull ImageView distanceIncrease, @NonNull ShapeConstraintLayout distanceLay,
      @NonNull TextView distanceRec, @NonNull ImageView distanceReduced,
      @NonNull TextView distanceTv, @NonNull TextView distanceUnit, @NonNull TextView saveBut,
      @NonNull StatusBarView sbv, @NonNull StatusBarView sbv1, @NonNull ImageView stepIncrease,
      @NonNull ShapeConstraintLayout stepLay, @NonNull ImageView stepReduced,
      @NonNull TextView stepTv, @NonNull ImageView timeIncrease,
      @NonNull ShapeConstraintLayout timeLay, @NonNull ImageView timeReduced,
      @NonNull TextView timeTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.calIncrease = calIncrease;
    this.calLay = calLay;
    this.calReduced = calReduced;
    this.calTv = calTv;
    this.content = content;
    this.distanceIncrease = distanceIncrease;
    this.distanceLay = distanceLay;
    this.distanceRec = distanceRec;
    this.distanceReduced = distanceReduced;
    this.distanceTv = distanceTv;
    this.distanceUnit = distanceUnit;
    this.saveBut = saveBut;
    this.sbv = sbv;
    this.sbv1 = sbv1;
    this.stepIncrease = stepIncrease;
    this.stepLay = stepLay;
    this.stepReduced = stepReduced;
    this.stepTv = stepTv;
    this.timeIncrease = timeIncrease;
    this.timeLay = timeLay;
    this.timeReduced = timeReduced;
    this.timeTv = timeTv;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TargetAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TargetAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent here while attaching only through addView below gives both inflate paths the
    // same layout params. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.target_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the views below rootView. If rootView is not a ViewGroup, nothing is found and
   * the first id, back, is reported.
   */
  @NonNull
  public static TargetAcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cal_increase;
      ImageView calIncrease = ViewBindings.findChildViewById(rootView, id);
      if (calIncrease == null) {
        break missingId;
      }

      id = R.id.cal_lay;
      ShapeConstraintLayout calLay = ViewBindings.findChildViewById(rootView, id);
      if (calLay == null) {
        break missingId;
      }

      id = R.id.cal_reduced;
      ImageView calReduced = ViewBindings.findChildViewById(rootView, id);
      if (calReduced == null) {
        break missingId;
      }

      // cal_tv is the fifth lookup. If both cal_tv and time_tv are absent, the message names
      // "com.telnevio.sinworing.app:id/cal_tv" and time_tv is never checked.
      id = R.id.cal_tv;
      TextView calTv = ViewBindings.findChildViewById(rootView, id);
      if (calTv == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.distance_increase;
      ImageView distanceIncrease = ViewBindings.findChildViewById(rootView, id);
      if (distanceIncrease == null) {
        break missingId;
      }

      id = R.id.distance_lay;
      ShapeConstraintLayout distanceLay = ViewBindings.findChildViewById(rootView, id);
      if (distanceLay == null) {
        break missingId;
      }

      id = R.id.distance_rec;
      TextView distanceRec = ViewBindings.findChildViewById(rootView, id);
      if (distanceRec == null) {
        break missingId;
      }

      id = R.id.distance_reduced;
      ImageView distanceReduced = ViewBindings.findChildViewById(rootView, id);
      if (distanceReduced == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.distance_unit;
      TextView distanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnit == null) {
        break missingId;
      }

      // save_but must be a TextView or a subclass of it; the typed assignment enforces this.
      id = R.id.save_but;
      TextView saveBut = ViewBindings.findChildViewById(rootView, id);
      if (saveBut == null) {
        break missingId;
      }

      // The typed assignment fails with ClassCastException when the view under sbv is not a
      // StatusBarView.
      id = R.id.sbv;
      StatusBarView sbv = ViewBindings.findChildViewById(rootView, id);
      if (sbv == null) {
        break missingId;
      }

      id = R.id.sbv1;
      StatusBarView sbv1 = ViewBindings.findChildViewById(rootView, id);
      if (sbv1 == null) {
        break missingId;
      }

      id = R.id.step_increase;
      ImageView stepIncrease = ViewBindings.findChildViewById(rootView, id);
      if (stepIncrease == null) {
        break missingId;
      }

      id = R.id.step_lay;
      ShapeConstraintLayout stepLay = ViewBindings.findChildViewById(rootView, id);
      if (stepLay == null) {
        break missingId;
      }

      id = R.id.step_reduced;
      ImageView stepReduced = ViewBindings.findChildViewById(rootView, id);
      if (stepReduced == null) {
        break missingId;
      }

      id = R.id.step_tv;
      TextView stepTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTv == null) {
        break missingId;
      }

      id = R.id.time_increase;
      ImageView timeIncrease = ViewBindings.findChildViewById(rootView, id);
      if (timeIncrease == null) {
        break missingId;
      }

      id = R.id.time_lay;
      ShapeConstraintLayout timeLay = ViewBindings.findChildViewById(rootView, id);
      if (timeLay == null) {
        break missingId;
      }

      id = R.id.time_reduced;
      ImageView timeReduced = ViewBindings.findChildViewById(rootView, id);
      if (timeReduced == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // title is the last of the 24 lookups, so it is reported only when every earlier view was
      // found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all 24 views found. The cast still throws if the root is not a
      // RelativeLayout.
      return new TargetAcBinding((RelativeLayout) rootView, back, calIncrease, calLay, calReduced,
          calTv, content, distanceIncrease, distanceLay, distanceRec, distanceReduced, distanceTv,
          distanceUnit, saveBut, sbv, sbv1, stepIncrease, stepLay, stepReduced, stepTv,
          timeIncrease, timeLay, timeReduced, timeTv, title);
    }
    // Turns the numeric id into its name, such as "com.telnevio.sinworing.app:id/time_tv", for the
    // message. The exception is a NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
