/*
 * Binds the view_emotion_month_preview layout, rooted in a RoundLinearLayout, to two child views:
 * an EmotionWeekMonthPreviewProportionView and a BarChartX. Both inflate methods inflate the
 * layout and pass the root to bind. bind looks up the two ids in order and creates the binding
 * only when both exist; otherwise it throws with the missing id's resource name. The references
 * are final once constructed.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.chart.BarChartX;
import com.telnevio.sinworing.app.sinwocomp.tabemotion.EmotionWeekMonthPreviewProportionView;
import com.telnevio.sinworing.app.sinwoview.round.RoundLinearLayout;

public final class ViewEmotionMonthPreviewBinding implements ViewBinding {
  /**
   * bind casts the given root to RoundLinearLayout, so only a root of that type can produce a
   * binding.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final EmotionWeekMonthPreviewProportionView emoWeekPreviewProportionView;

  @NonNull
  public final BarChartX sleepNightChart;

  private ViewEmotionMonthPreviewBinding(@NonNull RoundLinearLayout rootView,
      @NonNull EmotionWeekMonthPreviewProportionView emoWeekPreviewProportionView,
      @NonNull BarChartX sleepNightChart) {
    this.rootView = rootView;
    this.emoWeekPreviewProportionView = emoWeekPreviewProportionView;
    this.sleepNightChart = sleepNightChart;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmotionMonthPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmotionMonthPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is attached below, and only when attachToParent
    // is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.view_emotion_month_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmotionMonthPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the view currently being sought, so a break out of this block reports exactly that
    // view.
    missingId: {
      id = R.id.emo_week_preview_proportion_view;
      // A missing view yields null, and a view with this id but of another class fails the cast on
      // assignment.
      EmotionWeekMonthPreviewProportionView emoWeekPreviewProportionView = ViewBindings.findChildViewById(rootView, id);
      if (emoWeekPreviewProportionView == null) {
        break missingId;
      }

      id = R.id.sleep_night_chart;
      BarChartX sleepNightChart = ViewBindings.findChildViewById(rootView, id);
      if (sleepNightChart == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root must be a RoundLinearLayout or the cast
      // throws.
      return new ViewEmotionMonthPreviewBinding((RoundLinearLayout) rootView,
          emoWeekPreviewProportionView, sleepNightChart);
    }
    // Example: with emo_week_preview_proportion_view present but sleep_night_chart missing, the
    // message names sleep_night_chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
