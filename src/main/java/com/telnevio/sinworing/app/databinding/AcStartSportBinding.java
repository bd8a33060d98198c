/*
 * Holds typed references to the views of the ac_start_sport layout, whose root is a FrameLayout.
 * Both inflate overloads inflate that layout and hand its root to bind, and bind can also be
 * called on a view already inflated from it. bind fetches the 25 required children one by one in a
 * fixed order. The first one not found ends the search and causes a NullPointerException that
 * names its id. Only when all are found does it cast the root and call the private constructor, so
 * every public field of a built instance is non-null.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.counttime.CountTimerTextView;

public final class AcStartSportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The declared type is MotionLayout, so the view under R.id.clBottom must be one or bind fails
   * with a cast error.
   */
  @NonNull
  public final MotionLayout clBottom;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivResume;

  @NonNull
  public final TextView kcal;

  @NonNull
  public final TextView kmUnit;

  @NonNull
  public final LinearLayout llDist;

  @NonNull
  public final LinearLayout llKcal;

  @NonNull
  public final LinearLayout llPace;

  /**
   * The declared type is ConstraintLayout, unlike the other ll fields, which are LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout llSport;

  @NonNull
  public final LinearLayout llSportRealData;

  @NonNull
  public final LinearLayout llSportStatus;

  /**
   * The declared type is TextView, not a layout, despite the ll prefix, and bind looks it up as a
   * TextView.
   */
  @NonNull
  public final TextView llSportStatusContent;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final LinearLayout llUsedTime;

  /**
   * The type is the app's own CountTimerTextView, so the view under R.id.startCount must be of
   * that class.
   */
  @NonNull
  public final CountTimerTextView startCount;

  @NonNull
  public final TextView tvDist;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvPause;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvSportName;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvUsedTime;

  /**
   * The constructor is private and takes the root plus 25 views in the same order bind passes
   * them. Each value is stored once into a final field.
   */
  private AcStartSportBinding(@NonNull FrameLayout rootView, @NonNull MotionLayout clBottom,
      @NonNull ImageView ivFinish, @NonNull ImageView ivPause, @NonNull ImageView ivResume,
      @NonNull TextView kcal, @NonNull TextView kmUnit, @NonNull LinearLayout llDist,
      @NonNull LinearLayout llKcal, @NonNull LinearLayout llPace,
      @NonNull ConstraintLayout llSport, @NonNull LinearLayout llSportRealData,
      @NonNull LinearLayout llSportStatus, @NonNull TextView llSportStatusContent,
      @NonNull LinearLayout llStep, @NonNull LinearLayout llUsedTime,
      @NonNull CountTimerTextView startCount, @NonNull TextView tvDist, @NonNull TextView tvFinish,
      @NonNull TextView tvKcal, @NonNull TextView tvPace, @NonNull TextView tvPause,
      @NonNull TextView tvResume, @NonNull TextView tvSportName, @NonNull TextView tvStep,
      @NonNull TextView tvUsedTime) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivFinish = ivFinish;
    this.ivPause = ivPause;
    this.ivResume = ivResume;
    this.kcal = kcal;
    this.kmUnit = kmUnit;
    this.llDist = llDist;
    this.llKcal = llKcal;
    this.llPace = llPace;
    this.llSport = llSport;
    this.llSportRealData = llSportRealData;
    this.llSportStatus = llSportStatus;
    this.llSportStatusContent = llSportStatusContent;
    this.llStep = llStep;
    this.llUsedTime = llUsedTime;
    this.startCount = startCount;
    this.tvDist = tvDist;
    this.tvFinish = tvFinish;
    this.tvKcal = tvKcal;
    this.tvPace = tvPace;
    this.tvPause = tvPause;
    this.tvResume = tvResume;
    this.tvSportName = tvSportName;
    this.tvStep = tvStep;
    this.tvUsedTime = tvUsedTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcStartSportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcStartSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a given parent only shapes the root's layout params.
    // Attachment happens through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ac_start_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcStartSportBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the missing view can be named in the exception below.
    int id;
    // The label and the String after the block share the name missingId. Java keeps labels and
    // variables in separate namespaces, so they do not clash.
    missingId: {
      id = R.id.clBottom;
      MotionLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivPause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.ivResume;
      ImageView ivResume = ViewBindings.findChildViewById(rootView, id);
      if (ivResume == null) {
        break missingId;
      }

      // R.id.kcal and R.id.tvKcal are separate ids, so both the kcal and tvKcal fields must exist
      // as distinct views.
      id = R.id.kcal;
      TextView kcal = ViewBindings.findChildViewById(rootView, id);
      if (kcal == null) {
        break missingId;
      }

      // The snake_case id km_unit is bound to the camelCase field kmUnit, so renaming the id in
      // the layout means changing this lookup too.
      id = R.id.km_unit;
      TextView kmUnit = ViewBindings.findChildViewById(rootView, id);
      if (kmUnit == null) {
        break missingId;
      }

      id = R.id.llDist;
      LinearLayout llDist = ViewBindings.findChildViewById(rootView, id);
      if (llDist == null) {
        break missingId;
      }

      id = R.id.llKcal;
      LinearLayout llKcal = ViewBindings.findChildViewById(rootView, id);
      if (llKcal == null) {
        break missingId;
      }

      id = R.id.llPace;
      LinearLayout llPace = ViewBindings.findChildViewById(rootView, id);
      if (llPace == null) {
        break missingId;
      }

      id = R.id.llSport;
      ConstraintLayout llSport = ViewBindings.findChildViewById(rootView, id);
      if (llSport == null) {
        break missingId;
      }

      id = R.id.llSportRealData;
      LinearLayout llSportRealData = ViewBindings.findChildViewById(rootView, id);
      if (llSportRealData == null) {
        break missingId;
      }

      id = R.id.llSportStatus;
      LinearLayout llSportStatus = ViewBindings.findChildViewById(rootView, id);
      if (llSportStatus == null) {
        break missingId;
      }

      // Assigning to a typed local casts the result. A view of another class under this id
      // therefore throws ClassCastException here, not the missing-view error.
      id = R.id.llSportStatusContent;
      TextView llSportStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (llSportStatusContent == null) {
        break missingId;
      }

      id = R.id.llStep;
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.llUsedTime;
      LinearLayout llUsedTime = ViewBindings.findChildViewById(rootView, id);
      if (llUsedTime == null) {
        break missingId;
      }

      id = R.id.startCount;
      CountTimerTextView startCount = ViewBindings.findChildViewById(rootView, id);
      if (startCount == null) {
        break missingId;
      }

      id = R.id.tvDist;
      TextView tvDist = ViewBindings.findChildViewById(rootView, id);
      if (tvDist == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvKcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tvPace;
      TextView tvPace = ViewBindings.findChildViewById(rootView, id);
      if (tvPace == null) {
        break missingId;
      }

      id = R.id.tvPause;
      TextView tvPause = ViewBindings.findChildViewById(rootView, id);
      if (tvPause == null) {
        break missingId;
      }

      id = R.id.tvResume;
      TextView tvResume = ViewBindings.findChildViewById(rootView, id);
      if (tvResume == null) {
        break missingId;
      }

      id = R.id.tvSportName;
      TextView tvSportName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportName == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvUsedTime;
      TextView tvUsedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedTime == null) {
        break missingId;
      }

      // The root is cast only after all 25 lookups have succeeded, so a root that is not a
      // FrameLayout surfaces as ClassCastException at this point.
      return new AcStartSportBinding((FrameLayout) rootView, clBottom, ivFinish, ivPause, ivResume,
          kcal, kmUnit, llDist, llKcal, llPace, llSport, llSportRealData, llSportStatus,
          llSportStatusContent, llStep, llUsedTime, startCount, tvDist, tvFinish, tvKcal, tvPace,
          tvPause, tvResume, tvSportName, tvStep, tvUsedTime);
    }
    // Example: if every view up to llPace is found but llSport is not, id still holds
    // R.id.llSport. The message then names it in package:id/llSport form, and the 15 later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
