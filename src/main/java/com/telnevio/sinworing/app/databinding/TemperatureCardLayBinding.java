/*
 * Gives typed, non-null references to the eight views of the temperature_card_lay layout below a
 * ConstraintLayout root. The inflate methods create the layout and pass its root to bind, which
 * looks up each view by id, fails fast on the first missing one, and stores the results through
 * the private constructor. After bind returns, every field points at a view inside getRoot's tree
 * and is never reassigned.
 */
package com.telnevio.sinworing.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.sinworing.app.R;
import com.telnevio.sinworing.app.sinwocomp.healther_card.HrCardChartView;

public final class TemperatureCardLayBinding implements ViewBinding {
  /**
   * Holds the same object that bind received; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avgTemp;

  @NonNull
  public final ConstraintLayout blBottomTime;

  @NonNull
  public final ConstraintLayout blTopTime;

  @NonNull
  public final HrCardChartView tempChart;

  @NonNull
  public final ConstraintLayout tempChartLay;

  @NonNull
  public final ImageView tempIcon;

  @NonNull
  public final TextView tempNoData;

  @NonNull
  public final TextView tempTitle;

  /**
   * Only bind calls this, after each lookup has succeeded, so no argument here is null.
   */
  private TemperatureCardLayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView avgTemp,
      @NonNull ConstraintLayout blBottomTime, @NonNull ConstraintLayout blTopTime,
      @NonNull HrCardChartView tempChart, @NonNull ConstraintLayout tempChartLay,
      @NonNull ImageView tempIcon, @NonNull TextView tempNoData, @NonNull TextView tempTitle) {
    this.rootView = rootView;
    this.avgTemp = avgTemp;
    this.blBottomTime = blBottomTime;
    this.blTopTime = blTopTime;
    this.tempChart = tempChart;
    this.tempChartLay = tempChartLay;
    this.tempIcon = tempIcon;
    this.tempNoData = tempNoData;
    this.tempTitle = tempTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemperatureCardLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemperatureCardLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card's root and not parent; parent only
    // supplies layout params. Attaching, when asked, happens just below.
    View root = inflater.inflate(R.layout.temperature_card_lay, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemperatureCardLayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Checks run in the order shown, so the reported id is the first missing one in that order;
    // for example, if bl_top_time and temp_icon are both absent, the error names bl_top_time.
    missingId: {
      id = R.id.avg_temp;
      TextView avgTemp = ViewBindings.findChildViewById(rootView, id);
      if (avgTemp == null) {
        break missingId;
      }

      id = R.id.bl_bottom_time;
      ConstraintLayout blBottomTime = ViewBindings.findChildViewById(rootView, id);
      if (blBottomTime == null) {
        break missingId;
      }

      id = R.id.bl_top_time;
      ConstraintLayout blTopTime = ViewBindings.findChildViewById(rootView, id);
      if (blTopTime == null) {
        break missingId;
      }

      id = R.id.temp_chart;
      HrCardChartView tempChart = ViewBindings.findChildViewById(rootView, id);
      if (tempChart == null) {
        break missingId;
      }

      id = R.id.temp_chart_lay;
      ConstraintLayout tempChartLay = ViewBindings.findChildViewById(rootView, id);
      if (tempChartLay == null) {
        break missingId;
      }

      id = R.id.temp_icon;
      ImageView tempIcon = ViewBindings.findChildViewById(rootView, id);
      if (tempIcon == null) {
        break missingId;
      }

      id = R.id.temp_no_data;
      TextView tempNoData = ViewBindings.findChildViewById(rootView, id);
      if (tempNoData == null) {
        break missingId;
      }

      id = R.id.temp_title;
      TextView tempTitle = ViewBindings.findChildViewById(rootView, id);
      if (tempTitle == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new TemperatureCardLayBinding((ConstraintLayout) rootView, avgTemp, blBottomTime,
          blTopTime, tempChart, tempChartLay, tempIcon, tempNoData, tempTitle);
    }
    // Gives a name such as "com.telnevio.sinworing.app:id/temp_title", so the message points at the
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind never get a binding with missing
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
