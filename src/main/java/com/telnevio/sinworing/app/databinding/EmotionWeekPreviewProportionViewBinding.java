/*
 * Wraps the inflated emotion_week_preview_proportion_view layout and exposes its icon, its label,
 * its pie-chart view and its three PressureDescView rows as typed final fields. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor. As a result,
 * every instance has passed the lookup of all six child ids. bind checks the ids one by one and
 * stops at the first absent view, throwing with that view's resource name rather than building a
 * partly filled binding.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.tabemotion.EmotionProportionView;
import com.telnevio.sinworing.app.sinwocomp.tabpressure.PressureDescView;

public final class EmotionWeekPreviewProportionViewBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot. It is typed as LinearLayoutCompat because
   * bind casts the inflated root to that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivProportionType;

  @NonNull
  public final AppCompatTextView tvProportionType;

  @NonNull
  public final EmotionProportionView weekMonthPreviewPieChart;

  @NonNull
  public final PressureDescView weekPreviewDescTypeMiddle;

  @NonNull
  public final PressureDescView weekPreviewDescTypeNegative;

  @NonNull
  public final PressureDescView weekPreviewDescTypePositive;

  /**
   * Private, so instances come only from bind, after every child lookup has returned a non-null
   * view.
   */
  private EmotionWeekPreviewProportionViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivProportionType, @NonNull AppCompatTextView tvProportionType,
      @NonNull EmotionProportionView weekMonthPreviewPieChart,
      @NonNull PressureDescView weekPreviewDescTypeMiddle,
      @NonNull PressureDescView weekPreviewDescTypeNegative,
      @NonNull PressureDescView weekPreviewDescTypePositive) {
    this.rootView = rootView;
    this.ivProportionType = ivProportionType;
    this.tvProportionType = tvProportionType;
    this.weekMonthPreviewPieChart = weekMonthPreviewPieChart;
    this.weekPreviewDescTypeMiddle = weekPreviewDescTypeMiddle;
    this.weekPreviewDescTypeNegative = weekPreviewDescTypeNegative;
    this.weekPreviewDescTypePositive = weekPreviewDescTypePositive;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionWeekPreviewProportionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionWeekPreviewProportionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params matching it. attachToRoot
    // is always false here, and attaching happens below, so when attachToParent is true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.emotion_week_preview_proportion_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionWeekPreviewProportionViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each step stores the id before its lookup, and a null result breaks out of the block with id
    // still naming that view. For example, if iv_proportion_type is found but tv_proportion_type
    // is not, the block exits with id set to R.id.tv_proportion_type, and the remaining four views
    // are never looked up.
    missingId: {
      id = R.id.iv_proportion_type;
      AppCompatImageView ivProportionType = ViewBindings.findChildViewById(rootView, id);
      if (ivProportionType == null) {
        break missingId;
      }

      id = R.id.tv_proportion_type;
      AppCompatTextView tvProportionType = ViewBindings.findChildViewById(rootView, id);
      if (tvProportionType == null) {
        break missingId;
      }

      id = R.id.week_month_preview_pie_chart;
      EmotionProportionView weekMonthPreviewPieChart = ViewBindings.findChildViewById(rootView, id);
      if (weekMonthPreviewPieChart == null) {
        break missingId;
      }

      id = R.id.week_preview_desc_type_middle;
      PressureDescView weekPreviewDescTypeMiddle = ViewBindings.findChildViewById(rootView, id);
      if (weekPreviewDescTypeMiddle == null) {
        break missingId;
      }

      id = R.id.week_preview_desc_type_negative;
      PressureDescView weekPreviewDescTypeNegative = ViewBindings.findChildViewById(rootView, id);
      if (weekPreviewDescTypeNegative == null) {
        break missingId;
      }

      id = R.id.week_preview_desc_type_positive;
      PressureDescView weekPreviewDescTypePositive = ViewBindings.findChildViewById(rootView, id);
      if (weekPreviewDescTypePositive == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayoutCompat.
      return new EmotionWeekPreviewProportionViewBinding((LinearLayoutCompat) rootView,
          ivProportionType, tvProportionType, weekMonthPreviewPieChart, weekPreviewDescTypeMiddle,
          weekPreviewDescTypeNegative, weekPreviewDescTypePositive);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // NullPointerException is thrown in place of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
