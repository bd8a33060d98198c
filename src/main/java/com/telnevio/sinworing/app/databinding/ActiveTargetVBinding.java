/*
 * Binds the active_target_v layout, whose ConstraintLayout root holds title TextViews, a
 * ShapeTextView, a nested ConstraintLayout, three ProgressPictureViews and three DescTextViews.
 * Callers go through inflate or bind once and then reach the twelve child views through public
 * final fields. bind resolves them in a fixed order and either returns a complete object or
 * throws, so no field is ever left null.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.shape.ShapeTextView;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.DescTextView;
import com.telnevio.sinworing.app.sinwocomp.ProgressPictureView;

public final class ActiveTargetVBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activeTargetTitle;

  @NonNull
  public final ShapeTextView adjustTarget;

  /**
   * clProgress is a ConstraintLayout inside the root; bind finds it by id like any other view, and
   * the progress views are looked up from the root, not from it.
   */
  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final DescTextView distanceTv;

  @NonNull
  public final ProgressPictureView kcalPro;

  @NonNull
  public final DescTextView kcalTv;

  @NonNull
  public final TextView sportDistanceTitle;

  @NonNull
  public final TextView sportKcalTitle;

  @NonNull
  public final TextView sportStepTitle;

  @NonNull
  public final ProgressPictureView stepPro;

  @NonNull
  public final DescTextView stepTv;

  @NonNull
  public final ProgressPictureView timePro;

  private ActiveTargetVBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activeTargetTitle, @NonNull ShapeTextView adjustTarget,
      @NonNull ConstraintLayout clProgress, @NonNull DescTextView distanceTv,
      @NonNull ProgressPictureView kcalPro, @NonNull DescTextView kcalTv,
      @NonNull TextView sportDistanceTitle, @NonNull TextView sportKcalTitle,
      @NonNull TextView sportStepTitle, @NonNull ProgressPictureView stepPro,
      @NonNull DescTextView stepTv, @NonNull ProgressPictureView timePro) {
    this.rootView = rootView;
    this.activeTargetTitle = activeTargetTitle;
    this.adjustTarget = adjustTarget;
    this.clProgress = clProgress;
    this.distanceTv = distanceTv;
    this.kcalPro = kcalPro;
    this.kcalTv = kcalTv;
    this.sportDistanceTitle = sportDistanceTitle;
    this.sportKcalTitle = sportKcalTitle;
    this.sportStepTitle = sportStepTitle;
    this.stepPro = stepPro;
    this.stepTv = stepTv;
    this.timePro = timePro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveTargetVBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent to build
    // LayoutParams from until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveTargetVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.active_target_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveTargetVBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching so the code after the block can report exactly
    // which view is missing; the first absent one in this order ends the chain.
    missingId: {
      id = R.id.active_target_title;
      TextView activeTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (activeTargetTitle == null) {
        break missingId;
      }

      id = R.id.adjust_target;
      ShapeTextView adjustTarget = ViewBindings.findChildViewById(rootView, id);
      if (adjustTarget == null) {
        break missingId;
      }

      id = R.id.cl_progress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      DescTextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.kcal_pro;
      ProgressPictureView kcalPro = ViewBindings.findChildViewById(rootView, id);
      if (kcalPro == null) {
        break missingId;
      }

      id = R.id.kcal_tv;
      DescTextView kcalTv = ViewBindings.findChildViewById(rootView, id);
      if (kcalTv == null) {
        break missingId;
      }

      id = R.id.sport_distance_title;
      TextView sportDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (sportDistanceTitle == null) {
        break missingId;
      }

      id = R.id.sport_kcal_title;
      TextView sportKcalTitle = ViewBindings.findChildViewById(rootView, id);
      if (sportKcalTitle == null) {
        break missingId;
      }

      id = R.id.sport_step_title;
      TextView sportStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (sportStepTitle == null) {
        break missingId;
      }

      id = R.id.step_pro;
      ProgressPictureView stepPro = ViewBindings.findChildViewById(rootView, id);
      if (stepPro == null) {
        break missingId;
      }

      id = R.id.step_tv;
      DescTextView stepTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTv == null) {
        break missingId;
      }

      // timePro is the last lookup and is reached only when all eleven views before it were found.
      id = R.id.time_pro;
      ProgressPictureView timePro = ViewBindings.findChildViewById(rootView, id);
      if (timePro == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; arguments must follow the constructor's
      // order, since several share a type and a swap would still compile.
      return new ActiveTargetVBinding((ConstraintLayout) rootView, activeTargetTitle, adjustTarget,
          clProgress, distanceTv, kcalPro, kcalTv, sportDistanceTitle, sportKcalTitle,
          sportStepTitle, stepPro, stepTv, timePro);
    }
    // getResourceName turns the int id into readable resource text for the message, which is
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
