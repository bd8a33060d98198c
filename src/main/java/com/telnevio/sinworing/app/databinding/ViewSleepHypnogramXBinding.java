/*
 * Gives typed access to the view_sleep_hypnogram_x layout, whose root is a LinearLayoutCompat. Its
 * fourteen required descendants span platform widgets, a ConstraintLayout, a SleepHypnogramChart,
 * a DescTextView and three types from a separate view package. inflate builds the tree from that
 * layout and forwards the root to bind, which can also wrap a tree inflated elsewhere. bind checks
 * the ids one by one in a fixed order and constructs the binding only after every one is found, so
 * all fields of an instance are non-null. The first id that is not found cuts the lookups short
 * and is reported in a NullPointerException.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinobex.product.view.LimitView;
import com.brinobex.product.view.shape.ShapeLinearLayout;
import com.brinobex.product.view.shape.ShapeTextView;
import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.DescTextView;
import com.telnevio.sinworing.app.sinwocomp.chart.SleepHypnogramChart;

public final class ViewSleepHypnogramXBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView sleepDetailChartLayTouchButton;

  @NonNull
  public final RelativeLayout sleepDetailChartLayTouchLayout;

  /**
   * Declared as plain View, so any widget with this id passes bind.
   */
  @NonNull
  public final View sleepDetailChartLayTouchLine;

  @NonNull
  public final FrameLayout sleepDetailChartTouchLayout;

  @NonNull
  public final LimitView sleepDetailTouchLay;

  @NonNull
  public final ShapeLinearLayout sleepDetailTouchLayContent;

  @NonNull
  public final SleepHypnogramChart sleepHypnogramChart;

  @NonNull
  public final TextView touchTextContent;

  @NonNull
  public final DescTextView touchTextDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSleepAllTime;

  @NonNull
  public final ShapeTextView tvSleepQuality;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ConstraintLayout viewPreMain;

  /**
   * Private: bind is the only caller, and it passes the cast root plus fourteen views it has
   * already checked for null.
   */
  private ViewSleepHypnogramXBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView sleepDetailChartLayTouchButton,
      @NonNull RelativeLayout sleepDetailChartLayTouchLayout,
      @NonNull View sleepDetailChartLayTouchLine,
      @NonNull FrameLayout sleepDetailChartTouchLayout, @NonNull LimitView sleepDetailTouchLay,
      @NonNull ShapeLinearLayout sleepDetailTouchLayContent,
      @NonNull SleepHypnogramChart sleepHypnogramChart, @NonNull TextView touchTextContent,
      @NonNull DescTextView touchTextDesc, @NonNull TextView tvName,
      @NonNull TextView tvSleepAllTime, @NonNull ShapeTextView tvSleepQuality,
      @NonNull TextView tvTime, @NonNull ConstraintLayout viewPreMain) {
    this.rootView = rootView;
    this.sleepDetailChartLayTouchButton = sleepDetailChartLayTouchButton;
    this.sleepDetailChartLayTouchLayout = sleepDetailChartLayTouchLayout;
    this.sleepDetailChartLayTouchLine = sleepDetailChartLayTouchLine;
    this.sleepDetailChartTouchLayout = sleepDetailChartTouchLayout;
    this.sleepDetailTouchLay = sleepDetailTouchLay;
    this.sleepDetailTouchLayContent = sleepDetailTouchLayContent;
    this.sleepHypnogramChart = sleepHypnogramChart;
    this.touchTextContent = touchTextContent;
    this.touchTextDesc = touchTextDesc;
    this.tvName = tvName;
    this.tvSleepAllTime = tvSleepAllTime;
    this.tvSleepQuality = tvSleepQuality;
    this.tvTime = tvTime;
    this.viewPreMain = viewPreMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSleepHypnogramXBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false; the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSleepHypnogramXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the value passed to bind is always the layout root even
    // when a parent is supplied; the parent still provides layout params.
    View root = inflater.inflate(R.layout.view_sleep_hypnogram_x, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSleepHypnogramXBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so the throw below reports whichever lookup broke out;
    // the rest of the list is skipped once one fails.
    missingId: {
      id = R.id.sleep_detail_chart_lay_touch_button;
      ImageView sleepDetailChartLayTouchButton = ViewBindings.findChildViewById(rootView, id);
      if (sleepDetailChartLayTouchButton == null) {
        break missingId;
      }

      id = R.id.sleep_detail_chart_lay_touch_layout;
      RelativeLayout sleepDetailChartLayTouchLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepDetailChartLayTouchLayout == null) {
        break missingId;
      }

      id = R.id.sleep_detail_chart_lay_touch_line;
      View sleepDetailChartLayTouchLine = ViewBindings.findChildViewById(rootView, id);
      if (sleepDetailChartLayTouchLine == null) {
        break missingId;
      }

      id = R.id.sleep_detail_chart_touch_layout;
      FrameLayout sleepDetailChartTouchLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepDetailChartTouchLayout == null) {
        break missingId;
      }

      id = R.id.sleep_detail_touch_lay;
      LimitView sleepDetailTouchLay = ViewBindings.findChildViewById(rootView, id);
      if (sleepDetailTouchLay == null) {
        break missingId;
      }

      id = R.id.sleep_detail_touch_lay_content;
      ShapeLinearLayout sleepDetailTouchLayContent = ViewBindings.findChildViewById(rootView, id);
      if (sleepDetailTouchLayContent == null) {
        break missingId;
      }

      id = R.id.sleep_hypnogram_chart;
      SleepHypnogramChart sleepHypnogramChart = ViewBindings.findChildViewById(rootView, id);
      if (sleepHypnogramChart == null) {
        break missingId;
      }

      id = R.id.touch_text_content;
      TextView touchTextContent = ViewBindings.findChildViewById(rootView, id);
      if (touchTextContent == null) {
        break missingId;
      }

      id = R.id.touch_text_desc;
      DescTextView touchTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (touchTextDesc == null) {
        break missingId;
      }

      // Order matters for the message: if tvName and view_pre_main are both absent, the break
      // happens here and the exception names tvName, not view_pre_main.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSleepAllTime;
      TextView tvSleepAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepAllTime == null) {
        break missingId;
      }

      id = R.id.tvSleepQuality;
      ShapeTextView tvSleepQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepQuality == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_pre_main;
      ConstraintLayout viewPreMain = ViewBindings.findChildViewById(rootView, id);
      if (viewPreMain == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups pass; a root that is not a
      // LinearLayoutCompat throws ClassCastException here instead of the NullPointerException
      // below.
      return new ViewSleepHypnogramXBinding((LinearLayoutCompat) rootView,
          sleepDetailChartLayTouchButton, sleepDetailChartLayTouchLayout, sleepDetailChartLayTouchLine,
          sleepDetailChartTouchLayout, sleepDetailTouchLay, sleepDetailTouchLayContent,
          sleepHypnogramChart, touchTextContent, touchTextDesc, tvName, tvSleepAllTime,
          tvSleepQuality, tvTime, viewPreMain);
    }
    // getResourceName turns the integer id into its package:type/entry name, for example one
    // ending in id/tvName in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
