/*
 * Binds the body_hr_view layout to typed references so callers can use its nineteen required child
 * views without repeated lookups. Both inflate methods end in bind, and bind can also be called
 * directly on a view inflated elsewhere. It looks up each child by id in a fixed order and stops
 * at the first one it cannot find; otherwise it builds one holder whose references never change.
 * Nothing is shared beyond the view tree that the holder points into.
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

import com.brinobex.product.view.shape.ShapeLinearLayout;
import com.brinobex.product.view.shape.ShapeView;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.bodyrec.HeartRateScopeView;

/**
 * Holds one final reference per required child. All of them are filled once by the private
 * constructor, so no instance exists with a reference unset.
 */
public final class BodyHrViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgHr;

  @NonNull
  public final HeartRateScopeView heartRateSv;

  @NonNull
  public final ConstraintLayout heartRateSvNote;

  @NonNull
  public final ImageView hrBg;

  @NonNull
  public final TextView hrHabitsTip;

  @NonNull
  public final ShapeView hrShape1;

  @NonNull
  public final ShapeView hrShape2;

  @NonNull
  public final ShapeView hrShape3;

  @NonNull
  public final ImageView hrSmellIv;

  @NonNull
  public final TextView maxHr;

  @NonNull
  public final TextView maxScopeHr;

  @NonNull
  public final TextView minHr;

  @NonNull
  public final TextView minScopeHr;

  @NonNull
  public final TextView normalScopeHr;

  @NonNull
  public final ShapeView point1;

  @NonNull
  public final ShapeView point2;

  @NonNull
  public final ShapeView point3;

  @NonNull
  public final ShapeLinearLayout readinessHrTip;

  @NonNull
  public final TextView restingHr;

  /**
   * Private, so bind is the only way to get an instance. It stores each argument as given and runs
   * no checks of its own, because bind has already rejected every null.
   */
  private BodyHrViewBinding(@NonNull LinearLayout rootView, @NonNull TextView avgHr,
      @NonNull HeartRateScopeView heartRateSv, @NonNull ConstraintLayout heartRateSvNote,
      @NonNull ImageView hrBg, @NonNull TextView hrHabitsTip, @NonNull ShapeView hrShape1,
      @NonNull ShapeView hrShape2, @NonNull ShapeView hrShape3, @NonNull ImageView hrSmellIv,
      @NonNull TextView maxHr, @NonNull TextView maxScopeHr, @NonNull TextView minHr,
      @NonNull TextView minScopeHr, @NonNull TextView normalScopeHr, @NonNull ShapeView point1,
      @NonNull ShapeView point2, @NonNull ShapeView point3,
      @NonNull ShapeLinearLayout readinessHrTip, @NonNull TextView restingHr) {
    this.rootView = rootView;
    this.avgHr = avgHr;
    this.heartRateSv = heartRateSv;
    this.heartRateSvNote = heartRateSvNote;
    this.hrBg = hrBg;
    this.hrHabitsTip = hrHabitsTip;
    this.hrShape1 = hrShape1;
    this.hrShape2 = hrShape2;
    this.hrShape3 = hrShape3;
    this.hrSmellIv = hrSmellIv;
    this.maxHr = maxHr;
    this.maxScopeHr = maxScopeHr;
    this.minHr = minHr;
    this.minScopeHr = minScopeHr;
    this.normalScopeHr = normalScopeHr;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.readinessHrTip = readinessHrTip;
    this.restingHr = restingHr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyHrViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyHrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.body_hr_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate forms finish here, so newly inflated views pass through the same id checks as
    // views handed in directly.
    return bind(root);
  }

  @NonNull
  public static BodyHrViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read which lookup failed.
    int id;
    missingId: {
      id = R.id.avg_hr;
      TextView avgHr = ViewBindings.findChildViewById(rootView, id);
      if (avgHr == null) {
        break missingId;
      }

      id = R.id.heart_rate_sv;
      HeartRateScopeView heartRateSv = ViewBindings.findChildViewById(rootView, id);
      if (heartRateSv == null) {
        break missingId;
      }

      id = R.id.heart_rate_sv_note;
      ConstraintLayout heartRateSvNote = ViewBindings.findChildViewById(rootView, id);
      if (heartRateSvNote == null) {
        break missingId;
      }

      id = R.id.hr_bg;
      ImageView hrBg = ViewBindings.findChildViewById(rootView, id);
      if (hrBg == null) {
        break missingId;
      }

      id = R.id.hr_habits_tip;
      TextView hrHabitsTip = ViewBindings.findChildViewById(rootView, id);
      if (hrHabitsTip == null) {
        break missingId;
      }

      id = R.id.hr_shape_1;
      ShapeView hrShape1 = ViewBindings.findChildViewById(rootView, id);
      if (hrShape1 == null) {
        break missingId;
      }

      id = R.id.hr_shape_2;
      ShapeView hrShape2 = ViewBindings.findChildViewById(rootView, id);
      if (hrShape2 == null) {
        break missingId;
      }

      id = R.id.hr_shape_3;
      ShapeView hrShape3 = ViewBindings.findChildViewById(rootView, id);
      if (hrShape3 == null) {
        break missingId;
      }

      id = R.id.hr_smell_iv;
      ImageView hrSmellIv = ViewBindings.findChildViewById(rootView, id);
      if (hrSmellIv == null) {
        break missingId;
      }

      id = R.id.max_hr;
      TextView maxHr = ViewBindings.findChildViewById(rootView, id);
      if (maxHr == null) {
        break missingId;
      }

      id = R.id.max_scope_hr;
      TextView maxScopeHr = ViewBindings.findChildViewById(rootView, id);
      if (maxScopeHr == null) {
        break missingId;
      }

      id = R.id.min_hr;
      TextView minHr = ViewBindings.findChildViewById(rootView, id);
      if (minHr == null) {
        break missingId;
      }

      id = R.id.min_scope_hr;
      TextView minScopeHr = ViewBindings.findChildViewById(rootView, id);
      if (minScopeHr == null) {
        break missingId;
      }

      id = R.id.normal_scope_hr;
      TextView normalScopeHr = ViewBindings.findChildViewById(rootView, id);
      if (normalScopeHr == null) {
        break missingId;
      }

      id = R.id.point1;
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

      id = R.id.readiness_hr_tip;
      ShapeLinearLayout readinessHrTip = ViewBindings.findChildViewById(rootView, id);
      if (readinessHrTip == null) {
        break missingId;
      }

      id = R.id.resting_hr;
      TextView restingHr = ViewBindings.findChildViewById(rootView, id);
      if (restingHr == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's outermost element
      // to be a LinearLayout, or it throws ClassCastException.
      return new BodyHrViewBinding((LinearLayout) rootView, avgHr, heartRateSv, heartRateSvNote,
          hrBg, hrHabitsTip, hrShape1, hrShape2, hrShape3, hrSmellIv, maxHr, maxScopeHr, minHr,
          minScopeHr, normalScopeHr, point1, point2, point3, readinessHrTip, restingHr);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a partly filled holder, means callers never see a field
    // that is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
