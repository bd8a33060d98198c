/*
 * Binds the activity_card_lay layout, a ConstraintLayout card with a VitalityProgressView, a
 * WeekImageView, two Guidelines and TextViews for points, walking distance, kcal, state and a
 * target tip. Creating it runs inflate and then bind, and bind resolves all thirteen children by
 * id in one pass, so a caller never sees a half-filled binding. The class sets no content itself;
 * it only holds the references for the code that uses it.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.VitalityProgressView;
import com.telnevio.sinworing.app.sinwocomp.healther_card.WeekImageView;

public final class ActivityCardLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activePoint;

  @NonNull
  public final TextView activePointNum;

  @NonNull
  public final TextView activityState;

  /**
   * Declared as AppCompatTextView, unlike the plain TextView fields, so the view found under
   * activity_target_tip must be of that type or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView activityTargetTip;

  @NonNull
  public final TextView activityTv;

  @NonNull
  public final TextView kcalMax;

  @NonNull
  public final TextView kcalZero;

  /**
   * Guidelines are required like every other field: removing line_left or line_right from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final VitalityProgressView proVpv;

  @NonNull
  public final TextView walkingDistance;

  @NonNull
  public final TextView walkingDistanceNum;

  @NonNull
  public final WeekImageView weekIv;

  private ActivityCardLayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView activePoint,
      @NonNull TextView activePointNum, @NonNull TextView activityState,
      @NonNull AppCompatTextView activityTargetTip, @NonNull TextView activityTv,
      @NonNull TextView kcalMax, @NonNull TextView kcalZero, @NonNull Guideline lineLeft,
      @NonNull Guideline lineRight, @NonNull VitalityProgressView proVpv,
      @NonNull TextView walkingDistance, @NonNull TextView walkingDistanceNum,
      @NonNull WeekImageView weekIv) {
    this.rootView = rootView;
    this.activePoint = activePoint;
    this.activePointNum = activePointNum;
    this.activityState = activityState;
    this.activityTargetTip = activityTargetTip;
    this.activityTv = activityTv;
    this.kcalMax = kcalMax;
    this.kcalZero = kcalZero;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.proVpv = proVpv;
    this.walkingDistance = walkingDistance;
    this.walkingDistanceNum = walkingDistanceNum;
    this.weekIv = weekIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes stay unapplied
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the manual addView below means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_card_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardLayBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a break jumps out, it still holds the id that
    // failed and the lookups after it never run.
    missingId: {
      id = R.id.active_point;
      TextView activePoint = ViewBindings.findChildViewById(rootView, id);
      if (activePoint == null) {
        break missingId;
      }

      id = R.id.active_point_num;
      TextView activePointNum = ViewBindings.findChildViewById(rootView, id);
      if (activePointNum == null) {
        break missingId;
      }

      id = R.id.activity_state;
      TextView activityState = ViewBindings.findChildViewById(rootView, id);
      if (activityState == null) {
        break missingId;
      }

      id = R.id.activity_target_tip;
      AppCompatTextView activityTargetTip = ViewBindings.findChildViewById(rootView, id);
      if (activityTargetTip == null) {
        break missingId;
      }

      id = R.id.activity_tv;
      TextView activityTv = ViewBindings.findChildViewById(rootView, id);
      if (activityTv == null) {
        break missingId;
      }

      id = R.id.kcal_max;
      TextView kcalMax = ViewBindings.findChildViewById(rootView, id);
      if (kcalMax == null) {
        break missingId;
      }

      id = R.id.kcal_zero;
      TextView kcalZero = ViewBindings.findChildViewById(rootView, id);
      if (kcalZero == null) {
        break missingId;
      }

      // The Guideline lookups go through the same null check as visible views, so a missing
      // guideline also reports its own id.
      id = R.id.line_left;
      Guideline lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      Guideline lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.pro_vpv;
      VitalityProgressView proVpv = ViewBindings.findChildViewById(rootView, id);
      if (proVpv == null) {
        break missingId;
      }

      id = R.id.walking_distance;
      TextView walkingDistance = ViewBindings.findChildViewById(rootView, id);
      if (walkingDistance == null) {
        break missingId;
      }

      id = R.id.walking_distance_num;
      TextView walkingDistanceNum = ViewBindings.findChildViewById(rootView, id);
      if (walkingDistanceNum == null) {
        break missingId;
      }

      // week_iv is the thirteenth and last lookup, so reaching it means all twelve before it were
      // found.
      id = R.id.week_iv;
      WeekImageView weekIv = ViewBindings.findChildViewById(rootView, id);
      if (weekIv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the argument order must match the
      // constructor, since many parameters are TextViews and a swap would still compile.
      return new ActivityCardLayBinding((ConstraintLayout) rootView, activePoint, activePointNum,
          activityState, activityTargetTip, activityTv, kcalMax, kcalZero, lineLeft, lineRight,
          proVpv, walkingDistance, walkingDistanceNum, weekIv);
    }
    // A failed lookup ends here: the id's resource name is added to the message and thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
