/*
 * Binds the view_sleep_details layout, whose root is a LinearLayout, to six child views: the
 * null_data text view, the sl_chart_part container with its SleepView, a DescTextView and two more
 * text views. inflate builds the tree and delegates to bind. bind finds each id in order and
 * returns an unchanging binding only when all six are present. Otherwise it throws a
 * NullPointerException carrying the missing view's resource name.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.DescTextView;
import com.telnevio.sinworing.app.sinwocomp.module_sleep.SleepView;

public final class ViewSleepDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nullData;

  @NonNull
  public final ConstraintLayout slChartPart;

  @NonNull
  public final SleepView slChartView;

  @NonNull
  public final DescTextView tvSleepAllTime;

  @NonNull
  public final TextView tvSleepTime;

  @NonNull
  public final TextView tvSleepTitle;

  /**
   * tvSleepTime and tvSleepTitle, like nullData, are plain TextView arguments, so their order must
   * match the call in bind exactly.
   */
  private ViewSleepDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView nullData,
      @NonNull ConstraintLayout slChartPart, @NonNull SleepView slChartView,
      @NonNull DescTextView tvSleepAllTime, @NonNull TextView tvSleepTime,
      @NonNull TextView tvSleepTitle) {
    this.rootView = rootView;
    this.nullData = nullData;
    this.slChartPart = slChartPart;
    this.slChartView = slChartView;
    this.tvSleepAllTime = tvSleepAllTime;
    this.tvSleepTime = tvSleepTime;
    this.tvSleepTitle = tvSleepTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSleepDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSleepDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root joins parent through addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_sleep_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go from null_data to tvSleepTitle. The ids mix snake_case and camelCase, and each must
   * match the layout exactly, for example sl_chart_view rather than slChartView.
   */
  @NonNull
  public static ViewSleepDetailsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.null_data;
      TextView nullData = ViewBindings.findChildViewById(rootView, id);
      if (nullData == null) {
        break missingId;
      }

      id = R.id.sl_chart_part;
      ConstraintLayout slChartPart = ViewBindings.findChildViewById(rootView, id);
      if (slChartPart == null) {
        break missingId;
      }

      id = R.id.sl_chart_view;
      SleepView slChartView = ViewBindings.findChildViewById(rootView, id);
      if (slChartView == null) {
        break missingId;
      }

      id = R.id.tvSleepAllTime;
      DescTextView tvSleepAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepAllTime == null) {
        break missingId;
      }

      id = R.id.tvSleepTime;
      TextView tvSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTime == null) {
        break missingId;
      }

      id = R.id.tvSleepTitle;
      TextView tvSleepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and runs last, after all six lookups have passed.
      return new ViewSleepDetailsBinding((LinearLayout) rootView, nullData, slChartPart, slChartView,
          tvSleepAllTime, tvSleepTime, tvSleepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
