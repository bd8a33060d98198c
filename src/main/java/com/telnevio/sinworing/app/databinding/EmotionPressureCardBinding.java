/*
 * Binds the emotion_pressure_card layout, whose root is a RoundLinearLayout holding eleven child
 * views: a ViewStub, a proportion view, touch and warning containers, and several text views.
 * inflate builds the tree, and bind resolves the eleven ids in declaration order. bind throws on
 * the first id absent from the tree. The fields then give typed access to each child. getRoot
 * returns the RoundLinearLayout itself.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.LimitView;
import com.brinobex.product.view.shape.ShapeLinearLayout;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.DescTextView;
import com.telnevio.sinworing.app.sinwocomp.tabemotion.EmotionPressureScoreProportionView;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;
import com.telnevio.sinworing.app.sinwoview.round.RoundTextView;

public final class EmotionPressureCardBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Holds the stub itself. When a caller inflates it, the stub is replaced in the tree, and the
   * new content is reached through the view that ViewStub.inflate returns, not through this field.
   */
  @NonNull
  public final ViewStub dayChart;

  @NonNull
  public final EmotionPressureScoreProportionView emoPressureProportionView;

  @NonNull
  public final LimitView pressureTouchLay;

  @NonNull
  public final ShapeLinearLayout pressureTouchLinear;

  /**
   * Has the same round container class as the root, but is a distinct child found under
   * pressure_warning_lay.
   */
  @NonNull
  public final RoundLinearLayout pressureWarningLay;

  @NonNull
  public final DescTextView touchPressure;

  /**
   * Several text fields are AppCompatTextView while touchTime is a plain TextView. The declared
   * type is what the lookup result is assigned to, so a different class at that id fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView touchPressureDesc;

  @NonNull
  public final TextView touchTime;

  @NonNull
  public final AppCompatTextView tvAvgPressure;

  @NonNull
  public final RoundTextView tvEmotionPressureTips;

  @NonNull
  public final AppCompatTextView tvPressureRange;

  private EmotionPressureCardBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ViewStub dayChart,
      @NonNull EmotionPressureScoreProportionView emoPressureProportionView,
      @NonNull LimitView pressureTouchLay, @NonNull ShapeLinearLayout pressureTouchLinear,
      @NonNull RoundLinearLayout pressureWarningLay, @NonNull DescTextView touchPressure,
      @NonNull AppCompatTextView touchPressureDesc, @NonNull TextView touchTime,
      @NonNull AppCompatTextView tvAvgPressure, @NonNull RoundTextView tvEmotionPressureTips,
      @NonNull AppCompatTextView tvPressureRange) {
    this.rootView = rootView;
    this.dayChart = dayChart;
    this.emoPressureProportionView = emoPressureProportionView;
    this.pressureTouchLay = pressureTouchLay;
    this.pressureTouchLinear = pressureTouchLinear;
    this.pressureWarningLay = pressureWarningLay;
    this.touchPressure = touchPressure;
    this.touchPressureDesc = touchPressureDesc;
    this.touchTime = touchTime;
    this.tvAvgPressure = tvAvgPressure;
    this.tvEmotionPressureTips = tvEmotionPressureTips;
    this.tvPressureRange = tvPressureRange;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionPressureCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionPressureCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent serves only for layout parameters here. With attachToParent true it must not be null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.emotion_pressure_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionPressureCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Eleven lookups run in order. For instance, if touch_time is missing, the first seven
    // succeed, id becomes R.id.touch_time, and the break skips to the throw.
    missingId: {
      id = R.id.day_chart;
      // An inflated ViewStub is removed from its parent. A tree whose stub was already inflated
      // would therefore not yield it here, unless another view carries the same id.
      ViewStub dayChart = ViewBindings.findChildViewById(rootView, id);
      if (dayChart == null) {
        break missingId;
      }

      id = R.id.emo_pressure_proportion_view;
      EmotionPressureScoreProportionView emoPressureProportionView = ViewBindings.findChildViewById(rootView, id);
      if (emoPressureProportionView == null) {
        break missingId;
      }

      id = R.id.pressure_touch_lay;
      LimitView pressureTouchLay = ViewBindings.findChildViewById(rootView, id);
      if (pressureTouchLay == null) {
        break missingId;
      }

      id = R.id.pressure_touch_linear;
      ShapeLinearLayout pressureTouchLinear = ViewBindings.findChildViewById(rootView, id);
      if (pressureTouchLinear == null) {
        break missingId;
      }

      id = R.id.pressure_warning_lay;
      RoundLinearLayout pressureWarningLay = ViewBindings.findChildViewById(rootView, id);
      if (pressureWarningLay == null) {
        break missingId;
      }

      id = R.id.touch_pressure;
      DescTextView touchPressure = ViewBindings.findChildViewById(rootView, id);
      if (touchPressure == null) {
        break missingId;
      }

      id = R.id.touch_pressure_desc;
      AppCompatTextView touchPressureDesc = ViewBindings.findChildViewById(rootView, id);
      if (touchPressureDesc == null) {
        break missingId;
      }

      id = R.id.touch_time;
      TextView touchTime = ViewBindings.findChildViewById(rootView, id);
      if (touchTime == null) {
        break missingId;
      }

      id = R.id.tv_avg_pressure;
      AppCompatTextView tvAvgPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPressure == null) {
        break missingId;
      }

      id = R.id.tv_emotion_pressure_tips;
      RoundTextView tvEmotionPressureTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionPressureTips == null) {
        break missingId;
      }

      id = R.id.tv_pressure_range;
      AppCompatTextView tvPressureRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureRange == null) {
        break missingId;
      }

      // The root cast requires a RoundLinearLayout; this same view is what getRoot later returns.
      return new EmotionPressureCardBinding((RoundLinearLayout) rootView, dayChart,
          emoPressureProportionView, pressureTouchLay, pressureTouchLinear, pressureWarningLay,
          touchPressure, touchPressureDesc, touchTime, tvAvgPressure, tvEmotionPressureTips,
          tvPressureRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing touch_time, the message ends in id/touch_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
