/*
 * Binds a layout rooted in a LinearLayout that holds thirteen child views: seven TextViews, four
 * ShapeViews, a ShapeLinearLayout and an ImageView. Both inflate overloads pass the new root to
 * bind. Bind finds every child by id in declaration order and constructs the binding only when all
 * thirteen exist. A missing view aborts with a NullPointerException naming its id, and a view of
 * the wrong class aborts with a ClassCastException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeLinearLayout;
import com.brinobex.product.view.shape.ShapeView;
import com.telnevio.sinworing.app.R;

public final class BodyActiveScoreViewBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts the root to LinearLayout, so the layout's
   * outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeHabitsTip;

  @NonNull
  public final TextView activeKcal;

  @NonNull
  public final TextView activeScoreTipTv;

  @NonNull
  public final TextView activeSportNum;

  @NonNull
  public final TextView activeSportTime;

  @NonNull
  public final TextView activeStep;

  /**
   * The four point fields are separate lookups of distinct ids; each must be a ShapeView, and any
   * one missing fails the whole bind.
   */
  @NonNull
  public final ShapeView point1;

  @NonNull
  public final ShapeView point2;

  @NonNull
  public final ShapeView point3;

  @NonNull
  public final ShapeView point4;

  /**
   * Typed ShapeLinearLayout, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final ShapeLinearLayout readinessActiveTip;

  @NonNull
  public final ImageView scoreIvBg;

  @NonNull
  public final TextView scoreTv;

  private BodyActiveScoreViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activeHabitsTip, @NonNull TextView activeKcal,
      @NonNull TextView activeScoreTipTv, @NonNull TextView activeSportNum,
      @NonNull TextView activeSportTime, @NonNull TextView activeStep, @NonNull ShapeView point1,
      @NonNull ShapeView point2, @NonNull ShapeView point3, @NonNull ShapeView point4,
      @NonNull ShapeLinearLayout readinessActiveTip, @NonNull ImageView scoreIvBg,
      @NonNull TextView scoreTv) {
    this.rootView = rootView;
    this.activeHabitsTip = activeHabitsTip;
    this.activeKcal = activeKcal;
    this.activeScoreTipTv = activeScoreTipTv;
    this.activeSportNum = activeSportNum;
    this.activeSportTime = activeSportTime;
    this.activeStep = activeStep;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.readinessActiveTip = readinessActiveTip;
    this.scoreIvBg = scoreIvBg;
    this.scoreTv = scoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyActiveScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyActiveScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only informs layout params; addView below attaches it, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.body_active_score_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyActiveScoreViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips construction and goes to the error path, with id
    // still holding the id just searched for.
    missingId: {
      id = R.id.active_habits_tip;
      TextView activeHabitsTip = ViewBindings.findChildViewById(rootView, id);
      if (activeHabitsTip == null) {
        break missingId;
      }

      id = R.id.active_kcal;
      TextView activeKcal = ViewBindings.findChildViewById(rootView, id);
      if (activeKcal == null) {
        break missingId;
      }

      id = R.id.active_score_tip_tv;
      TextView activeScoreTipTv = ViewBindings.findChildViewById(rootView, id);
      if (activeScoreTipTv == null) {
        break missingId;
      }

      id = R.id.active_sport_num;
      TextView activeSportNum = ViewBindings.findChildViewById(rootView, id);
      if (activeSportNum == null) {
        break missingId;
      }

      id = R.id.active_sport_time;
      TextView activeSportTime = ViewBindings.findChildViewById(rootView, id);
      if (activeSportTime == null) {
        break missingId;
      }

      id = R.id.active_step;
      TextView activeStep = ViewBindings.findChildViewById(rootView, id);
      if (activeStep == null) {
        break missingId;
      }

      id = R.id.point1;
      // Like every lookup here, this returns null when no view with the id is found, which
      // triggers the break.
      ShapeView point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      ShapeView point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      ShapeView point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point4;
      ShapeView point4 = ViewBindings.findChildViewById(rootView, id);
      if (point4 == null) {
        break missingId;
      }

      id = R.id.readiness_active_tip;
      // The declared ShapeLinearLayout type drives the cast in findChildViewById; a different view
      // class under this id throws ClassCastException rather than being reported as missing.
      ShapeLinearLayout readinessActiveTip = ViewBindings.findChildViewById(rootView, id);
      if (readinessActiveTip == null) {
        break missingId;
      }

      id = R.id.score_iv_bg;
      ImageView scoreIvBg = ViewBindings.findChildViewById(rootView, id);
      if (scoreIvBg == null) {
        break missingId;
      }

      id = R.id.score_tv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      // All thirteen references are non-null at this point, so every public field of the new
      // binding is set.
      return new BodyActiveScoreViewBinding((LinearLayout) rootView, activeHabitsTip, activeKcal,
          activeScoreTipTv, activeSportNum, activeSportTime, activeStep, point1, point2, point3,
          point4, readinessActiveTip, scoreIvBg, scoreTv);
    }
    // Example: if point3 is missing, id is R.id.point3 at the break, and the message is the fixed
    // prefix followed by that id's qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
