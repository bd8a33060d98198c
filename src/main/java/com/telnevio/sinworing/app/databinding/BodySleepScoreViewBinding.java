/*
 * Binds the body_sleep_score_view layout, rooted in a LinearLayout, to eleven typed child
 * references. Both inflate methods inflate the layout and then call bind. bind can also take a
 * view inflated elsewhere. It finds every child by id in turn and returns an immutable holder, or
 * throws naming the first child it could not find.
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

/**
 * Fields are final and set together in the private constructor, so every reference is available
 * once an instance exists.
 */
public final class BodySleepScoreViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeView point1;

  @NonNull
  public final ShapeView point2;

  @NonNull
  public final ShapeView point3;

  @NonNull
  public final ShapeLinearLayout readinessSleepTip;

  @NonNull
  public final ImageView scoreIvBg;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView sleepEfficiency;

  @NonNull
  public final TextView sleepHabitsTip;

  @NonNull
  public final TextView sleepScoreTipTv;

  @NonNull
  public final TextView sleepStartTime;

  @NonNull
  public final TextView sleepTime;

  /**
   * The only caller is bind, which passes a non-null view for every parameter. The arguments are
   * stored unchanged.
   */
  private BodySleepScoreViewBinding(@NonNull LinearLayout rootView, @NonNull ShapeView point1,
      @NonNull ShapeView point2, @NonNull ShapeView point3,
      @NonNull ShapeLinearLayout readinessSleepTip, @NonNull ImageView scoreIvBg,
      @NonNull TextView scoreTv, @NonNull TextView sleepEfficiency,
      @NonNull TextView sleepHabitsTip, @NonNull TextView sleepScoreTipTv,
      @NonNull TextView sleepStartTime, @NonNull TextView sleepTime) {
    this.rootView = rootView;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.readinessSleepTip = readinessSleepTip;
    this.scoreIvBg = scoreIvBg;
    this.scoreTv = scoreTv;
    this.sleepEfficiency = sleepEfficiency;
    this.sleepHabitsTip = sleepHabitsTip;
    this.sleepScoreTipTv = sleepScoreTipTv;
    this.sleepStartTime = sleepStartTime;
    this.sleepTime = sleepTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodySleepScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodySleepScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.body_sleep_score_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodySleepScoreViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.readiness_sleep_tip;
      ShapeLinearLayout readinessSleepTip = ViewBindings.findChildViewById(rootView, id);
      if (readinessSleepTip == null) {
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

      id = R.id.sleep_efficiency;
      TextView sleepEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (sleepEfficiency == null) {
        break missingId;
      }

      id = R.id.sleep_habits_tip;
      TextView sleepHabitsTip = ViewBindings.findChildViewById(rootView, id);
      if (sleepHabitsTip == null) {
        break missingId;
      }

      id = R.id.sleep_score_tip_tv;
      TextView sleepScoreTipTv = ViewBindings.findChildViewById(rootView, id);
      if (sleepScoreTipTv == null) {
        break missingId;
      }

      id = R.id.sleep_start_time;
      TextView sleepStartTime = ViewBindings.findChildViewById(rootView, id);
      if (sleepStartTime == null) {
        break missingId;
      }

      id = R.id.sleep_time;
      TextView sleepTime = ViewBindings.findChildViewById(rootView, id);
      if (sleepTime == null) {
        break missingId;
      }

      // Reached only when no lookup failed. Casting rootView requires the layout's outer element
      // to be a LinearLayout.
      return new BodySleepScoreViewBinding((LinearLayout) rootView, point1, point2, point3,
          readinessSleepTip, scoreIvBg, scoreTv, sleepEfficiency, sleepHabitsTip, sleepScoreTipTv,
          sleepStartTime, sleepTime);
    }
    // Converts the failing id into its resource name for the exception message. No holder is
    // returned in this case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
