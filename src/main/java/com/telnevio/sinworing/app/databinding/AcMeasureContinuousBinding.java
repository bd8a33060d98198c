/*
 * Binds the ac_measure_continuous layout, rooted at a FrameLayout, to eleven typed child fields.
 * inflate inflates the layout and passes the root to bind. bind looks each id up in a fixed order
 * and stops at the first one that returns nothing. A complete binding is returned only when all
 * eleven views exist with the declared classes. Otherwise bind throws: a NullPointerException
 * naming the absent id, or a ClassCastException when a view has an unexpected class.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.counttime.CountTimerTextView;

public final class AcMeasureContinuousBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to FrameLayout only after every child lookup has succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivFinish;

  /**
   * The view with id llMeasure must be a ConstraintLayout, unlike the LinearLayout fields such as
   * llMeasureStatus. Otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llMeasure;

  @NonNull
  public final LinearLayout llMeasureStatus;

  /**
   * Likewise, the view with id llMeasureStatusContent must be a TextView.
   */
  @NonNull
  public final TextView llMeasureStatusContent;

  @NonNull
  public final LinearLayout llRealData;

  @NonNull
  public final LinearLayout llUsedTime;

  /**
   * The layout must use CountTimerTextView, or a subclass of it, for startCount; a plain TextView
   * there fails the cast in bind.
   */
  @NonNull
  public final CountTimerTextView startCount;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvMeasureTypeName;

  @NonNull
  public final TextView tvUsedTime;

  /**
   * Private, so callers get instances only through bind, which has checked all eleven views first.
   */
  private AcMeasureContinuousBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivFinish,
      @NonNull ConstraintLayout llMeasure, @NonNull LinearLayout llMeasureStatus,
      @NonNull TextView llMeasureStatusContent, @NonNull LinearLayout llRealData,
      @NonNull LinearLayout llUsedTime, @NonNull CountTimerTextView startCount,
      @NonNull TextView tvFinish, @NonNull TextView tvMeasureTypeName,
      @NonNull TextView tvUsedTime) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivFinish = ivFinish;
    this.llMeasure = llMeasure;
    this.llMeasureStatus = llMeasureStatus;
    this.llMeasureStatusContent = llMeasureStatusContent;
    this.llRealData = llRealData;
    this.llUsedTime = llUsedTime;
    this.startCount = startCount;
    this.tvFinish = tvFinish;
    this.tvMeasureTypeName = tvMeasureTypeName;
    this.tvUsedTime = tvUsedTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMeasureContinuousBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are dropped and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMeasureContinuousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is the layout root. A true attachToParent then adds
    // it through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_measure_continuous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMeasureContinuousBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.clBottom;
      // First of eleven lookups, each searching below rootView. Their order fixes which id is
      // reported when several are absent: if clBottom and tvFinish are both missing, clBottom is
      // named.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.llMeasure;
      ConstraintLayout llMeasure = ViewBindings.findChildViewById(rootView, id);
      if (llMeasure == null) {
        break missingId;
      }

      id = R.id.llMeasureStatus;
      LinearLayout llMeasureStatus = ViewBindings.findChildViewById(rootView, id);
      if (llMeasureStatus == null) {
        break missingId;
      }

      id = R.id.llMeasureStatusContent;
      TextView llMeasureStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (llMeasureStatusContent == null) {
        break missingId;
      }

      id = R.id.llRealData;
      LinearLayout llRealData = ViewBindings.findChildViewById(rootView, id);
      if (llRealData == null) {
        break missingId;
      }

      id = R.id.llUsedTime;
      LinearLayout llUsedTime = ViewBindings.findChildViewById(rootView, id);
      if (llUsedTime == null) {
        break missingId;
      }

      id = R.id.startCount;
      // The cast to CountTimerTextView happens on this assignment, so a wrong class here throws
      // before the remaining three ids are looked up.
      CountTimerTextView startCount = ViewBindings.findChildViewById(rootView, id);
      if (startCount == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvMeasureTypeName;
      TextView tvMeasureTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTypeName == null) {
        break missingId;
      }

      id = R.id.tvUsedTime;
      TextView tvUsedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedTime == null) {
        break missingId;
      }

      // Reached only when all eleven locals are non-null, because each failed lookup has left the
      // block.
      return new AcMeasureContinuousBinding((FrameLayout) rootView, clBottom, ivFinish, llMeasure,
          llMeasureStatus, llMeasureStatusContent, llRealData, llUsedTime, startCount, tvFinish,
          tvMeasureTypeName, tvUsedTime);
    }
    // For example, this gives com.telnevio.sinworing.app:id/startCount when that view is the first
    // one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
